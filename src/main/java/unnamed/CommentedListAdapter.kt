/*
 * Each reviewed-goods row gets its item and its current adapter position. executePendingBindings
 * applies them immediately rather than on the next frame, so a recycled row is not drawn with its
 * earlier goods.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.lite.R
import com.elrotia.lite.bean.CommentAlreadyListBean

/**
 * 已评论的商品
 */
class CommentedListAdapter(data: MutableList<CommentAlreadyListBean>) :
    BaseQuickAdapter<CommentAlreadyListBean, BaseDataBindingHolder<ItemMyCommentedListBinding>>(R.layout.item_my_commented_list, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemMyCommentedListBinding>, item: CommentAlreadyListBean) {
        holder.dataBinding?.apply {
            setGoods(item)
            setPosition(holder.adapterPosition)
            executePendingBindings()
        }
    }
}
