/*
 * A dialog for choosing a flash-sale product's spec values and quantity, showing its price, stock,
 * tips and delivery address. dialogType (1 to 5) decides the button text, which stock and price
 * fields are read, whether analytics are sent and which listener a confirm goes to. The details
 * bean is stored by setFlashSalesDetails or updateDetails. initView then calls refreshView, which
 * sets the price and stock views, builds one ItemSkuAdapter per spec into a SkuInfoConfig, marks
 * value statuses and wires the spec list. Quantity changes and EventBus address events all end in
 * dispatchAddress, which forwards to the two listeners.
 */
package com.elrotia.lite.widget.dialogfragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.data.module.address.event.ChooseAddressItemEvent
import com.elrotia.lite.bean.FlashSalesDetailsBean
import com.elrotia.lite.bean.GoodsDetailsInfo
import com.elrotia.lite.bean.ShoppingAddressInfo
import com.elrotia.lite.bean.SkuInfoConfig
import com.elrotia.lite.manager.GoogleAnalyticsManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionListener
import unnamed.AppRouter
import unnamed.BindingRecyclerAdapter
import unnamed.DialogFragmentFlashDetailsBinding
import unnamed.FlashSalesView
import unnamed.ImageLoadUtils
import unnamed.ItemBinder
import unnamed.ItemSkuAdapter
import unnamed.SpecsItemBindingBase
import unnamed.AppLogger
import unnamed.GoodsDetailsPresenter
import unnamed.SkuMapUtils
import unnamed.DateTimeUtils
import unnamed.setInventoryStatusText
import unnamed.setMoneyText
import org.greenrobot.eventbus.EventBus
import com.elrotia.widgets.ToastUtil
import unnamed.ResourceUtils

class FlashDetailsDialogFragment : BaseDialogFragment<DialogFragmentFlashDetailsBinding>() {
    /**
     * Becomes true only after initView's first refreshView, so updateDetails re-renders only once
     * the binding exists.
     */
    private var viewReady = false
    /**
     * The last list given to setImageUrls; showImagePreview opens the gallery on it starting at
     * index 0.
     */
    private var imageUrls: List<String>? = null
    /**
     * Bound into the layout by initView; updateAddressText is the only place that flips it.
     */
    private val addressVisible = ObservableBoolean(false)
    private var deliveryInfo: GoodsDetailsInfo.DeliveryBean? = null
    private var defaultAddress: ShoppingAddressInfo? = null
    private var actionListener: ActionListener? = null
    private var viewListener: GoodsDetailsPresenter? = null
    /**
     * Read only by type 3 in refreshView, where 1 picks one confirm label and any other value
     * picks the other.
     */
    private var entryType = 0
    private var skuConfig: SkuInfoConfig? = null
    /**
     * When true, buildSkuConfig marks the values found in the current sku key as chosen;
     * refreshView forces it on for types 1, 2 and 5.
     */
    private var skuPreselected = false
    /**
     * Only applyActivityStock writes it, and only to true; increaseGoodsCount checks the purchase
     * limit for types 1 and 2 only while it is set.
     */
    private var hasStock = false
    /**
     * Reset to true at the start of each refreshView and cleared when stock is out or the activity
     * has ended; both confirm methods return at once while it is false.
     */
    private var canBuy = true
    /**
     * Types 3 and 4 send no analytics, report to actionListener and need a chosen SKU before the
     * quantity can change.
     */
    private var dialogType = 1
    private var flashSalesDetails: FlashSalesDetailsBean? = null
    /**
     * End time minus query time from the last type 3 render; increaseGoodsCount refuses to add
     * while it is zero or less.
     */
    private var countdownMillis: Long = 0

    /**
     * dialog is used with a safe call, so if it is not yet created no key listener is installed.
     */
    override fun initListener(context: Context) {
        dialog?.setOnKeyListener(CloseKeyListener())
    }

