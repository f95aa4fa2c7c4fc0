/*
 * Shows the detail page of a flash-sale product. initView reads the activity, SKU and listing ids
 * from the launch intent or a deep-link URI, onReload asks the view model for the details, and
 * showDetails renders them. showDetails sets a numeric flash status from store and SKU status,
 * inventory and the activity start and end times, and it can start a countdown that reloads the
 * page when it finishes. Three lazily created dialog fragments (spec, add-to-cart, buy-now) call
 * back here and are routed to view-model calls. Scrolling fades in a title bar and a two-tab
 * strip, and the tabs open or close a slide page. Event-bus handlers refresh the cart count,
 * comments, page and guest order flow.
 */
package com.elrotia.lite.part.flashsales.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.slidepage.SlidePageBehavior;
import com.google.android.material.tabs.TabLayout;
import com.elrotia.data.module.address.AddressBean;
import com.elrotia.data.module.address.event.AddAddressSuccessEvent;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.PerFeeShareBean;
import com.elrotia.lite.bean.ShoppingAddCartInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.FreshchatManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.LoadingFragmentManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.comment.viewmodel.TopCommentsViewModel;
import com.elrotia.lite.part.flashsales.viewModel.FlashSalesDetailsViewModel;
import com.elrotia.lite.part.goods.DetailsVideoPreviewView;
import com.elrotia.lite.part.goods.adapter.DetailsBannerAdapter;
import com.elrotia.lite.view.GoodsVoucherView;
import com.elrotia.lite.widget.dialogfragment.FlashDetailsDialogFragment;
import com.elrotia.lite.widget.dialogfragment.GoodsFAQDialogFragment;
import com.elrotia.lite.widget.dialogfragment.GoodsVoucherDialogFragment;
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.widgets.loading.indicators.BallPulseIndicator;
import com.elrotia.widgets.video.VideoPlayerManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.AppRouter;
import unnamed.AddShoppingCartItemEvent;
import unnamed.BindingRecyclerAdapter;
import unnamed.BindingAdapters;
import unnamed.CartBadgeHelper;
import unnamed.CommentLikeEvent;
import unnamed.CommentPostedEvent;
import unnamed.CountdownCallback;
import unnamed.DeliveryInfoPopup;
import io.reactivex.disposables.Disposable;
import unnamed.DensityUtils;
import unnamed.FragmentFactory;
import unnamed.GoodsDetailsBinding;
import unnamed.GoodsDetailsPresenter;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import unnamed.AppLogger;
import unnamed.PayNowEvent;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SkuMapUtils;
import unnamed.StatusBarHelper;
import unnamed.DateTimeUtils;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AppViewUtils;
import unnamed.ActionListener;
import unnamed.VideoFullscreenController;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

/**
 * The presenter, action-listener and full-screen-controller interfaces let the data-binding layout
 * (setPresenter/setHandler), the dialog fragments (setActionListener) and the video preview view
 * (constructed with this activity) all call back into the same screen state.
 */
@CreateViewModel(FlashSalesDetailsViewModel.class)
public class FlashSalesDetailsActivity extends BasePageManageActivity<FlashSalesDetailsViewModel, GoodsDetailsBinding> implements GoodsDetailsPresenter, ActionListener, VideoFullscreenController {
    /**
     * Set by onGoodsDetailsLoaded after a shipping lookup. Its delivery object is passed to
     * dialogs created later, and it is null until the first lookup returns.
     */
    public GoodsDetailsInfo goodsDetails;
    /**
     * Guard for setupFaqAndProps. Once set, later showDetails calls return from that method at
     * once, so the props list and its Product Id row are built only from the first details
     * delivered.
     */
    public boolean propsInitialized;
    /**
     * 10 while the banner sits in its normal frame and 11 while it is hosted by the full-screen
     * preview overlay. onBannerVideoClick enters full screen only in state 10, so the banner is
     * never re-parented twice.
     */
    public int previewState = 10;

    /**
     * Created in initView with ViewModelProvider. initData and showDetails both register observers
     * on it, so it must exist before either runs.
     */
    public TopCommentsViewModel topCommentsViewModel;

    /**
     * Observer target used by initData. It takes the comment id from the listingId field parsed
     * from the intent, not from loaded details.
     */
    private void bindTopComments(ArrayList list) {
        binding.commentsLayout.setTopComments(list);
        binding.commentsLayout.setGoodsCommentId(Long.toString(listingId));
    }

    /**
     * Forwards the comments view model's loading status to the comments layout.
     */
    private void showCommentsLoading(Integer status) {
        binding.commentsLayout.setLoadingStatus(status);
    }

    /**
     * Click callback handed to the banner adapter in loadBannerImages.
     */
    private void onBannerVideoClick(View view, int position) {
        if (previewState == 10) {
            enterVideoFullscreen();
        }
    }

    /**
     * Observer target registered by showDetails. Unlike bindTopComments, it takes the listing id
     * from the loaded details bean.
     */
    private void bindDetailComments(FlashSalesDetailsBean details, ArrayList list) {
        binding.commentsLayout.setTopComments(list);
        binding.commentsLayout.setGoodsCommentId(Long.toString(details.listingId));
    }

    private void showLoadingStatus(Integer status) {
        binding.commentsLayout.setLoadingStatus(status);
    }

