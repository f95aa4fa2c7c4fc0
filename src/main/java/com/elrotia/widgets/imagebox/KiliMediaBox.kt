/*
 * mediaFileList holds the user's media and drives the grid: refreshData copies it into a new
 * adapter list and appends the shared add item while there is room, and each successful drag step
 * copies the adapter order back. Preview and cover views are added to the activity's content view
 * and held in fields so onBackPressed and the exit methods can remove them. Cover frames are
 * extracted on a single background thread and delivered on the main thread through post.
 */
package com.elrotia.widgets.imagebox

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.widgets.R
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.imagebox.listener.MediaItemClickListener
import com.elrotia.widgets.imagebox.listener.OnDragVHListener
import java.util.concurrent.Executors

/**
 * 媒体九宫格：图片和视频（最多 MAX_COUNT 个）加一个添加按钮，可拖拽排序、删除、全屏预览，
 * 第一个视频可以修改封面
 */
class KiliMediaBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * With 4 columns, up to 6 media plus the add item fill two rows: 3 media and the add item
         * make one row of 4, while 6 media show as 4 and 2 with no add item.
         */
        const val MAX_COUNT = 6
        private const val SPAN_COUNT = 4
    }

    /**
     * 已添加的媒体，不含添加按钮
     */
    val mediaFileList: MutableList<MediaViewBean> = ArrayList()

    private val addBean = MediaViewBean()
    private val mAdapter = MediaBoxGridRvAdapter(R.layout.item_media_grid, ArrayList(), true)
    private val recyclerView = RecyclerView(context)
    private var addClickListener: MediaItemClickListener.AddClickListener? = null
    private var deleteClickListener: MediaItemClickListener.DeleteClickListener? = null
    private var previewView: MediaBoxPreviewView? = null
    private var coverView: MediaBoxModifyCoverView? = null
    /**
     * Single thread, so covers are extracted one video at a time in submission order; var because
     * a shut-down executor is replaced.
     */
    private var mExecutorService = Executors.newSingleThreadExecutor()

    init {
        addBean.mediaType = MediaViewBean.ADD_TYPE
        recyclerView.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = mAdapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.getItem(position).mediaType == MediaViewBean.ADD_TYPE) {
                addClickListener?.onAddClick()
            } else {
                showFullScreen(position)
            }
        }
        mAdapter.addChildClickViewIds(R.id.iv_delete, R.id.tv_modify_cover)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_delete -> refreshDelete(position)
                R.id.tv_modify_cover -> showCoverFullScreen()
            }
        }
        ItemTouchHelper(DragCallback()).attachToRecyclerView(recyclerView)
        refreshData()
    }

    fun setAddClickListener(listener: MediaItemClickListener.AddClickListener?) {
        addClickListener = listener
    }

    fun setDeleteClickListener(listener: MediaItemClickListener.DeleteClickListener?) {
        deleteClickListener = listener
    }

    fun hasVideo(): Boolean = mediaFileList.any { it.mediaType == MediaViewBean.VIDEO_TYPE }

    /**
     * 追加媒体，超出 MAX_COUNT 的部分不加
     */
    fun addMediaFile(list: List<MediaViewBean>) {
        for (bean in list) {
            // With 4 media and 3 new ones, only the first 2 are added.
            if (mediaFileList.size >= MAX_COUNT) break
            mediaFileList.add(bean)
        }
        refreshData()
    }

    /**
     * 删除第 position 个媒体
     */
    fun mediaDelete(position: Int) {
        if (position in mediaFileList.indices) {
            mediaFileList.removeAt(position)
            refreshData()
        }
    }

    /**
     * 删除按钮或预览页删除：有删除回调时交给回调，否则直接删除
     */
    fun refreshDelete(position: Int) {
        val listener = deleteClickListener
        if (listener != null) {
            // The bean is null for a bad position; the listener must call mediaDelete itself for
            // the item to go.
            listener.onDeleteClick(position, mediaFileList.getOrNull(position))
        } else {
            mediaDelete(position)
        }
    }

    /**
     * 刷新一个媒体的上传状态或封面
     */
    fun refreshStatus(bean: MediaViewBean) {
        val index = mediaFileList.indexOf(bean)
        // indexOf matches by equals, and a bean not in the list changes nothing; the index is also
        // the adapter position because media lead the adapter list.
        if (index >= 0) mAdapter.notifyItemChanged(index)
    }

    /**
     * 给还没有封面的视频取第一秒的画面，在主线程回调
     */
    fun generateCoverImg(listener: OnGetCoverImageSuccessListener) {
        // A snapshot taken now; items added later are not part of this run.
        val videos = mediaFileList.filter { it.mediaType == MediaViewBean.VIDEO_TYPE && it.coverPath.isNullOrEmpty() }
        // onDetachedFromWindow shuts the executor down, so a new one is made here for calls after
        // that.
        if (mExecutorService.isShutdown) mExecutorService = Executors.newSingleThreadExecutor()
        for (bean in videos) {
            mExecutorService.execute {
                var bitmap: Bitmap? = null
                try {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(context, bean.uri)
                        bitmap = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST)
                    } finally {
                        retriever.release()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // post hands the result to the main thread; each video gets its own callback with
                // its own bean.
                post {
                    if (bitmap != null) listener.onSuccess(this, bean, bitmap) else listener.onFail(this, bean)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // shutdown lets already queued extractions finish but refuses new ones.
        mExecutorService.shutdown()
    }

    /**
     * 预览或修改封面全屏时先退出全屏，返回 true 表示已处理
     */
    fun onBackPressed(): Boolean {
        // The cover view is checked first, so with both open one back press closes only it.
        if (coverView != null) {
            exitCoverFullScreen()
            return true
        }
        if (previewView != null) {
            exitFullScreen()
            return true
        }
        return false
    }

    private fun showFullScreen(position: Int) {
        val content = contentView() ?: return
        exitFullScreen()
        previewView = MediaBoxPreviewView(context, null, this, position).also { content.addView(it) }
    }

    fun exitFullScreen() {
        previewView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        previewView = null
    }

    private fun showCoverFullScreen() {
        val content = contentView() ?: return
        // Cover editing only opens when the first item is a video.
        if (mediaFileList.firstOrNull()?.mediaType != MediaViewBean.VIDEO_TYPE) return
        exitCoverFullScreen()
        coverView = MediaBoxModifyCoverView(context, this).also { content.addView(it) }
    }

    fun exitCoverFullScreen() {
        coverView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        coverView = null
    }

    private fun contentView(): ViewGroup? {
        val activity: Activity = WidgetsUtils.getAppCompActivity(context) ?: return null
        return activity.findViewById(android.R.id.content)
    }

    /**
     * 媒体在前，未满 MAX_COUNT 时最后是添加按钮
     */
    private fun refreshData() {
        val data: MutableList<MediaViewBean> = ArrayList(mediaFileList)
        // 5 media give 6 cells ending in the add item; 6 media give 6 cells without it.
        if (mediaFileList.size < MAX_COUNT) data.add(addBean)
        mAdapter.setNewInstance(data)
    }

    interface OnGetCoverImageSuccessListener {
        fun onSuccess(mediaBox: KiliMediaBox, viewBean: MediaViewBean, bitmap: Bitmap?)
        fun onFail(mediaBox: KiliMediaBox, bean: MediaViewBean?)
    }

    /**
     * 长按拖拽排序，添加按钮不能拖
     */
    private inner class DragCallback : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val bean = mAdapter.getItemOrNull(viewHolder.adapterPosition)
            // No flags for the add item or a missing position, so it cannot be dragged.
            if (bean == null || bean.mediaType == MediaViewBean.ADD_TYPE) return 0
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            // Swipe flags are 0, so items can only be dragged and onSwiped stays empty.
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            val moved = mAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
            if (moved) {
                mediaFileList.clear()
                // Rebuilt from the adapter order after each successful step, leaving out the add
                // item, so the list follows the grid.
                mediaFileList.addAll(mAdapter.data.filter { it.mediaType != MediaViewBean.ADD_TYPE })
            }
            return moved
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                (viewHolder as? OnDragVHListener)?.onItemSelected()
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            (viewHolder as? OnDragVHListener)?.onItemFinish()
        }
    }
}
