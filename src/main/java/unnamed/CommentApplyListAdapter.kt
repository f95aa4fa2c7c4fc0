/*
 * Binds each CommentApplyListBean to an item_my_pending_comment_list row: the item's image goes
 * through ImageLoader into the image view and its title into the title text.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.lite.bean.CommentApplyListBean

class CommentApplyListAdapter(data: MutableList<CommentApplyListBean>) :
    BaseQuickAdapter<CommentApplyListBean, BaseDataBindingHolder<CommentApplyItemBinding>>(R.layout.item_my_pending_comment_list,data) {

    override fun convert(
        helper: BaseDataBindingHolder<CommentApplyItemBinding>,
        item: CommentApplyListBean
    ) {
        // If the holder has no data binding, the safe calls skip both steps and the row stays
        // unbound.
        ImageLoader.loadImage(helper.dataBinding?.image,item.image)
        helper.dataBinding?.title?.text=item.title
    }

}
