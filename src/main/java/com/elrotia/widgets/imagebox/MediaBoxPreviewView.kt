/*
 * Shows a media box's files full screen on a black background, as a paging banner with a "current
 * / total" indicator, a close button and a delete button. Only the four-argument constructor
 * supplies the media box and start position, which initView then uses to build the banner through
 * setAdapter. Deleting goes through a confirmation dialog that is handed this view.
 * deleteMediaFile removes the shown item from the media box, then either leaves full screen or
 * rebuilds the banner.
 */
package com.elrotia.widgets.imagebox

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elrotia.widgets.R
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.databinding.ActivityMediaGridPreviewBinding
import com.elrotia.widgets.video.VideoPlayerManager
import com.youth.banner.listener.OnPageChangeListener

class MediaBoxPreviewView : FrameLayout {
    companion object {
        /**
         * Name passed to VideoPlayerManager.releaseVideoPlayerList when this view leaves the
         * window.
         */
        const val VIDEO_NAME: String = "media_box_video"
    }

    /**
     * Stays null unless the four-argument constructor set it; while null, setAdapter returns at
     * once and the close button does nothing.
     */
    private var mMediaBox: KiliMediaBox? = null
    private var mPosition: Int = 0
    private lateinit var mBinding: ActivityMediaGridPreviewBinding
    private var mMediaBoxPreviewBannerAdapter: MediaBoxPreviewBannerAdapter? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            mediaBox: KiliMediaBox?,
            position: Int
    ) :
            super(
                    context, attrs
            ) {
        // Both fields are set before initView because initView calls setAdapter, which reads them;
        // reversing the order would leave the banner empty.
        mMediaBox = mediaBox
        mPosition = position
        initView()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) :
            super(
                    context, attrs, defStyleAttr
            ) {
        initView()
    }

    private fun initView() {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.BLACK)
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.activity_media_grid_preview, this, true
        )
        mBinding.ivVideoPreviewClose.setOnClickListener {
            mMediaBox?.exitFullScreen()
        }

        setAdapter(mPosition)
        mBinding.tvDeleteMedia.setOnClickListener {
            val deleteTipDialogFragment = DeleteTipDialogFragment.newInstance(
                    "Are you sure delete it?", "", "Delete"
            )
            // The !! requires that this view's context resolves to an activity; otherwise tapping
            // delete throws a NullPointerException.
            val appCompActivity = WidgetsUtils.getAppCompActivity(context)!!
            deleteTipDialogFragment.show(
                    appCompActivity.supportFragmentManager, "media_box_delete"
            )
            // The dialog gets this view; deleteMediaFile below is the method here that removes the
            // shown item.
            deleteTipDialogFragment.setPreviewView(this)
        }
    }

    private fun setAdapter(position: Int) {
        val mediaFileList = mMediaBox?.mediaFileList ?: return
        // Step back one item when the requested position is past the end of the list
        val currentPosition = if (position >= mediaFileList.size) position - 1 else position
        // With an empty list no adapter is built and the indicator texts keep their old values.
        if (mediaFileList.isNotEmpty()) {
            mMediaBoxPreviewBannerAdapter = MediaBoxPreviewBannerAdapter(
                    mediaFileList, View.OnClickListener {
                mMediaBox?.exitFullScreen()
            }
            )
            mBinding.bannerMediaPreview.setAdapter(
                    mMediaBoxPreviewBannerAdapter, false
            ).isAutoLoop(false)
            // Jumps without animation to the adjusted position, which the indicator text below
            // then matches.
            mBinding.bannerMediaPreview.setCurrentItem(currentPosition, false)
            mBinding.bannerMediaPreview.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Banner pages are zero-based and the indicator is one-based, so page 0 shows
                    // "1".
                    mBinding.tvVideoPreviewIndicatorCurrent.text = (position + 1).toString()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            mBinding.tvVideoPreviewIndicatorCurrent.text = (currentPosition + 1).toString()
            mBinding.tvVideoPreviewIndicatorTotal.text = resources.getString(
                    R.string.text_indicator_total, mediaFileList.size.toString()
            )
        }
    }

    /**
     * Requires a non-null mMediaBox; the !! throws otherwise. The current item is read before
     * refreshDelete changes the list, then used to rebuild the banner near the same place.
     */
    fun deleteMediaFile() {
        val currentItem = mBinding.bannerMediaPreview.currentItem
        mMediaBox!!.refreshDelete(currentItem)
        // An empty list leaves nothing to show, so full screen is exited instead of calling
        // setAdapter.
        if (mMediaBox!!.mediaFileList.isEmpty()) {
            mMediaBox!!.exitFullScreen()
        } else {
            setAdapter(currentItem)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        VideoPlayerManager.instance.releaseVideoPlayerList(VIDEO_NAME)
    }
}
