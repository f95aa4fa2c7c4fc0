/*
 * Binds a mutable list of GoodsInfo items to the item_goods_list row layout.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.data.gxbean.goods.GoodsInfo

class GoodsAdapter(data: MutableList<GoodsInfo>) : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.item_goods_list, data) {

    /**
     * Fills one row: loads goods.image into the image view with default_product passed along,
     * shows minPrice through the money formatter, and sets the title.
     */
    override fun convert(helper: BaseViewHolder, goods: GoodsInfo) {
        ImageLoader.loadImage(helper.getView(R.id.imageview),goods.image,R.drawable.default_product)
        BindingAdapters.setMoneyText(helper.getView(R.id.textView),goods.minPrice)
        helper.setText(R.id.textView7,goods.title)
    }

}
