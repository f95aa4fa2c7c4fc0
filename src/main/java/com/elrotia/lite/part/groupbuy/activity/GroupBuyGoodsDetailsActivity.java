/*
 * Shows a group-buy product page: ids come from a deep link or intent extras, the view model loads
 * the flash-sale details, and showFlashSalesDetails renders prices, the banner, the team list, the
 * web description and a countdown. Each result is kept in details and copied through a JSON round
 * trip into buyDetails and createDetails, which back the direct-buy dialog (type 4) and the
 * create-team dialog (type 3). Picking a SKU in a dialog reloads the page, and skuSource records
 * which dialog gets the new copy. Address and delivery data flow back through showAddress and
 * showGoodsDetails into both dialogs. onConfirm checks the chosen SKU and then requests an order
 * preview, or, when logged out, builds orderPreNet for the add-address event to place later.
 * Tapping the banner moves it into a full-screen overlay, and exitVideoFullscreen moves it back.
 */
package com.elrotia.lite.part.groupbuy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.data.module.address.AddressBean;
import com.elrotia.data.module.address.event.AddAddressSuccessEvent;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GroupTeamBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.PerFeeShareBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.bean.SkuInfoConfig;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.LoadingFragmentManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.DetailsVideoPreviewView;
import com.elrotia.lite.part.goods.adapter.DetailsBannerAdapter;
import com.elrotia.lite.part.groupbuy.viewmodel.GroupBuyGoodsDetailsViewModel;
import com.elrotia.lite.widget.dialogfragment.FlashDetailsDialogFragment;
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.widgets.video.VideoPlayerManager;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ReferEntity;
import unnamed.DensityUtils;
import unnamed.AppRouter;
import unnamed.ItemGroupTeamBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OnListItemClickListener;
import unnamed.LoginStateEvent;
import unnamed.ItemBinder;
import io.reactivex.disposables.Disposable;
import unnamed.JsonUtils;
import unnamed.DateTimeUtils;
import unnamed.BindingRecyclerAdapter;
import androidx.lifecycle.Observer;
import unnamed.ToolbarUtils;
import unnamed.GroupBuyDetailsBinding;
import unnamed.ResourceUtils;
import unnamed.AppLogger;
import unnamed.FlashSalesView;
import unnamed.RxSchedulers;
import unnamed.ImageLoader;
import unnamed.ObserverCallback;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import unnamed.ResponseObserver;
import unnamed.AppViewUtils;
import unnamed.VideoFullscreenController;
import unnamed.BindingAdapters;
import unnamed.PayNowEvent;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActionListener;
import unnamed.FragmentFactory;
import unnamed.GridDividerDecoration;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrotia.widgets.ToastUtil;

/**
 * 拼团
 */
