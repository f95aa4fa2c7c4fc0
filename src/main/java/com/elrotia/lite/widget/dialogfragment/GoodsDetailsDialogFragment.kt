/*
 * Shows a product's spec options, quantity and delivery address in a dialog, and hands add-to-cart
 * and buy-now requests to a GoodsDetailsViewListener. setGoodsDetails must run before the view is
 * built, because initView builds a SkuInfoConfig from that data and passes it to bindSpecs. Each
 * tag click recomputes every option's status (0 selectable, 1 selected, 2 ignored on click)
 * against skuChooseMap. Once every spec has a choice, the matching SKU goes to selectSku, which
 * updates tips, buttons and images and notifies the listener. fromType picks the button styles and
 * the listener call, and EventBus delivers chosen addresses while the fragment lives.
 */
package com.elrotia.lite.widget.dialogfragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.data.base.BaseDataApplication
import com.elrotia.data.module.address.event.ChooseAddressItemEvent
import com.elrotia.lite.R
import com.elrotia.lite.bean.GoodsDetailsInfo
import com.elrotia.lite.bean.ShoppingAddressInfo
import com.elrotia.lite.bean.SkuInfoConfig
import com.elrotia.lite.manager.GoogleAnalyticsManager
import com.elrotia.lite.widget.flowlayout.FlowLayout
import com.elrotia.lite.widget.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppRouter
import unnamed.BindingRecyclerAdapter
import unnamed.ReferEntity
import unnamed.GoodsDetailsDialogBinding
import unnamed.GoodsDetailsDialogBindingImpl
import unnamed.GoodsDetailsViewListener
import unnamed.ImageLoadUtils
import unnamed.ItemBinder
import unnamed.ItemSkuAdapter
import unnamed.JsonUtils
import unnamed.AppLogger
import androidx.lifecycle.Observer
import unnamed.ResourceUtils
import unnamed.SkuMapUtils
import unnamed.SpecsItemBindingBase
import org.greenrobot.eventbus.EventBus
import com.elrotia.widgets.ToastUtil

class GoodsDetailsDialogFragment : BaseDialogFragment<GoodsDetailsDialogBinding>() {
    /**
     * Bound to the layout as the expanded state; only updateReceiveAddress changes it.
     */
    var hasDeliveryAddress = ObservableBoolean(false)
    /**
     * Bound as the mode state; 1 styles the confirm button as buy-now and routes its click to
     * onAddToCartRequested, and 3 also styles buyButton. Set it through setFromType before
     * showing.
     */
    var fromType = ObservableInt(1)

    /**
     * The list last passed to updateImages, read by showImagePreview; it may be null or empty.
     */
    var imageUrls: List<String>? = null
    private var viewListener: GoodsDetailsViewListener? = null
    private var goodsDetails: GoodsDetailsInfo? = null

