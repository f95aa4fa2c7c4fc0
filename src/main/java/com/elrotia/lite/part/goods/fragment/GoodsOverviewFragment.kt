/*
 * Shows the upper part of a product detail page for one goods item: the price or flash-sale
 * countdown, the SKU name and spec, an image/video banner, the specification table, the delivery
 * list, recommendations and top comments. The host first calls setGoodsData to supply goodsDetails
 * and countInfo. initData then picks the first SKU, binds the layout and wires the listeners.
 * Later calls such as updateSkuSelection, updateDelivery and the click handlers change that same
 * goodsDetails object and refresh only the views they affect. The banner view can be moved out of
 * its in-page container into a full-screen DetailsVideoPreviewView over the activity content and
 * put back again, with bannerState and bannerHeight recording where it is. Dialogs are created
 * lazily and kept in fields, and the destroy callbacks release them along with the countdown
 * subscription and the banner video players.
 */
package com.elrotia.lite.part.goods.fragment

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.slidepage.SlidePageBehavior
import com.elrotia.data.base.BaseDataApplication
import com.elrotia.lite.R
import com.elrotia.lite.bean.BannerInfo
import com.elrotia.lite.bean.CountInfo
import com.elrotia.lite.bean.GoodsDetailsInfo
import com.elrotia.lite.bean.PerFeeShareBean
import com.elrotia.lite.manager.GoogleAnalyticsManager
import com.elrotia.lite.manager.ShareLoginManager
import com.elrotia.lite.part.comment.viewmodel.TopCommentsViewModel
import com.elrotia.lite.part.goods.DetailsVideoPreviewView
import com.elrotia.lite.part.goods.adapter.DetailsBannerAdapter
import com.elrotia.lite.part.goods.viewmodel.GoodsOverviewFragmentViewModel
import com.elrotia.lite.view.GoodsDetailsBigPromotionView
import com.elrotia.lite.view.GoodsVoucherView
import com.elrotia.lite.view.SlideDetailsLayout
import com.elrotia.lite.widget.dialogfragment.GoodsDetailsDialogFragment
import com.elrotia.lite.widget.dialogfragment.GoodsFAQDialogFragment
import com.elrotia.lite.widget.dialogfragment.GoodsVoucherDialogFragment
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment
import com.elrotia.widgets.loading.indicators.BallPulseIndicator
import com.elrotia.widgets.video.VideoPlayerManager
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.OnListItemClickListener
import unnamed.GoodsOverviewView
import unnamed.BaseRecyclerAdapter
import unnamed.BindingRecyclerAdapter
import unnamed.ItemGoodsDetailsDeliveryBinding
import unnamed.VideoFullscreenController
import unnamed.CommentLikeEvent
import unnamed.CommentPostedEvent
import unnamed.CountdownTimer
import unnamed.CountdownCallback
import unnamed.DensityUtils
import unnamed.GoodsOverviewBinding
import unnamed.ImageLoader
import unnamed.ItemBinder
import unnamed.AppLogger
import unnamed.ObserverCallback
import unnamed.ResourceUtils
import unnamed.ResponseObserver
import unnamed.SkuMapUtils
import io.reactivex.disposables.Disposable
import unnamed.BindingAdapters
import unnamed.AppViewUtils
import unnamed.FragmentFactory
import unnamed.GoodsDetailsViewListener
import unnamed.GoodsScrollListener
import unnamed.CartBadgeHelper
import unnamed.DeliveryDialog
import unnamed.FlashSaleRefreshEvent
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.greenrobot.eventbus.EventBus
import com.elrotia.widgets.ToastUtil
import unnamed.DateTimeUtils

/**
 * Fragment backing the goods overview screen; it implements the view, list-click and
 * video-fullscreen callbacks that its binding, adapters and host call into.
 */
