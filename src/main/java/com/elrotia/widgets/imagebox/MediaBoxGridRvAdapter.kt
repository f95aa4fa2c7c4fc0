/*
 * Binds media items into grid cells and reorders them when a drag helper reports a move through
 * onItemMove. Each cell shows the add button, an image, or a video cover loaded with Glide, along
 * with delete, play, cover and upload-state overlays chosen from the item's type and status.
 * DragViewHolder shows a selection layer while its cell is dragged. A move is refused if either
 * end is the add item or a video, so those items keep their places.
 */
package com.elrotia.widgets.imagebox

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.widgets.R
import com.elrotia.widgets.imagebox.listener.OnDragVHListener
import com.elrotia.widgets.imagebox.listener.OnItemMoveListener
import com.bumptech.glide.Glide

/**
 * When mDeleteEnable is false every delete icon is hidden; when true, the add item still never
 * shows one.
 */
class MediaBoxGridRvAdapter(layoutResId: Int, data: MutableList<MediaViewBean>, private val mDeleteEnable: Boolean) :
    BaseQuickAdapter<MediaViewBean, MediaBoxGridRvAdapter.DragViewHolder>(layoutResId, data), OnItemMoveListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Both items are read before any check, so both positions must be valid indexes into data.
        val moveData: MediaViewBean = data[fromPosition];
        val toData: MediaViewBean = data[toPosition];
        //非法移动
        if (moveData.mediaType == MediaViewBean.ADD_TYPE || toData.mediaType == MediaViewBean.ADD_TYPE) {
            return false;
        }
        // 若移动的是视频，则禁止该次移动
        if (moveData.mediaType == MediaViewBean.VIDEO_TYPE) {
            return false;
        }
        // 若交换位置的是视频，则禁止该次交换
        if (toData.mediaType == MediaViewBean.VIDEO_TYPE) {
            return false;
        }
        //数据交换(当前操作的数据，交换到目标位置)
        data.removeAt(fromPosition);
        // Removing first and then inserting shifts the items in between: moving index 1 to 3 in
        // [A, B, C, D] gives [A, C, D, B].
        data.add(toPosition, moveData)
        notifyItemMoved(fromPosition, toPosition);
        // The full refresh rebinds every cell, so the cover labels, which depend on
        // adapterPosition being 0, follow whichever item is now first.
        notifyDataSetChanged();
        return true;
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: DragViewHolder, item: MediaViewBean) {
        val imageView = helper.getView<ImageView>(R.id.iv_media)
        // Reset on every bind because cells are reused and the add branch switches this to FIT_XY.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP;

        val mediaType: Int = item.mediaType
        val status: Int = item.status
        // 0: 添加按钮, 1: 图片, 2: 视频
        if (mediaType == MediaViewBean.ADD_TYPE) {
            imageView.scaleType = ImageView.ScaleType.FIT_XY;
            helper.setImageResource(R.id.iv_media, R.mipmap.ic_add_media)
        } else if (mediaType == MediaViewBean.IMAGE_TYPE) {
            Glide.with(helper.itemView)
                .load(item.uri)
                .placeholder(R.mipmap.ic_placeholder_default)
                .into(imageView)
        } else {
            // A video shows its coverPath when that is non-empty and otherwise falls back to its
            // uri.
            Glide.with(helper.itemView)
                .load(if (TextUtils.isEmpty(item.coverPath)) item.uri else item.coverPath)
                .placeholder(R.mipmap.ic_placeholder_default)
                .into(imageView)
        }

        //删除按钮显示
        helper.setGone(R.id.iv_delete, !mDeleteEnable || mediaType == MediaViewBean.ADD_TYPE)
        // 视频播放Icon显示
        helper.setVisible(R.id.iv_player, mediaType == MediaViewBean.VIDEO_TYPE)
        // 封面显示
        helper.setVisible(
            R.id.tv_cover,
            helper.adapterPosition == 0 && mediaType == MediaViewBean.IMAGE_TYPE
        )
        // With the call above, only position 0 gets a cover label, chosen by type; the add item
        // never gets either label.
        helper.setVisible(
            R.id.tv_modify_cover,
            helper.adapterPosition == 0 && mediaType == MediaViewBean.VIDEO_TYPE
        )

        val loadingBar = helper.getView<View>(R.id.cl_loading)
        val progressBar = helper.getView<ProgressBar>(R.id.progress_bar)
        val loadingError = helper.getView<ImageView>(R.id.iv_loading_error)
        val tvUploading = helper.getView<TextView>(R.id.tv_uploading)
        // Fail and disable statuses look the same: the overlay shows the error icon without the
        // progress bar or text.
        when (status) {
            MediaViewBean.UPLOADING_STATUS -> {
                loadingBar.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                tvUploading.visibility = View.VISIBLE
                loadingError.visibility = View.GONE
            }

            MediaViewBean.UPLOAD_FAIL_STATUS -> {
                loadingBar.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                tvUploading.visibility = View.GONE
                loadingError.visibility = View.VISIBLE
            }

            MediaViewBean.DISABLE_STATUS -> {
                loadingBar.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                tvUploading.visibility = View.GONE
                loadingError.visibility = View.VISIBLE
            }

            else -> {
                // Only the overlay is hidden; the other three views keep what an earlier bind set,
                // which is why every shown status sets all of them again.
                loadingBar.visibility = View.GONE
            }
        }
    }

    /**
     * Throws at construction if itemView is null.
     */
    class DragViewHolder(itemView: View?) : BaseViewHolder(itemView!!), OnDragVHListener {
        override fun onItemSelected() {
            // Shows the selection layer while this cell is being dragged.
            setGone(R.id.view_selected_layer, false);
        }

        override fun onItemFinish() {
            // Hides the selection layer again once the drag ends.
            setGone(R.id.view_selected_layer, true);
        }
    }


}