    private var referEntity: ReferEntity? = null
    private var skuInfoConfig: SkuInfoConfig? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_goods_details
    }

    /**
     * Keeps the result of a JSON round trip of the argument rather than the argument reference,
     * and later count and SKU changes are made to that kept object.
     */
    fun setGoodsDetails(data: GoodsDetailsInfo) {
        goodsDetails = JsonUtils.parseObject(JsonUtils.toJSONString(data), GoodsDetailsInfo::class.java)
    }

    fun setViewListener(listener: GoodsDetailsViewListener) {
        this.viewListener = listener
    }

    fun setReferEntity(entity: ReferEntity?) {
        this.referEntity = entity
    }

    /**
     * The top layout is shown and the first URL loaded only for a non-empty list, but imageUrls is
     * assigned either way. The binding is cast to its Impl class to reach productImage.
     */
    fun updateImages(urls: List<String>?) {
        if (!urls.isNullOrEmpty()) {
            binding.layoutTop.visibility = View.VISIBLE
            ImageLoadUtils.loadThumbnailImage((binding as GoodsDetailsDialogBindingImpl).productImage, urls[0])
        }
        imageUrls = urls
    }

    /**
     * The default 1 takes the in-stock branch. With inventoryStatus 0 and fromType 3, both buttons
     * get the default drawable. With inventoryStatus 5 and fromType 1, only the confirm button
     * changes and gets the buy-now drawable.
     */
    fun updateButtonState(inventoryStatus: Int = 1) {
        if (inventoryStatus <= 0) {
            if (fromType.get() == 3) {
                binding.buyButton.setButtonBackgroundResource(R.drawable.btn_add_to_cart_default)
            }
            binding.confirmButton.setButtonBackgroundResource(R.drawable.btn_add_to_cart_default)
        } else {
            if (fromType.get() == 3) {
                binding.buyButton.setButtonBackgroundResource(R.drawable.btn_add_buy_now)
            }
            if (fromType.get() == 1) {
                binding.confirmButton.setButtonBackgroundResource(R.drawable.btn_add_buy_now)
            } else {
                binding.confirmButton.setButtonBackgroundResource(R.drawable.btn_add_to_cart)
            }
        }
    }

    /**
     * For a non-null SKU, this shows its tips, sets button state, stores it as the chosen SKU,
     * notifies with a null address and prefers the SKU's own images. For null, it only restores
     * the product images, so the chosen SKU and buttons stay as they were.
     */
    fun selectSku(skuBean: GoodsDetailsInfo.SkusBean?, selectSpecValueString: String) {
        if (skuBean != null) {
            if (skuBean.tips != null && skuBean.tips.size > 0) {
                binding.recyclerViewTips.visibility = View.VISIBLE
                // A new adapter is created on every selection and replaces the previous one.
                val tipsAdapter = BindingRecyclerAdapter(requireActivity(), skuBean.tips, R.layout.item_shopping_fee_details)
                binding.recyclerViewTips.adapter = tipsAdapter
                binding.recyclerViewTips.layoutManager = LinearLayoutManager(requireActivity())
                binding.recyclerViewTips.isNestedScrollingEnabled = false
                binding.recyclerViewTips.isFocusableInTouchMode = false
            } else {
                binding.recyclerViewTips.visibility = View.GONE
            }
            updateButtonState(skuBean.inventoryStatus)
            if (goodsDetails != null) {
                goodsDetails?.setChooseSkuBean(skuBean)
                notifySelectionChanged(null)
            }
            if (!skuBean.imageUrls.isNullOrEmpty()) {
                updateImages(skuBean.imageUrls)
            } else {
                updateImages(goodsDetails?.images)
            }
            // Runs last, after the chosen SKU has been stored on goodsDetails.
            viewListener?.onSkuSelected(skuBean, selectSpecValueString)
        } else {
            updateImages(goodsDetails?.images)
        }
    }

    /**
     * Logs the close event once per press, only on the first key-down of Back. Returning false
     * leaves the dialog's own Back handling in place.
     */
    private class KeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event!!.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
                    GoogleAnalyticsManager.getInstance().sendClickEvent("SPEC_Close")
                }
            }
            return false
        }
    }

    /**
     * Runs on the main thread, so the address can be passed straight to the listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseAddressInfoEvent(event: ChooseAddressItemEvent) {
        notifySelectionChanged(ShoppingAddressInfo.translateFromAddressModule(event.addressBean))
    }

    override fun initListener(context: Context) {
        // Does nothing when the dialog is null.
        dialog?.setOnKeyListener(KeyListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws on a second register call, so the check guards it; onDestroy undoes the
        // registration.
        if (!EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * If goodsDetails was never set, this shows a toast and returns before any binding, so
     * getSkuInfoConfig would then throw.
     */
    override fun initView(context: Context, rootView: View, attrs: AttributeSet?) {
        if (goodsDetails == null) {
            ToastUtil.toast(R.string.network_error)
            return
        }

        // Must come before bindSpecs, because each spec row takes its tag adapter from
        // skuAdapterList by position.
        skuInfoConfig = buildSkuConfig(goodsDetails)
        bindSpecs(skuInfoConfig!!, binding, goodsDetails)

        binding.setModeState(fromType)
        binding.setExpandedState(hasDeliveryAddress)
        binding.setGoodsDetails(goodsDetails)
        binding.setDialogFragment(this)
        // A preselected SKU is applied with the spec string "-1"; otherwise only the product
        // images and the in-stock button state are applied.
        if (goodsDetails!!.chooseSkuBean != null) {
            selectSku(
                goodsDetails?.chooseSkuBean, "-1"
            )
        } else {
            if (!goodsDetails?.images.isNullOrEmpty()) {
                updateImages(goodsDetails?.images)
            }
            updateButtonState()
        }

        // Observes by the product id's string form; each emitted entity is kept for the later
        // onAddToCart call.
        BaseDataApplication.referViewModelInstance.getReferByKey(goodsDetails?.id.toString())
            .observe(this, Observer { r ->
                setReferEntity(r)
            })
    }

    override fun initData(context: Context) {}

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first.
        GoogleAnalyticsManager.getInstance().sendScreenName("PD_SPEC_Win")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)
        ) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun openAddressSettings() {
        // The chosen address comes back through ChooseAddressItemEvent rather than a return value.
        AppRouter.openAddressList(activity, true)
    }

    fun onCloseClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("SPEC_Close")
        dismiss()
    }

    fun setFromType(fromType: Int) {
        this.fromType.set(fromType)
    }

    /**
     * 加数量
     */
    fun increaseGoodsCount() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_SPEC_QTY")
        // The prefix increment changes goodsCount, and the new value is passed to the setter, so 2
        // becomes 3. When goodsDetails is null, the safe call skips the argument.
        goodsDetails?.setGoodsCount(++goodsDetails!!.goodsCount)
        notifySelectionChanged(null)
    }

    /**
     * 减数量
     */
    fun decreaseGoodsCount() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_SPEC_QTY")
        if (goodsDetails != null) {
            // The count never drops below 1; at 1 it returns without notifying, and at 3 it
            // becomes 2.
            if (goodsDetails!!.goodsCount == 1) {
                return
            }
            goodsDetails?.setGoodsCount(--goodsDetails!!.goodsCount)
        }
        notifySelectionChanged(null)
    }

    /**
     * 加入购物车
     */
    fun onAddToCartClick() {
        // Both tracking calls fire before the checks, so a click is logged even when it is
        // blocked.
        GoogleAnalyticsManager.getInstance().sendClickEvent("SPEC_AddCart")
        val view =
            binding.buyButton
        BaseDataApplication.sensorTrack.appClick(view, "addToCart", null)
        if (goodsDetails == null) {
            return
        }
        // Blocks only when a chosen SKU has inventoryStatus at or below 0; with no SKU chosen, the
        // request is still forwarded.
        if (goodsDetails!!.chooseSkuBean != null && goodsDetails?.chooseSkuBean?.inventoryStatus!! <= 0) {
            return
        }
        viewListener?.onAddToCartRequested(goodsDetails, fromType.get())
    }

    /**
     * 立即购买
     */
    fun onBuyNowClick() {
        // fromType 1 logs and routes like add-to-cart; any other mode calls onAddToCart with the
        // current referEntity.
        if (fromType.get() == 1) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("SPEC_AddCart")
        } else {
            GoogleAnalyticsManager.getInstance().sendClickEvent("SPEC_BuyNow")
        }
        val view =
            binding.confirmButton
        BaseDataApplication.sensorTrack.appClick(view, "buyNow", null)
        if (goodsDetails == null) {
            return
        }
        if (goodsDetails!!.chooseSkuBean != null && goodsDetails?.chooseSkuBean?.inventoryStatus!! <= 0) {
            return
        }
        if (fromType.get() == 1) {
            viewListener?.onAddToCartRequested(goodsDetails, fromType.get())
        } else {
            viewListener?.onAddToCart(goodsDetails, referEntity)
        }
    }

    fun showImagePreview() {
        if (imageUrls.isNullOrEmpty()) return
        val activity = requireActivity()
        // Opens the gallery at index 0.
        AppRouter.openImageGalleryTypeOne(activity, imageUrls!!, 0, true)
    }

    /**
     * Returns if the fragment is already added. Otherwise it removes and re-adds the fragment in
     * one transaction, and any removal exception is swallowed. commitAllowingStateLoss avoids the
     * exception after state is saved, but the transaction can then be lost on restore.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        if (isAdded) return
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        try {
            ft.remove(this)
        } catch (e: Exception) {
        }
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    fun updateReceiveAddress(deliveryBean: GoodsDetailsInfo.DeliveryBean?, mAddress: ShoppingAddressInfo?) {
        // All four parts must be present, or the row collapses. The text is the street address,
        // then ", ", then the joined area names.
        if (deliveryBean != null && mAddress != null && !mAddress.areaNameList.isNullOrEmpty() && !deliveryBean.info.isNullOrEmpty()) {
            hasDeliveryAddress.set(true)
            val address: String = mAddress.address + ", " + mAddress.getAreaFromList()
            binding.tvReceiveAddress.text = address
        } else {
            hasDeliveryAddress.set(false)
        }
    }

    /**
     * Count and SKU changes pass null here; only the EventBus handler passes a real address.
     */
    fun notifySelectionChanged(
        addressInfo: ShoppingAddressInfo?
    ) {
        viewListener?.onAddressSelected(addressInfo, goodsDetails)
    }

    /**
     * tdSkuKey is split on "|" with trailing empty parts dropped, and the part after ":" in each
     * entry is compared with a value's pvid. For example, "10:101|20:205" marks the values with
     * pvid 101 and 205 as status 1.
     */
    fun buildSkuConfig(data: GoodsDetailsInfo?): SkuInfoConfig {
        val config = SkuInfoConfig()
        var selectedKey: Array<String>?
        selectedKey = if (!TextUtils.isEmpty(data?.tdSkuKey)) {
            data?.tdSkuKey!!.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        } else {
            null
        }
        // With null data, the config comes back empty.
        if (data == null) {
            return config
        }
        if (config.skuAdapterList.size == 0 && data.specs != null) {
            var index = 0
            var selectedValueData: GoodsDetailsInfo.SpecsBean.ValuesBean? = null
            for (pd in data.specs) {
                selectedValueData = null
                val skuItems = pd.values
                for (item in skuItems) {
                    item.pid = pd.pid
                    // sortKey holds the spec's index and is later used to order the values in
                    // combined map keys.
                    item.sortKey = index
                    if (!selectedKey.isNullOrEmpty()) {
                        for (k in selectedKey) {
                            if (k.split(":".toRegex())[1] == item.pvid.toString()) {
                                item.status = 1
                                // If several values in one spec match, all of them get status 1,
                                // but only the last one becomes the adapter's selected value.
                                selectedValueData = item
                            }
                        }
                    }
                }
                val adapter =
                    ItemSkuAdapter(skuItems)
                adapter.setValueList(skuItems)
                config.skuAdapterList.add(adapter)
                if (selectedValueData != null) {
                    adapter.setSelectedValue(selectedValueData)
                }
                index++
            }
        }

        // skuChooseMap is looked up both by a single pvid string and by pvids joined with ";". A
        // value whose own pvid has no entry gets status 2.
        data.skus?.let {
            config.skuChooseMap.putAll(SkuMapUtils.buildGoodsSkuMap(it))
            for (adapter in config.skuAdapterList) {
                for (value in adapter.getValueList()) {
                    if (config.skuChooseMap[value.pvid.toString()] == null) {
                        value.status = 2;
                    }
                    // 如果默认已选，则添加到已选做计算
                    if (adapter.getSelectedValue() != null) {
                        config.selectSkuList.add(adapter.getSelectedValue())
                    }
                }
            }
        }
        // 清空，重新填充最终有效选项集合
        config.selectSkuList.clear()
        // Rebuilds the selection list with one entry per spec that has a selected value, in spec
        // order.
        for (adapter in config.skuAdapterList) {
            if (adapter.getSelectedValue() != null) {
                config.selectSkuList.add(adapter.getSelectedValue())
            }
        }

        // Statuses are recomputed only when every spec has a preselection; otherwise the
        // first-pass statuses stand.
        if (config.selectSkuList.size == config.skuAdapterList.size) {
            for (adapter in config.skuAdapterList) {
                for (value in adapter.getValueList()) {
                    val sku = config.skuChooseMap[value.pvid.toString()]
                    if (sku == null) {
                        value.status = 2
                    } else {
                        if (value == adapter.getSelectedValue()) {
                            value.status = 1
                        } else {
                            // An unselected value whose single-pvid entry has no inventory becomes
                            // 2 here, but the combination check below can still set it back to 0.
                            if (sku.inventory <= 0) {
                                value.status = 2
                            } else {
                                value.status = 0
                            }
                        }
                    }
                    // Builds the key for this value combined with the current selections. With 101
                    // selected and candidate 206, the list sorted by sortKey gives "101;206".
                    val tempSkuInfo: MutableList<GoodsDetailsInfo.SpecsBean.ValuesBean> =
                        ArrayList()
                    tempSkuInfo.add(value)
                    tempSkuInfo.addAll(config.selectSkuList)
                    SkuMapUtils.sortValuesBySortKey(tempSkuInfo)
                    // Duplicate pids are removed by SkuMapUtils, so a candidate shares a spec slot
                    // with that spec's selection.
                    SkuMapUtils.removeDuplicatePids(tempSkuInfo)
                    val builderCache = StringBuilder()
                    for (tempChooseItem in tempSkuInfo) {
                        builderCache.append(tempChooseItem.pvid.toString() + ";")
                    }
                    // The trailing ";" is cut off before the lookup.
                    val matchedSku = config.skuChooseMap[builderCache.substring(
                        0,
                        builderCache.length - 1
                    )]
                    // A found combination keeps a selected value at 1 and otherwise sets 0; a
                    // missing combination sets 2.
                    if (matchedSku != null) {
                        if (value.status == 1) {
                            value.status = 1
                        } else {
                            value.status = 0
                        }
                    } else {
                        value.status = 2
                    }
                }
            }
        }
        return config
    }

    /**
     * Throws if initView has not built the config.
     */
    fun getSkuInfoConfig(): SkuInfoConfig {
        return skuInfoConfig!!
    }

    /**
     * Tag adapters are matched to spec rows by position, which holds because both come from
     * goodsDetails.specs in the same order. The spec list is read from the field, while the
     * parameter is only null-checked.
     */
    fun bindSpecs(config: SkuInfoConfig, headGoodsOverviewBinding: GoodsDetailsDialogBinding, goodsDetailsInfo: GoodsDetailsInfo?) {
        // Adds a strike-through to the sale price text while keeping its other paint flags.
        binding.salePriceText.paint.flags = binding.salePriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        val specAdapter = BindingRecyclerAdapter(ResourceUtils.getAppContext(), goodsDetails?.specs, R.layout.item_goods_details_sku)
        if (goodsDetailsInfo == null) {
            return
        }
        headGoodsOverviewBinding.recyclerViewOverview.adapter = specAdapter
        val layoutManager = LinearLayoutManager(
            headGoodsOverviewBinding.recyclerViewOverview.context
        )
        headGoodsOverviewBinding.recyclerViewOverview.isNestedScrollingEnabled = false
        headGoodsOverviewBinding.recyclerViewOverview.isFocusableInTouchMode = false
        headGoodsOverviewBinding.recyclerViewOverview.layoutManager = layoutManager
        specAdapter.setItemBinder(object : ItemBinder<GoodsDetailsInfo.SpecsBean, SpecsItemBindingBase> {
            override fun bind(
                binding: SpecsItemBindingBase,
                position: Int,
                viewType: Int,
                spec: GoodsDetailsInfo.SpecsBean
            ) {
                // Uses the row position to pick the tag adapter built for this spec.
                binding.tagSku.adapter = config.skuAdapterList[position]
                binding.tagSku.isFocusable = false

                binding.tagSku.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                    override fun onTagClick(view: View?, i: Int, parent: FlowLayout?): Boolean {
                        val adapter: ItemSkuAdapter = binding.tagSku.adapter as ItemSkuAdapter
                        val skuItem: GoodsDetailsInfo.SpecsBean.ValuesBean = adapter.getItem(i) as GoodsDetailsInfo.SpecsBean.ValuesBean
                        // Returning true consumes clicks on status-2 values without changing
                        // anything.
                        if (skuItem.status == 2) return true
                        // Toggles within the clicked spec: a 0 becomes 1 and is cached as the
                        // selection, and a 1 goes back to 0 and clears it. Every other value in
                        // the spec resets to 0 unless it is 2.
                        for (item in spec.values) {
                            if (item == skuItem) {
                                if (item.status == 0) {
                                    item.status = 1
                                    // 缓存该sku选中的选项
                                    adapter.setSelectedValue(item)
                                } else {
                                    item.status = 0
                                    adapter.setSelectedValue(null)
                                }
                            } else {
                                if (item.status == 2) {
                                    item.status = 2
                                } else {
                                    item.status = 0
                                }
                            }
                        }

                        // 每次重新收集一下sku下面所有选项卡
                        config.selectSkuList.clear()
                        // Collects the current selection from all specs in adapter order.
                        for (pd in config.skuAdapterList) {
                            if (pd.getSelectedValue() != null) {
                                config.selectSkuList.add(pd.getSelectedValue())
                            }
                        }
                        // 每点一次各个sku选项数据都要重置一下
                        for (pd in config.skuAdapterList) {
                            // Repeats buildSkuConfig's status pass for every value of every spec
                            // after each click.
                            for (item in pd.getValueList()) {
                                val aSku = config.skuChooseMap[item.pvid.toString()]
                                if (aSku == null) {
                                    item.status = 2
                                } else {
                                    if (item == pd.getSelectedValue()) {
                                        item.status = 1
                                    } else {
                                        if (aSku.inventory <= 0) {
                                            item.status = 2
                                        } else {
                                            item.status = 0
                                        }
                                    }
                                }
                                val tempSkuInfo: MutableList<GoodsDetailsInfo.SpecsBean.ValuesBean> =
                                    ArrayList()
                                tempSkuInfo.add(item)
                                tempSkuInfo.addAll(config.selectSkuList)
                                SkuMapUtils.sortValuesBySortKey(tempSkuInfo)
                                // This string joins display values only for the debug log; the
                                // lookup key below is built from pvids.
                                val tempBuilderCache = StringBuilder()
                                for (tempChooseItem in tempSkuInfo) {
                                    tempBuilderCache.append(tempChooseItem.value.toString() + ";")
                                }
                                AppLogger.debug("cacheSelected===>$tempBuilderCache")
                                // Duplicate pids are removed only after logging, so the log can
                                // show two values from one spec.
                                SkuMapUtils.removeDuplicatePids(tempSkuInfo)
                                val builderCache = StringBuilder()
                                for (tempChooseItem in tempSkuInfo) {
                                    builderCache.append(tempChooseItem.pvid.toString() + ";")
                                }
                                val matchedSku = config.skuChooseMap[builderCache.substring(
                                    0,
                                    builderCache.length - 1
                                )]
                                if (matchedSku != null) {
                                    if (item.status == 1) {
                                        item.status = 1
                                    } else {
                                        item.status = 0
                                    }
                                } else {
                                    item.status = 2
                                }
                            }
                            // Redraws this spec's tags with the new statuses.
                            pd.notifyDataChanged()
                        }
                        // With every spec chosen, the pvid key (such as "101;205") resolves the
                        // SKU, and the display values are joined with ",". A missing map entry
                        // makes the click change nothing further. A partial choice calls selectSku
                        // with null, which only restores the product images.
                        if (config.skuAdapterList.size == config.selectSkuList.size) {
                            val builder =
                                StringBuilder()
                            val spanBuilder =
                                StringBuilder()
                            for (tempChooseItem in config.selectSkuList) {
                                builder.append(tempChooseItem.pvid.toString() + ";")
                                spanBuilder.append(tempChooseItem.value.toString() + ",")
                            }
                            val skuInfo = config.skuChooseMap[builder.substring(
                                0,
                                builder.length - 1
                            )]
                            skuInfo?.let {
                                var selectSpecValue = ""
                                if (!TextUtils.isEmpty(spanBuilder)) {
                                    AppLogger.debug("selectSpecValue====>" + selectSpecValue)
                                    selectSpecValue = spanBuilder.substring(0, spanBuilder.length - 1)
                                }
                                selectSku(it, selectSpecValue)
                            }
                        } else {
                            selectSku(null, "")
                        }
                        return true
                    }
                })
            }
        })
    }
}
