/*
 * Shows the shopping cart as a list of stores, each store row holding its own nested goods list
 * and delivery-fee list. The refresh view asks the view model for cart data, and the load callback
 * decides whether the checkout bar shows and passes the stores into the list. Every successful
 * load then asks the view model for postage, which comes back through onPostageInfo. Edit mode
 * flips flags on each goods item and animates the checkout bar. Checkout collects the selected
 * items and asks for an order preview, which opens through onOrderPreDetails; event-bus events
 * force a pull refresh.
 */
package com.elrotia.lite.part.order.activity

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.lite.R
import com.elrotia.lite.base.BaseRefreshViewLayout
import com.elrotia.lite.bean.GoodsInfo
import com.elrotia.lite.bean.OrderPreDetailsBean
import com.elrotia.lite.bean.PostageInfo
import com.elrotia.lite.bean.ShoppingCartBean
import com.elrotia.lite.bean.ShoppingGoodsNetBean
import com.elrotia.lite.bean.StoresBean
import com.elrotia.lite.manager.AccountManager
import com.elrotia.lite.manager.GuideManager
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity
import com.elrotia.lite.part.order.viewModel.ShoppingCartViewModel
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityShoppingCartBindingImpl
import unnamed.AppRouter
import unnamed.BindingRecyclerAdapter
import unnamed.BindingAdapters
import unnamed.ItemBinder
import unnamed.ShoppingCartItemBinding
import unnamed.StoreItemBinding
import unnamed.ListDataSource
import io.reactivex.Observable
import unnamed.OnListItemClickListener
import unnamed.PayNowEvent
import unnamed.RecyclerCallback
import unnamed.ResourceUtils
import unnamed.ShoppingCartView
import unnamed.SwitchCountryEvent
import unnamed.ToolbarUtils
import com.elrotia.widgets.ToastUtil
import unnamed.AppViewUtils

