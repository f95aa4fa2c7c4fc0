/*
 * Shows one product: gallery, price, specs, stock, delivery, promotions, reviews, store and
 * recommendations. start and launch pass a DetailsIntentParamsBean in the intent; initView shows
 * its preview data and asks the view model for full details. DetailsStateObserver handles the
 * result and starts the follow-up loads. Inventory results choose how delivery is shown, which can
 * fetch the "delivery" CDN cache and fill its template in applyDeliveryInfo. Scroll callbacks fade
 * the title bar, keep the tab in step and lazy-load recommendations. The spec dialog, held only
 * weakly, and the page share state through the view model's LiveData fields.
 */
package com.elrotia.lite.part.goodsdetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.data.cache.CdnCacheViewModel
import com.elrotia.data.cache.CdnDeliveryInfoBean
import com.elrotia.data.db.entity.CdnCacheEntity
import com.elrotia.data.gxbean.details.DetailsIntentParamsBean
import com.elrotia.data.gxbean.details.DetailsSkuImageBannerViewBean
import com.elrotia.data.module.address.event.ChooseAddressItemEvent
import com.elrotia.data.viewmodel.CommonRequestViewModel
import com.elrotia.lite.R
import com.elrotia.lite.bean.PerFeeShareBean
import com.elrotia.lite.bean.ShoppingAddressInfo
import com.elrotia.lite.manager.AccountManager
import com.elrotia.lite.manager.GoogleAnalyticsManager
import com.elrotia.lite.manager.ShareLoginManager
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecListViewBean
import com.elrotia.lite.part.goodsdetails.dialog.DetailsSpecListSelectDialogFragment
import com.elrotia.lite.part.goodsdetails.viewmodel.CommonGoodsDetailsViewModel
import com.elrotia.lite.part.goodsdetails.widgets.DetailsNavigateView
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.getScreenHeight
import com.elrotia.widgets.nestedscrolling.ConsecutiveScrollerLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityCommonGoodsDetailsBinding
import unnamed.AppRouter
import unnamed.CountryManager
import unnamed.DeliveryTemplateParser
import unnamed.FragmentFactory
import unnamed.LoginStateEvent
import unnamed.AppLogger
import unnamed.RefreshLoadHelper
import unnamed.ResourceState
import unnamed.ResponseObserver
import com.elrotia.base.mvvm.state.ResultState
import com.elrotia.lite.part.goodsdetails.bean.GoodsDetailsInfoNetBean
import androidx.lifecycle.Observer
import unnamed.parseState