    /**
     * Checks the limits for the current type, then adds one to goodsCount and calls
     * dispatchAddress(null). It returns early, with no change and no dispatch, when the details
     * are null or a limit is hit.
     */
    fun increaseGoodsCount() {
        if (null == flashSalesDetails) return
        trackClick("PD_SPEC_QTY")
        when (dialogType) {
            1, 2 -> {
                // For types 1 and 2, a limitNum of -1 becomes a cap of 5. For example, with
                // limitNum -1 and goodsCount 5, the next tap shows the tip filled with 5 and
                // stops.
                val maxBuyCount = if (flashSalesDetails!!.activity.limitNum == -1) {
                    5
                } else {
                    flashSalesDetails!!.activity.limitNum
                }
                if (hasStock) { // 有货
                    // A limitNum of 0 skips the cap check here, so the count still goes up.
                    if (flashSalesDetails!!.activity.limitNum != 0) {
                        if (maxBuyCount <= flashSalesDetails!!.goodsCount) {
                            val tip = ResourceUtils.getString(2131886902)
                            ToastUtil.toast(String.format(tip, maxBuyCount))
                            return
                        }
                    }
                }
            }
            3, 4 -> {
                // Types 3 and 4 ignore taps until a full SKU has been chosen.
                if (null == flashSalesDetails!!.chooseSkuBean) {
                    return
                }
                // Type 4 caps the count by the SKU's inventory. With inventory 2 and goodsCount 2,
                // the tip shows 2 and nothing changes; inventory 0 gives the out-of-stock toast.
                if (dialogType == 4) {
                    if (flashSalesDetails!!.sku.inventory <= 0) {
                        ToastUtil.toast(2131887014)
                        return
                    } else {
                        if (flashSalesDetails!!.sku.inventory <= flashSalesDetails!!.goodsCount) {
                            val tip = ResourceUtils.getString(2131887024)
                            ToastUtil.toast(String.format(tip, flashSalesDetails!!.sku.inventory))
                            return
                        }
                    }
                } else {
                    // Type 3 first refuses once countdownMillis has run out, then applies the
                    // activity limit.
                    if (countdownMillis <= 0) {
                        ToastUtil.toast(2131887043)
                        return
                    } else {
                        // 判断活动购买限制, 0:不可购买, 非0:数字限制，-1:不限制
                        if (0 == flashSalesDetails!!.activity.limitNum) {
                            ToastUtil.toast(2131887014)
                            return
                        } else {
                            var maxBuyCount = flashSalesDetails!!.activity.limitNum
                            // An unlimited activity (-1) is capped by the activity's inventory
                            // instead. With inventory 10 and goodsCount 10, the tip shows 10.
                            if (flashSalesDetails!!.activity.limitNum == -1) {
                                maxBuyCount = flashSalesDetails!!.activity.inventory
                            }
                            if (maxBuyCount <= flashSalesDetails!!.goodsCount) {
                                val tip = ResourceUtils.getString(2131887024)
                                ToastUtil.toast(String.format(tip, maxBuyCount))
                                return
                            }
                        }
                    }
                }
            }
        }
        // The increase and decrease paths both pass a null address on to the listeners after
        // changing the count.
        flashSalesDetails!!.goodsCount = flashSalesDetails!!.goodsCount + 1
        dispatchAddress(null)
    }

    override fun getLayoutId(): Int =
        2131558558

    /**
     * Registration is guarded because EventBus throws when the same subscriber registers twice.
     * The "delivery" and "address" keys match those written by newInstance.
     */
    override fun initView(context: Context?, rootView: View?, attrs: AttributeSet?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        deliveryInfo = arguments?.getSerializable("delivery") as GoodsDetailsInfo.DeliveryBean?
        defaultAddress = arguments?.getSerializable("address") as ShoppingAddressInfo?
        refreshView()
        // Set after the first render, so later updateDetails calls re-render while earlier ones
        // only store data.
        viewReady = true
        updateAddressText()
        binding.setObservableFlag(addressVisible)
    }

    fun setActionListener(zc: ActionListener?) {
        actionListener = zc
    }

    /**
     * Set this before passing the details in: filterSkusByActivity and every branch of refreshView
     * read it.
     */
    fun setDialogType(n: Int) {
        dialogType = n
    }


    /**
     * 过滤掉没有活动的sku
     */
    private fun filterSkusByActivity() {
        // Runs on every details update, and only type 3 drops SKUs whose activityList is null or
        // empty. The removal is in place through the iterator, so the bean's own allSkus shrinks,
        // and markSkuStatuses later builds its map from what remains.
        if (dialogType == 3) {
            // 删除不支持活动的sku
            val it = flashSalesDetails!!.allSkus.iterator()
            while (it.hasNext()) {
                val allSkusBean = it.next()
                if (allSkusBean.activityList == null || allSkusBean.activityList.size <= 0) { // 不支持活动
                    it.remove()
                }
            }
            AppLogger.debug(" data!!.allSkus" + flashSalesDetails!!.allSkus.size)
        }
    }

