/*
 * Shows an order's delivery tracking log in a centered dialog: two waybill numbers as header text
 * and one RecyclerView row per track entry. The caller stores the track with setOrderLogData, and
 * initListener then either fills the header and list or, when there are no track entries, hides
 * the list and shows the reset button. OrderLogItemBinder fills each row and stretches the row's
 * vertical line to the row's height after layout. onStart sizes the window from the screen size.
 */
package com.elrotia.lite.widget.dialogfragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.lite.R
import com.elrotia.lite.bean.OrderDeliveryTrackBean
import com.elrotia.lite.bean.OrderLogBean
import com.elrotia.lite.bean.OrderLogContentBean
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenHeight
import com.elrotia.widgets.ext.getScreenWidth
import unnamed.BindingRecyclerAdapter
import unnamed.ItemBinder
import unnamed.ItemOrderLogBinding
import unnamed.OrderLogBindingBase
import unnamed.AppViewUtils

/**
 * initListener reads deliveryTrack only once, so setOrderLogData must be called before the dialog's
 * views are bound.
 */
class OrderLogDialogFragment : BaseDialogFragment<OrderLogBindingBase>() {

    @JvmField
    var deliveryTrack: OrderDeliveryTrackBean? = null

    /**
     * Stays null unless initListener finds at least one track entry.
     */
    var adapter: BindingRecyclerAdapter<OrderLogBean>? = null

    object OrderLogItemBinder : ItemBinder<OrderLogBean, ItemOrderLogBinding> {
        override fun bind(holder: ItemOrderLogBinding, position: Int, width: Int, data: OrderLogBean) {

            // A fresh empty list is made for every bound row and passed to buildClickableText
            // together with the row's content.
            var logContentList = ArrayList<OrderLogContentBean>()
            //内容数据加工
            AppViewUtils.buildClickableText(0, 0, holder.tvContent, data.content, logContentList)
            // Posted so that it runs after layout; before that, root.height can still be 0 for a
            // newly bound row, and the line would collapse.
            holder.root.post(Runnable {
                run {
                    var lp = holder.vLine.layoutParams as RelativeLayout.LayoutParams
                    lp.height = holder.root.height
                    holder.vLine.layoutParams = lp
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_order_log

    override fun initListener(context: Context) {
        // Gives the layout's data binding a reference to this fragment.
        binding.fragment = this;
        if (deliveryTrack != null) {
            // A null or empty number shows as "N/A". For example, an empty logisticsWaybillNumber
            // gives "Tracking No: N/A". When deliveryTrack is null, both header texts keep their
            // layout defaults.
            binding.tvStartDeliveryNo.text = "Tracking No: ${if (TextUtils.isEmpty(deliveryTrack!!.logisticsWaybillNumber)) "N/A" else deliveryTrack!!.logisticsWaybillNumber}"
            binding.tvEndDeliveryNo.text = "Waybill No: ${if (TextUtils.isEmpty(deliveryTrack!!.endWaybillNumber)) "N/A" else deliveryTrack!!.endWaybillNumber}"
        }

        // Any of three cases shows the empty state: no track bean, null tracks, or an empty tracks
        // list.
        if (deliveryTrack == null || deliveryTrack!!.tracks == null || deliveryTrack!!.tracks!!.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.resetButton.visibility = View.VISIBLE
        } else {
            // The adapter is given the track list held by deliveryTrack, not a copy.
            adapter = BindingRecyclerAdapter<OrderLogBean>(
                requireActivity(),
                deliveryTrack!!.tracks,
                R.layout.item_order_log,
            )
            val layoutManager = LinearLayoutManager(requireActivity()).apply {
                isAutoMeasureEnabled = true
            }
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            adapter!!.setItemBinder(OrderLogItemBinder)
        }
    }

    fun reset() {

    }

    override fun initData(context: Context) {

    }

    /**
     * Runs on every start, so the size is applied again each time the dialog becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // 设置 Dialog 的大小和位置
        val dialog = this.dialog!!
        val window = dialog.window!!
        val windowHeight = getScreenHeight(window.context)
        // 移除默认的内边距
        window.decorView.setPadding(0, 0, 0, 0)
        // 设置 Dialog 的宽度和高度
        val layoutParams = window.attributes.apply {
            // Width is the screen width minus dp2px(40); with centered gravity this leaves half of
            // that margin on each side.
            width = getScreenWidth(window.context) - dp2px(window.context, 40)
            // Example: on a screen height of 2400 px, the dialog is 1440 px tall.
            height = (windowHeight * 0.6).toInt()
            gravity = Gravity.CENTER // 确保居中显示
        }
        window.attributes = layoutParams

        // 设置透明背景
        window.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * Passing null is allowed and leads initListener to the empty state.
     */
    fun setOrderLogData(orderLogBeans: OrderDeliveryTrackBean?) {
        deliveryTrack = orderLogBeans
    }

    override fun initView(context: Context, rootView: View, attrs: AttributeSet?) {

    }

    /**
     * Matches the Gravity.CENTER set on the window in onStart.
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
