/*
 * Binds each pinned review into item_top_comment. The bean goes to the layout's commentInfo
 * variable, then the code fills three fixed image slots by hand and shows a play icon when there
 * are more media than slots.
 */
package com.elrotia.lite.part.comment.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.lite.R
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import unnamed.ImageLoader
import unnamed.ItemTopCommentBinding

/**
 * 商品详情页的置顶评论：评分、内容和前三个媒体（视频显示封面），超过三个时第三张上显示播放图标
 */
class CommentAdapter(data: MutableList<CommentInfoBean>) :
    BaseQuickAdapter<CommentInfoBean, BaseDataBindingHolder<ItemTopCommentBinding>>(R.layout.item_top_comment, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemTopCommentBinding>, item: CommentInfoBean) {
        // A null binding leaves the row unbound.
        val binding = holder.dataBinding ?: return
        binding.commentInfo = item
        // A null media list counts as empty, so all three slots hide.
        val mediaList = item.commentMediaFullList.orEmpty()
        // Slot i shows media i, so with two media the third view is GONE. It has to be set on
        // every bind because a recycled row keeps its last visibility.
        listOf(binding.picImage1, binding.picImage2, binding.picImage3).forEachIndexed { index, imageView ->
            val media = mediaList.getOrNull(index)
            imageView.visibility = if (media == null) View.GONE else View.VISIBLE
            // A mediaType of 2 loads coverImg; any other type loads mediaContents.
            media?.let { ImageLoader.loadImage(imageView, if (it.mediaType == 2) it.coverImg else it.mediaContents) }
        }
        binding.playIcon.visibility = if (mediaList.size > 3) View.VISIBLE else View.GONE
        // Applies the commentInfo binding now rather than on the next frame, so a recycled row
        // doesn't show the old review.
        binding.executePendingBindings()
    }
}