@Route(path = "/app/goodsDetails")
class CommonGoodsDetailsActivity :
    BaseGoodsDetailsActivity<CommonGoodsDetailsViewModel, ActivityCommonGoodsDetailsBinding>() {

    /**
     * Handles each details load result. On success it stores the bean and starts the address or
     * inventory, image, description, comment, voucher and store updates. On error it shows the
     * message.
     */
    class DetailsStateObserver(private val activity: CommonGoodsDetailsActivity) : Observer<ResultState<GoodsDetailsInfoNetBean>> {
        override fun onChanged(state: ResultState<GoodsDetailsInfoNetBean>) {
            // The refresh spinner is stopped first, so it ends on both success and error.
            activity.detailsBinding.refreshLayout.finishRefresh()
            activity.parseState(state, { data ->
                activity.mViewModel.goodsDetailsInfo = data
                // Only guests request inventory here. For logged-in users, the addressLiveData
                // observer in createObserver requests inventory whenever the address value
                // changes.
                if (CountryManager.isLogin()) {
                    activity.mViewModel.loadDefaultAddress()
                } else {
                    activity.hideDeliverySection()
                    activity.mViewModel.loadSkuInventory(data.id)
                }
                // onScrollChange returns early while this flag is true, so scroll handling starts
                // only after details have loaded.
                activity.scrollListenerEnabled = false
                activity.mViewModel.fillImages(data)

                // The bottom hint is chosen in order. Store status 3 shows "closed". A missing
                // store, or any status other than 1, shows "not in service". Status 1 without
                // configured postage shows a third message. Only status 1 with postage hides the
                // hint, so status 2 gives "not in service".
                if (data.store != null && data.store.status == 3) {
                    activity.detailsBinding.detailsBottomView.setErrorHint(activity.resources.getString(R.string.store_close))
                } else if (data.store == null || data.store.status != 1) {
                    activity.detailsBinding.detailsBottomView.setErrorHint(activity.resources.getString(R.string.store_not_service))
                } else {
                    if (!data.postageConfigured) {
                        activity.detailsBinding.detailsBottomView.setErrorHint(activity.resources.getString(2131887672))
                    } else {
                        activity.detailsBinding.detailsBottomView.setErrorHintVisible(false)
                    }
                }

                activity.mViewModel.fillDescriptions()
                activity.mViewModel.loadCommentList(data.id.toString())
                activity.mViewModel.loadCommentHeader(data.id.toString())
                activity.mViewModel.loadGoodsVoucher()
                activity.detailsBinding.detailsBottomView.setFavStatus(data.inWishList)
                activity.detailsBinding.basicInfoView.setPrePaymentTips(data.prepayment)
                activity.detailsBinding.basicInfoView.setSystemMessage(data.sysMessage)
                activity.detailsBinding.detailsTitleBarView.faqUrl = data.faqUrl
                if (data.store == null) {
                    activity.hideStoreSection()
                } else {
                    activity.detailsBinding.detailsStoreView.setStoreInfo(activity.mViewModel.storeInfo(data.store))
                }
            }, { error ->
                activity.scrollListenerEnabled = true
                ToastUtil.toast(error.errorMsg)
            })
        }

    }

    companion object {
        /**
         * 启动详情Activity
         *
         * @param context    上下文
         * @param listingId  商品listingId
         * @param skuId      规格id
         * @param title      商品标题
         * @param price      售价
         * @param oldPrice   原价
         * @param imgUrl     轮播图首图地址
         * @param isDeepLink 是否深链跳转（影响返回键行为）
         */
        fun start(
            context: Context?,
            listingId: Long = 0,
            skuId: Long = 0,
            title: String? = null,
            price: Int = 0,
            oldPrice: Int = 0,
            imgUrl: String? = null,
            isDeepLink: Boolean = false
        ) {
            // Nothing is launched when both ids are 0; one non-zero id is enough.
            if (listingId == 0L && skuId == 0L) {
                return
            }
            context?.let {
                val shareData = DetailsIntentParamsBean().apply {
                    this.listingId = listingId
                    this.skuId = skuId
                    goodsTitle = title
                    // A one-image banner from imgUrl lets the gallery show something before the
                    // details arrive.
                    if (!imgUrl.isNullOrEmpty()) {
                        val banners = ArrayList<DetailsSkuImageBannerViewBean>()
                        banners.add(DetailsSkuImageBannerViewBean(imgUrl, "", DetailsSkuImageBannerViewBean.IMAGE_TYPE))
                        this.goodsImageList = banners
                    }
                    this.price = price
                    this.marketPrice = oldPrice
                    this.isDeepLink = isDeepLink
                }
                CommonGoodsDetailsActivity.launch(it, shareData)
            }
        }

        fun launch(activity: Context, goodsDetailsBean: DetailsIntentParamsBean) {
            val intent = Intent(activity, CommonGoodsDetailsActivity::class.java)
            // This key must match the one read with getSerializableExtra in initView.
            intent.putExtra("goods_details_params", goodsDetailsBean)
            activity.startActivity(intent)
        }
    }

    private val cdnCacheViewModel by viewModels<CdnCacheViewModel>()

    private var intentParams: DetailsIntentParamsBean? = null
    /**
     * A weak reference, so this activity does not keep a dismissed dialog alive. Every use must
     * allow get() to return null once the dialog is collected.
     */
    private var specDialogRef: WeakReference<DetailsSpecListSelectDialogFragment>? = null
    /**
     * Created after the first successful share request and reused by later share taps.
     */
    private var shareDialog: ShareArticleDialogFragment? = null

    // 当前纵向滚动距离，用于标题栏与导航栏渐变
    private var scrollY = 0

    // 标记是否已加载推荐列表
    private var recommendLoaded = false
    // 标记是否已加载店铺推荐列表
    private var storeLoaded = false
    // 为 true 时跳过滚动回调的处理
    private var scrollListenerEnabled = true

    // 标记是否使用透明标题栏
    private var transparentTitleBar = true

    private val commonRequestViewModel by viewModels<CommonRequestViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addLoadingObserve(cdnCacheViewModel, commonRequestViewModel)
        setTransparentToolbar()
        // When the extra is missing, intentParams stays null and loadGoodsDetails shows the
        // "cannot be empty" toast.
        intentParams = intent.getSerializableExtra("goods_details_params") as DetailsIntentParamsBean?
        intentParams?.let {
            // 顶部轮播图数据
            val imageList = it.goodsImageList
            if (imageList != null) {
                mDataBinding.detailsGoodsImageBannerView.bindImageBlocks(this, imageList)
            }
            // 基本信息：商品描述 + 价格（由外部 Intent 传入）
            mDataBinding.basicInfoView.setGoodsDesc(it.goodsTitle)
            mDataBinding.basicInfoView.setPriceInfo(it.price, it.marketPrice)
        }

        loadGoodsDetails()
        mViewModel.loadCountInfo()
        bindListeners()

        setTransparentTitleBar(true)

        // 配置下拉刷新
        val header = ClassicsHeader(this)
        header.setEnableLastTime(false)
        mDataBinding.refreshLayout.setRefreshHeader(header)
    }

    private fun bindListeners() {
        // 评论模块
        mDataBinding.basicInfoView.setBasicReviewsClickListener {
            scrollToTab(1)
        }

        // 下拉刷新与加载更多推荐
        RefreshLoadHelper.initRefreshLoad(mDataBinding.refreshLayout, true,
            {
                mViewModel.currentPage = 1
                storeLoaded = false
                recommendLoaded = false
                loadGoodsDetails()
            },
            {
                mViewModel.goodsDetailsInfo?.let { goodsDetails ->
                    val relatedIds = goodsDetails.skus?.map { it.id } ?: emptyList()
                    mViewModel.currentPage = mViewModel.currentPage + 1
                    mViewModel.loadRecommendGoods(relatedIds, 4)
                }
            })

        // Tab 导航点击
        mDataBinding.detailsNavigateView.setTabSelectedListener(object : DetailsNavigateView.OnTabSelectedListener {
            override fun onTabSelected(view: View?, position: Int) {
                scrollToTab(position)
            }

        })

        // 观察嵌套滚动容器的滚动位置
        mDataBinding.consecutivePager.setOnVerticalScrollChangeListener(
            object : ConsecutiveScrollerLayout.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?, scrollY: Int, oldScrollY: Int, scrollState: Int
                ) {
                    AppLogger.tag("goodsDetails").d("scrollY:$scrollY")
                    AppLogger.tag("goodsDetails").d("scrollState:$scrollState")
                    if (scrollListenerEnabled) return
                    this@CommonGoodsDetailsActivity.scrollY = scrollY
                    updateTitleBar(scrollState)
                    updateTabByScroll()
                    loadMoreIfNearScreen()
                }
            })

        // 查看全部评论
        mDataBinding.basicInfoView.setBasicReviewsClickListener{
            scrollToTab(1)
        }

        // 返回顶部
        mDataBinding.ivScrollTop.setOnClickListener {
            mDataBinding.consecutivePager.scrollTo(0, 0)
        }

        // 底部功能按钮
        mDataBinding.detailsBottomView.setBottomListener {
            when (it.id) {
                R.id.bt_details_add_cart -> {
                    showSpecDialog(0)
                }

                R.id.bt_details_buy_now -> {
                    showSpecDialog(1)
                }

                R.id.tv_details_fav -> {
                    if (CountryManager.isLogin()) {
                        //点击收藏
                        if ((intentParams?.listingId ?: 0L) > 0L) {
                            if (mDataBinding.detailsBottomView.favorite) {
                                commonRequestViewModel.removeFromCollection(
                                    intentParams?.listingId ?: 0L
                                )
                            } else {
                                commonRequestViewModel.addToCollection(
                                    intentParams?.listingId ?: 0L
                                )
                            }
                        }
                    } else {
                        AppRouter.openLogin(this, 1)
                    }
                }

                R.id.tv_details_cart -> {
                    //点击购物车
                    AppRouter.openShoppingCart(this)
                }

                R.id.tv_details_chat -> {
                    if (AccountManager.getInstance().isLoginToLogin(this)) {
                        // Chat opens only for a store in status 1; isLoginToLogin sends guests to
                        // log in first.
                        if (mViewModel.goodsDetailsInfo?.store != null && mViewModel.goodsDetailsInfo?.store?.status == 1) {
                            //点击聊天
                            AppRouter.openChatForListing(this, mViewModel.skuInfoLiveData.value?.listingId ?: 0L)
                        }
                    }
                }

            }
        }

        // 店铺模块点击事件
        mDataBinding.detailsStoreView.setStoreInfoClickListener {
            when (it.id) {
                R.id.store_info_area -> {
                    //点击该店铺聊天
                    if (CountryManager.isLogin()) {
                        if (mViewModel.goodsDetailsInfo?.store?.status == 1) {
                            AppRouter.openChatForListing(this, mViewModel.skuInfoLiveData.value?.listingId ?: 0L)
                        }
                    }
                }

                R.id.go_store_button -> {
                    //点击该店铺对应的storeinfopage
                    AppRouter.openStoreDetails(this, mViewModel.goodsDetailsInfo?.store?.storeId ?: 0L)
                }
            }
        }

        //share
        mDataBinding.detailsTitleBarView.setShareListener { share() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(logEvent: LoginStateEvent) {
        if (logEvent.isLogin) {
            //登录成功后重新获取用户信息与购物车数量
            mViewModel.loadDefaultAddress()
            mViewModel.loadCountInfo()
        }
    }

    /**
     * 标题栏根据滚动透明度变化；同步控制 Tab 区域背景色和显隐
     */
    private fun updateTitleBar(scrollState: Int) {
        // The title bar becomes opaque once the pinned header would cover the banner's bottom. A
        // 1000 px banner, 150 px title bar and 100 px tab bar give a limit of 750.
        val scrollYLimit = mDataBinding.detailsGoodsImageBannerView.height - mDataBinding.detailsTitleBarView.height - mDataBinding.detailsNavigateView.height
        if (scrollY >= scrollYLimit) {//显示tab区
            mDataBinding.detailsTitleBarView.setTransparent(false)
            // 滚动停止时切换轮播图为小窗
            if (scrollState == ConsecutiveScrollerLayout.SCROLL_STATE_IDLE) {
                // Posted, so the banner switches to or from the tiny window after the current
                // scroll callback, and only once scrolling has stopped.
                mDataBinding.consecutivePager.post {
                    mDataBinding.detailsGoodsImageBannerView.enterTinyWindow()
                }
            }
            mDataBinding.detailsNavigateView.setBackgroundColor(resources.getColor(R.color.white_new))
            mDataBinding.detailsNavigateView.visibility = View.VISIBLE
        } else {
            if (scrollState == ConsecutiveScrollerLayout.SCROLL_STATE_IDLE) {
                mDataBinding.consecutivePager.post {
                    mDataBinding.detailsGoodsImageBannerView.exitTinyWindow(false)
                }
            }
            // Fades from clear to white as scrolling nears the limit; scrollY 375 of 750 gives
            // 127.5, which toInt makes 127.
            val alpha = (scrollY.toFloat() / scrollYLimit) * 255
            if (transparentTitleBar) {
                // Icons and the status bar switch to the dark style past half the limit, when the
                // white background is mostly opaque.
                if (scrollY < scrollYLimit / 2) {
                    mDataBinding.detailsTitleBarView.setIconStyle(true)
                    setAndroidNativeLightStatusBar(false)
                } else {
                    mDataBinding.detailsTitleBarView.setIconStyle(false)
                    setAndroidNativeLightStatusBar(true)
                }
                AppLogger.e("alpha:$alpha")
                mDataBinding.detailsTitleBarView.setBackgroundColor(
                    Color.argb(alpha.toInt(), 255, 255, 255)
                )
            }
             // The tab bar appears once scrollY passes 5, using the same alpha as the title bar.
             mDataBinding.detailsNavigateView.visibility = if(scrollY> 5) View.VISIBLE else View.GONE
             AppLogger.e("alpha:$alpha")
             mDataBinding.detailsNavigateView.setBackgroundColor(
                 Color.argb(
                     alpha.toInt(), 255, 255, 255
                 )
             )
        }
    }

    /**
     * 设置标题栏是否透明
     */
    private fun setTransparentTitleBar(isTransparent: Boolean) {
        transparentTitleBar = isTransparent
        mDataBinding.detailsTitleBarView.setTransparent(transparentTitleBar)
    }

    /**
     * 根据滚动位置更新 Tab 选中项
     */
    private fun updateTabByScroll() {
        val locationColors = IntArray(2)
        val locationDetail = IntArray(2)
        val locationSame = IntArray(2)
        mDataBinding.detailsDescriptionView.getLocationOnScreen(locationColors)
        mDataBinding.goodsDetailUniversalView.getLocationOnScreen(locationDetail)
        mDataBinding.detailsRecommendView.getLocationOnScreen(locationSame)

        // The bottom edge of the pinned header. A section counts as reached once its top on screen
        // is at or above this line.
        val scrollYLimit = mDataBinding.detailsTitleBarView.height + mDataBinding.detailsNavigateView.height

        // The cases run in order. Tab 1 means reviews are reached but not the description, tab 2
        // the description but not the recommendations, tab 3 the recommendations. Anything else
        // selects tab 0.
        when {
            locationDetail[1] <= scrollYLimit && locationColors[1] > scrollYLimit -> {
                mDataBinding.detailsNavigateView.setTabPosition(1)
            }

            locationColors[1] <= scrollYLimit && scrollYLimit < locationSame[1] -> {
                mDataBinding.detailsNavigateView.setTabPosition(2)
            }

            locationSame[1] <= scrollYLimit -> {
                mDataBinding.detailsNavigateView.setTabPosition(3)
            }

            else -> {
                mDataBinding.detailsNavigateView.setTabPosition(0)
            }
        }

        // 返回顶部按钮的显隐
        mDataBinding.ivScrollTop.visibility =
            if (scrollYLimit <= locationColors[1]) View.GONE else View.VISIBLE
    }

    /**
     * 当店铺模块或推荐模块接近屏幕底部时，按需加载对应推荐数据
     */
    private fun loadMoreIfNearScreen() {
        val goodsDetails = mViewModel.goodsDetailsInfo ?: return
        val relatedIds = goodsDetails.skus?.map { it.id } ?: emptyList()
        val screenHeight = getScreenHeight(applicationContext)

        val locationColors = IntArray(2)
        val locationSame = IntArray(2)
        mDataBinding.detailsStoreView.getLocationOnScreen(locationColors)
        mDataBinding.detailsRecommendView.getLocationOnScreen(locationSame)

        // Each section is requested once per page load, when its top is less than 100 px below the
        // screen bottom. With a 2000 px screen, a top at 2080 (80 < 100) triggers it. Any top
        // higher on screen also triggers it.
        if (!recommendLoaded && locationSame[1] - screenHeight < 100) {
            recommendLoaded = true
            mViewModel.loadRecommendGoods(relatedIds, 4)
        }
        if (!storeLoaded && locationColors[1] - screenHeight < 100) {
            storeLoaded = true
            // The recommend section is requested with 4 and the store section with 3.
            mViewModel.loadRecommendGoods(relatedIds, 3)
        }
    }

    /**
     * 根据 Tab 位置滚动到对应区域
     */
    private fun scrollToTab(position: Int) {
        // An ongoing fling is stopped first so it does not carry on past the jump.
        stopScrolling()
        when (position) {
            0 -> mDataBinding.consecutivePager.scrollTo(0, 0)
            else -> {
                // Tab 1 goes to reviews, 2 to the description, and any other non-zero value to
                // recommendations. The header height is used as the offset so the section's top
                // sits just below the pinned bars.
                mDataBinding.consecutivePager.scrollToChildWithOffset(
                    when (position) {
                        1 -> mDataBinding.goodsDetailUniversalView
                        2 -> mDataBinding.detailsDescriptionView
                        else -> mDataBinding.detailsRecommendView
                    },
                    mDataBinding.detailsTitleBarView.height + mDataBinding.detailsNavigateView.height
                )
            }
        }
    }

    fun stopScrolling() {
        mDataBinding.consecutivePager.stopScroll()
    }

    override fun createObserver() {
        super.createObserver()
        //观察监听数据
        mViewModel.goodsDetailsLiveData.observe(this, DetailsStateObserver(this))
        mViewModel.skuInventoryLiveData.observe(this) {
            // 商品详情已加载时，按库存刷新售罄提示与配送模块
            if (mViewModel.goodsDetailsInfo != null) {
                mViewModel.applyInventory(it)
                val skuInfo = mViewModel.skuInfoLiveData.value
                if (skuInfo != null) {
                    // Shown as out of stock when either the count or the status is 0 or less.
                    if (skuInfo.inventory <= 0 || skuInfo.inventoryStatus <= 0) {
                        mDataBinding.detailsBottomView.setErrorHint(resources.getString(R.string.goods_details_out_of_stock))
                    }
                    //设置可点击的组件
                    mDataBinding.basicInfoView.setSpecViewClickListener {
                        // Type -1 opens the dialog from the spec row; the bottom buttons use 0 for
                        // add to cart and 1 for buy now.
                        showSpecDialog(-1)
                    }
                    specDialogRef?.get()?.let {
                        if (it.isVisible) it.resetStockFromSku()
                    }
                    //加载配送模块
                    val storeSelfDelivery = mViewModel.goodsDetailsInfo?.store
                    // Delivery depends on the store. Self-delivery with info shows that info
                    // directly. Other stores need a saved address with a positive id, then fetch
                    // the "delivery" cache; the cacheLiveData observer passes it to
                    // applyDeliveryInfo. Self-delivery without info hides the section.
                    if (storeSelfDelivery != null) {
                        if (storeSelfDelivery.isSelfDelivery &&
                            !storeSelfDelivery.info.isNullOrEmpty()
                        ) {
                            mDataBinding.detailsDeliveryInfoView.setLogisticsData(
                                storeSelfDelivery.info, storeSelfDelivery.isSelfDelivery
                            )
                        } else if (!storeSelfDelivery.isSelfDelivery) {
                            val defAddress = mViewModel.addressLiveData.value
                            if (defAddress == null || defAddress.id <= 0L) {
                                hideDeliverySection()
                            } else {
                                cdnCacheViewModel.fetchCache("delivery")
                            }
                        } else {
                            hideDeliverySection()
                        }
                    }
                } else {
                    mDataBinding.detailsBottomView.setErrorHint(resources.getString(R.string.goods_details_no_sku))
                }
            }
            specDialogRef?.get()?.let {
                if (it.isVisible) it.updateSoldOutStatus()
            }
        }
        mViewModel.serviceListLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                hideServiceSection()
            } else {
                mDataBinding.detailsServiceView.setServiceData(it)
            }
        }
        mViewModel.skuInfoLiveData.observe(this) {
            mDataBinding.basicInfoView.setGoodsDesc(it.goodsName)
            mDataBinding.basicInfoView.bindSkuInfo(it) {
                // 倒计时结束，刷新页面
                mViewModel.currentPage = 1
                storeLoaded = false
                recommendLoaded = false
                loadGoodsDetails()
            }
        }
        mViewModel.imagesLiveData.observe(this) {
            mDataBinding.detailsGoodsImageBannerView.bindImageBlocks(this, it.toMutableList())
        }
        mViewModel.basicSpecLiveData.observe(this) {
            mDataBinding.basicInfoView.setSpecBlockView(it)
        }
        mViewModel.addressLiveData.observe(this) {
            //地址修改重新刷新数据，弹窗刷新地址，规格数据变更
            specDialogRef?.get()?.let {
                if (it.isVisible) it.setupAddressHeader()
            }
            // A new address reloads inventory with dialog loading, which in turn updates stock and
            // delivery.
            mViewModel.goodsDetailsInfo?.let { goods ->
                mViewModel.loadSkuInventory(goods.id, RequestLoadingType.DIALOG_LOADING)
            }
        }
        mViewModel.quantityLiveData.observe(this) { count ->
            //购买数量变化后同步到规格弹窗
            specDialogRef?.get()?.let {
                if (it.isVisible) it.setBuyCount(count)
            }
        }
        // Success, Failure and Empty with data all go to applyDeliveryInfo, so cached data sent
        // with a failure is still shown; Empty without data hides the section.
        cdnCacheViewModel.cacheLiveData.observe(this) { state ->
            when (state) {
                is ResourceState.Success -> {
                    applyDeliveryInfo(state.data)
                }

                is ResourceState.Failure -> {
                    applyDeliveryInfo(state.data)
                }

                is ResourceState.Empty -> {
                    val cacheData = state.data
                    if (cacheData == null) {
                        hideDeliverySection()
                    } else applyDeliveryInfo(state.data)
                }

                else -> {
                }
            }
        }
        mViewModel.commentListLiveData.observe(this) {
            mDataBinding.goodsDetailUniversalView.setTopComments(it)
            mDataBinding.goodsDetailUniversalView.setGoodsCommentId(mViewModel.goodsDetailsInfo?.id.toString())
        }
        mViewModel.commentHeaderLiveData.observe(this) {
            // 评论概要：基本信息区与评论区
            mDataBinding.basicInfoView.setReviewSummary(it.avgScore ?: "", it.commentTotalNum)
            mDataBinding.goodsDetailUniversalView.setReviewsCount(it.commentTotalNum)
            mDataBinding.goodsDetailUniversalView.setCommentHeaderData(it)
        }
        // 购物券和赠品（商品优惠信息）
        mViewModel.voucherLiveData.observe(this) {
            if (it.gens.isNullOrEmpty()) {
                // 无代金券且无促销时隐藏优惠模块
                val skuInfo = mViewModel.goodsDetailsInfo
                if (skuInfo?.promotions.isNullOrEmpty()) {
                    hidePromotionSection()
                } else {
                    mDataBinding.detailsPromotionsView.bindPromotions(it, mViewModel.goodsDetailsInfo?.promotions)
                }
            } else {
                mDataBinding.detailsPromotionsView.bindPromotions(it, mViewModel.goodsDetailsInfo?.promotions)
            }
            mDataBinding.detailsPromotionsView.voucherFragment?.takeIf { it.isVisible }
                ?.showPromotionsAndVouchers(mViewModel.goodsDetailsInfo?.promotions, it)
        }
        // 店铺经营的其他商品
        mViewModel.relatedGoodsLiveData.observe(this) {
            mDataBinding.detailsStoreView.setStoreRecommend(it)
        }
        // 商品描述
        mViewModel.descriptionLiveData.observe(this) {
            // An empty list hides the section, but the data is still passed to the view.
            if (it.isEmpty()) {
                hideDescriptionSection()
            }
            mDataBinding.detailsDescriptionView.setDescriptionData(it)
        }
        // 推荐列表
        mViewModel.recommendGoodsLiveData.observe(this) { list ->
            if (list.isEmpty() && mViewModel.currentPage == 1) {
                setRecommendVisibility(View.GONE)
            } else if (list.isNotEmpty()) {
                setRecommendVisibility(View.VISIBLE)
            }
            mDataBinding.refreshLayout.finishLoadMore()
            mDataBinding.refreshLayout.setEnableLoadMore(list.size >= 10)
            // Later pages are appended; page 1 replaces the list.
            if (mViewModel.currentPage > 1) {
                mDataBinding.detailsRecommendView.appendRecommends(list)
            } else {
                mDataBinding.detailsRecommendView.setRecommendData(list)
            }
        }
        mViewModel.countInfo.observe(this) {
            mDataBinding.detailsBottomView.updateCartCount(it.count)
        }
        commonRequestViewModel.collectState.observe(this) {
            // The reported id is compared as a string with this page's listingId, so results for
            // other listings are ignored.
            if (it.id == intentParams?.listingId?.toString()) {
                mDataBinding.detailsBottomView.setFavStatus(true)
            }
        }
        commonRequestViewModel.uncollectState.observe(this) {
            if (it.id == intentParams?.listingId?.toString()) {
                mDataBinding.detailsBottomView.setFavStatus(false)
            }
        }
        commonRequestViewModel.cartState.observe(this) {
            if (it.isSuccess) {
                // On success the cart badge goes up by 1 locally and is not refetched.
                mDataBinding.detailsBottomView.updateCartCount(
                    mDataBinding.detailsBottomView.mCartCount + 1,
                    true
                )
            } else {
                ToastUtil.toast(it.errorMsg ?: "add cart failed")
            }
        }
        mViewModel.orderPreDetailsLiveData.observe(this) {
            //开始下单
            val selectAddress = mViewModel.addressLiveData.value
            // The order page opens only when an address value is set; an address with id 0 or less
            // is passed as null.
            selectAddress?.let { address ->
                // Jump to confirm order page
                AppRouter.openOrderPreDetailNet(
                    this, 2,
                    mViewModel.shoppingCartGoods,
                    it, false, if (address.id > 0) ShoppingAddressInfo.translateFromAddressModule(address) else null
                )
            }
        }
    }

    /**
     * Share works only for a store in status 1. The first call fetches share content and creates
     * the dialog; later calls reuse it.
     */
    fun share() {
        val skuInfoBean = mViewModel.goodsDetailsInfo
        val store = skuInfoBean?.store
        if (store == null || store.status != 1) {
            return
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Share")
        if (shareDialog != null) {
            shareDialog!!.showDialog(supportFragmentManager)
            return
        }
        // 首次打开弹窗：请求分享内容再展示
        ShareLoginManager.getInstance().shareNetInfo("Listing", mViewModel.goodsDetailsInfo?.id ?: 0L, object : ResponseObserver<PerFeeShareBean?>(true, null) {
            override fun _onNext(bean: PerFeeShareBean?) {
                // 分享内容加载完成，创建并展示分享弹窗
                shareDialog = FragmentFactory.newShareArticleDialogFragment()
                shareDialog?.applySnippets(bean)
                shareDialog?.showDialog(supportFragmentManager)
            }
        })
    }

    private fun hideServiceSection() {
        mDataBinding.detailsServiceView.visibility = View.GONE
        mDataBinding.viewDividerService.visibility = View.GONE
    }

    private fun hideStoreSection() {
        mDataBinding.detailsStoreView.visibility = View.GONE
        mDataBinding.viewDividerStore.visibility = View.GONE
    }

    //hide delivery
    private fun hideDeliverySection() {
        mDataBinding.detailsDeliveryInfoView.visibility = View.GONE
        mDataBinding.viewDividerDelivery.visibility = View.GONE
    }

    /**
     * 设置配送信息
     */
    private fun applyDeliveryInfo(item: CdnCacheEntity?) {
        // Fills the delivery row from cached JSON and hides the section whenever any step finds
        // nothing.
        val data: String? = item?.data
        if (item == null || data.isNullOrEmpty()) {
            hideDeliverySection()
            return
        }

        lifecycleScope.launch {
            val skuInfo = mViewModel.skuInfoLiveData.value
            // A positive warehouse id is needed to look up the delivery entry.
            if (skuInfo == null || skuInfo.houseId <= 0) {
                hideDeliverySection()
                return@launch
            }
            //解析CDN 之前存储的本地配送数据
            val gson = Gson()
            // The cached text holds a template and a data part. The data is serialized again and
            // parsed as a JsonObject for DeliveryTemplateParser.
            val deliveryTemplateBean: CdnDeliveryInfoBean = gson.fromJson(item.data, CdnDeliveryInfoBean::class.java)
            val dataJsonStr = Gson().toJson(deliveryTemplateBean.data)
            val jsonElement = JsonParser().parse(dataJsonStr)
            if (jsonElement == null || !jsonElement.isJsonObject) {
                hideDeliverySection()
                return@launch
            }
            val findResult = DeliveryTemplateParser.findDeliveryInfo(skuInfo.houseId.toString(), jsonElement.asJsonObject)
            if (findResult.isNullOrEmpty()) {
                hideDeliverySection()
                return@launch
            }
            // The result is split on "|" and the first part is read as the warehouse: with
            // "[A,1]|12:[x,3]", wareArr is [A, 1]. wareArr[0] fills wh_area, and wareArr[1] == "1"
            // is the flag sent to setLogisticsData.
            val mapResultArr = findResult.split("|")
            val templateString = deliveryTemplateBean.template
            //拿到仓库区域信息
            val wareArr = mapResultArr[0].replace("[", """""").replace("]", """""").split(",")

            // 替换模板中的 wh_area
            val htmlStr = templateString?.replace("wh_area", wareArr[0])

            // 用所选地址替换 auth_area
            var deliveryText: String?
            val homeAddress = mViewModel.addressLiveData.value
            if (homeAddress != null) {
                deliveryText = htmlStr?.replace("auth_area", homeAddress.getAreaNameListText())
                //城市信息与region信息匹配
                val regionMap = mapResultArr.find { it.contains(homeAddress.areaNameList?.firstOrNull()?.id.toString()) }
                if (!regionMap.isNullOrEmpty()) {
                    val regionArr = regionMap.split(":")[1].replace("[", "").replace("]", "").split(",")
                    // 替换配送时长到文本里面
                    deliveryText = deliveryText?.replace("delivery_time", regionArr[1])
                }
                // 显示所选地址
                mDataBinding.detailsDeliveryInfoView.setSelectAddressText(homeAddress.getAreaNameListText())
            } else {
                // 未选择地址时使用第二段区域的配送时长
                val regionArr = mapResultArr[1].split(":")[1].replace("[", "").replace("]", "").split(",")
                // 替换配送时长到文本里面
                deliveryText = htmlStr?.replace("delivery_time", regionArr[1])
            }

            if (!deliveryText.isNullOrEmpty()) {
                val otherTemplateList = ArrayList<String>()
                otherTemplateList.add(deliveryText)
                mDataBinding.detailsDeliveryInfoView.setLogisticsData(otherTemplateList, false, wareArr[1] == "1")
            } else {
                hideDeliverySection()
            }
        }
    }

    /**
     * 隐藏商品描述模块
     */
    private fun hideDescriptionSection() {
        mDataBinding.viewDividerDescription.visibility = View.GONE
        mDataBinding.detailsDescriptionView.visibility = View.GONE
    }

    // 隐藏优惠模块
    private fun hidePromotionSection() {
        mDataBinding.viewDividerPromotion.visibility = View.GONE
        mDataBinding.detailsPromotionsView.visibility = View.GONE
    }

    private fun setRecommendVisibility(visibility: Int) {
        mDataBinding.detailsRecommendView.visibility = visibility
        mDataBinding.viewDividerRecommend.visibility = visibility
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner and description video players are released so they do not outlive the
        // activity's views.
        mDataBinding.detailsGoodsImageBannerView.releaseVideos()
        mDataBinding.detailsDescriptionView.releaseVideoPlayers()
        specDialogRef?.clear()
        shareDialog = null
    }

    /**
     * Back first closes a full-screen or tiny video. A deep-link entry also opens the home screen
     * before this activity finishes.
     */
    override fun onBackPressed() {
        // The banner and description views get the first chance to consume Back, to close a
        // full-screen or tiny video window.
        if (mDataBinding.detailsGoodsImageBannerView.exitCurrentWindow()) return
        if (mDataBinding.detailsDescriptionView.restoreFullscreenIfPlaying()) return
        if (intentParams?.isDeepLink == true) {
            AppRouter.backToHome(this)
        }
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        mDataBinding.detailsDescriptionView.pauseVideoPlayers()
        mDataBinding.detailsGoodsImageBannerView.pauseVideos()
    }

    override fun loadGoodsDetails() {
        // Elvis binds tighter than the comparison, so this reads (listingId ?: 0) <= 0 and the
        // same for skuId; both must be non-positive to stop.
        if (intentParams?.listingId ?: 0L <= 0L && intentParams?.skuId ?: 0L <= 0L) {
            ToastUtil.toast("ListingId or skuId cannot be empty")
            return
        }
        val isListing = intentParams?.listingId ?: 0L > 0L
        // The listing id is preferred; otherwise the SKU id is sent with the flag true. Preview
        // images already on screen switch the loading style from a full status page to a dialog.
        mViewModel.loadGoodsDetails(
            if (isListing) intentParams?.listingId ?: 0L else intentParams?.skuId ?: 0L,
            !isListing,
            if (intentParams?.goodsImageList.isNullOrEmpty()) RequestLoadingType.STATUS_LOADING else RequestLoadingType.DIALOG_LOADING,
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseAddressInfoEvent(event: ChooseAddressItemEvent) {
        // Setting the value starts the addressLiveData observer, which refreshes the dialog header
        // and reloads inventory.
        mViewModel.addressLiveData.value = event.addressBean
    }

    private fun showSpecDialog(type: Int) {
        // A new dialog is made on each call, and the reference replaces the one for any earlier
        // dialog.
        specDialogRef = WeakReference(DetailsSpecListSelectDialogFragment.newInstance(type))
        specDialogRef!!.get()!!.show(supportFragmentManager, "details_spec")
        specDialogRef!!.get()!!.setSpecSelectChangedListener(object : DetailsSpecListSelectDialogFragment.SpecSelectChangedListener {
            override fun onSpecSelectChanged(specBeanList: List<SpecListViewBean>) {
                mViewModel.specListLiveData.value = specBeanList
                // Once every spec is chosen, the matching SKU is filled in and the dialog
                // refreshes its content and stock. Otherwise the basic spec block takes the
                // dialog's spec of the same name, and the changed display is posted back.
                if (specDialogRef!!.get()!!.checkAllSpecsSelected(false)) {
                    // 全部规格已选完，根据组合查找最匹配的SKU
                    val targetSku = mViewModel.findSelectedSku(specBeanList)
                    if (targetSku != null) {
                        mViewModel.fillSkuInfo(targetSku, mViewModel.skuInfoLiveData.value?.listingId)
                        //更新spec里面的相关数据
                        specDialogRef!!.get()!!.bindSpecContent() //刷新规格界面
                        specDialogRef!!.get()!!.resetStockFromSku()
                    }
                } else {
                    // 未选完规格：更新主页面基本规格展示
                    val viewBean = mViewModel.basicSpecLiveData.value
                    if (viewBean != null) {
                        val fromSpecViewBean = viewBean.basicBlockSpecBean
                        if (fromSpecViewBean != null) {
                            val specName = fromSpecViewBean.name
                            if (!TextUtils.isEmpty(specName)) {
                                val allSpecs = specBeanList
                                for (allSpecViewBean in allSpecs) {
                                    if (specName == allSpecViewBean.name) {
                                        viewBean.basicBlockSpecBean = allSpecViewBean
                                    }
                                }
                            }
                        }
                        mViewModel.mutateSpecDisplay(viewBean, specBeanList)
                        mViewModel.basicSpecLiveData.value = viewBean
                        mViewModel.specListLiveData.value = specBeanList
                        specDialogRef!!.get()!!.refreshSpecList()
                    }
                }
                //重新判断下spec是否可以选择
                mViewModel.updateBasicSpec()
                specDialogRef!!.get()!!.updateSoldOutStatus()
            }
        })
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
