/*
 * A full-screen black view that lets the user pick a cover frame for the first media file of a
 * KiliMediaBox. When built, it shows a loading dialog and pulls ten frames from that file on a
 * background pool. It then fills a fixed horizontal strip on the UI thread, checks the first frame
 * and shows it in the large preview. Tapping a thumbnail moves the single check mark and updates
 * the preview. Confirm compresses the checked bitmap to a JPEG on the pool, stores its path as the
 * file's coverPath, refreshes the box and exits full screen, while cancel only exits.
 */
package com.elrotia.widgets.imagebox

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.widgets.R
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.compressor.Compressor
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenWidth
import com.elrotia.widgets.loading.LoadingDialog
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import androidx.core.content.res.ResourcesCompat

class MediaBoxModifyCoverView : FrameLayout{

    /**
     * Set only by the mediaBox constructor, from the first entry of mediaFileList; the frame task
     * reads its frames from this source.
     */
    private var uri: Uri? = null
    private var loadingDialog: LoadingDialog? = null
    private var mMediaBox: KiliMediaBox? = null
    private var activity: Activity? = null
    /**
     * Shared by frame extraction and cover compression, and shut down in onDetachedFromWindow.
     */
    private val mExecutorService: ExecutorService = Executors.newFixedThreadPool(5)
    /**
     * Stays null until frames have loaded, so confirm does nothing when tapped before then.
     */
    private var myAdapter: MyAdapter? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        initView()
    }

    /**
     * The only constructor that sets mMediaBox and uri; both must be assigned before initView,
     * because its background task reads uri and the buttons use mMediaBox.
     */
    constructor(context: Context, mediaBox: KiliMediaBox) : super(context){
        mMediaBox = mediaBox
        uri = mediaBox.mediaFileList[0].uri
        initView()
    }

    private fun initView(){
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.BLACK)
        LayoutInflater.from(context).inflate(R.layout.activity_modify_cover_img, this)
        // Every later hop back to the UI thread and the loading dialog go through this activity.
        activity = WidgetsUtils.getAppCompActivity(context)
        val rlvCoverImg = findViewById<RecyclerView>(R.id.rlv_cover_img)
        val ivCurrentCover = findViewById<ImageView>(R.id.iv_current_cover)
        val ivCancel = findViewById<ImageView>(R.id.iv_cancel)
        val ivConfirm = findViewById<ImageView>(R.id.iv_confirm)

        // With horizontal scrolling turned off, the ten thumbnails stay in one fixed row, each
        // sized by MyAdapter to about a tenth of the screen width.
        rlvCoverImg.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        showLoading()
        mExecutorService.execute(object : Runnable {
            override fun run() {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(context, uri)
                    // The duration metadata is in milliseconds; a missing value makes !! or toInt
                    // throw, which lands in the catch that only hides the loading dialog.
                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() //获取视频长度
                    // For example, a 12000 ms video gives steps of 1000 ms.
                    val itemTime = duration / 12 //记录间隔两个图片的间隔时间
                    var convertTime: Long = 0
                    var bitmap: Bitmap? = null
                    val data: MutableList<CoverData> = ArrayList()
                    val coverData = CoverData()
                    // The first frame is taken at 1000 µs (1 ms) and is checked from the start, so
                    // the strip and the large preview agree.
                    coverData.mBitmap = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST)
                    coverData.isCheck = true
                    data.add(coverData)
                    var i = 1
                    // Nine more frames are taken at i * itemTime + 1 ms. For 12000 ms these are
                    // 1001, 2001, … 9001 ms, converted to µs (1,001,000 and so on), giving ten
                    // items in all.
                    while (i <= 9) {
                        convertTime = TimeUnit.MICROSECONDS.convert(i * itemTime + 1L, TimeUnit.MILLISECONDS)
                        bitmap = retriever.getFrameAtTime(convertTime, MediaMetadataRetriever.OPTION_CLOSEST)
                        val coverData = CoverData()
                        coverData.isCheck = false
                        coverData.mBitmap = bitmap
                        data.add(coverData)
                        i++
                    }
                    // The adapter, preview and RecyclerView must be touched on the UI thread.
                    activity!!.runOnUiThread {
                        hideLoading()
                        myAdapter = MyAdapter(R.layout.item_cover_img, data)
                        ivCurrentCover.setImageBitmap(data[0].mBitmap)
                        myAdapter!!.addChildClickViewIds(R.id.iv_cover)
                        // Clears every flag and then sets the tapped one, so exactly one item is
                        // checked; notifyDataSetChanged redraws every background.
                        myAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                            for (i in myAdapter!!.data) {
                                i.isCheck = false
                            }
                            myAdapter!!.data[position].isCheck = true
                            val mBitmap = myAdapter!!.data[position].mBitmap
                            ivCurrentCover.setImageBitmap(mBitmap)
                            myAdapter!!.notifyDataSetChanged()
                        }
                        rlvCoverImg.adapter = myAdapter
                    }
                } catch (e: java.lang.Exception) {
                    // After any failure, myAdapter stays null and the strip stays empty.
                    hideLoading()
                } finally {
                    // Runs on success and on failure, releasing the retriever.
                    retriever.release()
                }
            }
        })
        ivCancel.setOnClickListener {
            // Leaves coverPath unchanged.
            mMediaBox!!.exitCoverFullScreen()
        }
        ivConfirm.setOnClickListener {
            if (myAdapter != null && myAdapter!!.data.isNotEmpty()){
                // only the first checked cover is used
                myAdapter!!.data.firstOrNull { it.isCheck }?.let { p ->
                    val bean = mMediaBox!!.mediaFileList[0]
                    // The compression runs off the UI thread, and the file name comes from the
                    // current time in milliseconds.
                    mExecutorService.execute(object : Runnable {
                        override fun run() {
                            try {
                                val mFile = Compressor(context)
                                    .setDestinationDirectoryPath(WidgetsUtils.getCacheMediaPath(context))
                                    .compressToFile(context, p.mBitmap, System.currentTimeMillis().toString() + ".jpg")
                                // If no file results, nothing changes and the view stays open; an
                                // IOException is only printed.
                                if (mFile != null && mFile.exists()){
                                    activity!!.runOnUiThread(object : Runnable {
                                        override fun run() {
                                            // The bean gets its new coverPath before
                                            // refreshStatus, so the box sees the new cover.
                                            bean.coverPath = mFile.absolutePath
                                            mMediaBox!!.refreshStatus(bean)
                                            mMediaBox!!.exitCoverFullScreen()
                                        }
                                    })
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Can be called from any thread because it posts to the UI thread; errors from dismiss are
     * printed.
     */
    fun hideLoading() {
        activity!!.runOnUiThread {
            try {
                if (loadingDialog != null && loadingDialog!!.isVisible) {
                    loadingDialog!!.dismiss()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call creates a new LoadingDialog and replaces the stored reference. It is not shown
     * while the activity is finishing.
     */
    fun showLoading() {
        activity!!.runOnUiThread {
            loadingDialog = LoadingDialog()
            loadingDialog!!.isCancelable = true
            if (!activity!!.isFinishing) {
                loadingDialog!!.show(WidgetsUtils.getAppCompActivity(context)!!.supportFragmentManager, "mediabox")
            }
        }
    }

    /**
     * Stops the pool from taking new tasks; tasks already running go on.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mExecutorService.shutdown()
    }

    companion object {
        val TAG = MediaBoxModifyCoverView::class.java.simpleName
    }

    /**
     * One thumbnail: the extracted frame and whether it is the chosen cover; mBitmap can be null
     * if no frame was returned.
     */
    class CoverData {
        var mBitmap: Bitmap? = null
        var isCheck = false
    }

    class MyAdapter(layoutResId: Int, data: MutableList<CoverData>?) :
        BaseQuickAdapter<CoverData, BaseViewHolder>(layoutResId, data) {
        /**
         * The background shows the checked or normal overlay according to isCheck, so a redraw
         * after a tap moves the highlight.
         */
        override fun convert(helper: BaseViewHolder, item: CoverData) {
            helper.itemView.background = ResourcesCompat.getDrawable(
                context.resources,
                if (item.isCheck) R.drawable.shape_media_cover_checked_overlay else R.drawable.shape_media_selected_normal_overlay,
                null
            )
            val ivCover = helper.setImageBitmap(R.id.iv_cover, item.mBitmap).getView<View>(R.id.iv_cover)
            val layoutParams = ivCover.layoutParams as FrameLayout.LayoutParams
            // For example, a screen 1080 px wide with 80 dp = 240 px gives 84 px wide and 112 px
            // tall, a 3:4 portrait thumbnail.
            layoutParams.width = (getScreenWidth(context) - dp2px(context, 80)) / 10
            layoutParams.height = layoutParams.width * 4 / 3
            layoutParams.rightMargin = dp2px(context, 1)
            ivCover.layoutParams = layoutParams
        }

    }
}
