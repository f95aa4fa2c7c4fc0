/*
 * Shows three media thumbnails in a grid and reports taps by position to a listener. setData loads
 * the first item as a video cover or as an image, and loads the next two items as plain images.
 * When there are more than three items, it overlays a mask with the total count. initView binds
 * fixed positions 0 to 2 to the three thumbnails, so setOnItemClickListener must be called before
 * the user taps.
 */
package com.elrotia.lite.part.comment.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.elrotia.lite.part.comment.R
import com.elrotia.lite.part.comment.bean.MediaInfoBean
import com.elrotia.lite.part.comment.databinding.ReviewThreeMoreVideoGridBinding
import com.elrotia.widgets.base.BaseConstraintLayout
import unnamed.ImageLoader
import java.util.Locale

class ReviewThreeMoreVideoGridView : BaseConstraintLayout<ReviewThreeMoreVideoGridBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun layout(): Int {
        return R.layout.layout_comment_three_more_video
    }

    /**
     * This must be set before the first tap, because the click handlers below dereference it with
     * !!.
     */
    private var itemClickListener //返回角标
            : ItemClickListener? = null


    override fun initView(attr: AttributeSet?) {
        super<BaseConstraintLayout>.initView(attr)
        //每个子view做点击事件
        val firstLayout = findViewById<View>(R.id.first_image)
        val thirdLayout = findViewById<View>(R.id.third_image)
        mDataBinding?.run {
            // The positions are fixed at 0, 1 and 2 for the three slots, regardless of how many
            // items setData received.
            firstLayout.setOnClickListener { itemClickListener!!.onItemClick(0) }
            secondImage.setOnClickListener { itemClickListener!!.onItemClick(1) }
            thirdLayout.setOnClickListener { itemClickListener!!.onItemClick(2) }
        }

    }

    /**
     * The list must hold at least three items, because indices 0 to 2 are read directly and a
     * shorter list throws IndexOutOfBoundsException. Only the first item gets the cover check.
     */
    fun setData(mediaInfoBeans: List<MediaInfoBean>) {
        //是视频的取封面，不是视频的取原图
        val mediaInfoBean = mediaInfoBeans[0]
        val url =
            if (mediaInfoBean.mediaType == 2 && !TextUtils.isEmpty(mediaInfoBean.coverImg)) {
                mediaInfoBean.coverImg //显示视频窗口。
            } else {
                mediaInfoBean.mediaContents //显示原始图。
            }
        ImageLoader.loadImage(mDataBinding?.firstImage,url, R.drawable.single_image_loading)
        ImageLoader.loadImage(mDataBinding?.secondImage, mediaInfoBeans[1].mediaContents, R.drawable.single_image_loading)
        ImageLoader.loadImage(mDataBinding?.thirdImage, mediaInfoBeans[2].mediaContents, R.drawable.single_image_loading)
        // For example, five items show the mask and the text "5 in total", while exactly three
        // items hide both. Locale.ENGLISH keeps the digits in ASCII.
        if (mediaInfoBeans.size > 3) {
            mDataBinding?.moreCountText?.visibility = View.VISIBLE
            mDataBinding?.moreMask?.visibility = View.VISIBLE
            val countStr = String.format(Locale.ENGLISH, "%d in total", mediaInfoBeans.size)
            mDataBinding?.moreCountText?.text = countStr
        } else {
            mDataBinding?.moreCountText?.visibility = View.GONE
            mDataBinding?.moreMask?.visibility = View.GONE
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }
}
