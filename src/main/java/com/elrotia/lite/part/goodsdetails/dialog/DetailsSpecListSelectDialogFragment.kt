/*
 * Shows a bottom-anchored dialog where the shopper picks a value for each spec of a product, sets
 * a quantity, and then adds the item to the cart or goes to checkout. Product state is shared
 * through the activity-scoped CommonGoodsDetailsViewModel: SKU info, image, spec list, quantity,
 * inventory and address. The dialog's own view model only holds the stock of the current SKU in
 * selectSpecLiveData, and its observer enables or disables every action from that value. initView
 * wires the listeners, reads the dialog type from the arguments, then runs initSpecData. onClick
 * checks the entered quantity against that stock before any cart or checkout request.
 */
package com.elrotia.lite.part.goodsdetails.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.base.fragment.BaseVmDbDialogFragment
import com.elrotia.data.viewmodel.CommonRequestViewModel
import com.elrotia.lite.R
import com.elrotia.lite.bean.OrderPreNetBean
import com.elrotia.lite.bean.ShoppingGoodsNetBean
import com.elrotia.lite.part.goodsdetails.DetailsSpecImagePreviewActivity
import com.elrotia.lite.part.goodsdetails.bean.SkuInventory
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecListViewBean
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecValueViewBean
import com.elrotia.lite.part.goodsdetails.viewmodel.CommonGoodsDetailsViewModel
import com.elrotia.lite.part.goodsdetails.viewmodel.DetailsSpecListSelectDialogViewModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.getScreenHeight
import com.elrotia.widgets.ext.getScreenWidth
import java.util.Locale
import kotlin.math.roundToInt
import unnamed.AddressLayoutBinding
import unnamed.AppRouter
import unnamed.CountryManager
import unnamed.DetailsSpecListSelectDialogBinding
import unnamed.ImageLoader
import unnamed.AppLogger
import unnamed.SpecListAdapter
import androidx.databinding.DataBindingUtil
import unnamed.BindingAdapters

/**
 * 弹出的 选择列表 dialog
 */