@CreateViewModel(ShoppingCartViewModel::class)
class ShoppingCartActivity : BaseMVVMActivity<ShoppingCartViewModel, ActivityShoppingCartBindingImpl>(), ShoppingCartView,
    OnListItemClickListener<GoodsInfo> {

    /**
     * Each toggleEditMode call replaces these with a newly inflated animator for the matching
     * mode.
     */
    private var normalModeAnimator: Animator? = null
    private var editModeAnimator: Animator? = null
    private lateinit var singleTypeBindingAdapter: BindingRecyclerAdapter<StoresBean>
    /**
     * Shared summary row bound to the layout as goodsInfo, so its edit flag and country symbol
     * drive the checkout bar.
     */
    var summaryItem: GoodsInfo? = null
        private set

    override fun getLayoutId(): Int = R.layout.activity_shopping_cart

    override fun isStatusBarEnabled(): Boolean = false

    override fun isRegisterEvent(): Boolean = true

    override fun initView() {
        super.initView()

        ToolbarUtils.setupDefault(binding.menuActionbar, this)

        // Starts with no data; stores arrive later through the refresh view's onNetSuccess.
        singleTypeBindingAdapter = BindingRecyclerAdapter<StoresBean>(this, null, R.layout.item_shopping_cart_goods)
        singleTypeBindingAdapter.itemBinder = object : ItemBinder<StoresBean, StoreItemBinding> {
            override fun bind(binding: StoreItemBinding, functionId: Int, position: Int, data: StoresBean) {
                // A new goods adapter is built on every bind of a store row, so recycled rows
                // always show the current store's items.
                val goodsAdapter = BindingRecyclerAdapter<GoodsInfo>(this@ShoppingCartActivity, data.items, R.layout.item_shopping_cart)
                // The view model computes the store subtotal and passes it to the money formatter.
                BindingAdapters.setMoneyText(binding.tvValueAdd, viewModel.calculateStoreTotal(data))
                binding.cbStore.adapter = goodsAdapter
                // Taps on goods rows go to onItemClick, which opens the goods detail screen.
                goodsAdapter.itemClickListener = this@ShoppingCartActivity
                binding.cbStore.layoutManager = LinearLayoutManager(this@ShoppingCartActivity)

                // delivery info list
                val deliveryTagAdapter = BindingRecyclerAdapter(this@ShoppingCartActivity, data.delivery.info, R.layout.item_shopping_fee_details)
                // The delivery info of each store is shown through vTopDivider with its own
                // adapter.
                binding.vTopDivider.adapter = deliveryTagAdapter
                binding.vTopDivider.layoutManager = LinearLayoutManager(this@ShoppingCartActivity)

                goodsAdapter.itemBinder = object : ItemBinder<GoodsInfo, ShoppingCartItemBinding> {
                    override fun bind(binding: ShoppingCartItemBinding, functionId: Int, position: Int, data: GoodsInfo) {
                        // goods rows need no extra binding
                    }
                }
            }
        }

        singleTypeBindingAdapter.itemClickListener = this

        // The adapter must be attached before loadData so that loaded stores have somewhere to go.
        binding.refreshView.setAdapter(singleTypeBindingAdapter)
        binding.refreshView.setRefreshRecyclerNetConfig(object : ListDataSource {
            override fun getData(map: MutableMap<String, Any>, page: Int): Observable<*> {
                // The request parameters are built from the adapter and the page number.
                return viewModel.getGoodsInfoList(AppViewUtils.buildGoodsListParams(singleTypeBindingAdapter, page))
            }
        })
        binding.refreshView.setIsDatObject(true)
        // Load-more is off, so each refresh replaces the whole cart in one request.
        binding.refreshView.setRefreshAndLoadMoreEnabled(true, false)
        binding.refreshView.setEmptyMsg(ResourceUtils.getString(R.string.empty_msg_shopping_cart))
        binding.refreshView.setEmptyRes(R.drawable.lite_cart_empty)
        binding.refreshView.setRootViewBackgroundRes(R.color.background_F3F3F5)
        binding.refreshView.loadData()

        // This is created before any load result arrives, because onLoadSuccess dereferences it to
        // bind the summary row.
        summaryItem = GoodsInfo()

        binding.refreshView.setRefreshRecyclerLoadStatusListener(object : RecyclerCallback<ShoppingCartBean>() {
            override fun onEmpty(currentLoadStatus: Int) {
                super.onEmpty(currentLoadStatus)

                // Only these load statuses hide the checkout bar; failures or empty results under
                // any other status leave it as it was.
                if (currentLoadStatus == 1 || currentLoadStatus == 2 || currentLoadStatus == 6) {
                    binding.checkoutLayout.visibility = View.GONE
                }
            }

            override fun onLoadFailed(msg: String?, code: Int, currentLoadStatus: Int) {
                super.onLoadFailed(msg, code, currentLoadStatus)

                if (currentLoadStatus == 1 || currentLoadStatus == 2 || currentLoadStatus == 6) {
                    binding.checkoutLayout.visibility = View.GONE
                }
            }

            override fun onLoadSuccess(data: ShoppingCartBean, currentLoadStatus: Int) {
                if (currentLoadStatus == 1) {
                    // The layout receives the activity reference only on load status 1.
                    binding.activity = this@ShoppingCartActivity
                }

                if (currentLoadStatus == 1 || currentLoadStatus == 2 || currentLoadStatus == 6) {
                    summaryItem?.setCountrySymbol(AccountManager.getInstance().countrySymbol)
                    summaryItem?.isShowDeleteOrEditor = false
                    binding.goodsInfo = summaryItem
                    binding.settleButton.setBackgroundResource(R.drawable.lite_bg_checkout_button)
                    binding.feeLayout.visibility = View.VISIBLE

                    // The bar may have been hidden by an earlier empty or failed load, or by a
                    // country switch, so it is shown again here.
                    if (binding.checkoutLayout.visibility == View.GONE) {
                        binding.checkoutLayout.visibility = View.VISIBLE
                    }

                    // An empty store list counts as an empty cart even after a successful load, so
                    // the checkout bar shown just above is hidden again.
                    if (data.stores == null || data.stores.size == 0) {
                        binding.refreshView.onNetEmpty()
                        binding.checkoutLayout.visibility = View.GONE
                    } else
                        binding.refreshView.onNetSuccess(data.stores)
                } else {
                    // Under other statuses an empty result is ignored, so the list keeps its
                    // current rows.
                    if (data.stores != null && data.stores.size != 0)
                        binding.refreshView.onNetSuccess(data.stores)
                }

                // Postage is recalculated after every successful load, whatever the status.
                viewModel.calculatePostage(singleTypeBindingAdapter)
            }
        })

        // The settle button carries the guide layout id as its tag before it is passed to the
        // guide manager.
        binding.settleButton.tag = R.layout.layout_guide_check_out

        GuideManager.getInstance().showShoppingCartActivityGuide(this, binding.settleButton)
    }

    /**
     * The argument is the current edit state. For example, false puts the summary into edit mode,
     * flips each item's checkbox/delete flag and plays the normal_mode animator. Returns early
     * when no stores are loaded.
     */
    fun toggleEditMode(isShowDeleteOrEditor: Boolean) {
        if (singleTypeBindingAdapter.isDataEmpty) return
        summaryItem?.setShowDeleteOrEditor(!isShowDeleteOrEditor)
        for (store in singleTypeBindingAdapter.items) {
            for (item in store.items) {
                item.isShowCheckBoxOrDelete = !item.isShowCheckBoxOrDelete
            }
        }
        // A single refresh redraws every store row, which rebinds the nested goods adapters with
        // the flipped flags.
        singleTypeBindingAdapter.refresh()

        if (!isShowDeleteOrEditor) {
            normalModeAnimator = AnimatorInflater.loadAnimator(this, R.animator.normal_mode)
            normalModeAnimator?.setTarget(binding.checkoutLayout)
            normalModeAnimator?.start()
            // The listener is attached after start, but it still receives the end of the animation
            // and then toggles the bar's visibility.
            attachBottomBarToggle(normalModeAnimator)
        } else {
            editModeAnimator = AnimatorInflater.loadAnimator(this, R.animator.edit_mode)
            editModeAnimator?.setTarget(binding.checkoutLayout)
            editModeAnimator?.start()
            attachBottomBarToggle(editModeAnimator)
        }
    }

    /**
     * Only items with skuStatus 1 that are checked are collected, across all stores. If none
     * match, a toast is shown and no request is made.
     */
    fun checkoutSelected() {
        val selectedGoods = ArrayList<GoodsInfo>()
        singleTypeBindingAdapter.items.forEach { store ->
            store.items.forEach {
                if (it.skuStatus == 1 && it.isChecked()) {
                    selectedGoods.add(it)
                }
            }
        }

        if (selectedGoods.size == 0) {
            ToastUtil.toast("Please choose a item.")
        } else {
            viewModel.loadOrderPreview(selectedGoods)
        }
    }


    fun refreshPostageSummary(stores: List<StoresBean>) {
        for (info in stores) {
            for (item in info.items) {
                if (item.skuStatus == 1) {
                    if (item.isChecked()) {
                        val unitPrice = item.getSalePrice()
                        val qty = item.count
                    }
                }
            }
        }
        if (binding.postageInfo == null) return
        val postageInfo = binding.postageInfo
        val fee = postageInfo!!.fee
    }

    /**
     * Stores the postage on the binding and shows the fee row before the summary reads the current
     * stores.
     */
    override fun onPostageInfo(info: PostageInfo) {
        binding.postageInfo = info
        binding.feeLayout.visibility = View.VISIBLE
        val currentStores = singleTypeBindingAdapter.items
        refreshPostageSummary(currentStores)
    }

    /**
     * Passes the listing, sku, title and prices of the tapped item to the detail screen.
     */
    override fun onItemClick(position: Int, itemData: GoodsInfo) {
        CommonGoodsDetailsActivity.start(this, itemData.listingId, itemData.skuId, itemData.title, itemData.getSalePrice(), itemData.maxListPrice, itemData.image)
    }

    fun getRefreshLayout(): BaseRefreshViewLayout<*> = binding.refreshView

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayNowStatusEvent(event: PayNowEvent) {
        // A pay-now event reloads the cart so its contents match the server.
        binding.refreshView.onPullRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchCountryEvent(event: SwitchCountryEvent) {
        // The fee and checkout rows stay hidden until the reload after the country switch succeeds
        // and shows them again.
        binding.feeLayout.visibility = View.GONE
        binding.checkoutLayout.visibility = View.GONE
        binding.refreshView.onPullRefresh()
    }

    override fun onCheckNone(checkNone: Boolean) {
        // Creates an empty PostageInfo when none exists, so the fee can always be set to zero when
        // nothing is checked.
        if (binding.postageInfo == null) binding.postageInfo = PostageInfo()
        val info = binding.postageInfo
        info?.setFee(0)
    }

    override fun onOrderPreDetails(orderPreDetailsBean: OrderPreDetailsBean, orderDetailsInfo: ArrayList<ShoppingGoodsNetBean>) {
        // Opens the order preview with mode 1, the selected goods and the preview details.
        AppRouter.openOrderPreDetail(this, 1, orderDetailsInfo, orderPreDetailsBean)
    }

    fun attachBottomBarToggle(anim: Animator?) {
        anim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // Each animation end flips the bar's visibility, so two toggles in a row return it
                // to where it started.
                binding.checkoutLayout.visibility = if(binding.checkoutLayout.visibility == View.GONE)  View.VISIBLE else  View.GONE
            }
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
        })
    }
}