@CreateViewModel(GroupBuyGoodsDetailsViewModel.class)
public class GroupBuyGoodsDetailsActivity
        extends BasePageManageActivity<GroupBuyGoodsDetailsViewModel, GroupBuyDetailsBinding>
        implements FlashSalesView, ActionListener, OnListItemClickListener, VideoFullscreenController {

    /**
     * In DEFAULT the banner sits inline in bannerLayout. In VIDEO it has been moved into the
     * full-screen videoPreviewView overlay.
     */
    private static final int DISPLAY_MODE_DEFAULT = 10;
    private static final int DISPLAY_MODE_VIDEO = 11;

    /**
     * Created on the first showEmptyState call and reused after that. onDestroy drops the
     * reference.
     */
    public FlashDetailsDialogFragment createDialog;
    /**
     * Created on the first showCountdown call and reused after that.
     */
    public FlashDetailsDialogFragment buyDialog;

    public int displayMode = DISPLAY_MODE_DEFAULT;
    /**
     * The latest loaded result. hideCountdown, onBuyNowClicked, showRetryState, onTeamChosen,
     * showLoadingDialog2 and onLogoutEvent read it without a null check, so they rely on
     * showFlashSalesDetails having run first.
     */
    public FlashSalesDetailsBean details;
    /**
     * Remaining milliseconds until the activity ends, measured against the server's query time.
     * Each countdown tick overwrites it.
     */
    public long countdownMillis;
    /**
     * Set in the countdown's onSubscribe, so a new load or onDestroy can cancel the running timer.
     */
    public Disposable countdownDisposable;
    //列表数据
    public BindingRecyclerAdapter teamAdapter;
    /**
     * Filled by the refer LiveData observed in showFlashSalesDetails and passed to
     * requestPreOrder. It stays null until that LiveData emits.
     */
    public ReferEntity orderParam;
    public DetailsVideoPreviewView videoPreviewView;
    /**
     * These are the request keys for loadFlashSales. They are set from the link or the extras at
     * start and replaced by onSkuSelected.
     */
    public long activityId, skuId;
    /**
     * 0 means no pending SKU switch, 4 means the direct-buy dialog asked and 3 means the
     * create-team dialog asked. showFlashSalesDetails consumes it and resets it to 0.
     */
    public int skuSource;

    //深度链接参数
    public String deepLinkType, referCode, trackSource;

    public FlashSalesDetailsBean buyDetails;
    public FlashSalesDetailsBean createDetails;
    /**
     * Built only when a logged-out user confirms a direct buy. addAddressSuccessEvent does nothing
     * while it is null.
     */
    public OrderPreNetBean orderPreNet;

    public GoodsDetailsInfo goodsInfo;
    public ShoppingAddressInfo address;

    public DetailsBannerAdapter bannerAdapter;
    public ShareArticleDialogFragment shareDialog;
    /**
     * The banner's inline height, recorded on entering full screen. A value of 0 makes
     * exitVideoFullscreen fall back to the screen width.
     */
    public int originalBannerHeight;
    /**
     * The page index at the last idle scroll state. It detects a drag that ended on the same edge
     * page.
     */
    public int lastBannerIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_goods_details;
    }

    @Override
    public void initView() {
        super.initView();
        GoogleAnalyticsManager.getInstance().sendScreenName("Group_ProductDetails");
        //初始化Toolbar
        ToolbarUtils.setupDefault(binding.toolbar, this);

        //深度链接点击进来的
        Uri uri = getIntent().getData();
        // When link data is present, deepLinkType decides whether the ids come from the link or
        // from the extras.
        if (uri != null) {
            deepLinkType = uri.getQueryParameter("deepLinkType");
            AppLogger.log("deepLinkType" + deepLinkType);
            AppLogger.log("deepLinkType skuId" + uri.getQueryParameter("skuId"));
            AppLogger.log("deepLinkType activityId" + uri.getQueryParameter("activityId"));
            // An absent or empty deepLinkType takes the extras path.
            if (TextUtils.isEmpty(deepLinkType)) {
                readIntentExtras();
            } else {
                // With a non-empty deepLinkType, both skuId and activityId are read from the link;
                // a missing or non-numeric one falls back to the intent extras.
                try {
                    // If skuId parses but activityId does not, readIntentExtras overwrites both,
                    // so the pair always comes from a single source.
                    skuId = Long.parseLong(uri.getQueryParameter("skuId"));
                    activityId = Long.parseLong(uri.getQueryParameter("activityId"));
                } catch (NumberFormatException e) {
                    readIntentExtras();
                }
                // referCode is kept only for link types other than "default".
                // showFlashSalesDetails checks the same condition before recording refer data.
                if (!deepLinkType.equals("default")) {
                    referCode = uri.getQueryParameter("referCode");
                }
            }
        } else {
            readIntentExtras();
        }
        trackSource = "GroupBuying";

        // Runs after the ids are settled, because onReload reads skuId and activityId. If no
        // source supplied them, both are 0.
        onReload();

        // The ACTION_DOWN and ACTION_MOVE branches stop the parent from intercepting, so the text
        // can scroll inside the outer scroller. ACTION_UP gives interception back. Returning false
        // still lets the movement method handle the event.
        binding.scrollableText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.scrollableText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }


    @Override
    public void onReload() {
        // The initial load always sends source 5. isReLoad is false, so showFlashSalesDetails does
        // not push data into the dialogs.
        Map<String, Object> goodsParam = new HashMap<>();
        goodsParam.put("skuId", skuId);
        goodsParam.put("activityId", activityId);
        goodsParam.put("source", 5);

        viewModel.loadFlashSales(goodsParam, false);
    }

    public void refreshOrderPreview() {
        // 刷新订单预览
        FlashSalesDetailsBean tmp = null;
        // buyDetails is assigned second, so it wins when both copies have a chosen SKU. The
        // default load sets a chosen SKU on both, so buyDetails is usually the one used.
        if (createDetails != null && createDetails.chooseSkuBean != null) tmp = createDetails;
        if (buyDetails != null && buyDetails.chooseSkuBean != null) tmp = buyDetails;
        // Needs both a chosen SKU and a known address, and does nothing otherwise. The copy's
        // goodsCount is sent with the SKU and address ids.
        if (tmp != null && address != null) {
            viewModel.loadGoodsDetails(tmp.chooseSkuBean.skuId, address.id, tmp.goodsCount);
        }
    }


    @Override
    public void showLoading(String message) {
        pageManager.showLoading(message);
    }

    @Override
    public void showToastMessage(String msg, int code) {
        // The code argument is ignored; only the text is shown.
        ToastUtil.INSTANCE.toast(msg);
    }

    @Override
    public void showLoadingDialog2() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("GPD_CS");
        // The chat opens only when isLoginToLogin returns true.
        if (AccountManager.getInstance().isLoginToLogin(this)) {
            AppRouter.openChatForListing(this, details.id);
        }
    }

    @Override
    public void dismissLoadingDialog2() {
        // Toggles between GONE and VISIBLE. An INVISIBLE layout counts as not GONE, so it becomes
        // GONE.
        binding.collapsibleLayout.setVisibility(
                binding.collapsibleLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo data) {
        // A null result clears goodsInfo and leaves the dialogs untouched. Dialogs created later
        // read goodsInfo.delivery when they are built.
        goodsInfo = data;
        if (goodsInfo != null) {
            if (buyDialog != null) {
                buyDialog.updateAddressInfo(data.delivery, address);
            }
            if (createDialog != null) {
                createDialog.updateAddressInfo(data.delivery, address);
            }
        }

    }

    @Override
    public void showAddress(ShoppingAddressInfo data) {
        // The preview refresh also needs a chosen SKU, so setting an address alone may not trigger
        // a request.
        address = data;
        refreshOrderPreview();
    }

    @Override
    public void showAddressAndGoods(ShoppingAddressInfo addressInfo, GoodsDetailsInfo data) {
        if (data != null) {
            // Resets the count on details only. refreshOrderPreview reads goodsCount from
            // buyDetails or createDetails.
            details.goodsCount = 1;
        }
        // With an address it goes through showAddress, which also refreshes. Without one it
        // refreshes using the address already held.
        if (addressInfo != null) {
            showAddress(addressInfo);
        } else {
            refreshOrderPreview();
        }
    }

    @Override
    public void showOrderPreview(OrderPreDetailsBean orderPreDetailsBean, ArrayList<ShoppingGoodsNetBean> netBeans,
                                 int orderSource) {
        AppRouter.openOrderPreDetail(this, orderSource, netBeans, orderPreDetailsBean);
    }

    @Override
    public void onSkuSelected(int source, FlashSalesDetailsBean.AllSkusBean sku) {
        // A null SKU shows a toast and stops, and nothing is reloaded.
        if (sku == null) {
            ToastUtil.INSTANCE.toast(2131887728);
            return;
        }
        // 切换SKU后重新请求详情
        if (sku.activityList != null && sku.activityList.size() != 0) {
            activityId = sku.activityList.get(0).activityId;
        } else {
            activityId = 0L;
        }
        skuId = sku.skuId;
        Map<String, Object> goodsParam = new HashMap<>();
        goodsParam.put("skuId", skuId);
        goodsParam.put("activityId", activityId);
        // Source 4 (direct buy) sends 0 and any other value sends 5. For example, source 3 sends
        // 5.
        goodsParam.put("source", source != 4 ? 5 : 0);
        // Remembered so the reload response refreshes the matching dialog. The reload passes
        // isReLoad as true.
        skuSource = source;
        viewModel.loadFlashSales(goodsParam, true);
    }

    @Override
    public void showEmptyState() {
        // The checks run in order: disabled store, missing postage, then no SKUs. Each one shows a
        // toast and stops before any dialog is shown.
        if (createDetails == null) return;
        GoogleAnalyticsManager.getInstance().sendClickEvent("GPD_Creation");
        if (createDetails.store.status != 1) {
            ToastUtil.INSTANCE.toast(R.string.store_has_been_disabled_tips);
            return;
        }
        if (!createDetails.postageConfigured) {
            ToastUtil.INSTANCE.toast(R.string.product_view_setting_shipping_cost);
            return;
        }
        if (createDetails.allSkus == null || createDetails.allSkus.size() == 0) {
            ToastUtil.INSTANCE.toast(R.string.err_no_items_left);
            return;
        }
        // The dialog is built once with the delivery and address known at that moment. Later
        // copies of createDetails reach it only through updateDetails in showFlashSalesDetails.
        if (createDialog == null) {
            createDialog = FlashDetailsDialogFragment.Factory.newInstance(goodsInfo == null ? null :
                    goodsInfo.delivery, address);
            // 建团
            createDialog.setDialogType(3);
            createDialog.setFlashSalesDetails(createDetails);
            createDialog.registerActionListener(this);
            createDialog.setAddressListener(this);
        }

        createDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showCountdown() {
        // Mirrors showEmptyState for the direct-buy dialog, with the same three checks in the same
        // order.
        if (buyDetails == null) return;
        GoogleAnalyticsManager.getInstance().sendClickEvent("GPD_Buy");
        if (buyDetails.store.status != 1) {
            ToastUtil.INSTANCE.toast(R.string.store_has_been_disabled_tips);
            return;
        }
        if (!buyDetails.postageConfigured) {
            ToastUtil.INSTANCE.toast(R.string.product_view_setting_shipping_cost);
            return;
        }
        if (buyDetails.allSkus == null || buyDetails.allSkus.size() == 0) {
            ToastUtil.INSTANCE.toast(R.string.err_no_items_left);
            return;
        }
        // Built once. Later address data arrives through showGoodsDetails, and new SKU data
        // arrives through updateDetails on a reload where skuSource is 4.
        if (buyDialog == null) {
            buyDialog = FlashDetailsDialogFragment.Factory.newInstance(goodsInfo == null ? null :
                    goodsInfo.delivery, address);
            // 直接购买
            buyDialog.setDialogType(4);
            buyDialog.setFlashSalesDetails(buyDetails);
            buyDialog.setAddressListener(this);
            buyDialog.registerActionListener(this);
        }


        buyDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void hideCountdown() {
        // details.inWishList decides which view-model call gets the listingId.
        if (details.inWishList) {
            viewModel.loadGoodsInfo(details.listingId);
        } else {
            viewModel.refreshGoodsInfo(details.listingId);
        }
    }

    @Override
    public void onBuyNowClicked() {
        details.setInWishList(true);
    }

    @Override
    public void hideBuyButton() {
        details.setInWishList(false);
    }

    @Override
    public void onConfirm(int orderSource) {
        // Stops unless at least one dialog exists. orderSource 4 selects buyDetails with
        // buyDialog, and any other value selects createDetails with createDialog.
        if (buyDialog == null && createDialog == null) return;
        //校验数据
        SkuInfoConfig skuConfig;
        FlashSalesDetailsBean tmpDetails;
        if (orderSource == 4) {
            if (buyDetails == null) return;
            if (buyDetails.chooseSkuBean == null) return;
            skuConfig = buyDialog.getSkuConfig();
            tmpDetails = buyDetails;
        } else {
            if (createDetails == null) return;
            if (createDetails.chooseSkuBean == null) return;
            skuConfig = createDialog.getSkuConfig();
            tmpDetails = createDetails;
        }
        // The view model checks the dialog's SKU configuration against the copy, and a false
        // result ends the confirmation.
        if (!viewModel.checkSkuSelected(skuConfig, tmpDetails)) return;

        if (orderSource == 4) {
            //直接下单
            if (AccountManager.getInstance().isLogin()) {
                // 请求订单预览
                viewModel.requestPreOrder(tmpDetails,
                        tmpDetails.activity.activityType == 5 ? 6 : 2, orderParam);
            } else {
                //未登录先去登录
                ArrayList<ShoppingGoodsNetBean> netBeans = new ArrayList<>();
                ArrayList<ShoppingGoodsReferBean> referBeans = new ArrayList<>();
                netBeans.add(new ShoppingGoodsNetBean(tmpDetails.sku.skuId, tmpDetails.goodsCount, tmpDetails.activity.activityType, tmpDetails.activity.activityId));
                orderPreNet = new OrderPreNetBean();
                orderPreNet.source = 4;
                orderPreNet.shoppingGoodsNetBeans = netBeans;
                orderPreNet.shoppingGoodsReferBeans = referBeans;
                AppRouter.openOrderPreAccount(this, orderPreNet);
            }
        } else {
            // The create-team path requires login. If isLoginToLogin returns false, nothing is
            // requested.
            if (AccountManager.getInstance().isLoginToLogin(this)) {
                // 请求订单预览
                viewModel.requestPreOrder(tmpDetails,
                        tmpDetails.activity.activityType == 5 ? 6 : 2, orderParam);
            }
        }
    }

    @Override
    public void showErrorMessage(String msg, int code) {
    }

    @Override
    public void showRetryState() {
        // 分享
        if (shareDialog != null) {
            shareDialog.showDialog(getSupportFragmentManager());
        } else {
            ShareLoginManager.getInstance().shareNetInfo("GroupBuying", details.activity.activityId,
                    details.sku.skuId, new ResponseObserver<PerFeeShareBean>(true, null) {
                        @Override
                        public void _onNext(PerFeeShareBean articleShareBean) {
                            shareDialog = FragmentFactory.newShareArticleDialogFragment();
                            shareDialog.applySnippets(articleShareBean);
                            shareDialog.showDialog(getSupportFragmentManager());
                        }
                    });
        }
    }

    @Override
    public void showFlashSalesDetails(FlashSalesDetailsBean data, boolean isReLoad) {
        AppLogger.log("showContent");
        //取消上一次的倒计时
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        AppLogger.log("referCode----" + referCode);
        AppLogger.log("deepLinkType----" + deepLinkType);
        // Refer data is recorded only for a non-empty referCode and a non-empty deepLinkType other
        // than "default". Login refer tracking is added only when the user is not logged in.
        if (!TextUtils.isEmpty(referCode) && !TextUtils.isEmpty(deepLinkType) && !deepLinkType.equals("default")) {
            BaseDataApplication.referViewModelInstance.recordReferSource(data.listingId + "", referCode, trackSource);
        }
        if (!AccountManager.getInstance().isLogin() && !TextUtils.isEmpty(referCode) && !TextUtils.isEmpty(deepLinkType) && !deepLinkType.equals("default")) {
            BaseDataApplication.referViewModelInstance.trackLoginRefer(data.listingId + "", referCode, trackSource);
        }

        details = data;
        pageManager.showContent();
        // The count is reset on data before the copies are made, so every copy starts at 1.
        data.setGoodsCount(1);
        binding.setListener(this);
        binding.setData(data);
        //组装建团切SKU数据
        if (skuSource == 4) {
            buyDetails = JsonUtils.parseObject(JsonUtils.toJSONString(data), FlashSalesDetailsBean.class);
            buyDetails.setChooseSkuBean(data.sku);
        } else if (skuSource == 3) {
            createDetails = JsonUtils.parseObject(JsonUtils.toJSONString(data), FlashSalesDetailsBean.class);
            createDetails.setChooseSkuBean(data.sku);
        } else {
            buyDetails = JsonUtils.parseObject(JsonUtils.toJSONString(data), FlashSalesDetailsBean.class);
            createDetails = JsonUtils.parseObject(JsonUtils.toJSONString(data), FlashSalesDetailsBean.class);
            buyDetails.setChooseSkuBean(data.sku);
            createDetails.setChooseSkuBean(data.sku);
        }
        //显示Banner
        ArrayList<BannerInfo> videoCoverList = new ArrayList<>();
        for (String image : data.sku.images) {
            videoCoverList.add(new BannerInfo(image, 0));
        }
        if (!TextUtils.isEmpty(data.sku.videoCoverUrl) && !TextUtils.isEmpty(data.sku.videoUrl)) {
            BannerInfo info = new BannerInfo(data.sku.videoCoverUrl, 1);
            info.value = data.sku.videoUrl;
            videoCoverList.add(info);
        }
        loadBanners(videoCoverList);
        //初始化团购列表
        if (teamAdapter == null) {
            //显示正在拼团的
            teamAdapter = new BindingRecyclerAdapter<>(this, data.teams, R.layout.item_group_team);
            binding.teamList.setAdapter(teamAdapter);
            binding.teamList.setLayoutManager(new LinearLayoutManager(this));
            binding.teamList.addItemDecoration(new GridDividerDecoration(this, 1, (int) DensityUtils.getDimension(R.dimen
                    .common_margin_division_line), R.color.line_color));
            teamAdapter.setItemChildClickListener((OnListItemClickListener<GroupTeamBean>) this::onTeamChosen);
            teamAdapter.setItemBinder(new ItemBinder<GroupTeamBean, ItemGroupTeamBinding>() {
                @Override
                public void bind(ItemGroupTeamBinding holder, int clickView, int position, GroupTeamBean bean) {
                    // The remaining time is expiredAt minus queryTime, split into two-digit parts.
                    // For example, 1 h 5 min 9 s gives "01", "05", "09". It is computed at bind
                    // time only and does not tick.
                    long startTimeDiffer = DateTimeUtils.diffMillis(bean.queryTime, bean.expiredAt);
                    String countdownText;
                    //显示倒计时时
                    String countdownHour = String.format("%02d", DateTimeUtils.toHoursPart(startTimeDiffer));
                    //显示倒计时分
                    String countdownMinute = String.format("%02d", DateTimeUtils.toMinutesPart(startTimeDiffer));
                    //显示倒计时秒
                    String countdownSecond = String.format("%02d", DateTimeUtils.toSecondsPart(startTimeDiffer));
                    AppLogger.log("item_group_team" + countdownHour + "--" + countdownMinute + "--" + countdownSecond + "--");
                    AppLogger.log("item_group_team" + ResourceUtils.getString(R.string.duration_time_string_go));
                    countdownText = String.format(ResourceUtils.getString(R.string.duration_time_string_go), countdownHour,
                            countdownMinute, countdownSecond);
                    holder.expireText.setText(countdownText);
                }
            });
        } else {
            teamAdapter.replaceItems(data.teams);
        }

        // Activity type 5 shows the activity price; every other type shows the SKU sale price.
        if (data.activity.activityType == 5) {
            BindingAdapters.setMoneyText(binding.priceText, data.activity.activityPrice);
            BindingAdapters.setFlashPrice(binding.listPriceText, data.activity.activityPrice,
                    data.sku.listPrice);
        } else {
            BindingAdapters.setMoneyText(binding.priceText, data.sku.salePrice);
        }
        // Whatever setFlashPrice wrote, listPriceText ends up as the plain list price with a
        // strike-through in every case.
        BindingAdapters.setMoneyText(binding.listPriceText, data.sku.listPrice);
        BindingAdapters.setTextViewStrikeThru(binding.listPriceText, 0);

        //商品描述
        binding.webView.loadUrl(data.detailUrl);
        AppViewUtils.configureWebView(binding.webView);
        // After the page loads, the WebView is measured with UNSPECIFIED specs so it reports the
        // full height of its content.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view,
                                       String url) {
                super.onPageFinished(view, url);
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                view.measure(w, h);
            }
        });
        //通知SKU列表刷新
        if (isReLoad && skuSource > 0) {
            data.chooseSkuBean = data.sku;
            if (buyDialog != null && skuSource == 4) {
                buyDialog.setSkuPreselected(true);
                buyDialog.updateDetails(buyDetails);
            }
            if (createDialog != null && skuSource == 3) {
                createDialog.setSkuPreselected(true);
                createDialog.updateDetails(createDetails);
            }
            skuSource = 0;
        }

        //显示倒计时
        if (data.activity.activityType > 0) {
            //开启倒计时
            long endTimeStamp = DateTimeUtils.toMillis(data.activity.endTime);
            long serverTimeStamp = DateTimeUtils.toMillis(data.activity.queryTime);
            countdownMillis = endTimeStamp - serverTimeStamp;
            binding.setCountdownMillis(countdownMillis);
            AppLogger.log("startTimeDiffer" + countdownMillis);
            if (countdownMillis > 0) {
                startCountdown();
            }
        }
        binding.tipText.setVisibility(View.GONE);

        //校验规则
        skuSource = 0;
        // Only the first failing check is shown, in order: disabled store, no SKUs, then missing
        // postage.
        if (data.store.status != 1) {
            binding.tipText.setVisibility(View.VISIBLE);
            binding.tipText.setText(R.string.store_has_been_disabled_tips);
        } else if (data.allSkus == null || data.allSkus.size() == 0) {
            binding.tipText.setVisibility(View.VISIBLE);
            binding.tipText.setText(R.string.err_no_items_left);
        } else if (!data.postageConfigured) {
            binding.tipText.setVisibility(View.VISIBLE);
            binding.tipText.setText(R.string.product_view_setting_shipping_cost);
        }

        //如果用户登录了，请求地址等信息
        if (AccountManager.getInstance().isLogin()) {
            viewModel.loadAddress();
        }
        String ventName = "GroupBuying" + data.listingId;
        // The key joins "GroupBuying" and the listingId. This activity's earlier observers are
        // removed before observing again, so repeated loads do not pile up callbacks.
        LiveData<ReferEntity> liveData = BaseDataApplication.referViewModelInstance.getReferByKey(ventName);
        if (liveData.hasObservers()) liveData.removeObservers(this);
        liveData.observe(this, new Observer<ReferEntity>() {
            @Override
            public void onChanged(ReferEntity cacheData) {
                orderParam = cacheData;
            }
        });
    }

    public final void startCountdown() {
        final long startMillis = countdownMillis;
        // interval emits 0, 1, 2, … once per second, starting at once. The map turns each tick
        // into startMillis minus tick × 1000. With startMillis 30500 the values are 30500, 29500,
        // …, and take stops the stream after startMillis + 1000 ms.
        Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long t) throws Exception {
                return startMillis - t.intValue() * 1000;
            }
        }).take(startMillis + 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverCallback<Long>() {
                    @Override
                    public void onNext(Long o) {
                        super.onNext(o);
                        // Only the field is updated here; each tick changes no view directly.
                        countdownMillis = o;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // When the time runs out, the page reloads for the activity's new state
                        // and the countdown background turns gray.
                        onReload();
                        binding.countdownLayout.setBackgroundResource(R.drawable
                                .shape_countdown_ground_gray);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        countdownDisposable = d;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayNowStatusEvent(PayNowEvent event) {
        // A payment event reloads the details so stock and teams reflect the purchase.
        onReload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginStateEvent event) {
        // On logout, if a referCode is held, the refer source is recorded again for the current
        // listing.
        if (!event.isLogin) {
            if (TextUtils.isEmpty(referCode)) return;
            BaseDataApplication.referViewModelInstance.recordReferSource(details.listingId + "", referCode, trackSource);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAddressSuccessEvent(AddAddressSuccessEvent event) {
        // Continues only when a logged-out direct-buy order is pending. The new address's id, the
        // stored item and refer lists, and source 4 are sent to build the pre-order.
        if (orderPreNet == null) return;
        LoadingFragmentManager.getInstance().showLoadingDialog(this, "Place order...");
        AddressBean mAddressBean = event.getAddressBean();
        RetrofitJsonManager.getInstance().apiService.getPreCreateOrderInfo(mAddressBean.getId(),
                        JsonUtils.toJSON(orderPreNet.shoppingGoodsNetBeans),
                        JsonUtils.toJSON(orderPreNet.shoppingGoodsReferBeans), 4)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<OrderPreDetailsBean>(false, viewModel) {
                    @Override
                    public void _onNext(OrderPreDetailsBean orderPreDetailsBean) {
                        LoadingFragmentManager.getInstance().dismissLoadingDialog();
                        // Opens the pre-order screen with an empty list, the server's preview, the
                        // stored source and isFlash. The loading dialog is dismissed on both
                        // success and error.
                        AppRouter.openOrderPreDetailNetFlash(GroupBuyGoodsDetailsActivity.this, orderPreNet
                                .source, new ArrayList<>(), orderPreDetailsBean, orderPreNet.isFlash);
                    }

                    @Override
                    public void _onError(String message, int code) {
                        super._onError(message, code);
                        LoadingFragmentManager.getInstance().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean exitVideoFullscreen() {
        try {
            // Moves the banner out of the overlay and back into bannerLayout only if an overlay
            // was ever created. Its height and photo mode are restored in every case.
            ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
            if (videoPreviewView != null) {
                videoPreviewView.removeView(binding.banner);
                contentView.removeView(videoPreviewView);
                binding.bannerLayout.addView(binding.banner);
                displayMode = DISPLAY_MODE_DEFAULT;
            }

            // 恢复Banner原始高度
            ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A height of 0 falls back to the screen width.
            layoutParams.height = originalBannerHeight == 0 ? DensityUtils.getScreenWidth(this) :
                    originalBannerHeight;
            binding.banner.setLayoutParams(layoutParams);
            ((DetailsBannerAdapter) binding.banner.getAdapter()).setPhotoMode(false);
            // Any exception is printed and reported as false instead of being thrown.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Deep-link entries route to home before the normal back handling runs.
        trackDeepLinkExit();
        super.onBackPressed();
    }

    /**
     * 深度链接业务
     */
    public final void trackDeepLinkExit() {
        // Any non-empty deepLinkType, including "default", goes home.
        if (!TextUtils.isEmpty(deepLinkType)) {
            AppRouter.backToHome(this);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first, so no tick can call onReload or touch the binding after
        // teardown.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
        if (createDialog != null) createDialog = null;
        if (buyDialog != null) buyDialog = null;
        if (shareDialog != null) shareDialog = null;

        try {
            // Releases the video players registered under the banner's tag and then tears down the
            // WebView. super.onDestroy sits in finally, so it runs even if teardown throws.
            VideoPlayerManager.Companion.getInstance().releaseVideoPlayerList("details_banner_video");
            if (binding.webView != null) {
                binding.webView.stopLoading();
                binding.webView.removeAllViewsInLayout();
                binding.webView.removeAllViews();
                binding.webView.destroy();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onItemClick(int id, Object value) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to ShareLoginManager, which needs them to finish share or login flows
        // it started.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }


    public final void readIntentExtras() {
        // Missing extras default to 0 for both ids.
        skuId = getIntent().getLongExtra("skuId", 0L);
        activityId = getIntent().getLongExtra("activityId", 0L);
    }

    public void onTeamChosen(int clickId, GroupTeamBean data) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Team_Choose");
        // Opens the chosen team's details with the team id and the currently shown SKU.
        AppRouter.openGroupTeamDetails(this, data.id, details.sku.skuId, "");
    }


    /****************************************************Banner*********************************************/

    private void onBannerClick(View view, int i) {
        // Full screen is entered only from the default mode. A tap while already in full screen
        // does nothing.
        if (displayMode == DISPLAY_MODE_DEFAULT) {
            enterVideoFullscreen();
        }
    }

    public void enterVideoFullscreen() {
        try {
            ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
            // The banner is detached from its inline parent before it is added to the overlay,
            // because a view can have only one parent. Index 0 places it behind the overlay's
            // other children.
            binding.bannerLayout.removeView(binding.banner);
            if (videoPreviewView == null)
                videoPreviewView = new DetailsVideoPreviewView(this, this);
            videoPreviewView.addView(binding.banner, 0);
            // setPosition takes a 1-based index, so the first page is shown as 1.
            videoPreviewView.setPosition(binding.banner.getCurrentItem() + 1, binding.banner.getRealCount());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The overlay fills android.R.id.content, so it covers the whole activity layout.
            contentView.addView(videoPreviewView, layoutParams);
            displayMode = DISPLAY_MODE_VIDEO;
            // 记录原始高度后铺满全屏
            ViewGroup.LayoutParams layoutParams2 = binding.banner.getLayoutParams();
            // The inline height is recorded before it is replaced with the screen height so
            // exitVideoFullscreen can restore it. onBannerClick only calls this in DEFAULT mode, which keeps
            // a second call from recording the full-screen height.
            originalBannerHeight = layoutParams2.height;
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.height = DensityUtils.getScreenHeight(this);
            binding.banner.setLayoutParams(layoutParams2);
            ((DetailsBannerAdapter) binding.banner.getAdapter()).setPhotoMode(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadBanners(List<BannerInfo> list) {
        // Only the first non-video entry is measured. The break stops the loop after its image
        // load starts, and the result arrives later.
        for (BannerInfo info : list) {
            if (info.bannerMineType != 1) {
                //先获取第一张图片的尺寸
                ImageLoader.INSTANCE.loadBitmap(this, info.imageUrl, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super
                            Bitmap> transition) {
                        try {
                            if (resource.getWidth() <= 0 || resource.getHeight() <= 0) return;

                            float bitmapWidth = resource.getWidth();
                            float bitmapHeight = resource.getHeight();
                            int bannerDefaultHeight = DensityUtils.getScreenWidth(GroupBuyGoodsDetailsActivity.this);
                            float bannerMaximumHeight = (float) (bannerDefaultHeight * 1.3D);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.bannerLayout.getLayoutParams();
                            FrameLayout.LayoutParams imageParams =
                                    (FrameLayout.LayoutParams) binding.banner.getLayoutParams();
                            float rate = bitmapHeight / bitmapWidth;
                            // Only portrait images resize the banner, to ratio × screen width
                            // clamped between the width and 1.3 × width. On a 1080 px screen, an
                            // 800×1200 image gives 1620, clamped to 1404.
                            if (rate > 1) {
                                float bannerHeight = rate * bannerDefaultHeight;
                                int expectedBannerHeight = (int) Math.max(Math.min(bannerHeight, bannerMaximumHeight),
                                        bannerDefaultHeight);
                                imageParams.height = layoutParams.height = expectedBannerHeight;
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                imageParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                binding.bannerLayout.setLayoutParams(layoutParams);
                                binding.banner.setLayoutParams(imageParams);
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
        }
        // The indicator starts on page 1 of the full list, video entry included.
        binding.bannerIndicator.setText("1/" + list.size());
        bannerAdapter = new DetailsBannerAdapter(list, this::onBannerClick);
        // Auto looping is off, so edge wraparound is handled by the page-change listener below.
        binding.banner.setAdapter(bannerAdapter, false).addBannerLifecycleObserver(this).isAutoLoop(false);
        // 视频类型的条目不复用
        RecyclerView recyclerView = (RecyclerView) binding.banner.getViewPager2().getChildAt(0);
        if (recyclerView != null) {
            recyclerView.getRecycledViewPool()
                    .setMaxRecycledViews(DetailsBannerAdapter.ItemType.VIDEO_TYPE.ordinal(), 0);
        }

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // At idle, a drag that ended on the same first or last page jumps to the other
                // end. For example, with 4 items, a swipe at index 3 lands on 0. The indicator,
                // overlay position and lastBannerIndex are then updated from the final page.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    int currentItem = binding.banner.getCurrentItem();
                    //停在首尾页时跳到另一端
                    if (lastBannerIndex == currentItem && (currentItem == 0 || currentItem == list.size() - 1)) {
                        binding.banner.setCurrentItem(currentItem == list.size() - 1 ? 0 : list.size() - 1, false);
                    }
                    binding.bannerIndicator.setText((binding.banner.getCurrentItem() + 1) + "/" + list.size());
                    if (videoPreviewView != null)
                        videoPreviewView.setPosition(binding.banner.getCurrentItem() + 1, binding.banner.getRealCount());
                    lastBannerIndex = binding.banner.getCurrentItem();
                }


            }
        });
    }


}