class DetailsSpecListSelectDialogFragment :
    BaseVmDbDialogFragment<DetailsSpecListSelectDialogViewModel, DetailsSpecListSelectDialogBinding>(),
    View.OnClickListener {

    /**
     * The listener is handed to SpecListAdapter only when the adapter is first built in
     * bindSpecContent, so it must be set before initView runs; setting it later does not reach an
     * existing adapter.
     */
    private var selectChangedListener: SpecSelectChangedListener? = null
    /**
     * With -1 the add-to-cart/buy-now row is shown and the confirm button hidden. Any other value
     * shows the confirm button: 0 makes confirm add to the cart, any other value makes it go to
     * checkout.
     */
    private var startDialogType = 0
    /**
     * Inflated once together with the adapter; it becomes the list header only when the shared
     * address has an id above 0.
     */
    private var addressLayoutBinding: AddressLayoutBinding? = null
    private var specAdapter: SpecListAdapter? = null

    //请求类
    val goodsDetailsViewModel: CommonGoodsDetailsViewModel by activityViewModels()
    /**
     * Both view models are scoped to the host activity, so the dialog reads and writes the same
     * instances as the details screen.
     */
    val requestViewModel: CommonRequestViewModel by activityViewModels()

    fun setSpecSelectChangedListener(specSelectChangedListener: SpecSelectChangedListener?) {
        selectChangedListener = specSelectChangedListener
    }

    /**
     * 初始化View控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 添加点击事件
        mDataBinding.run {

            btnSkuCountPlus.setOnClickListener(this@DetailsSpecListSelectDialogFragment)
            btnSkuCountMinus.setOnClickListener(this@DetailsSpecListSelectDialogFragment)
            ivDialogClose.setOnClickListener(this@DetailsSpecListSelectDialogFragment)
            btDetailsDialogAddCart.setOnClickListener(this@DetailsSpecListSelectDialogFragment)
            btDetailsDialogBuyNow.setOnClickListener(this@DetailsSpecListSelectDialogFragment)
            ivSkuImage.setOnClickListener(this@DetailsSpecListSelectDialogFragment)
            // A value of 0 or less is replaced by "1". That setText fires the watcher again, which
            // then stores 1. Empty or non-numeric text makes toInt throw; the exception is
            // swallowed and quantityLiveData keeps its old value.
            etSkuQuantity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    //修改购买数量
                    try {
                        val count = s.toString().toInt()
                        if (count <= 0) {
                            etSkuQuantity.setText(1.toString())
                            goodsDetailsViewModel.quantityLiveData.value = 1
                        } else {
                            goodsDetailsViewModel.quantityLiveData.value = count
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            btnDialogSpecSelectConfirm.setOnClickListener(this@DetailsSpecListSelectDialogFragment)
        }

        // The arguments come from newInstance; a missing key leaves the type at 0, which means the
        // cart-confirm mode.
        arguments?.let {
            startDialogType = it.getInt("startDialogTypeKey", 0)
            mDataBinding.llDetailsOperation.visibility = if (startDialogType == -1) View.VISIBLE else View.GONE
            mDataBinding.btnDialogSpecSelectConfirm.visibility = if (startDialogType == -1) View.GONE else View.VISIBLE
        }

        // Content, stock and sold-out flags are rebuilt each time the view is created.
        initSpecData()
    }

    /**
     * 初始化 规格 详情内容
     */
    fun initSpecData() {
        // bindSpecContent must run first because updateSoldOutStatus dereferences specAdapter with
        // !!.
        bindSpecContent()
        // 库存
        resetStockFromSku()
        // 根据选择状态更新售罄标记
        updateSoldOutStatus()
    }

    fun bindSpecContent() {
        loadSkuImage()
        // 价格
        BindingAdapters.setMoneyText(mDataBinding.tvSkuGoodsPrice, goodsDetailsViewModel.skuInfoLiveData.value?.price ?: 0)
        mDataBinding.etSkuQuantity.run {
            isEnabled = true
            // quantityLiveData must already hold a value or this throws. Setting the text fires
            // the quantity watcher, which writes the same count back.
            setText(Editable.Factory.getInstance().newEditable(goodsDetailsViewModel.quantityLiveData.value!!.toString()))
            setSelection(text.length)
        }
        //当前位置
        if (null == specAdapter) {
            addressLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_goods_details_spec_dialog_address, null, false) as AddressLayoutBinding
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            specAdapter = SpecListAdapter(mActivity, R.layout.details_item_spec_list, goodsDetailsViewModel.specListLiveData.value?.toMutableList(), selectChangedListener)
            mDataBinding.rvSpecList.layoutManager = layoutManager
            // The header is added before the adapter is attached to the RecyclerView, and
            // setupAddressHeader relies on specAdapter being non-null here.
            setupAddressHeader()
            mDataBinding.rvSpecList.adapter = specAdapter
            // Tapping the address header opens the address list with its flag set to true.
            addressLayoutBinding!!.root.setOnClickListener {
                AppRouter.openAddressList(mActivity, true)
            }
        } else {
            refreshSpecList()
        }
    }

    fun refreshSpecList() {
        specAdapter?.setList(goodsDetailsViewModel.specListLiveData.value)
    }

    fun setupAddressHeader() {
        addressLayoutBinding?.let {
            goodsDetailsViewModel.addressLiveData.value?.let { addressBean ->
                if (addressBean.id > 0) {
                    specAdapter!!.setHeaderView(it.root)
                    it.tvReceiveAddress.text = "${goodsDetailsViewModel.addressLiveData.value!!.address}, ${goodsDetailsViewModel.addressLiveData.value!!.getAreaNameListText()}"
                }
            }
        }
    }

    fun resetStockFromSku() {
        // With no SKU info the stock falls back to 0, and the observer then disables every action
        // and shows the out-of-stock text.
        mViewModel.selectSpecLiveData.value = goodsDetailsViewModel.skuInfoLiveData.value?.inventory ?: 0L
    }

    /**
     * 加载 sku 图片
     */
    fun loadSkuImage() {
        goodsDetailsViewModel.skuImageLiveData.value?.run {
            ImageLoader.loadImage(mDataBinding.ivSkuImage, this.imageUrl)
        }
    }

    /**
     * 收集已选中的规格值，并按库存更新每个规格值的库存与售罄标记
     */
    fun collectSelectedSpecValues(skuInventoryList: List<SkuInventory>): List<SpecValueViewBean> {
        // Every spec value in the shared list is visited, not only the checked ones. Checked
        // values are collected for the return value, and each value gets its storage and sold-out
        // flag rewritten as a side effect.
        val selectedList = ArrayList<SpecValueViewBean>()
        goodsDetailsViewModel.specListLiveData.value?.forEach { specListViewBean ->
            specListViewBean.specValueList?.forEach { specValueViewBean ->
                val vid = specValueViewBean.vid
                if (specValueViewBean.isChecked) {
                    selectedList.add(specValueViewBean)
                }
                var storage = 0L
                var matched = false
                // For each inventory entry, every SKU with the same id and a non-empty key is
                // checked. Stock is added when the key contains ":" followed by this value's vid.
                for (inventory in skuInventoryList) {
                    goodsDetailsViewModel.goodsDetailsInfo?.skus?.forEach { sku ->
                        val key = sku.key
                        if (sku.id == inventory.skuId && !TextUtils.isEmpty(key)) {
                            if (key!!.contains(":$vid")) {
                                storage += inventory.inventory
                            }
                            // matched turns true for any such SKU, even when its key lacks this
                            // vid. So a value is marked sold out only when at least one inventory
                            // entry maps to a SKU and the summed stock is 0. For example, two
                            // matching SKUs with stock 0 and 0 give storage 0 and a sold-out flag;
                            // stock 0 and 3 give storage 3.
                            matched = true
                        }
                    }
                }
                specValueViewBean.storage = storage
                specValueViewBean.isSoldOut = matched && storage == 0L
            }
        }
        return selectedList
    }

    /**
     * 根据 sku id 查找 sku 的规格 key
     */
    fun findSkuKey(goodsId: Long): String? {
        // Returns null when the details or SKU list are absent or no SKU has that id.
        return goodsDetailsViewModel.goodsDetailsInfo?.skus?.firstOrNull { it.id == goodsId }?.key
    }

    /**
     * 结合其它规格的已选值，更新每个规格值的售罄标记
     */
    fun updateSoldOutStatus() {
        // Nothing changes, not even the adapter refresh, when inventory is null or empty.
        val skuInventoryList = goodsDetailsViewModel.skuInventoryLiveData.value
        if (!skuInventoryList.isNullOrEmpty()) {
            val selectedList = collectSelectedSpecValues(skuInventoryList)
            val specList = goodsDetailsViewModel.specListLiveData.value
            // Without any checked value, the flags set by collectSelectedSpecValues stay as they
            // are.
            if (specList != null && selectedList.isNotEmpty()) {
                for (i in specList.indices) {
                    specList[i].specValueList?.forEach { specValue ->
                        // 其它规格的已选值 + 当前规格值
                        val vidList = ArrayList<Int>()
                        for (selected in selectedList) {
                            // Selections in the value's own spec are left out, so sibling values
                            // are judged against the other specs' choices only. For example, with
                            // colour vid 3 (pid 1) selected, size vid 7 (pid 2) is checked against
                            // [3, 7]. Colour vid 4 is checked against [4] alone.
                            if (selected.pid != specValue.pid) {
                                vidList.add(selected.vid)
                            }
                        }
                        vidList.add(specValue.vid)
                        var storage = 0L
                        for (inventory in skuInventoryList) {
                            val skuId = inventory.skuId
                            val key = findSkuKey(skuId)
                            if (!TextUtils.isEmpty(key)) {
                                // A SKU counts only if its key contains ":vid" for every vid in
                                // the list, so its stock is the stock of that full combination.
                                if (vidList.all { key!!.contains(":$it") }) {
                                    skuInventoryList.firstOrNull { it.skuId == skuId }?.let {
                                        storage += it.inventory
                                    }
                                }
                            }
                        }
                        // This overrides the earlier flag: any value whose combination has no
                        // stock is marked sold out.
                        specValue.isSoldOut = storage <= 0L
                    }
                }
            }
            // Redraws all rows so the new sold-out flags show; the adapter must already exist.
            specAdapter!!.notifyDataSetChanged()
        }
    }

    fun checkoutSelectedGoods() {
        // The dialog is dismissed before the order request starts. A missing SKU id is sent as 0,
        // and the quantity comes from quantityLiveData rather than the text field.
        dismiss()
        val shopList = ArrayList<ShoppingGoodsNetBean>()
        shopList.add(ShoppingGoodsNetBean(goodsDetailsViewModel.skuInfoLiveData.value?.skuId ?: 0L, goodsDetailsViewModel.quantityLiveData.value!!.toInt()))
        // When logged in, the single item goes through submitCartGoods. Otherwise it goes to the
        // order pre-account screen with source 4.
        if (CountryManager.isLogin()) {
            goodsDetailsViewModel.submitCartGoods(shopList)
        } else {
            val preBean = OrderPreNetBean()
            preBean.source = 4
            preBean.shoppingGoodsNetBeans = shopList
            AppRouter.openOrderPreAccount(mActivity, preBean)
        }
    }

    fun checkAllSpecsSelected(showToast: Boolean): Boolean {
        // Stops at the first spec with no selected value, optionally toasting that spec's name. An
        // empty list passes.
        specAdapter!!.data.let {
            for (specListViewBean in it) {
                if (null == specListViewBean.selectSpecValueBean) {
                    if (showToast) ToastUtil.toastCenter("Please choose the right ${specListViewBean.name}", Toast.LENGTH_SHORT)
                    return false
                }
            }
        }
        return true
    }

    override fun createObserver() {
        // Any stock above 0 enables buy, add-to-cart, confirm and the quantity field; 0 disables
        // them all. Locale.ROOT keeps the count in ASCII digits whatever the device locale.
        mViewModel.selectSpecLiveData.observe(this) {
            mDataBinding.btDetailsDialogBuyNow.isEnabled = it > 0
            mDataBinding.btDetailsDialogAddCart.isEnabled = it > 0
            mDataBinding.llDetailsOperation.isEnabled = it > 0
            mDataBinding.btnDialogSpecSelectConfirm.isEnabled = it > 0
            mDataBinding.etSkuQuantity.isEnabled = it > 0
            if (it <= 0) {
                mDataBinding.tvSkuGoodsInstock.text = resources.getString(R.string.details_sku_dialog_out_of_stock)
            } else {
                mDataBinding.tvSkuGoodsInstock.text = String.format(Locale.ROOT, "%s %d", resources.getString(R.string.details_sku_dialog_ready_stock), it)
            }
        }
    }

    fun setBuyCount(count: Int) {
        // Skips identical text so the quantity watcher does not fire again and the cursor is not
        // reset.
        if (mDataBinding.etSkuQuantity.text.toString() == count.toString()) return
        mDataBinding.etSkuQuantity.setText(Editable.Factory.getInstance().newEditable(count.toString()))
    }

    /**
     * SKU 规格选中变更回调接口
     */
    interface SpecSelectChangedListener {
        fun onSpecSelectChanged(specList: List<SpecListViewBean>)
    }

    /**
     * Close is handled before parsing. Every other button first reads the quantity: empty text
     * counts as 1, and non-numeric text returns silently, even for the image preview.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        if (v.id == R.id.iv_dialog_close) {
            dismiss()
        } else {
            val skuBuyCountStr = mDataBinding.etSkuQuantity.text.toString()
            var skuBuyCount = 1
            if (TextUtils.isEmpty(skuBuyCountStr)) {
                skuBuyCount = 1
            } else {
                skuBuyCount = skuBuyCountStr.toIntOrNull() ?: return
            }
            if (v.id == R.id.btn_sku_count_plus) { // 数量 +1
                try {
                    // get 后台返回的 sku 信息，判断是否还有库存
                    if (skuBuyCount + 0L >= mViewModel.selectSpecLiveData.value!!) {
                        return
                    }
                    mDataBinding.etSkuQuantity.setText("${(skuBuyCount + 1)}")
                    goodsDetailsViewModel.quantityLiveData.value = skuBuyCount + 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (v.id == R.id.btn_sku_count_minus) { // 数量 -1
                // The count never drops below 1 through this button.
                if (skuBuyCount > 1) {
                    try {
                        mDataBinding.etSkuQuantity.setText("${(skuBuyCount - 1)}")
                        goodsDetailsViewModel.quantityLiveData.value = skuBuyCount - 1
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (v.id == R.id.btn_dialog_spec_select_confirm) {
                if (!checkAllSpecsSelected(true)) {
                    return
                }
                // Cart mode sends the SKU id (empty string if absent) and the stored quantity,
                // with activity type and id fixed to "0".
                if (startDialogType == 0) { //添加数据到购物车
                    dismiss()
                    val cartBean = HashMap<String, String>()
                    cartBean["sku"] = goodsDetailsViewModel.skuInfoLiveData.value?.skuId?.toString() ?: ""
                    cartBean["count"] = goodsDetailsViewModel.quantityLiveData.value!!.toInt().toString()
                    cartBean["activityType"] = "0"
                    cartBean["activityId"] = "0"
                    requestViewModel.addToCart(cartBean)
                } else { //弹框关闭，走到预下单
                    // Checkout caps the quantity at the stock. With stock 5 and text 8, the field
                    // is set to 5, which also updates quantityLiveData through the watcher. A
                    // toast shows and the user must tap again.
                    if (skuBuyCount > mViewModel.selectSpecLiveData.value!!) {
                        mDataBinding.etSkuQuantity.setText(mViewModel.selectSpecLiveData.value!!.toString())
                        ToastUtil.toastCenter("This item max stock is ${mViewModel.selectSpecLiveData.value!!}", Toast.LENGTH_SHORT)
                        return
                    }
                    checkoutSelectedGoods()
                }
            } else if (v.id == R.id.bt_details_dialog_buy_now) { //弹框关闭，走到预下单
                if (!checkAllSpecsSelected(true)) {
                    return
                }
                // Same stock cap as the confirm path: the field is clamped and checkout waits for
                // another tap.
                if (skuBuyCount > mViewModel.selectSpecLiveData.value!!) {
                    mDataBinding.etSkuQuantity.setText(mViewModel.selectSpecLiveData.value!!.toString())
                    ToastUtil.toastCenter("This item max stock is ${mViewModel.selectSpecLiveData.value!!}", Toast.LENGTH_SHORT)
                    return
                }
                checkoutSelectedGoods()
            } else if (v.id == R.id.bt_details_dialog_add_cart) { //添加进购物车
                if (!checkAllSpecsSelected(true)) {
                    return
                }
                dismiss()
                // Same request as cart-mode confirm, but without the stock cap; only the spec
                // check guards it.
                val cartBean = HashMap<String, String>()
                cartBean["sku"] = goodsDetailsViewModel.skuInfoLiveData.value?.skuId?.toString() ?: ""
                cartBean["count"] = goodsDetailsViewModel.quantityLiveData.value!!.toInt().toString()
                cartBean["activityType"] = "0"
                cartBean["activityId"] = "0"
                requestViewModel.addToCart(cartBean)
            } else if (v.id == R.id.iv_sku_image) {
                //查看大图
                try {
                    // The preview gets a one-item list built from the current SKU image and opens
                    // at index 0. A missing image is passed as an empty URL.
                    val imageList = ArrayList<String>()

                    imageList.add(goodsDetailsViewModel.skuImageLiveData.value?.imageUrl ?: "")
                    val specValueViewBean = SpecValueViewBean()

                    specValueViewBean.imageUrl = goodsDetailsViewModel.skuImageLiveData.value?.imageUrl ?: ""

                    val specValues = ArrayList<SpecValueViewBean>()
                    specValues.add(specValueViewBean)

                    DetailsSpecImagePreviewActivity.start(mActivity, specValues, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Shapes the window each time the dialog starts: full width, 80% of screen height
            // (2000 px gives 1600), anchored to the bottom with its own animation, no decor
            // padding and an empty ColorDrawable background.
            val dialogWindow = dialog?.window
            val width = context?.let { getScreenWidth(it) }
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
            val lp = dialogWindow?.attributes
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
                // context!! throws when the fragment is detached; the catch logs it under the
                // GoodsDetails tag.
                lp.height = (getScreenHeight(context!!) * 0.8).roundToInt() // 高度
                lp.gravity = Gravity.BOTTOM //底部
                lp.windowAnimations = R.style.share_dialog_animation //动画
            }
            if (dialogWindow != null && lp != null) {
                dialogWindow.attributes = lp
            }
            dialogWindow?.setBackgroundDrawable(ColorDrawable())
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.tag("GoodsDetails").log("dialog start $e   ${e.message}")
        }
    }

    companion object {

        /**
         * The type is stored under the same key that initView reads, so it survives recreation of
         * the fragment.
         */
        fun newInstance(startDialogType: Int): DetailsSpecListSelectDialogFragment {
            val fragment = DetailsSpecListSelectDialogFragment()
            val bundle = Bundle()
            bundle.putInt("startDialogTypeKey", startDialogType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