    fun setSkuPreselected(u: Boolean) {
        skuPreselected = u
    }

    /**
     * Holds the config built by the last refreshView; it is null before the first render.
     */
    fun getSkuConfig(): SkuInfoConfig? = skuConfig

    /**
     * Re-renders everything from flashSalesDetails: bindings, tips, price label and button, stock,
     * images, and finally the spec selector.
     */
    fun refreshView() {
        if (null == flashSalesDetails) return
        // Reset first, so each render works out canBuy again from the current stock and time.
        canBuy = true
        binding.setDetailsBean(flashSalesDetails)
        binding.setStatus(dialogType)
        binding.setDialogFragment(this)
        //处理提示 菜单
        val models: List<String>? = flashSalesDetails!!.sku.tips
        // The tips list is shown only when the SKU has at least one tip; otherwise it is hidden
        // completely.
        if (null != models && models.isNotEmpty()) {
            binding.recyclerViewTips.visibility = View.VISIBLE
            binding.recyclerViewTips.adapter = BindingRecyclerAdapter<String>(activity, models, 2131558771)
            binding.recyclerViewTips.layoutManager = LinearLayoutManager(activity)
            binding.recyclerViewTips.isNestedScrollingEnabled = false
            binding.recyclerViewTips.isFocusableInTouchMode = false
        } else {
            binding.recyclerViewTips.visibility = View.GONE
        }
        when (dialogType) {
            1, 2, 5 -> {
                // Types 1, 2 and 5 always open with the current SKU's values preselected.
                skuPreselected = true
                if (flashSalesDetails != null) {
                    // flashStatus 1 uses the activity's price and stock, 2 to 4 use the SKU's, and
                    // 5 uses the activity price when it is positive; any other status leaves these
                    // views as they are.
                    when (flashSalesDetails!!.activity.flashStatus) {
                        1 -> {
                            binding.tvPriceLabel.setText(2131886885)
                            updateButtonText()
                            canBuy = true
                            applyActivityStock(flashSalesDetails!!.activity.inventoryStatus)
                            showStockStatus(flashSalesDetails!!.activity.inventoryStatus)
                            showPrice(flashSalesDetails!!.activity.activityPrice, flashSalesDetails!!.activity.listPrice)
                        }
                        2, 3, 4 -> {
                            binding.tvPriceLabel.setText(2131886887)
                            applySkuStock(flashSalesDetails!!.sku.inventoryStatus)
                            showStockStatus(flashSalesDetails!!.sku.inventoryStatus)
                            showPrice(flashSalesDetails!!.sku.salePrice, flashSalesDetails!!.sku.listPrice)
                        }
                        5 -> {
                            updateButtonText()
                            // Passing 0 shows out of stock and, through applyActivityStock, clears
                            // canBuy and sets the disabled backgrounds.
                            showStockStatus(0)
                            applyActivityStock(0)
                            var salePrice: Int? = flashSalesDetails!!.activity.activityPrice
                            var originalPrice: Int? = flashSalesDetails!!.activity.listPrice
                            // An activity price of 0 or less falls back to the SKU prices and the
                            // other label. For example, with activityPrice 0 the sale price and
                            // list price shown are the SKU's.
                            if (salePrice!! <= 0) {
                                binding.tvPriceLabel.setText(2131886887)
                                salePrice = flashSalesDetails!!.sku.salePrice
                                originalPrice = flashSalesDetails!!.sku.listPrice
                            } else {
                                binding.tvPriceLabel.setText(2131886885)
                            }
                            showPrice(salePrice!!, originalPrice!!)
                        }
                    }
                }
            }
            // Types 3 and 4 share the price label and text colour; type 4 then uses SKU prices and
            // stock, and type 3 uses activity prices and time.
            3, 4 -> {
                binding.btnConfirm.setTextColor(ResourceUtils.getColor(2131100348))
                binding.tvPriceLabel.setText(2131886887)
                if (dialogType == 4) {
                    binding.btnConfirm.setText(2131886601)
                    binding.tvPrice.setMoneyText(flashSalesDetails!!.sku.salePrice)
                    // The struck-through original price appears only when the list price is above
                    // the sale price.
                    binding.tvSalePrice.visibility = if (flashSalesDetails!!.sku.listPrice > flashSalesDetails!!.sku.salePrice) View.VISIBLE else View.GONE
                    if (flashSalesDetails!!.sku.inventory <= 0) {
                        canBuy = false
                        binding.btnConfirm.setBackgroundResource(2131231983)
                    } else {
                        canBuy = true
                        binding.btnConfirm.setBackgroundResource(2131231908)
                    }
                } else {
                    binding.tvPrice.setTextColor(ResourceUtils.getColor(2131100084))
                    binding.tvPriceLabel.setTextColor(ResourceUtils.getColor(2131100084))
                    binding.tvPriceLabel.setText(2131886886)
                    binding.tvPrice.setMoneyText(flashSalesDetails!!.activity.activityPrice)
                    // The countdown is worked out from the bean's queryTime rather than the device
                    // clock. For example, an end time 30 minutes after the query time gives
                    // 1,800,000 ms.
                    val endTime: Long = DateTimeUtils.toMillis(flashSalesDetails!!.activity.endTime) // 活动结束时间
                    val nowTime: Long = DateTimeUtils.toMillis(flashSalesDetails!!.activity.queryTime)
                    val groupTime = endTime - nowTime
                    countdownMillis = groupTime
                    AppLogger.debug("groupTime" + groupTime)
                    // Clears checkStatus on the allSkus entry whose skuId matches the current SKU.
                    resetSkuChecks(true)
                    // Buying is blocked when the activity has ended or has no inventory left; only
                    // a live activity with stock gets the enabled background.
                    if (groupTime <= 0) {
                        canBuy = false
                        binding.btnConfirm.setBackgroundResource(2131231983)
                    } else {
                        if (flashSalesDetails!!.activity.inventory <= 0) {
                            canBuy = false
                            binding.btnConfirm.setBackgroundResource(2131231983)
                        } else {
                            canBuy = true
                            binding.btnConfirm.setBackgroundResource(2131232025)
                        }
                    }
                    if (entryType == 1) {
                        binding.btnConfirm.setText(2131887082)
                    } else {
                        binding.btnConfirm.setText(2131887666)
                    }
                }
            }
        }
        // Order matters: skuConfig must exist before markSkuStatuses fills its lookup map and
        // marks values, and setupSpecList needs both.
        setImageUrls(flashSalesDetails?.sku?.images)
        skuConfig = buildSkuConfig(flashSalesDetails)
        markSkuStatuses()
        setupSpecList(binding, skuConfig!!, flashSalesDetails)
    }

