package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.elrotia.lite.R
import com.elrotia.lite.bean.GoodsDetailsInfo

/**
 * The delivery popup of the goods details: the goods' delivery lines, under the delivery row.
 */
class DeliveryDialog(activity: FragmentActivity, delivery: GoodsDetailsInfo.DeliveryBean?) {

    private val binding: GoodsDeliveryBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_goods_process, null, false)
    private val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    init {
        val viewModel = GoodsDeliveryViewModel(delivery)
        binding.setViewModel(viewModel)
        binding.setDelivery(delivery)
        binding.setProcessList(viewModel.processList())
        binding.executePendingBindings()
    }

    /**
     * Opens under the anchor, lined up with the label of the delivery row.
     */
    fun showAt(label: View, anchor: View) {
        popupWindow.showAsDropDown(anchor, label.left, 0)
    }

    fun release() {
        popupWindow.dismiss()
    }
}