@CreateViewModel(GoodsOverviewFragmentViewModel::class)
class GoodsOverviewFragment : BaseMVVMFragment<GoodsOverviewFragmentViewModel, GoodsOverviewBinding>(),
    GoodsOverviewView, OnListItemClickListener<Any>, VideoFullscreenController {
    // 10: banner in page, 11: banner moved into the full-screen video preview
    private var bannerState = 10
    /**
     * Set only by setGoodsData. Several methods return early while it is null, and the object is
     * changed in place (chosen SKU, images, props, delivery, wish flag) rather than replaced.
     */
    private var goodsDetails: GoodsDetailsInfo? = null
    /**
     * Read with !! on its count by setupBuyButtons, so it must be supplied before that call;
     * updateCountInfo changes its count in place instead of swapping the object.
     */
    var countInfo: CountInfo? = null
    private var deliveryDialog: DeliveryDialog? = null
    private var scrollChangeListener: GoodsScrollListener? = null
    private var cartHelper: CartBadgeHelper? = null
    private var slideDetailsListener: SlideDetailsLayout.OnSlideDetailsListener? = null
    /**
     * Makes setupSpecification run once, so the extra "Product Id" row is appended to props only
     * one time.
     */
    private var specLoaded: Boolean = false
    private var faqDialog: GoodsFAQDialogFragment? = null
    private var buyAllDialog: GoodsDetailsDialogFragment? = null
    private var viewListener: GoodsDetailsViewListener? = null
    private var voucherDialog: GoodsVoucherDialogFragment? = null
    /**
     * Subscription of the running flash-sale countdown; showFlashSaleState replaces it on each
     * call and onDestroy disposes it.
     */
    private var disposable: Disposable? = null
    private var shareDialog: ShareArticleDialogFragment? = null
    /**
     * Banner page index seen at the previous idle scroll state, used to detect a swipe at either
     * end that did not move the page.
     */
    private var currentBannerIndex: Int = 0
    /**
     * Stays 0 until the banner is first moved to the video preview; exitVideoFullscreen treats 0
     * as "no saved height" and uses the screen width instead.
     */
    private var bannerHeight: Int = 0
    private var bannerAdapter: DetailsBannerAdapter? = null
    private var videoPreview: DetailsVideoPreviewView? = null
    /**
     * Scoped to this fragment through the viewModels() delegate, so the top-comments state
     * survives configuration changes together with the fragment.
     */
    private val commentsViewModelLazy: TopCommentsViewModel by viewModels()
    private val topCommentsViewModel: TopCommentsViewModel get() = commentsViewModelLazy
    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_overview
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Only the voucher view click is wired here; all data binding waits for initData, which needs
     * goodsDetails.
     */
    override fun initView() {
        binding.goodsVoucherView.setGoodsVoucherClickListener(object : GoodsVoucherView.OnVoucherClickListener {
            override fun onClick() {
                showVoucherDialog()
            }
        })
    }

    /**
     * Called when another SKU is chosen; returns without changes until goodsDetails exists. Banner
     * images are replaced only when the SKU has at least one image URL, so a SKU without images
     * keeps the previous banner. The title uses the SKU title, falls back to the goods title, and
     * stays unchanged when skuBean is null.
     */
    override fun updateSkuSelection(skuBean: GoodsDetailsInfo.SkusBean?, selectSpecValueString: String) {
        if (goodsDetails == null) {
            return
        }
        goodsDetails?.setChooseSkuBean(skuBean)
        if (skuBean?.imageUrls != null && skuBean.imageUrls!!.size > 0) {
            goodsDetails?.images = skuBean.imageUrls
            buildBannerList()
        }
        SkuMapUtils.setSkuSpaceName(selectSpecValueString, binding.tvSkuSpace)

        // SKU name
        if (skuBean != null) {
            if (!TextUtils.isEmpty(skuBean.title)) {
                binding.tvGoodsName.text = skuBean.title
            } else if (!TextUtils.isEmpty(goodsDetails?.title)) {
                binding.tvGoodsName.text = goodsDetails?.title
            }
        }

        // 默认状态
        binding.llPrice.visibility = View.GONE
        binding.llTodayDeal.visibility = View.GONE
        binding.goodsPromotionBig.visibility = View.GONE
        // All three price blocks are hidden first so that exactly one layout remains: activityType
        // 4 gives the today-deal block with sale and list price plus a countdown, 6 gives the
        // normal price plus the big-promotion view, and any other value or a null SKU gives the
        // normal price only.
        if (skuBean?.activityType == 4) {
            binding.llTodayDeal.visibility = View.VISIBLE
            BindingAdapters.setMoneyText(
                binding.tvSalePrice,
                skuBean.salePrice
            )
            BindingAdapters.setListPrice(
                binding.tvOriginalPrice,
                skuBean.listPrice,
                skuBean.salePrice
            )
            // showFlashSaleState reads goodsDetails.chooseSkuBean, so the setChooseSkuBean call
            // above must run before this.
            showFlashSaleState()
        } else if (skuBean?.activityType == 6) {
            binding.llPrice.visibility = View.VISIBLE
            binding.goodsPromotionBig.visibility = View.VISIBLE
            GoodsDetailsBigPromotionView.bindPromotionData(
                binding.goodsPromotionBig,
                skuBean.bigDiscountSale
            )
        } else {
            binding.llPrice.visibility = View.VISIBLE
        }
    }

    /**
     * rlCart is cast to ViewGroup, so passing any other View throws ClassCastException; countInfo
     * and its count must already be set, or the !! throws.
     */
    override fun setupBuyButtons(
        tvBuy: TextView,
        ivImageShopping: ImageView,
        rlCart: View,
        llBottom: ViewGroup
    ) {
        cartHelper = CartBadgeHelper(activity, tvBuy, ivImageShopping, rlCart as ViewGroup)
        cartHelper?.updateCount(countInfo?.count!!)
    }

    override fun setSlideOpen(isOpen: Boolean) {
        if (isOpen) {
            binding.slidePage.openPage()
        } else {
            binding.slidePage.closePage()
        }
    }

    /**
     * The dialog is only dismissed and stays cached in buyAllDialog, so onChangeSpecClick shows
     * the same instance again.
     */
    fun dismissBuyAllDialog() {
        if (buyAllDialog?.isShowing == true) {
            buyAllDialog?.dismiss()
        }
    }

    /**
     * Lifts the live banner view out of flBannerContainer and adds it as child 0 of a lazily
     * created DetailsVideoPreviewView, which is then laid full-size over the activity content
     * view. The preview position is 1-based: currentItem 2 of 5 pages shows 3/5. Exceptions are
     * printed and not rethrown.
     */
    override fun moveBannerToVideoPreview() {
        try {
            val contentView: ViewGroup = activity.findViewById(android.R.id.content)
            // A view can have only one parent, so it must be removed from the container before
            // addView, or Android throws IllegalStateException.
            binding.flBannerContainer.removeView(binding.banner)
            if (null == videoPreview) videoPreview = DetailsVideoPreviewView(activity, this)
            videoPreview!!.addView(binding.banner, 0)
            videoPreview!!.setPosition(binding.banner.currentItem + 1, binding.banner.realCount)
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            contentView.addView(videoPreview, lp)
            bannerState = 11
            val layoutParams = binding.banner.layoutParams
            // The in-page height is saved before it is overwritten with the screen height, so
            // exitVideoFullscreen can restore it.
            bannerHeight = layoutParams.height
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = DensityUtils.getScreenHeight(activity)
            binding.banner.layoutParams = layoutParams
            // Tells the banner adapter it is now drawing full screen; exitVideoFullscreen sets it
            // back to false.
            val baseAdapter = binding.banner.getAdapter() as DetailsBannerAdapter
            baseAdapter.setFullScreen(true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing until setGoodsData has supplied goodsDetails, and resets goodsCount to 1 on
     * every call. With activitySkuId > 0 it picks the SKU whose id matches; if none matches,
     * tdSkuKey and the chosen SKU keep their earlier values. Otherwise the first SKU is chosen.
     */
    override fun initData() {
        AppLogger.debug(" data?.activitySkuId" + goodsDetails?.activitySkuId)
        goodsDetails?.let {
            it.goodsCount = 1
            if (it.skus != null && it.skus.size > 0) {
                if (it.activitySkuId > 0) {
                    it.skus.find { sku ->
                        sku.id == goodsDetails?.activitySkuId
                    }?.let { bean ->
                        it.tdSkuKey = bean.key
                        it.setChooseSkuBean(bean)
                    }
                } else {
                    // 默认选择第一个
                    it.tdSkuKey = it.skus[0].key
                    it.setChooseSkuBean(it.skus[0])
                }

                AppLogger.debug(" data?.tdSkuKey" + it.tdSkuKey)
                // Builds the spec label text for the chosen SKU key, which is shown in tvSkuSpace.
                var selectSpecValue = viewModel.buildSelectedSpecValue(it.specs, it.tdSkuKey)
                AppLogger.debug("selectSpecValue$selectSpecValue")
                SkuMapUtils.setSkuSpaceName(selectSpecValue, binding.tvSkuSpace)
                if (it.chooseSkuBean?.activityType == 4) {
                    showFlashSaleState()
                }
            }
            binding.setData(it)
            // A result of 0 or below hides the price-interval text; a positive value is shown as
            // money with a strike-through.
            val overValue = viewModel.maxListPrice(it)
            if (overValue <= 0) {
                binding.tvPriceInterval.visibility = View.GONE
            } else {
                BindingAdapters.setMoneyText(binding.tvPriceInterval, overValue)
                val paint = binding.tvPriceInterval.getPaint()
                // OR-ing in the flag keeps the paint's existing flags, such as anti-aliasing.
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            buildBannerList()
            binding.rightIsWishList.isSelected = it.inWishList
            binding.rightIsWishList2.isSelected = it.inWishList
            binding.setHandler(this)
            setupSpecification()
            // Slide-page shown and hidden states are forwarded as OPEN and CLOSE;
            // slideDetailsListener is read at callback time, so it may be set after this call.
            binding.slidePage.setOnPageChanged(object : SlidePageBehavior.StateListener {
                override fun onShown() {
                    slideDetailsListener?.onStatusChanged(SlideDetailsLayout.Status.OPEN)
                }

                override fun onHidden() {
                    slideDetailsListener?.onStatusChanged(SlideDetailsLayout.Status.CLOSE)
                }
            })
            // This check runs only here, so setScrollChangeListener must be called before initData
            // or the scroll view never forwards scrolls; each scroll is passed on with the dp_270
            // pixel size as an extra argument.
            if (scrollChangeListener != null) {
                binding.nestedScrollView.setOnScrollChangeListener(object :
                    NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: NestedScrollView,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        scrollChangeListener?.onScrollChanged(
                            v,
                            scrollX,
                            scrollY,
                            oldScrollX,
                            oldScrollY,
                            DensityUtils.getDimensionPixelSize(R.dimen.dp_270)
                        )
                    }
                })
            }
            setupShippedList()
            // An empty list stands in for null SKUs so that getFirstSkuIds and later uses of skus
            // get a non-null list.
            if (it.skus == null) it.skus = ArrayList()
            var goodsList: List<Long> =
                viewModel.getFirstSkuIds(it.skus)
            // Both recommendation lists get the same SKU id list and differ only in the first
            // parameter, 3 or 4.
            binding.goodsListView.setRecommendParams(3, goodsList)
            binding.goodsListView.loadRecommendations()
            binding.relatedListView.setRecommendParams(4, goodsList)
            binding.relatedListView.loadRecommendations()

            // Each time the comments arrive, the goods id is set again on the comments view; both
            // observers are tied to the fragment's lifecycle.
            topCommentsViewModel.topComments.observe(this) { list ->
                binding.commentsView.setTopComments(list)
                binding.commentsView.setGoodsCommentId("${it.id}")
            }

            topCommentsViewModel.parLoadingChange
                .observe(this) { status ->
                    binding.commentsView.setLoadingStatus(status)
                }
            topCommentsViewModel.loadTopComments("${it.id}")
            // Try-again reloads the top comments for the same goods id.
            binding.commentsView.setTryAgainListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    topCommentsViewModel.loadTopComments("${it.id}")
                }
            })
        }
    }

    /**
     * Builds the banner entries: each image becomes a type-0 entry in images order, and a type-1
     * video entry is put at index 0 only when both the cover URL and the video URL are non-empty.
     * For example, images [a, b] plus a video give [video, a, b]. When goodsDetails is null,
     * setupBanner is not called.
     */
    fun buildBannerList() {
        val bannerList = ArrayList<BannerInfo>()
        val bannerPathList = ArrayList<String>()
        goodsDetails?.let {
            it.images?.let { images ->
                for (detailsImgUrl in images) {
                    bannerList.add(BannerInfo(detailsImgUrl, 0))
                    bannerPathList.add(detailsImgUrl)
                }
            }
            if (!TextUtils.isEmpty(it.videoCoverUrl) && !TextUtils.isEmpty(it.videoUrl)) {
                val bannerInfo = BannerInfo(it.videoCoverUrl, 1)
                bannerInfo.value = it.videoUrl
                bannerList.add(0, bannerInfo)
            }
            setupBanner(bannerList)
        }
    }

    fun getBuyAllDialog(): GoodsDetailsDialogFragment? {
        return buyAllDialog
    }

    /**
     * Returns when goodsDetails is null; otherwise it stops any running countdown first so only
     * one countdown writes to the day/hour/minute/second labels. It counts from
     * chooseSkuBean.queryTime to endTime, so a SKU must already be chosen.
     */
    fun showFlashSaleState() {
        goodsDetails ?: return
        // The field is cleared only when a live subscription is disposed; onSubscribe below
        // overwrites it anyway.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                disposable = null
            }
        }
        AppViewUtils.startCountdownBetween(
            goodsDetails!!.chooseSkuBean.queryTime,
            goodsDetails!!.chooseSkuBean.endTime,
            binding.tvDay,
            binding.tvHour,
            binding.tvMinute,
            binding.tvSecond,
            binding.tvTenths,
            object : CountdownCallback() {
                override fun onFinish() {
                    // When the countdown finishes, a FlashSaleRefreshEvent is posted through
                    // EventBus.getDefault() after CountdownTimer.countdown(2) completes.
                    CountdownTimer.countdown(2)
                        .subscribe(object : ObserverCallback<Int>() {
                            override fun onComplete() {
                                super.onComplete()
                                EventBus.getDefault().post(FlashSaleRefreshEvent())
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                            }
                        })
                }

                // On expiry the page falls back to the normal price block.
                override fun onExpired() {
                    super.onExpired()
                    binding.llTodayDeal.visibility = View.GONE
                    binding.llPrice.visibility = View.VISIBLE
                }

                // The new subscription is kept so the next call or onDestroy can cancel it, and
                // the deal block replaces the normal price.
                override fun onSubscribe(fw: Disposable) {
                    super.onSubscribe(fw)
                    disposable = fw
                    binding.llTodayDeal.visibility = View.VISIBLE
                    binding.llPrice.visibility = View.GONE
                }
            })
    }

    /**
     * Puts the banner back into flBannerContainer when a preview exists, then always resets its
     * size and the adapter's full-screen flag. It returns true when no exception occurs, even if
     * no preview was ever created. Height example: a saved bannerHeight of 0 on a 1080-px-wide
     * screen restores 1080.
     */
    override fun exitVideoFullscreen(): Boolean {
        try {
            val contentView: ViewGroup = activity.findViewById(android.R.id.content)
            if (null != videoPreview) {
                videoPreview!!.removeView(binding.banner)
                contentView.removeView(videoPreview)

                // 恢复banner的原始参数
                binding.flBannerContainer.addView(binding.banner)
                // Moving back to 10 lets the next banner tap open the preview again.
                bannerState = 10
            }


            val layoutParams = binding.banner.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height =
                if (bannerHeight == 0) DensityUtils.getScreenWidth(activity) else bannerHeight
            binding.banner.layoutParams = layoutParams
            val baseAdapter = binding.banner.getAdapter() as DetailsBannerAdapter
            baseAdapter.setFullScreen(false)

            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Only the first non-video entry's bitmap is loaded: video entries (type 1) are skipped, and
     * the loop breaks after the first image. That image sets the banner height.
     */
    fun setupBanner(b: MutableList<BannerInfo>) {
        for (info in b) {
            if (info.bannerMineType == 1) {
                continue
            }
            ImageLoader.loadBitmap(activity,
                info.imageUrl, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {

                        // Zero-sized bitmaps are ignored, which also keeps ratio from dividing by
                        // zero.
                        if (resource.width > 0 && resource.height > 0) {
                            try {
                                val width = resource.width.toFloat()
                                val height = resource.height.toFloat()

                                val screenWidth =
                                    DensityUtils.getScreenWidth(activity)
                                val mBannerMaxHeight =
                                    (screenWidth * 1.3).toFloat() // 限制轮播图的最大高度为1.3的宽度
                                val flBannerLayoutParams =
                                    binding.flBannerContainer.layoutParams as FrameLayout.LayoutParams
                                val bannerLayoutParams =
                                    binding.banner.layoutParams as FrameLayout.LayoutParams

                                val ratio =
                                    height / width
                                // 高/宽 大于1时按比例调整高度
                                if (ratio > 1) {
                                    flBannerLayoutParams.height = max(
                                        min(
                                            ratio * screenWidth, mBannerMaxHeight
                                        ), screenWidth.toFloat()
                                    ).toInt()

                                    // 设置图片共用区域
                                    bannerLayoutParams.height =
                                        flBannerLayoutParams.height

                                    flBannerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                    bannerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                                    binding.flBannerContainer.setLayoutParams(
                                        flBannerLayoutParams
                                    )
                                    binding.banner.layoutParams = bannerLayoutParams
                                }


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
            break
        }

        // The index label starts at 1 of the total entry count, video included.
        binding.tvBannerIndex.text = "1/${b.size}"
        // Tapping any page opens the full-screen preview, but only while the banner is still in
        // the page (state 10).
        bannerAdapter = DetailsBannerAdapter(b) { controllerView, index ->
            if (bannerState == 10) {
                moveBannerToVideoPreview()
            }
        }
        // Auto-loop is off, so wrapping from one end to the other is done by hand in the page
        // listener below.
        binding.banner.setAdapter(bannerAdapter, false).addBannerLifecycleObserver(this)
            .isAutoLoop(false)
        (binding.banner.viewPager2.getChildAt(0) as RecyclerView).recycledViewPool.setMaxRecycledViews(
            DetailsBannerAdapter.ItemType.VIDEO_TYPE.ordinal, 0
        )
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

            // State 0 is ViewPager2's idle state. When the page did not change since the last idle
            // state and sits at either end, it jumps to the other end without animation: with 4
            // entries, a swipe past index 3 lands on 0, and a swipe back from 0 lands on 3.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == 0) {
                    val currentItem = binding.banner.currentItem
                    if (currentBannerIndex == currentItem && (currentItem == 0 || currentItem == b.size - 1)) {
                        binding.banner.setCurrentItem(
                            if (currentItem == b.size - 1) 0 else b.size - 1, false
                        )
                    }
                    // The label and the preview counter are refreshed as 1-based positions, and
                    // the index is stored for the next comparison.
                    binding.tvBannerIndex.text = "${(binding.banner.currentItem + 1)}/${b.size}"
                    videoPreview?.setPosition(
                        binding.banner.currentItem + 1,
                        binding.banner.realCount
                    )
                    currentBannerIndex = binding.banner.currentItem
                }
            }
        })
    }

    /**
     * Cleanup runs inside try/finally so super.onDestroy runs even if a release step throws. The
     * video list uses the same tag that onPause pauses, and the FAQ dialog's WebView is stopped,
     * emptied and destroyed before the reference is dropped.
     */
    override fun onDestroy() {
        try {
            VideoPlayerManager.instance.releaseVideoPlayerList("details_banner_video")
            deliveryDialog?.release()
            faqDialog?.let {
                it.getWebView()?.stopLoading()
                it.getWebView()?.removeAllViewsInLayout()
                it.getWebView()?.removeAllViews()
                it.getWebView()?.destroy()
                faqDialog = null
            }

            disposable?.let {
                if (!it.isDisposed)
                    it.dispose()
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        } finally {
            super.onDestroy()
        }
    }

    /**
     * The spec dialog is dropped together with the view, so onChangeSpecClick creates a new one
     * for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (buyAllDialog?.isShowing == true) {
            buyAllDialog?.dismiss()
        }
        buyAllDialog = null
    }

    /**
     * Pauses the banner videos registered under the tag that onDestroy later releases.
     */
    override fun onPause() {
        super.onPause()
        VideoPlayerManager.instance
            .pauseVideoPlayerList("details_banner_video")
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * One-shot setup that returns while goodsDetails is null or after the first run. It appends a
     * "Product Id" row holding the goods id to goodsDetails.props, creating the list if needed, so
     * the shared props list itself grows. The loading indicator is shown and hidden within this
     * same call.
     */
    fun setupSpecification() {
        if (goodsDetails == null || specLoaded) {
            return
        }
        specLoaded = true
        binding.loading.setIndicator(BallPulseIndicator())
        binding.loading.setIndicatorColor(ResourceUtils.getColor(R.color.loadingColor))
        if (binding.loading.visibility == View.GONE) {
            binding.loading.visibility = View.VISIBLE
        }
        // No FAQ URL hides the FAQ icon; its click listener is still set below.
        if (TextUtils.isEmpty(goodsDetails?.faqUrl)) {
            binding.ivFaq.visibility = View.GONE
        }
        val bean = GoodsDetailsInfo.PropsBean()
        bean.name = "Product Id"
        val vals = ArrayList<String>()
        bean.value = vals
        vals.add("${goodsDetails?.id}")
        if (goodsDetails != null && goodsDetails?.props == null) {
            goodsDetails?.props = ArrayList()
        }
        goodsDetails?.props?.add(bean)
        val jn = BindingRecyclerAdapter<GoodsDetailsInfo.PropsBean>(
            ResourceUtils.getContext(), goodsDetails?.props, R.layout.item_goods_description
        )
        viewModel.setupPropsList(binding.recyclerViewSpecification, goodsDetails, jn)
        if (binding.loading.visibility == View.VISIBLE) {
            binding.loading.visibility = View.GONE
        }
        // The FAQ dialog is created on first click and reused; its URL is set again on every
        // click.
        binding.ivFaq.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (faqDialog == null) {
                    faqDialog = FragmentFactory.newGoodsFAQDialogFragment()
                }
                faqDialog?.setUrl(goodsDetails?.faqUrl)
                faqDialog?.showDialog(activity.supportFragmentManager)
            }
        })
    }

    // 显示优惠券列表弹窗
    override fun showVoucherDialog() {
        val data = goodsDetails ?: return
        // Empty SKUs are filled in only while no voucher dialog has been created yet.
        if (voucherDialog == null && data.skus == null) {
            data.skus = ArrayList()
        }
        val fragment = FragmentFactory.newGoodsVoucherDialogFragment(
            data.categoryId, data.store.storeId, viewModel.getFirstSkuIds(data.skus)
        )
        voucherDialog = fragment
        voucherDialog?.showDialog(childFragmentManager)
    }

    /**
     * Requires goodsDetails.delivery and its isInternational flag to be non-null, because of the
     * !!. It builds a new adapter on each call, so updateDelivery can simply call it again.
     */
    fun setupShippedList() {
        binding.recyclerViewShipped.layoutManager = LinearLayoutManager(activity)
        val isInternational =
            DateTimeUtils.isNotExpired("2019-02-16 00:00:00")
        var data: ArrayList<String>?
        var adapter: BaseRecyclerAdapter<*>
        // The fixed two-line notice is used only when the item is international and
        // DateTimeUtils.isNotExpired passes; otherwise the lines come from delivery.info with the
        // HTML item layout.
        if (goodsDetails?.delivery?.isInternational!! && isInternational) {
            data = arrayListOf(
                "This Item is shipped from {{{China}}}",
                "The item may arrive in Dhaka after Feb 20th due to Chinese New Year."
            )

            adapter = BindingRecyclerAdapter<String>(
                activity, data, R.layout.item_goods_details_delivery
            )
            adapter.setItemBinder(object :
                ItemBinder<String, ItemGoodsDetailsDeliveryBinding> {
                override fun bind(
                    binding: ItemGoodsDetailsDeliveryBinding, position: Int, viewType: Int, itemData: String?
                ) {
                    // The second line (position 1) gets print_text_color, and the first gets
                    // color_333333.
                    binding.textView.setTextColor(
                        ResourceUtils.getColor(
                            if (position == 1) R.color.print_text_color else R.color.color_333333
                        )
                    )
                }
            })
        } else {
            data = goodsDetails?.delivery?.info
            adapter = BindingRecyclerAdapter<String>(
                activity, data, R.layout.item_goods_details_delivery_html
            )

        }
        binding.recyclerViewShipped.adapter = adapter
        binding.recyclerViewShipped.isNestedScrollingEnabled = false
        binding.recyclerViewShipped.isFocusableInTouchMode = false
        // Item clicks reach onItemClick, which does nothing.
        adapter.setItemClickListener(this)
    }

    /**
     * The listener is read whenever the slide page changes state, so it can be set before or after
     * initData.
     */
    fun setOnSlideDetailsListener(onScrollChangeListener: SlideDetailsLayout.OnSlideDetailsListener) {
        slideDetailsListener = onScrollChangeListener
    }

    fun setViewListener(viewListener: GoodsDetailsViewListener) {
        this.viewListener = viewListener
    }

    /**
     * Must be set before initData, which checks it only once when wiring the scroll view.
     */
    fun setScrollChangeListener(onScrollChangeListener: GoodsScrollListener) {
        scrollChangeListener = onScrollChangeListener
    }


    /**
     * A null delivery is ignored; otherwise it is stored on goodsDetails and the shipping list is
     * rebuilt from it.
     */
    fun updateDelivery(delivery: GoodsDetailsInfo.DeliveryBean?) {
        if (delivery == null) {
            return
        }
        goodsDetails?.let {
            it.delivery = delivery
        }
        setupShippedList()
    }

    /**
     * Only stores the references without touching any views; initData later reads them to fill the
     * page.
     */
    override fun setGoodsData(data: GoodsDetailsInfo, countInfo: CountInfo, intentType: Int) {
        AppLogger.debug(" data?.activitySkuId111" + data.activitySkuId)
        goodsDetails = data
        this.countInfo = countInfo
    }

    /**
     * Copies the count into the countInfo already held, and does nothing when none was set; the
     * cart badge helper is not refreshed here.
     */
    override fun updateCountInfo(countInfo: CountInfo) {
        this.countInfo?.setCount(countInfo.count)
    }

    override fun onExtraClick() {
    }

    /**
     * The model flag and both wish icons are kept in step on success.
     */
    override fun onAddWishListSuccess() {
        goodsDetails?.inWishList = true
        binding.rightIsWishList.isSelected = true
        binding.rightIsWishList2.isSelected = true
    }

    override fun onRemoveWishListSuccess() {
        goodsDetails?.inWishList = false
        binding.rightIsWishList.isSelected = false
        binding.rightIsWishList2.isSelected = false
    }

    /**
     * The analytics click is sent before the store status check, so it is logged even when the
     * toggle is skipped. Only a store status of 1 allows adding or removing. The icons change
     * later, in the success callbacks.
     */
    override fun onWishListClick() {
        if (goodsDetails == null) {
            return
        }
        val inWishList = goodsDetails!!.inWishList
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Wish")
        if (goodsDetails!!.store.status != 1) {
            return
        }
        if (inWishList) {
            viewModel.removeFavorite(goodsDetails!!.id)
        } else {
            viewModel.addFavorite(goodsDetails!!.id)
        }
    }

    /**
     * postageConfigured is read with !!, so it must be non-null. Missing postage is checked before
     * missing SKUs, and each shows its own toast. The dialog is built once with the current
     * goodsDetails, fromType 3 and viewListener, which must be set or the !! throws. Later clicks
     * reuse it.
     */
    override fun onChangeSpecClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Change_SPEC")
        if (!goodsDetails?.postageConfigured!!) {
            ToastUtil.toast(R.string.message_no_delivery)
            return
        }
        if (goodsDetails?.skus == null || goodsDetails!!.skus.size <= 0) {
            ToastUtil.toast(R.string.message_no_combination)
            return
        }
        if (buyAllDialog == null) {
            buyAllDialog = FragmentFactory.newGoodsDetailsDialogFragment()
            buyAllDialog?.setGoodsDetails(goodsDetails!!)
            buyAllDialog?.setFromType(3)
            buyAllDialog?.setViewListener(viewListener!!)
            viewListener!!.onDialogCreated(buyAllDialog)
        }
        buyAllDialog?.show(activity.supportFragmentManager, "buyAllDialogFragment")
    }

    /**
     * A new delivery popup is created on each click; onDestroy releases only the one held in the
     * field.
     */
    override fun onDeliveryInfoClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Delivery_Info")
        deliveryDialog = DeliveryDialog(activity, goodsDetails?.delivery)
        deliveryDialog?.showAt(binding.tvDeliveryLabel, binding.deliveryAnchor)
    }

    /**
     * Needs goodsDetails and a store status of 1. A share dialog that already exists is shown
     * again without a request. Otherwise the share info is fetched first, and the dialog is
     * created, cached and shown in the response callback, where the share click is also tracked.
     */
    override fun onShareClick() {
        if (goodsDetails == null) {
            return
        } else {
            if (goodsDetails!!.store.status != 1) {
                return
            }
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Share")

        if (shareDialog != null) {
            shareDialog!!.showDialog(activity.supportFragmentManager)
            return
        }

        ShareLoginManager.getInstance().shareNetInfo(
            "Listing",
            goodsDetails!!.id,
            object : ResponseObserver<PerFeeShareBean?>(true, null) {
                override fun _onNext(bean: PerFeeShareBean?) {
                    shareDialog = FragmentFactory.newShareArticleDialogFragment()
                    shareDialog?.applySnippets(bean)
                    shareDialog?.showDialog(activity.supportFragmentManager)


                    BaseDataApplication.sensorTrack.appClick(binding.ivShare,"productShare", null)
                }
            })

    }

    override fun onItemClick(position: Int, itemData: Any) {
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which the view update inside needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentLikeEvent(commentLikeEvent: CommentLikeEvent) {
        binding.commentsView.onCommentLike(commentLikeEvent)
    }

    /**
     * Delivered on the main thread like the like event, so the comments view can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentReplyEvent(commentReplyEvent: CommentPostedEvent) {
        binding.commentsView.onCommentReply(commentReplyEvent)
    }
}