    /**
     * Stores the bean and filters it without re-rendering; use updateDetails when the view is
     * already shown.
     */
    fun setFlashSalesDetails(data: FlashSalesDetailsBean?) {
        flashSalesDetails = data
        filterSkusByActivity()
    }


    /**
     * Lowers goodsCount by one but never below 1; at 1 it returns without dispatching. For types 3
     * and 4 it does nothing until a SKU is chosen. With null details it still dispatches.
     */
    fun decreaseGoodsCount() {
        trackClick("PD_SPEC_QTY")
        when (dialogType) {
            3, 4 -> if (null == flashSalesDetails?.chooseSkuBean) {
                return
            }
        }
        if (flashSalesDetails != null) {
            if (flashSalesDetails!!.goodsCount == 1) {
                return
            }
            flashSalesDetails!!.goodsCount = flashSalesDetails!!.goodsCount - 1
        }
        dispatchAddress(null)
    }

    /**
     * Records the close event before dismissing; for types 3 and 4 trackClick sends nothing.
     */
    fun closeDialog() {
        trackClick("SPEC_Close")
        dismiss()
    }

    /**
     * Builds one ItemSkuAdapter per spec, in spec order, so adapter i matches spec row i in
     * setupSpecList. With preselection on, the current sku key is split on "|" and the part after
     * ":" in each entry is compared with each value's pvid. For example, key "10:101|20:205"
     * selects the values with pvid 101 and 205.
     */
    private fun buildSkuConfig(data: FlashSalesDetailsBean?): SkuInfoConfig {
        val map = SkuInfoConfig()
        if (null != data) {
            val skuKey = data.sku.key
            // dropLastWhile removes the empty piece that a trailing "|" would leave.
            val pvids = Regex("\\|").split(skuKey, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (null != data.specs) {
                var sortKey = 0
                for (specsBean in data.specs) {
                    val valuesBeans = specsBean.values
                    var flashChoose: GoodsDetailsInfo.SpecsBean.ValuesBean? = null
                    // pid and sortKey are written onto the values only in this branch; the click
                    // handler later sorts by sortKey.
                    if (skuPreselected) {
                        for (bean in valuesBeans) {
                            bean.pid = specsBean.pid
                            bean.sortKey = sortKey
                            for (pvid_price in pvids) {
                                if (Regex(":").split(pvid_price, 0)[1] == bean.pvid.toString()) {
                                    flashChoose = bean
                                    // Every matching value gets status 1, but if more than one
                                    // matches in a spec, only the last becomes the adapter's
                                    // selected value.
                                    bean.status = 1
                                }
                            }
                        }
                    }
                    val adapterItem = ItemSkuAdapter(valuesBeans, dialogType)
                    adapterItem.setValueList(valuesBeans)
                    if (null != flashChoose) {
                        adapterItem.setSelectedValue(flashChoose)
                    }
                    map.skuAdapterList.add(adapterItem)
                    sortKey++
                }
            }
        }
        return map
    }

    /**
     * Binds each spec row to its adapter from b. A tag click toggles the value, rebuilds
     * selectSkuList, works out every value's status again from skuActivityChooseMap, and reports
     * the SKU to actionListener once every spec has a choice.
     */
    private fun setupSpecList(headGoodsOverviewBinding: DialogFragmentFlashDetailsBinding, b: SkuInfoConfig?, goodsDetailsInfo: FlashSalesDetailsBean?) {
        if (b == null) return
        // Adds strike-through to the original-price text while keeping its other paint flags.
        binding.tvSalePrice.paint.flags = binding.tvSalePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        if (null != goodsDetailsInfo) {
            val adapter = BindingRecyclerAdapter(ResourceUtils.getContext(),
                    goodsDetailsInfo.specs, 2131558774)
            headGoodsOverviewBinding.recyclerViewOverview.adapter = adapter
            val manager = LinearLayoutManager(headGoodsOverviewBinding.recyclerViewOverview.context)
            headGoodsOverviewBinding.recyclerViewOverview.isNestedScrollingEnabled = false
            headGoodsOverviewBinding.recyclerViewOverview.isFocusableInTouchMode = false
            headGoodsOverviewBinding.recyclerViewOverview.layoutManager = manager
            adapter.setItemBinder(object : ItemBinder<GoodsDetailsInfo.SpecsBean, SpecsItemBindingBase> {
                override fun bind(binding: SpecsItemBindingBase,
                                    i: Int, i1: Int, c: GoodsDetailsInfo.SpecsBean) {
                    val skuAdapter = b.skuAdapterList[i]
                    binding.tagSku.adapter = skuAdapter
                    binding.tagSku.setOnTagClickListener { view, position, parent ->
                        val adapter = binding.tagSku.adapter as ItemSkuAdapter
                        //获取当前的sku
                        val bean = adapter.getItem(position) as GoodsDetailsInfo.SpecsBean.ValuesBean
                        // The clicked value flips between 0 and chosen (1). Any other status,
                        // including 2, counts as chosen, so the click clears the selection. Other
                        // values in the same spec go back to 0 unless they are 2.
                        for (bean1 in c.values) {
                            if (bean1 == bean) {
                                if (bean1.status == 0) {
                                    bean1.status = 1
                                    //刷新当前sku
                                    adapter.setSelectedValue(bean1)
                                } else {
                                    bean1.status = 0
                                    adapter.setSelectedValue(null)
                                }
                            } else {
                                bean1.status = if (bean1.status == 2) 2 else 0
                            }
                        }
                        // Rebuilt from the adapters in spec order, so it holds at most one value
                        // per spec.
                        b.selectSkuList.clear()
                        for (o in b.skuAdapterList) {
                            val bean1 = o.getSelectedValue()
                            if (bean1 != null) b.selectSkuList.add(bean1)
                        }
                        for (o in b.skuAdapterList) {
                            val valuesBeans = o.getValueList()
                            for (bean1 in valuesBeans) {
                                // Single-value check: a pvid missing from the map is unavailable
                                // (2). The selected value stays 1. Types other than 3 and 4 ignore
                                // stock, and types 3 and 4 mark zero inventory as 2.
                                val skuInfo = b.skuActivityChooseMap[bean1.pvid.toString()]
                                // 判断单规格是否有库存
                                if (null == skuInfo) {
                                    bean1.status = 2
                                } else if (bean1 == o.getSelectedValue()) {
                                    bean1.status = 1
                                } else if (dialogType != 3 && dialogType != 4) {
                                    bean1.status = 0
                                } else if (skuInfo.inventory <= 0) {
                                    bean1.status = 2
                                } else {
                                    bean1.status = 0
                                }
                                /*********************************** 判断组合的库存 ***********************************/
                                // 先把当前选择的sku加上
                                val chooses: ArrayList<GoodsDetailsInfo.SpecsBean.ValuesBean> = arrayListOf()
                                chooses.add(bean1)
                                chooses.addAll(b.selectSkuList)
                                // 按sortKey进行一个重新的排序
                                SkuMapUtils.sortValuesBySortKey(chooses)
                                SkuMapUtils.removeDuplicatePids(chooses)
                                val sb = StringBuilder()
                                for (valuesBean in chooses) {
                                    sb.append(valuesBean.pvid.toString() + ";")
                                }
                                // chooses always holds at least the candidate, so there is always
                                // a trailing ";" to cut off.
                                val key = sb.substring(0, sb.length - 1)
                                val sku = b.skuActivityChooseMap[key]
                                if (null != sku) {
                                    if (dialogType != 3 && dialogType != 4) {
                                        bean1.status = if (bean1.status == 1) 1 else 0
                                    } else if (sku.inventory <= 0) {
                                        bean1.status = 2
                                    } else {
                                        bean1.status = if (bean1.status == 1) 1 else 0
                                    }
                                } else {
                                    bean1.status = 2
                                }
                            }
                            // Each spec's tags are redrawn after all of its values have been
                            // updated.
                            o.notifyDataChanged()
                        }
                        //判断是否选择完毕
                        if (b.skuAdapterList.size == b.selectSkuList.size) {
                            //获取key
                            val sb = StringBuilder()
                            val sb2 = StringBuilder()
                            for (bean1 in b.selectSkuList) {
                                sb.append(bean1.pvid.toString() + ";")
                                sb2.append(bean1.value.toString() + ",")
                            }
                            // The full key is built in selectSkuList order, that is spec order,
                            // and the SKU is reported only if that combination exists in the map.
                            val key = sb.substring(0, sb.length - 1)
                            val sku = b.skuActivityChooseMap[key]
                            if (null != sku) {
                                actionListener?.onSkuSelected(dialogType, sku)
                            }
                        }
                        true
                    }
                    binding.tagSku.isFocusable = false
                }
            })
        }
    }

    override fun initData(context: Context) {}


    /**
     * Fills skuActivityChooseMap from allSkus, then only ever downgrades values to 2. Any type
     * marks a pvid with no entry as 2. Types 3 and 4 also mark zero inventory as 2, and type 3
     * also needs a first activity with activityType 5. A value preselected by buildSkuConfig can
     * therefore end up as 2.
     */
    private fun markSkuStatuses() {
        if (flashSalesDetails?.allSkus == null) return
        skuConfig?.skuActivityChooseMap?.putAll(SkuMapUtils.buildFlashSkuMap(flashSalesDetails?.allSkus))
        for (adapterItem in skuConfig!!.skuAdapterList) {
            val valuesBeans = adapterItem.getValueList()
            for (bean in valuesBeans) {
                val skuInfo = skuConfig!!.skuActivityChooseMap[bean.pvid.toString()]
                if (dialogType == 3 || dialogType == 4) {
                    if (null != skuInfo && skuInfo.inventory <= 0) {
                        bean.status = 2
                    }
                    // 添加活动参加限制
                    if (dialogType == 3) {
                        val activityList = skuInfo?.activityList
                        if (activityList != null && activityList.size > 0) { // 支持活动
                            val activityInfo = activityList[0]
                            if (activityInfo == null || activityInfo.activityType != 5) {
                                bean.status = 2
                            }
                        } else {
                            bean.status = 2
                        }
                    }
                }
                if (skuInfo == null) {
                    bean.status = 2
                }
            }
        }
    }

    /**
     * Does nothing without images; the gallery always opens at the first image.
     */
    fun showImagePreview() {
        if (imageUrls == null || imageUrls!!.isEmpty()) return
        AppRouter.openImageGalleryTypeOne(activity, imageUrls!!, 0, true)
    }

    /**
     * Types 3 and 4 send no analytics; onResume follows the same rule for the screen name.
     */
    fun trackClick(event: String) {
        if (dialogType != 3 && dialogType != 4) {
            GoogleAnalyticsManager.getInstance().sendClickEvent(event)
        }
    }

    /**
     * Sets button backgrounds from the activity's stock flag, including the secondary button for
     * type 5. Stock above 0 sets hasStock; 0 or less clears canBuy.
     */
    fun applyActivityStock(inventoryStatus: Int) {
        AppLogger.debug("dialogType=====>" + dialogType)
        if (inventoryStatus > 0) { // 有货
            hasStock = true
            if (dialogType == 5) {
                binding.btnSecondary.setBackgroundResource(2131232057)
            }
            if (dialogType == 1) {
                binding.btnConfirm.setBackgroundResource(2131232057)
            } else {
                binding.btnConfirm.setBackgroundResource(2131231904)
            }
        } else {
            canBuy = false
            binding.btnConfirm.setBackgroundResource(2131232015)
            if (dialogType == 5) {
                binding.btnSecondary.setBackgroundResource(2131232015)
            }
        }
    }

    /**
     * Does the same for the SKU's stock, except that it never touches hasStock, and it also sets
     * the confirm text: one label for type 1, another for every other type.
     */
    fun applySkuStock(inventoryStatus: Int) {
        AppLogger.debug("dialogType=====>" + dialogType)
        if (inventoryStatus > 0) {
            if (dialogType == 5) {
                binding.btnSecondary.setBackgroundResource(2131232057)
            }
            if (dialogType == 1) {
                binding.btnConfirm.setBackgroundResource(2131232057)
            } else {
                binding.btnConfirm.setBackgroundResource(2131231904)
            }
        } else {
            canBuy = false
            if (dialogType == 5) {
                binding.btnSecondary.setBackgroundResource(2131232015)
            }
            binding.btnConfirm.setBackgroundResource(2131232015)
        }
        if (dialogType == 1) {
            binding.btnConfirm.setText(2131886492)
            binding.btnConfirm.setTextColor(ResourceUtils.getColor(2131100348))
        } else {
            binding.btnConfirm.setText(2131886601)
            binding.btnConfirm.setTextColor(ResourceUtils.getColor(2131100348))
        }
    }

    /**
     * Types 3 and 4 are not handled here; refreshView sets their button text directly.
     */
    fun updateButtonText() {
        when (dialogType) {
            1 -> {
                binding.btnConfirm.setText(2131886492)
                binding.btnConfirm.setTextColor(ResourceUtils.getColor(2131100348))
            }
            2, 5 -> {
                binding.btnConfirm.setText(2131887023)
                binding.btnConfirm.setTextColor(ResourceUtils.getColor(2131100348))
            }
        }
    }

    fun getActionListener(): ActionListener? = actionListener


    /**
     * Does the same as setActionListener, but does not accept null.
     */
    fun registerActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    fun setEntryType(o: Int) {
        entryType = o
    }

    /**
     * Delivered on the main thread, so the listeners can update views at once; the chosen address
     * is converted to ShoppingAddressInfo first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseAddressInfoEvent(event: ChooseAddressItemEvent) {
        dispatchAddress(ShoppingAddressInfo.translateFromAddressModule(event.addressBean))
    }

    /**
     * Pairs with the registration in initView so the destroyed fragment gets no more address
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (dialogType != 3 && dialogType != 4) {
            GoogleAnalyticsManager.getInstance().sendScreenName("PD_SPEC_Win")
        }
    }


    /**
     * Same as setFlashSalesDetails, but also re-renders once initView has run.
     */
    fun updateDetails(data: FlashSalesDetailsBean?) {
        flashSalesDetails = data
        filterSkusByActivity()
        if (viewReady) {
            refreshView()
        }
    }

    /**
     * Replaces both values and recomputes whether the address row is shown.
     */
    fun updateAddressInfo(deliveryInfo: GoodsDetailsInfo.DeliveryBean?, defaultShoppingAddressInfo: ShoppingAddressInfo?) {
        this.deliveryInfo = deliveryInfo
        defaultAddress = defaultShoppingAddressInfo
        updateAddressText()
    }

    fun getDialogType(): Int = dialogType

    fun openAddressList() {
        AppRouter.openAddressList(activity, true)
    }

    /**
     * Ignored while canBuy is false; otherwise it goes to viewListener for every type.
     */
    fun confirmAddToCart() {
        if (!canBuy) return
        trackClick("SPEC_AddCart")
        viewListener?.onConfirm(dialogType)
    }

    fun setAddressListener(value: FlashSalesView?) {
        addressListener = value
    }

    fun setViewListener(viewListener: GoodsDetailsPresenter) {
        this.viewListener = viewListener
    }

    /**
     * The row is shown only when the address has a non-empty area and area-name list and the
     * delivery info is non-empty; the text is the address, then ", ", then the area.
     */
    private fun updateAddressText() {
        if (defaultAddress == null || defaultAddress!!.getAreaFromList().isNullOrEmpty() ||
                defaultAddress!!.areaNameList.isNullOrEmpty() ||
                deliveryInfo == null || deliveryInfo!!.info.isNullOrEmpty()) {
            addressVisible.set(false)
        } else {
            addressVisible.set(true)
            binding.tvReceiveAddress.text = defaultAddress?.address + ", " + defaultAddress?.getAreaFromList()
        }
    }

    /**
     * Both listeners may be null; the second argument is always null here.
     */
    fun dispatchAddress(addressInfo: ShoppingAddressInfo?) {
        addressListener?.showAddressAndGoods(addressInfo, null)
        viewListener?.onAddressSelected(addressInfo, null)
    }

    /**
     * Sends the confirm by type: 1 goes to viewListener.onConfirm, 2 and 5 go to
     * viewListener.onAddToCartClicked, and 3 and 4 go to actionListener.onConfirm. It is ignored
     * while canBuy is false.
     */
    fun confirmBuyNow() {
        if (!canBuy) return
        when (dialogType) {
            1 -> {
                trackClick("SPEC_AddCart")
                viewListener?.onConfirm(dialogType)
            }
            2, 5 -> {
                trackClick("SPEC_BuyNow")
                viewListener?.onAddToCartClicked(dialogType)
            }
            3, 4 -> actionListener?.onConfirm(dialogType)
        }
    }

    /**
     * 设置图片
     */
    fun setImageUrls(imageUrls: List<String>?) {
        // The thumbnail shows only with at least one URL, but the list is stored either way, so an
        // empty list leaves the preview doing nothing.
        if (imageUrls != null && imageUrls.isNotEmpty()) {
            binding.llAvatar.visibility = View.VISIBLE
            ImageLoadUtils.loadThumbnailImage(binding.ivAvatar, imageUrls[0])
        }
        this.imageUrls = imageUrls
    }

    /**
     * Called with true by type 3's refreshView; it clears checkStatus only on the allSkus entry
     * whose skuId equals the current SKU's.
     */
    private fun resetSkuChecks(isEndTime: Boolean) {
        if (null == flashSalesDetails) return
        val sks = flashSalesDetails!!.allSkus
        if (sks != null) {
            for (sku in sks) {
                //取当前选择的sku
                if (isEndTime && flashSalesDetails!!.sku != null && flashSalesDetails!!.sku.skuId == sku.skuId) {
                    sku.checkStatus = false
                }
            }
        }
    }

    /**
     * The original price is hidden unless it is higher than the shown price. For example, 9900
     * against 12900 shows it, and 9900 against 9900 hides it.
     */
    fun showPrice(price: Int, listPrice: Int) {
        binding.tvPrice.setMoneyText(price)
        binding.tvSalePrice.visibility = if (listPrice <= price) View.GONE else View.VISIBLE
    }

    fun showStockStatus(inventoryStatus: Int) {
        binding.tvInventoryStatus.setInventoryStatusText(inventoryStatus)
    }

    /**
     * Set through setAddressListener; dispatchAddress uses it with a safe call.
     */
    private var addressListener: FlashSalesView? = null

    companion object Factory {
        /**
         * The bundle keys must match the ones initView reads; either value may be null.
         */
        fun newInstance(delivery: GoodsDetailsInfo.DeliveryBean?, address: ShoppingAddressInfo?): FlashDetailsDialogFragment {
            val args = Bundle()
            args.putSerializable("delivery", delivery)
            args.putSerializable("address", address)
            val fragment = FlashDetailsDialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