    /**
     * Retry handler for the comments layout. It reloads the top comments for the listing of the
     * details it was created with, then reports the click to the tracking helper.
     */
    @SensorsDataInstrumented
    private void onTryAgainClick(FlashSalesDetailsBean details, View view) {
        topCommentsViewModel.loadTopComments(Long.toString(details.listingId));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Created on the first FAQ icon click and reused afterwards. Its URL is reset on every click.
     */
    public GoodsFAQDialogFragment faqDialog = null;
    /**
     * Null until the first showDetails call. Most click handlers return early while it is null.
     */
    public FlashSalesDetailsBean details;
    /**
     * Filled by initView. A value of 0 means the id was absent. onSkuSelected overwrites
     * activityId and skuId before reloading.
     */
    public long activityId, skuId, listingId;
    public ShoppingAddressInfo address;
    public GoodsVoucherDialogFragment voucherDialog;
    /**
     * Captured in the countdown callback's onSubscribe. It is disposed at the start of showDetails
     * and in onDestroy, so an old timer stops before a new one writes to the same views.
     */
    public Disposable
            countdownDisposable;
    /**
     * Banner page index recorded when the pager last became idle. The page-state listener compares
     * against it to detect a swipe that did not change the page.
     */
    public int currentBannerIndex;
    public DetailsBannerAdapter bannerAdapter;
    public CountInfo cartCount;
    /**
     * Created lazily on first use: specDialog with dialog type 5, buyNowDialog with type 2,
     * addCartDialog without a type. A full (non-refresh) showDetails dismisses and nulls all
     * three.
     */
    public FlashDetailsDialogFragment specDialog, addCartDialog, buyNowDialog;
    public ShareArticleDialogFragment shareDialog;
    public DetailsVideoPreviewView videoPreviewView;
    /**
     * 0 until onSkuSelected sets it to 1. It is passed unchanged to viewModel.addToCart.
     */
    public int skuChangeType = 0;
    /**
     * Read from the URI query parameter of the same name. exitPage routes home before finishing
     * when it is true.
     */
    public boolean isDeepLink = false;
    public List<Integer> tabTitleResIds;
    public DeliveryInfoPopup deliveryInfoPopup;
    /**
     * Banner height saved on entering full screen. If it is 0, exitVideoFullscreen falls back to
     * the screen width.
     */
    public int savedBannerHeight;
    /**
     * Stash for the guest buy-now flow built in onAddToCartClicked. addAddressSuccessEvent
     * consumes it and then nulls it.
     */
    public OrderPreNetBean orderPreNet;
    /**
     * Created on the first refreshCartBadge call.
     */
    public CartBadgeHelper cartBadgeHelper;

    /**
     * Reverses enterVideoFullscreen: it takes the banner out of the overlay, removes the overlay
     * from the content root and re-adds the banner to frameLayout. If the overlay was never
     * created, only the layout params and photo mode are reset. Any exception is printed and
     * reported by returning false.
     */
    @Override
    public boolean exitVideoFullscreen() {
        try {
            ViewGroup decor = (ViewGroup) findViewById(android.R.id.content);
            if (videoPreviewView != null) {
                videoPreviewView.removeView(binding.banner);
                decor.removeView(videoPreviewView);
                binding.frameLayout.addView(binding.banner);
                previewState = 10;
            }
            ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Example: if the saved height is 0 on a 1080 px wide screen, the banner becomes 1080
            // × 1080 px.
            layoutParams.height = savedBannerHeight == 0 ? DensityUtils.getScreenWidth(FlashSalesDetailsActivity.this) : savedBannerHeight;
            binding.banner.setLayoutParams(layoutParams);
            ((DetailsBannerAdapter) binding.banner.getAdapter()).setPhotoMode(false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Moves the banner into a DetailsVideoPreviewView that fills android.R.id.content, sizes it to
     * the screen height and switches the adapter to photo mode. Exceptions are printed and
     * swallowed, which can leave the move half done.
     */
    public void enterVideoFullscreen() {
        try {
            ViewGroup decor = (ViewGroup) findViewById(android.R.id.content);
            // A view can have only one parent, so the banner must leave frameLayout before it is
            // added to the overlay.
            binding.frameLayout.removeView(binding.banner);
            if (videoPreviewView == null) {
                videoPreviewView = new DetailsVideoPreviewView(FlashSalesDetailsActivity.this, FlashSalesDetailsActivity.this);
            }
            // Index 0 places the banner beneath any views the overlay already holds.
            videoPreviewView.addView(binding.banner, 0);
            // The position shown is 1-based: current item 0 out of 4 real items is reported as 1
            // of 4.
            videoPreviewView.setPosition(binding.banner.getCurrentItem() + 1, binding.banner.getRealCount());
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            decor.addView(videoPreviewView, p);
            previewState = 11;
            ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
            // The inline height must be saved before it is overwritten with the screen height;
            // exitVideoFullscreen restores it.
            savedBannerHeight = layoutParams.height;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtils.getScreenHeight(FlashSalesDetailsActivity.this);
            binding.banner.setLayoutParams(layoutParams);
            ((DetailsBannerAdapter) binding.banner.getAdapter()).setPhotoMode(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by an implemented interface. This screen ignores the message.
     */
    @Override
    public void onMessageShown(@org.jetbrains.annotations.Nullable String s, int i) {
    }


    /**
     * Required by an implemented interface. Play-state changes are not acted on here.
     */
    @Override
    public void onVideoPlayChanged(int playStatus) {
    }

    @Override
    public boolean isTouchInterceptEnabled() {
        return true;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return 2131558455;
    }

    /**
     * Shows the loading page and requests details, then loads the cart count. Comment observers
     * are registered only when the intent carried a positive listing id. showDetails registers
     * another pair later using the loaded listing id.
     */
    @Override
    public void initData() {
        super.initData();
        onReload();
        viewModel.loadCount(false);
        if (listingId > 0) {
            topCommentsViewModel.getTopComments().observe(this, list -> bindTopComments(list));
            topCommentsViewModel.getParLoadingChange().observe(this, integer -> showCommentsLoading(integer));
        }
    }

    /**
     * Shared by onBackPressed and close(). Pages opened by deep link route to home before
     * finishing, and other pages simply finish.
     */
    public final void exitPage() {
        if (isDeepLink) {
            AppRouter.backToHome(this);
        }
        finish();
    }

    /**
     * Also called by the countdown's onFinish and the pay-now event. It passes false as the third
     * argument, whereas onSkuSelected passes true.
     */
    @Override
    public void onReload() {
        pageManager.showLoading();
        viewModel.loadDetails(activityId, skuId, false);
    }

    /**
     * Adds one type-0 entry per SKU image in order, then one type-1 video entry last, only when
     * both the cover URL and the video URL are non-empty. Example: 3 images plus a video give 4
     * entries, with the video at index 3.
     */
    public final void buildBannerList() {
        List<BannerInfo> bannerInfos = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (String pic : details.sku.images) {
            bannerInfos.add(new BannerInfo(pic, 0));
            urls.add(pic);
        }
        if (!TextUtils.isEmpty(details.sku.videoCoverUrl) && !TextUtils.isEmpty(details.sku.videoUrl)) {
            BannerInfo videoBanner = new BannerInfo(details.sku.videoCoverUrl, 1);
            videoBanner.value = details.sku.videoUrl;
            bannerInfos.add(videoBanner);
        }
        loadBannerImages(bannerInfos);
    }

    /**
     * Wires the voucher click, the scroll-driven title fading, the slide-page state and the tab
     * selection. These parts feed each other: scrolling changes the tab alpha, and
     * updateTabsClickable reads that alpha.
     */
    @Override
    public void initListener() {
        super.initListener();
        binding.voucherView.setGoodsVoucherClickListener(new GoodsVoucherView.OnVoucherClickListener() {
            @Override
            public void onClick() {
                showVoucherDialog();
            }
        });
        binding.slidePage.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int l, int t, int oldl, int oldt) {
                // The fade distance is the smaller of a dimension resource and the total
                // scrollable height, so short pages can still reach full opacity.
                float alphaLimit = DensityUtils.getDimension(2131165683);
                int totalScroll = v.getChildAt(0).getHeight() - v.getHeight();
                float distance = Math.min(alphaLimit, totalScroll);
                AppLogger.debug("scrollY  ===>" + t);
                AppLogger.debug("height ===>" + v.getChildAt(0).getHeight() + ":" + v.getHeight());
                // At the very top, updateTitleBarAlpha(false) returns everything to the
                // transparent state.
                if (t == 0) {
                    updateTitleBarAlpha(false);
                } else {
                    // Within 30 px of the bottom the bar becomes fully opaque. Example: content
                    // 1000, viewport 900, scrollY 80 gives 1000 ≤ 1010, so the bar is opaque.
                    if (v.getChildAt(0).getHeight() <= v.getHeight() + t + 30) {
                        updateTitleBarAlpha(true);
                    } else if (t < distance) {
                        // Example: distance 300 and scrollY 150 give factor 0.5. Background alpha
                        // becomes 127 (127.5 truncated), tab alpha 0.5, price container 0.5 and
                        // discount layout 0.5.
                        float factor = (float) t / distance;
                        float alpha = factor * 255;
                        int priceAlpha = Float.valueOf(alpha).intValue();
                        binding.titleLayout.getBackground().mutate().setAlpha(Math.max(priceAlpha, 0));
                        binding.tabLayout.setAlpha(factor);
                        float priceAlphaBar = (1 - factor) < 0 ? 0 : (1 - factor);
                        binding.priceContainer.setAlpha(priceAlphaBar);
                        binding.discountLayout.setAlpha(1 - priceAlphaBar);
                        StatusBarHelper.getInstance().setStatusBarAlpha(FlashSalesDetailsActivity.this, alpha);
                    } else {
                        binding.titleLayout.getBackground().mutate().setAlpha(255);
                        StatusBarHelper.getInstance().setStatusBarColor(FlashSalesDetailsActivity.this, 2131100299);
                        binding.priceContainer.setAlpha(0);
                        binding.discountLayout.setAlpha(1);
                        binding.tabLayout.setAlpha(1);
                    }
                }
                // Runs after every scroll step so tab clickability follows the alpha computed
                // above.
                updateTabsClickable();
            }
        });
        // Keeps the tab strip in step with the slide page: shown selects tab 0 and hidden selects
        // tab 1. The isSelected checks skip tabs that already match. Styling is applied before
        // select(), and select() then fires the tab listener below.
        binding.slidePageLayout.setOnPageChanged(new SlidePageBehavior.StateListener() {
            @Override
            public void onShown() {
                if (!binding.tabLayout.getTabAt(0).isSelected()) {
                    TabLayout.Tab commentsTab = binding.tabLayout.getTabAt(0);
                    onTabStateChanged(commentsTab, true);
                    commentsTab.select();
                    AppLogger.debug("-------OPEN");
                }

            }

            @Override
            public void onHidden() {
                if (!binding.tabLayout.getTabAt(1).isSelected()) {
                    TabLayout.Tab commentsTab = binding.tabLayout.getTabAt(1);
                    onTabStateChanged(commentsTab, true);
                    commentsTab.select();
                    AppLogger.debug("-------CLOSE");
                }

            }
        });
        // Tab position 1 closes the slide page and sends an analytics click event. Any other
        // position opens it. The tracking helper is notified last.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabStateChanged(tab, true);
                if (tab.getPosition() == 1) {
                    GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Details_Info");
                    binding.slidePageLayout.closePage();
                } else {
                    binding.slidePageLayout.openPage();
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            // Restyles the tab that lost selection in its unselected colour.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                onTabStateChanged(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Both recommendation views exclude the current SKU id. They differ only in the first
     * parameter passed (3 and 4).
     */
    public final void refreshRecommendations() {
        List<Long> excludeIds = new ArrayList<>();
        excludeIds.add(details.sku.skuId);
        binding.similarView.setRecommendParams(3, excludeIds);
        binding.similarView.loadRecommendations();

        binding.recommendView.setRecommendParams(4, excludeIds);
        binding.recommendView.loadRecommendations();
    }

    /**
     * Works only for store status 1. The first successful share request builds and caches the
     * dialog, and later clicks reuse it without another request. When flashStatus is not 2, the
     * SKU is shared as "FlashSale" with the activity id; when it is 2, the listing is shared as
     * "Listing" with activity id 0.
     */
    @Override
    public void onShareClick() {
        if (details.store.status != 1)
            return;
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Share");
        if (shareDialog != null) {
            shareDialog.showDialog(getSupportFragmentManager());
        } else {
            String resourceType;
            long resourceId;
            long activityId;
            if (details.activity.flashStatus != 2) {
                resourceId = details.sku.skuId;
                activityId = details.activity.activityId;
                resourceType = "FlashSale";
            } else {
                resourceType = "Listing";
                resourceId = details.listingId;
                activityId = 0L;
            }
            ShareLoginManager.getInstance().shareNetInfo(resourceType, resourceId, activityId, new ResponseObserver<PerFeeShareBean>(true, null) {
                @Override
                public void _onNext(PerFeeShareBean perFeeShareBean) {
                    shareDialog = FragmentFactory.newShareArticleDialogFragment();
                    shareDialog.applySnippets(perFeeShareBean);
                    shareDialog.showDialog(getSupportFragmentManager());
                }
            });
        }
    }

    /**
     * Runs once per activity because of propsInitialized. It shows the pulse indicator while the
     * props list is built and hides the FAQ icon when faqUrl is empty. It appends a "Product Id"
     * row holding the SKU id, creating the list if it is null, and hands the adapter to the view
     * model to set up the spec list.
     */
    public final void setupFaqAndProps() {
        if (propsInitialized) {
            return;
        }
        propsInitialized = true;
        binding.loadingView.setIndicator(new BallPulseIndicator());
        binding.loadingView.setIndicatorColor(ResourceUtils.getColor(2131100266));
        if (binding.loadingView.getVisibility() == View.GONE) {
            binding.loadingView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(details.faqUrl)) {
            binding.couponIcon.setVisibility(View.GONE);
        }
        GoodsDetailsInfo.PropsBean goodsId = new GoodsDetailsInfo.PropsBean();
        goodsId.name = "Product Id";
        goodsId.value = new ArrayList<>();
        goodsId.value.add(String.valueOf(details.sku.skuId));
        if (details.props == null) {
            details.props = new ArrayList<>();
        }
        details.props.add(goodsId);
        BindingRecyclerAdapter<GoodsDetailsInfo.PropsBean> adapter = new BindingRecyclerAdapter<>(ResourceUtils.getContext(), details.props, 2131558766);
        viewModel.setupPropsRecycler(binding.specList, details, adapter);
        if (binding.loadingView.getVisibility() == View.VISIBLE) {
            binding.loadingView.setVisibility(View.GONE);
        }
        // The dialog is created on the first click, but setUrl runs on every click with the URL of
        // the details captured here.
        binding.couponIcon.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (faqDialog == null) {
                    faqDialog = FragmentFactory.newGoodsFAQDialogFragment();
                }
                faqDialog.setUrl(details.faqUrl);
                faqDialog.showDialog(getSupportFragmentManager());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Renders one details response. It resets the status views, binds the data, then derives
     * flashStatus. When isCheckSkuTagRefresh is false, the three dialogs are dismissed and
     * dropped. When it is true, the existing dialogs receive the new details instead. Finally it
     * loads the address for logged-in users and reloads the comments.
     */
    @Override
    public void showDetails(FlashSalesDetailsBean details, boolean isCheckSkuTagRefresh) {
        // Stops the previous countdown first, so an old timer cannot keep writing into the views
        // or trigger onReload.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // All status views start hidden, and each branch below shows only the ones it needs.
        binding.shippingText.setVisibility(View.GONE);
        binding.limitLayout.setVisibility(View.GONE);
        binding.salesText.setVisibility(View.GONE);
        binding.countdownLayout.setVisibility(View.GONE);
        // Dropping the voucher dialog makes showVoucherDialog rebuild it with the new SKU id.
        if (voucherDialog != null) {
            voucherDialog.dismiss();
        }
        voucherDialog = null;
        details.chooseSkuBean = details.sku;
        details.currencySymbol = AccountManager.getInstance().getCountrySymbol();
        // OR-ing the flag adds strike-through while keeping the paint's other flags.
        binding.marketPriceText.getPaint().setFlags(binding.marketPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Integer discount = viewModel.getDiscountPercent(details);
        SkuMapUtils.setSkuSpaceName(viewModel.getSpecString(details), binding.footerText);
        String voucherFormat = ResourceUtils.getString(2131886896);
        binding.couponText.setText(String.format(voucherFormat, discount));
        pageManager.showContent();
        // The quantity restarts at 1 on every load, including a SKU switch.
        details.setGoodsCount(1);
        // The field must be assigned before the next three calls, because they read this.details
        // rather than the parameter.
        this.details = details;
        setupFaqAndProps();
        buildBannerList();
        refreshRecommendations();
        binding.setHandler(FlashSalesDetailsActivity.this);
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        // Executing pending bindings now applies the layout expressions before the manual setText
        // and visibility changes below, so those changes come after them.
        binding.setFlashSalesDetails(details);
        binding.executePendingBindings();
        // Nested scrolling is turned off so the delivery list scrolls with the outer scroll view
        // instead of on its own.
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter<>(this, details.delivery.info, 2131558771);
        binding.imageList.setAdapter(adapter);
        binding.imageList.setLayoutManager(new LinearLayoutManager(this));
        binding.imageList.setNestedScrollingEnabled(false);
        binding.imageList.setFocusableInTouchMode(false);

        // Sellable means store status 1, SKU status above 0 and postage configured. Anything else
        // takes the final else branch.
        if (details.store.status == 1 && details.sku.status > 0 && details.postageConfigured) {
            if (details.activity.activityId > 0) {

                // If the activity stock or the SKU stock is exhausted, the page shows the sold-out
                // text and the ended-activity state.
                if (details.activity.inventory <= 0 || details.sku.inventory <= 0) {
                    binding.salesText.setVisibility(View.VISIBLE);
                    binding.salesText.setText(2131887014);
                    applyEndedActivityState(details);
                } else {
                    binding.limitLayout.setVisibility(View.VISIBLE);
                    // limitRuleType 2 and 3 each pick their own label, and every other value hides
                    // the limit row.
                    if (details.activity.limitRuleType == 2) {
                        binding.discountText.setText(2131886892);
                    } else if (details.activity.limitRuleType == 3) {
                        binding.discountText.setText(2131886893);
                    } else if (details.activity.limitRuleType == 1) {
                        binding.limitLayout.setVisibility(View.GONE);
                    } else {
                        binding.limitLayout.setVisibility(View.GONE);
                    }

                    // Milliseconds until the start. A positive value means the activity has not
                    // started, so flash status 3 is applied and the start time is shown as "HH:mm"
                    // plus "MMM" and the day with its ordinal suffix.
                    long lastTime = DateTimeUtils.toMillis(details.activity.startTime) - DateTimeUtils.currentMillis();
                    if (lastTime > 0) {
                        applyFlashState(3);

                        String month = DateTimeUtils.formatDateWithPattern(details.activity.startTime, "MMM");
                        int date = DateTimeUtils.dayOfMonth(details.activity.startTime);
                        binding.shippingText.setVisibility(View.VISIBLE);
                        binding.shippingText.setText(String.format(ResourceUtils.getString(2131886891), DateTimeUtils.formatDateWithPattern(details.activity.startTime, "HH:mm"), month + " " + date + DateTimeUtils.ordinalSuffix(date)));
                    } else {
                        // Once started, the time left to the end is stored in timeDifferLong. A
                        // positive value sets flash status 1.
                        lastTime = DateTimeUtils.toMillis(details.activity.endTime) - DateTimeUtils.currentMillis();
                        details.timeDifferLong = lastTime;
                        if (lastTime > 0) {
                            details.activity.flashStatus = 1;

                            BindingAdapters.setMoneyText(binding.sellerText, details.activity.activityPrice);

                            // When limitOrder is 0, applyFlashState(4) then overrides the status
                            // to 4 and replaces the activity price just set with the SKU sale
                            // price.
                            if (details.activity.limitOrder == 0) {
                                binding.shippingText.setText(String.format(ResourceUtils.getString(2131886888), details.activity.limitOrder));
                                binding.shippingText.setVisibility(View.VISIBLE);
                                applyFlashState(4);
                            } else {
                                binding.originalPriceText.setText(2131887023);
                                binding.salesText.setVisibility(View.GONE);
                                binding.titleText.setBackgroundResource(2131231035);
                                binding.originalPriceText.setBackgroundResource(2131231120);
                            }
                            // The countdown starts in both sub-branches while the end time is
                            // ahead.
                            startCountdown(details);
                        } else {
                            // End time reached or passed: flash status 2 with the ended text.
                            binding.shippingText.setVisibility(View.VISIBLE);
                            binding.shippingText.setText(2131886904);
                            applyFlashState(2);
                        }
                    }
                }
            } else {
                // No activity id: the SKU is shown at its own sale price with status 4.
                applyFlashState(4);
            }
        } else {
            // Unsellable: status 2 without an activity, 5 with one. The message depends on store
            // status (3 versus other non-1 values), then on SKU status, then on postage.
            if (details.activity.activityId <= 0) {
                details.activity.flashStatus = 2;
            } else {
                details.activity.flashStatus = 5;
            }
            binding.salesText.setVisibility(View.VISIBLE);
            if (details.store.status != 1) {
                if (details.store.status == 3) {
                    binding.salesText.setText(2131887670);
                } else {
                    binding.salesText.setText(2131887671);
                }
            } else {
                if (details.sku.status <= 0) {
                    binding.salesText.setText(2131887012);
                } else if (!details.postageConfigured) {
                    binding.salesText.setText(2131887672);
                } else {
                    binding.salesText.setVisibility(View.GONE);
                }
            }
            binding.titleText.setBackgroundResource(2131231034);
            binding.originalPriceText.setBackgroundResource(2131231119);
        }
        AppLogger.debug("---------isCheckSkuTagRefresh");
        // A full load discards the dialogs so the next open builds them from fresh details. A
        // SKU-switch refresh keeps them open and pushes the new details in.
        if (!isCheckSkuTagRefresh) {
            if (buyNowDialog != null && buyNowDialog.isShowing()) {
                buyNowDialog.dismiss();
            }
            if (addCartDialog != null && addCartDialog.isShowing()) {
                addCartDialog.dismiss();
            }
            if (specDialog != null && specDialog.isShowing()) {
                specDialog.dismiss();
            }

            this.buyNowDialog = null;
            this.addCartDialog = null;
            this.specDialog = null;

        } else {
            if (buyNowDialog != null) {
                buyNowDialog.updateDetails(this.details);
            }
            if (addCartDialog != null) {
                addCartDialog.updateDetails(this.details);
            }
            if (specDialog != null) {
                specDialog.updateDetails(this.details);
            }
        }
        if (AccountManager.getInstance().isLogin()) {
            viewModel.loadAddress();
        }

        // The comments are reloaded for the listing id of the loaded details. The try-again
        // listener captures these details too.
        topCommentsViewModel.loadTopComments(Long.toString(details.listingId));
        topCommentsViewModel.getTopComments().observe(this, list -> bindDetailComments(details, list));
        topCommentsViewModel.getParLoadingChange().observe(this, integer -> showLoadingStatus(integer));
        binding.commentsLayout.setTryAgainListener(v -> onTryAgainClick(details, v));
    }

    /**
     * Used when activity or SKU stock is exhausted. It sets status 5 and hides the limit, shipping
     * and countdown views. If the activity has started and has not ended, the countdown still
     * runs, so its finish reloads the page.
     */
    public final void applyEndedActivityState(FlashSalesDetailsBean details) {
        details.activity.flashStatus = 5;

        binding.limitLayout.setVisibility(View.GONE);
        binding.shippingText.setVisibility(View.GONE);
        binding.countdownLayout.setVisibility(View.GONE);
        binding.titleText.setBackgroundResource(2131231034);
        binding.originalPriceText.setBackgroundResource(2131231119);

        if (!TextUtils.isEmpty(details.activity.startTime) && !TextUtils.isEmpty(details.activity.endTime)) {
            // Both time strings must be non-empty before conversion. Otherwise no countdown is
            // attempted.
            long lastTime = DateTimeUtils.toMillis(details.activity.startTime) - DateTimeUtils.currentMillis();
            if (lastTime < 0) {
                lastTime = DateTimeUtils.toMillis(details.activity.endTime) - DateTimeUtils.currentMillis();
                details.timeDifferLong = lastTime;
                if (lastTime > 0) {
                    startCountdown(details);
                }
            }
        }
    }

    /**
     * Sets the given status and shows the SKU sale price. If inventoryStatus is 0 or below, the
     * status is overridden to 2 and the sold-out text is shown. Example: applyFlashState(3) with
     * inventoryStatus 0 leaves flashStatus at 2.
     */
    public final void applyFlashState(int flashState) {
        details.activity.flashStatus = flashState;
        BindingAdapters.setMoneyText(binding.sellerText, details.sku.salePrice);
        binding.originalPriceText.setText(2131886601);
        binding.originalPriceText.setTextColor(ResourceUtils.getColor(2131100348));
        if (details.sku.inventoryStatus <= 0) {
            details.activity.flashStatus = 2;
            binding.salesText.setText(2131887014);
            binding.salesText.setVisibility(View.VISIBLE);
            binding.titleText.setBackgroundResource(2131231034);
            binding.originalPriceText.setBackgroundResource(2131231119);
        } else {
            binding.titleText.setBackgroundResource(2131231035);
            binding.originalPriceText.setBackgroundResource(2131231120);
            binding.salesText.setVisibility(View.GONE);
        }
    }

    /**
     * Counts down from activity.queryTime to activity.endTime into the hour, minute and second
     * views. onTick writes the remaining milliseconds into the current details field. onSubscribe
     * keeps the disposable for later cancellation. onFinish reloads both the page and the cart
     * count.
     */
    public final void startCountdown(FlashSalesDetailsBean details) {
        binding.countdownLayout.setVisibility(View.VISIBLE);
        AppViewUtils.startCountdownBetweenCompact(details.activity.queryTime, details.activity.endTime, null,
                binding.countdownHourText, binding.countdownMinuteText, binding.countdownSecondText,
                new CountdownCallback() {
                    @Override
                    public void onFinish() {
                        onReload();
                        viewModel.loadCount(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        binding.countdownLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTick(long mss) {
                        super.onTick(mss);
                        FlashSalesDetailsActivity.this.details.timeDifferLong = mss;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        countdownDisposable = disposable;
                        binding.countdownLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void showLoading(final String msg) {
        pageManager.showLoading(msg);
    }

    /**
     * Shows the error page and clears the bound details. The handler is re-bound to this activity.
     */
    @Override
    public void onRequestFailed(String msg, int code) {
        pageManager.showError(msg);
        binding.setFlashSalesDetails(null);
        binding.setHandler(this);
    }

    /**
     * Keeps the result even when it is null. A non-null result pushes its delivery info and the
     * current address into whichever dialogs already exist.
     */
    @Override
    public void onGoodsDetailsLoaded(GoodsDetailsInfo details) {
        goodsDetails = details;
        if (details != null) {
            if (specDialog != null) {
                specDialog.updateAddressInfo(details.delivery, address);
            }

            if (buyNowDialog != null) {
                buyNowDialog.updateAddressInfo(details.delivery, address);
            }

            if (addCartDialog != null) {
                addCartDialog.updateAddressInfo(details.delivery, address);
            }
        }
    }

    /**
     * Closes the buy-now and spec dialogs, then opens the order preview with source 2, flagging a
     * flash order when flashStatus is 1.
     */
    @Override
    public void onOrderPreReady(OrderPreDetailsBean details, ArrayList<ShoppingGoodsNetBean> list) {
        if (buyNowDialog != null && buyNowDialog.isShowing()) {
            buyNowDialog.dismiss();
        }

        if (specDialog != null && specDialog.isShowing()) {
            specDialog.dismiss();
        }
        AppRouter.openOrderPreDetailNetFlash(this, 2, list, details, this.details.activity.flashStatus == 1);
    }

    /**
     * Updates the shared count object and closes the add-cart and spec dialogs before the badge
     * refresh. This activity also subscribes to the posted event, so the post triggers
     * loadCount(true) here as well.
     */
    @Override
    public void onAddCartSuccess(@NotNull ShoppingAddCartInfo shoppingAddCartInfo, HashMap<String, Object> extras) {
        cartCount.setCount(shoppingAddCartInfo.itemsTotal);

        if (addCartDialog != null && addCartDialog.isShowing()) {
            addCartDialog.dismiss();
        }

        if (specDialog != null && specDialog.isShowing()) {
            specDialog.dismiss();
        }

        refreshCartBadge();
        EventBus.getDefault().post(new AddShoppingCartItemEvent(shoppingAddCartInfo));
    }

    /**
     * A non-null goods info resets the quantity to 1. A non-null address replaces the stored one
     * via onAddressChanged. A null address reruns the shipping lookup with whatever address is
     * already stored.
     */
    @Override
    public void onAddressSelected(ShoppingAddressInfo addressInfo, GoodsDetailsInfo goodsDetailsInfo) {
        if (goodsDetailsInfo != null) {
            details.goodsCount = 1;
        }

        if (addressInfo != null) {
            onAddressChanged(addressInfo);
        } else {
            requestShipping();
        }
    }

    /**
     * The helper is built once with the price text, cart icon and voucher layout, then fed the
     * current cart count.
     */
    public final void refreshCartBadge() {
        if (cartBadgeHelper == null) {
            cartBadgeHelper = new CartBadgeHelper(this, binding.originalPriceText, binding.cartIcon, binding.voucherLayout);
        }
        cartBadgeHelper.updateCount(cartCount.count);
    }

    @Override
    public void onPayFailed(String msg, int code) {
        buyNowDialog.dismiss();
    }

    /**
     * Delegates to the single-argument overload; the index is ignored.
     */
    @Override
    public void onSkuSelected(int index, FlashSalesDetailsBean.AllSkusBean sku) {
        onSkuSelected(sku);
    }

    /**
     * Forwards results to the share/login manager so its flows started from this screen receive
     * their results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * Cancels the countdown and releases the banner video players registered under
     * "details_banner_video". The try/finally makes super.onDestroy run even when releasing or the
     * analytics call throws.
     */
    @Override
    public void onDestroy() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
        try {
            VideoPlayerManager.Companion.getInstance().releaseVideoPlayerList("details_banner_video");
            GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Back");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Pauses the banner videos under the same player-list key that onDestroy releases.
     */
    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.Companion.getInstance().pauseVideoPlayerList("details_banner_video");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The analytics event is sent before the store check, so it fires even for closed stores. The
     * toggle follows inWishList, which is updated only by the wish callbacks below.
     */
    @Override
    public void onWishClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Wish");
        if (details.store.status != 1)
            return;
        if (details.inWishList) {
            viewModel.removeFavorite(details.listingId);
        } else {
            viewModel.addFavorite(details.listingId);
        }
    }

    /**
     * Called after a successful add; it updates both the bean flag and the icon state.
     */
    @Override
    public void onWishAdded() {
        details.inWishList = true;
        binding.favoriteIcon.setSelected(true);
    }

    @Override
    public void onWishRemoved() {
        details.inWishList = false;
        binding.favoriteIcon.setSelected(false);
    }

    /**
     * The popup is built once with the delivery object of the details loaded at that time and
     * reused afterwards.
     */
    @Override
    public void onDeliveryInfoClick() {
        if (details == null)
            return;
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Delivery_Info");
        if (deliveryInfoPopup == null) {
            deliveryInfoPopup = new DeliveryInfoPopup(this, details.delivery);
        }
        deliveryInfoPopup.show(binding.bannerLayout, binding.shippingContainer);
    }

    @Override
    public View getContentView() {
        return binding.slidePageLayout;
    }

    /**
     * Requires loaded details and store status 1 before opening the customer-service
     * conversations. The analytics event is sent between the two checks.
     */
    @Override
    public void onCustomerServiceClick() {
        if (details == null) {
            return;
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_CS");
        if (details.store.status != 1)
            return;
        FreshchatManager.getInstance().showGoodsConversations(FlashSalesDetailsActivity.this);
    }

    @Override
    public void onCartClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Cart");
        AppRouter.openShoppingCart(this);
    }

    /**
     * Entry point 2 checks the buy-now dialog's SKU config, and any other entry point checks the
     * spec dialog's. It returns when the dialog or config is missing, or when isSkuSelectionValid
     * returns true. A logged-in user gets a view-model order preview. A guest gets a stashed
     * one-item order request (source 4, with activity type and id only for status 1) and the
     * account flow.
     */
    @Override
    public void onAddToCartClicked(int entryPoint) {
        if (details == null)
            return;

        if (entryPoint == 2) {
            if (buyNowDialog == null || buyNowDialog.getSkuConfig() == null) {
                return;
            }
            boolean invalid = viewModel.isSkuSelectionValid(buyNowDialog.getSkuConfig(), details);
            if (invalid)
                return;
        } else {
            if (specDialog == null || specDialog.getSkuConfig() == null) {
                return;
            }
            boolean invalid = viewModel.isSkuSelectionValid(specDialog.getSkuConfig(), details);
            if (invalid)
                return;
        }
        boolean isFlashSale;
        if (AccountManager.getInstance().isLogin()) {
            isFlashSale = details.activity.flashStatus == 1 ? true : false;
            viewModel.previewOrder(details, isFlashSale);
        } else {
            ArrayList<ShoppingGoodsNetBean> more = new ArrayList();
            ArrayList<ShoppingGoodsReferBean> source = new ArrayList();
            if (details.activity.flashStatus == 1) {
                more.add(new ShoppingGoodsNetBean(details.sku.skuId, details.goodsCount, details.activity.activityType, details.activity.activityId));
            } else {
                more.add(new ShoppingGoodsNetBean(details.sku.skuId, details.goodsCount));
            }
            orderPreNet = new OrderPreNetBean();
            orderPreNet.source = 4;
            orderPreNet.shoppingGoodsNetBeans = more;
            orderPreNet.shoppingGoodsReferBeans = source;
            orderPreNet.isFlash = details.activity.flashStatus == 1;
            AppRouter.openOrderPreAccount(this, orderPreNet);
        }
    }

    /**
     * Refuses closed stores and unconfigured postage with a toast. The dialog is created once with
     * the delivery info and address known at that moment; later changes reach it through
     * onGoodsDetailsLoaded.
     */
    @Override
    public void onChangeSpecClick() {
        if (details == null)
            return;
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Change_SPEC");
        if (details.store.status != 1) {
            ToastUtil.INSTANCE.toast(2131887671);
            return;
        }

        if (!details.postageConfigured) {
            ToastUtil.INSTANCE.toast(2131887672);
            return;
        }

        if (specDialog == null) {
            specDialog = FlashDetailsDialogFragment.Factory.newInstance(goodsDetails == null ? null : goodsDetails.delivery, address);
        }

        specDialog.setFlashSalesDetails(details);
        specDialog.setDialogType(5);
        specDialog.setViewListener(this);
        specDialog.showDialog(getSupportFragmentManager());
        specDialog.setActionListener(this);
    }

    /**
     * Sends a different analytics event when flashStatus is 1. Store status 3 and other non-1
     * statuses get different toasts. The buy-now dialog uses dialog type 2.
     */
    @Override
    public void onBuyNowClick() {
        if (details == null)
            return;
        if (details.activity != null && details.activity.flashStatus == 1)
            GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Grab");
        else
            GoogleAnalyticsManager.getInstance().sendClickEvent("PD_BuyNow");
        if (details.store.status != 1) {
            if (details.store.status == 3) {
                ToastUtil.INSTANCE.toast(2131887670);
            } else {
                ToastUtil.INSTANCE.toast(2131887671);
            }
            return;
        }

        if (!details.postageConfigured) {
            ToastUtil.INSTANCE.toast(2131887672);
            return;
        }

        if (buyNowDialog == null) {
            buyNowDialog = FlashDetailsDialogFragment.Factory.newInstance(goodsDetails == null ? null : goodsDetails.delivery, address);
        }

        buyNowDialog.setFlashSalesDetails(details);
        buyNowDialog.setDialogType(2);
        buyNowDialog.setViewListener(this);
        buyNowDialog.showDialog(getSupportFragmentManager());
        buyNowDialog.setActionListener(this);
    }

    /**
     * Entry point 1 confirms from the add-cart dialog, and any other entry point from the spec
     * dialog. The same validation as onAddToCartClicked applies before the chosen dialog's SKU
     * config is sent to addToCart together with skuChangeType.
     */
    @Override
    public void onConfirm(int entryPoint) {
        if (details == null)
            return;

        FlashDetailsDialogFragment dialog;
        if (entryPoint == 1) {
            if (addCartDialog == null || addCartDialog.getSkuConfig() == null) {
                return;
            }
            boolean invalid = viewModel.isSkuSelectionValid(addCartDialog.getSkuConfig(), details);
            if (invalid)
                return;
            dialog = addCartDialog;
        } else {
            if (specDialog == null || specDialog.getSkuConfig() == null) {
                return;
            }
            boolean invalid = viewModel.isSkuSelectionValid(specDialog.getSkuConfig(), details);
            if (invalid)
                return;
            dialog = specDialog;
        }

        viewModel.addToCart(dialog.getSkuConfig(), details, skuChangeType);
    }

    /**
     * Same store and postage checks as buy-now. This dialog is given no dialog type, and its
     * listeners are attached before it is shown.
     */
    @Override
    public void onAddCartClick() {
        if (details == null)
            return;
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_AddCart");
        if (details.store.status != 1) {
            if (details.store.status == 3) {
                ToastUtil.INSTANCE.toast(2131887670);
            } else {
                ToastUtil.INSTANCE.toast(2131887671);
            }
            return;
        }

        if (!details.postageConfigured) {
            ToastUtil.INSTANCE.toast(2131887672);
            return;
        }

        if (addCartDialog == null) {
            addCartDialog = FlashDetailsDialogFragment.Factory.newInstance(goodsDetails == null ? null : goodsDetails.delivery, address);
        }
        addCartDialog.setFlashSalesDetails(details);
        addCartDialog.setViewListener(this);
        addCartDialog.setActionListener(this);
        addCartDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Storing the address first lets requestShipping pass its id.
     */
    @Override
    public void onAddressChanged(ShoppingAddressInfo addressInfo) {
        address = addressInfo;
        requestShipping();
    }

    /**
     * Runs the shipping lookup only when details, SKU and address are all present. The current
     * quantity goes with the request.
     */
    public void requestShipping() {
        if (details != null && details.sku != null && address != null) {
            viewModel.loadGoodsDetails(details.sku.skuId, address.id, details.goodsCount);
        }
    }

    @Override
    public void close() {
        exitPage();
    }

    /**
     * Copies the count into the shared CountInfo. voucherLayout is shown only for a count above 0,
     * so a count of 0 hides it.
     */
    @Override
    public void onCartCountChanged(@NonNull CountInfo countInfo, boolean checked) {
        cartCount.setCount(countInfo.count);
        binding.voucherLayout.setVisibility(countInfo.count > 0 ? View.VISIBLE : View.GONE);
        binding.setCountInfo(countInfo);
    }

    /**
     * Inflates the custom tab view and sets its text from tabTitleResIds, which must be filled
     * before this is called.
     */
    public final View createTabView(int index) {
        int resId;
        View tabView = LayoutInflater.from(this).inflate(2131559034, null);
        TextView tabText = tabView.findViewById(R.id.selectliveTxt);
        resId = this.tabTitleResIds.get(index);
        tabText.setText(resId);
        return tabView;
    }

    /**
     * For a deep link, the skuId query parameter is required; without it the page shows a toast
     * and finishes. A missing activityId becomes 0. A missing or non-numeric listingId makes
     * parseLong throw, which is caught and leaves 0. When the URI is not a deep link, or there is
     * no URI, the ids come from intent extras.
     */
    @Override
    public void initView() {
        super.initView();
        topCommentsViewModel = new ViewModelProvider(this).get(TopCommentsViewModel.class);
        Uri data = getIntent().getData();
        if (data != null) {
            isDeepLink = data.getBooleanQueryParameter("isDeepLink", false);
            if (!isDeepLink) {
                activityId = getIntent().getLongExtra("activityId", 0);
                skuId = getIntent().getLongExtra("skuId", 0);
                listingId = getIntent().getLongExtra("listingId", 0);
            } else {
                String activityId = data.getQueryParameter("activityId");
                String skuId = data.getQueryParameter("skuId");
                String listingId = data.getQueryParameter("listingId");
                if (TextUtils.isEmpty(skuId)) {
                    ToastUtil.INSTANCE.toast(2131887728);
                    finish();
                    return;
                }
                this.activityId = TextUtils.isEmpty(activityId) ? 0 : Long.parseLong(activityId);
                this.skuId = Long.parseLong(skuId);
                try {
                    this.listingId = Long.parseLong(listingId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            activityId = getIntent().getLongExtra("activityId", 0);
            skuId = getIntent().getLongExtra("skuId", 0);
            listingId = getIntent().getLongExtra("listingId", 0);
        }
        // init tab layout
        this.tabTitleResIds = new ArrayList<>();
        // Each tab's parent view is tagged with its index and starts non-clickable, matching
        // tabsEnabled = false, until updateTabsClickable enables it.
        tabTitleResIds.add(2131887248);
        tabTitleResIds.add(2131886161);
        for (int i = 0; i < tabTitleResIds.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // get custom tab view
            View tabView = createTabView(i);
            tab.setCustomView(tabView);
            View tabParent = (View) tab.getCustomView().getParent();
            tabParent.setTag(Integer.valueOf(i));
            tabParent.setClickable(false);
            binding.tabLayout.addTab(tab);
        }
        StatusBarHelper.getInstance().setTitleBarPadding(binding.titleLayout);
        // The first tab is styled as selected, and the title background and tab strip start
        // transparent to match scroll position 0.
        TabLayout.Tab firstTab = binding.tabLayout.getTabAt(0);
        onTabStateChanged(firstTab, true);

        binding.titleLayout.getBackground().mutate().setAlpha(0);
        binding.tabLayout.setAlpha(0);

        binding.setPresenter(this);
        // The count object bound to the layout; onAddCartSuccess and onCartCountChanged write into
        // it.
        cartCount = new CountInfo();
        binding.setCountInfo(cartCount);
        GoogleAnalyticsManager.getInstance().sendScreenName("Product_Details");
    }

    /**
     * With false, it resets to the transparent state only when the tab strip is still visible, so
     * repeated calls at the top do nothing. With true, everything is fully opaque.
     */
    public final void updateTitleBarAlpha(boolean alpha) {
        if (!alpha) {
            float alphaColor = binding.tabLayout.getAlpha();
            if (alphaColor > 0) {
                StatusBarHelper.getInstance().setStatusBarColor(this, 2131100318);
                binding.titleLayout.getBackground().mutate().setAlpha(0);
                binding.tabLayout.setAlpha(0);
                binding.priceContainer.setAlpha(1);
                binding.discountLayout.setAlpha(0);
                int sdkInt = Build.VERSION.SDK_INT;
            }
        } else {
            StatusBarHelper.getInstance().setStatusBarColor(this, 2131100299);
            binding.titleLayout.getBackground().mutate().setAlpha(255);
            binding.priceContainer.setAlpha(0);
            binding.discountLayout.setAlpha(1);
            binding.tabLayout.setAlpha(1);
        }
    }

    /**
     * Clickability is set on each tab's parent view, which is the view initView made
     * non-clickable.
     */
    public void setTabsClickable(boolean clickable) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View parent = (View) tab.getCustomView().getParent();
            parent.setClickable(clickable);
        }
    }

    /**
     * A null SKU only shows a toast. Otherwise the activity id comes from the first entry of the
     * SKU's activity list, or 0 when the list is null or empty. The reload passes true, unlike
     * onReload.
     */
    public void onSkuSelected(FlashSalesDetailsBean.AllSkusBean sku) {
        if (sku == null) {
            ToastUtil.INSTANCE.toast(2131887728);
            return;
        } else {
            if (sku.activityList != null && sku.activityList.size() != 0) {
                FlashSalesDetailsBean.AllSkusBean.SkusActivityBean info = sku.activityList.get(0);
                activityId = info.activityId;
            } else {
                activityId = 0;
            }
            skuId = sku.skuId;
            skuChangeType = 1;
            viewModel.loadDetails(activityId, skuId, true);
        }
    }

    /**
     * The dialog is built once per details load from the category, store and current SKU id,
     * because showDetails drops it on every load.
     */
    public void showVoucherDialog() {
        if (details == null)
            return;
        List<Long> list = new ArrayList<>();
        list.add(details.sku.skuId);
        if (voucherDialog == null) {
            voucherDialog = FragmentFactory.newGoodsVoucherDialogFragment(details.categoryId, details.store.storeId, list);
        }
        voucherDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * onTabStateChanged
     * 设置字体样式和颜色
     *
     * @param tab      {@link TabLayout.Tab}
     * @param selected Boolean
     */
    public final void onTabStateChanged(TabLayout.Tab tab, boolean selected) {
        TextView tabTxt = tab.getCustomView().findViewById(R.id.selectliveTxt);
        Typeface defaultTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        tabTxt.setTypeface(defaultTypeface);
        // Only the colour depends on selection; the typeface is bold and the size 16 in both
        // states.
        tabTxt.setTextColor(ResourceUtils.getColor(selected ? 2131099725 : 2131100022));
        tabTxt.setTextSize(16);
    }

    /**
     * Tabs become clickable once the strip's alpha exceeds 0.3. tabsEnabled records the last
     * applied state, so setTabsClickable runs only when the threshold is crossed. Example: alpha
     * 0.2 to 0.4 enables the tabs, and 0.4 to 0.5 does nothing.
     */
    public void updateTabsClickable() {
        float f = binding.tabLayout.getAlpha();
        boolean cl = (f > 0.3) ? true : false;
        if (cl) {
            if (!tabsEnabled) {
                tabsEnabled = true;
                setTabsClickable(true);
            }
        } else {
            if (tabsEnabled == true) {
                tabsEnabled = false;
                setTabsClickable(false);
            }
        }
    }

    /**
     * Starts false to match the non-clickable tab parents created in initView.
     */
    public boolean tabsEnabled = false;

    /**
     * Also receives the event this activity posts itself in onAddCartSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addShoppingCartItemEvent(AddShoppingCartItemEvent shoppingCartItemEvent) {
        viewModel.loadCount(true);
    }

    /**
     * After a pay-now event, the page details and cart count are both reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayNowStatusEvent(PayNowEvent event) {
        onReload();
        viewModel.loadCount(true);
    }

    /**
     * Acts only when the guest flow stashed an order request. It pre-creates the order with the
     * new address id, the JSON goods lists and source 4. Errors only dismiss the loading dialog.
     * Success opens the order preview and clears the stash, so later address events do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAddressSuccessEvent(AddAddressSuccessEvent event) {
        if (orderPreNet != null) {
            LoadingFragmentManager.getInstance().showLoadingDialog(this, "Place order...");
            AddressBean addressBean = event.getAddressBean();
            RetrofitJsonManager.getInstance().apiService.getPreCreateOrderInfo(addressBean.getId(), JsonUtils.toJSON(orderPreNet.shoppingGoodsNetBeans), JsonUtils.toJSON(orderPreNet.shoppingGoodsReferBeans), 4)
                    .compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<OrderPreDetailsBean>(false, viewModel) {
                @Override
                public void _onError(String message, int code) {
                    super._onError(message, code);
                    LoadingFragmentManager.getInstance().dismissLoadingDialog();
                }

                @Override
                public void _onNext(OrderPreDetailsBean orderPreDetailsBean) {
                    LoadingFragmentManager.getInstance().dismissLoadingDialog();
                    AppRouter.openOrderPreDetailNetFlash(FlashSalesDetailsActivity.this, orderPreNet.source, new ArrayList<>(), orderPreDetailsBean, orderPreNet.isFlash);
                    orderPreNet = null;
                }
            });
        }
    }

    /**
     * Forwards comment events to the comments layout so its like and reply state updates in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentLikeEvent(CommentLikeEvent event) {
        binding.commentsLayout.onCommentLike(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentReplyEvent(CommentPostedEvent event) {
        binding.commentsLayout.onCommentReply(event);
    }

    /**
     * Only the first non-video entry's bitmap is loaded, because of the break, and it sizes the
     * banner. Then it sets up the adapter, the "1/N" indicator and the page listener.
     */
    public final void loadBannerImages(List<BannerInfo> infoList) {
        for (BannerInfo info : infoList) {
            // the first non-video item decides the banner height
            if (info.bannerMineType == 1) {
                continue;
            }

            ImageLoader.INSTANCE.loadBitmap(FlashSalesDetailsActivity.this, info.imageUrl,
                    new SimpleTarget<Bitmap>() {
                        // Only taller-than-wide images change the size. The height becomes
                        // screenWidth × ratio, clamped between screenWidth and 1.3 × screenWidth.
                        // Example: width 1080 with an 800×1200 image gives ratio 1.5 and 1620 px,
                        // clamped to 1404. Zero-sized bitmaps are ignored.
                        @Override
                        public void
                        onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                if (resource.getWidth() <= 0 || resource.getHeight() <= 0) {
                                    return;
                                }
                                float bitmapWidth = resource.getWidth();
                                float bitmapHeight = resource.getHeight();
                                int screenWidth = DensityUtils.getScreenWidth(FlashSalesDetailsActivity.this);
                                float maxHeight = (float) (screenWidth * 1.3);
                                RelativeLayout.LayoutParams rrr = (RelativeLayout.LayoutParams) binding.frameLayout.getLayoutParams();
                                FrameLayout.LayoutParams vpp = (FrameLayout.LayoutParams) binding.banner.getLayoutParams();
                                float ratio = bitmapHeight / bitmapWidth;
                                if (ratio > 1) {
                                    float height = screenWidth * ratio;
                                    rrr.height = vpp.height = (int) Math.max(Math.min(height, maxHeight), screenWidth);
                                    rrr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    vpp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    binding.frameLayout.setLayoutParams(rrr);
                                    binding.banner.setLayoutParams(vpp);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            break;
        }
        binding.indicatorText.setText("1/" + infoList.size());
        // init new bannerAdapter
        bannerAdapter = new DetailsBannerAdapter(infoList, this::onBannerVideoClick);
        binding.banner.setAdapter(bannerAdapter, false)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false);
        // A pool size of 0 for the video item type stops RecyclerView from keeping detached video
        // item views for reuse.
        RecyclerView rv = (RecyclerView) binding.banner.getViewPager2().getChildAt(0);
        if (rv != null) {
            rv.getRecycledViewPool().setMaxRecycledViews(DetailsBannerAdapter.ItemType.VIDEO_TYPE.ordinal(), 0);
        }
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            // Acts when the pager becomes idle (state 0). If the page did not change since the
            // last idle, it jumps to the opposite end: from the last page to 0, and from any other
            // page to the last. Example with 4 items: idle again on 3 goes to 0, idle again on 0
            // goes to 3. The indicator and the preview overlay are then updated with the 1-based
            // position.
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == 0) {
                    int cpos = binding.banner.getCurrentItem();
                    if (currentBannerIndex == cpos) {
                        cpos = (cpos == (infoList.size() - 1)) ? 0 : (infoList.size() - 1);
                        binding.banner.setCurrentItem(cpos, false);
                    }

                    cpos = binding.banner.getCurrentItem() + 1;
                    binding.indicatorText.setText(cpos + "/" + infoList.size());
                    if (videoPreviewView != null) {
                        videoPreviewView.setPosition(cpos, binding.banner.getRealCount());
                    }
                    currentBannerIndex = binding.banner.getCurrentItem();
                }
            }
        });
    }
}
