/*
 * Drives a product detail page. initView reads the listing id and referral data from a deep-link
 * URI or from intent extras, and initData calls onReload, which asks the view model for the goods
 * details and the cart count. The view model answers through the GoodsDetailsViewListener
 * callbacks. onGoodsDetailsLoaded builds the overview fragment, resolves the activity SKU, sets
 * the stock banner and wires the scroll and slide listeners. The add-cart and buy-now dialogs are
 * created on first use and cached in fields; their callbacks validate the SKU choice and pass
 * requests to the view model, or route a logged-out buyer to the order pre-account screen. The
 * referral fields are state shared by refer storage, cart request parameters and the pending
 * orderPreBean, and EventBus subscribers reload data or resume a pending order.
 */
package com.elrotia.lite.part.goods.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.data.db.ReferDbViewModel;
import com.elrotia.data.module.address.AddressBean;
import com.elrotia.data.module.address.event.AddAddressSuccessEvent;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.ShoppingAddCartInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.GuideManager;
import com.elrotia.lite.manager.LoadingFragmentManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.fragment.GoodsOverviewFragment;
import com.elrotia.lite.part.goods.viewmodel.GoodsDetailsV2ViewModel;
import com.elrotia.lite.view.SlideDetailsLayout;
import com.elrotia.lite.widget.dialogfragment.GoodsDetailsDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppRouter;
import unnamed.ReferEntity;
import unnamed.FragmentFactory;
import unnamed.FragmentTransaction;
import unnamed.ActivityGoodsDetailsV2Binding;
import unnamed.GoodsDetailsViewListener;
import unnamed.GoodsRefreshEvent;
import unnamed.JsonUtils;
import unnamed.LoginStateEvent;
import unnamed.AppLogger;
import unnamed.PayNowEvent;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ScrollChangeListener;
import unnamed.AddShoppingCartItemEvent;
import unnamed.StatusBarHelper;
import unnamed.TrackHelper;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

/**
 * 商品详情页（V2）
 */
@CreateViewModel(GoodsDetailsV2ViewModel.class)
public class GoodsDetailsV2Activity extends BasePageManageActivity<GoodsDetailsV2ViewModel, ActivityGoodsDetailsV2Binding> implements GoodsDetailsViewListener {
    /**
     * 标签页标题资源ID列表
     */
    public List<Integer> tabTitleResIds;

    /**
     * 商品上架ID
     */
    public long listingId;
    /**
     * 商品详情信息
     */
    public GoodsDetailsInfo goodsDetails;
    /**
     * 商品概览详情fragment
     */
    public GoodsOverviewFragment overviewFragment;
    /**
     * 购物车数量信息
     */
    public CountInfo countInfo;
    /**
     * 加入购物车弹窗fragment
     */
    public GoodsDetailsDialogFragment addCartDialog;
    /**
     * 立即购买弹窗fragment
     */
    public GoodsDetailsDialogFragment buyNowDialog;

    /**
     * 跳转类型
     */
    public int intentType;

    /**
     * 是否是深度链接
     */
    public boolean isDeepLink = false;
    /**
     * 指定SKU
     */
    public long skuId = 0L;
    /**
     * 深度链接类型
     */
    public String deepLinkType;
    /**
     * 商品参考来源
     */
    public String referSource = "";
    /**
     * 商品参考来源ID
     */
    public String referSourceId = "";
    /**
     * 商品参考码
     */
    public String referCode = "";
    /**
     * 商品作者码
     */
    public String authorCode;

    /**
     * 收货地址信息
     */
    public ShoppingAddressInfo shippingAddress;
    /**
     * 本地数据库refer
     */
    public ReferDbViewModel referDb;
    /**
     * 标签页当前是否可点击
     */
    public boolean overlayShown = false;

    /**
     * 解析Intent传递的参数（商品ID、来源类型、SKU ID）
     *
     */
    public final void readIntentExtras() {
        // A missing extra leaves listingId at 0, and onReload passes that value to
        // loadGoodsDetails unchanged.
        listingId = getIntent().getLongExtra("listingId", 0L);
        intentType = getIntent().getIntExtra("intentType", 0);
        // Only intentType 2 and 3 carry a preset SKU. In every other case skuId stays 0, which
        // onGoodsDetailsLoaded reads as "no preset SKU" and then searches the SKU list for an
        // activity SKU instead.
        if (intentType == 2 || intentType == 3) {
            skuId = getIntent().getLongExtra("skuId", 0L);
        } else if (intentType == 1) {
            isDeepLink = getIntent().getBooleanExtra("isDeepLink", false);
            referCode = getIntent().getStringExtra("referCode");
            referSource = "Article";
            referSourceId = getIntent().getStringExtra("referSourceId");
            authorCode = getIntent().getStringExtra("authorCode");
        }
    }

    /**
     * 创建标签页自定义视图
     *
     * @param targetPosition int
     * @return 加载后的视图
     */
    public final View createTabView(int targetPosition) {
        // The view is inflated without a parent. TabLayout wraps it in its own tab view, and that
        // wrapper (the custom view's parent) is what setTabsClickable and initView make clickable
        // or not.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_layout_item, null);
        TextView tab = view.findViewById(R.id.tv_tab);
        // targetPosition indexes tabTitleResIds, so the list must be filled before this call, as
        // initView does. The element is a string resource id, so setText(int) resolves it as a
        // resource.
        tab.setText(tabTitleResIds.get(targetPosition));
        return view;
    }

    /**
     * 页面离开逻辑，支持深度链接回退
     */
    public final void exitPage() {
        // Deep-link entries open the home route before this activity finishes. Every other entry
        // simply finishes.
        if (isDeepLink) {
            AppRouter.backToHome(this);
        }
        this.finish();
    }

    /**
     * 切换顶部导航栏视觉状态（透明度/状态栏颜色）
     *
     * @param toOpaque boolean
     */
    public final void applyTopBarState(boolean toOpaque) {
        //当toOpaque等于false时，顶部tab是透明的
        if (!toOpaque) {
            // The transparent state is applied only while the tab bar still has some alpha.
            // Repeated scroll events at the top therefore do not reset the status bar colour each
            // time.
            if (binding.tabLayout.getAlpha() > 0) {
                StatusBarHelper.getInstance().setStatusBarColor(this, R.color.colorBlack50);
                // mutate() keeps the alpha change on this background drawable instead of on
                // constant state shared with other drawables from the same resource.
                binding.appBarLayout.getBackground().mutate().setAlpha(0);
                binding.tabLayout.setAlpha(0);
                // The two side layouts swap by alpha. The transparent bar shows rightLayout, and
                // the opaque bar shows leftLayout.
                binding.rightLayout.setAlpha(1);
                binding.leftLayout.setAlpha(0);

                int sdkInt = Build.VERSION.SDK_INT;
            }
        } else {
            // Unlike the transparent branch, the opaque state is applied on every call, with no
            // check of the current alpha.
            StatusBarHelper.getInstance().setStatusBarColor(this, R.color.colorBlack);
            binding.appBarLayout.getBackground().mutate().setAlpha(255);
            binding.rightLayout.setAlpha(0);
            binding.leftLayout.setAlpha(1);
            //显示tablelayout
            binding.tabLayout.setAlpha(1);
        }
    }

    /**
     * 跟随滚动透明度变化联动切换标签页可点击状态
     *
     */
    public void onScrollAlphaChanged() {
        // overlayShown remembers the last applied state, so setTabsClickable runs only on a
        // crossing of 0.3. For example, tab alpha going 0.2 → 0.5 enables the tabs once, and a
        // later 0.5 → 0.9 makes no call.
        if (binding.tabLayout.getAlpha() > 0.3) {
            if (!overlayShown) {
                overlayShown = true;
                setTabsClickable(true);
            }
        } else {
            if (overlayShown) {
                overlayShown = false;
                setTabsClickable(false);
            }
        }
    }

    /**
     * 批量设置所有标签项的点击交互能力
     *
     */
    public void setTabsClickable(boolean isClickable) {
        // The clickable flag is set on each custom view's parent (the tab's own view). Every tab
        // therefore needs a custom view, which initView supplies for both tabs.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View rawLayout = (View) binding.tabLayout.getTabAt(i).getCustomView().getParent();
            rawLayout.setClickable(isClickable);
        }
    }

    /**
     * 【视图回调】商品详情加载完成，构建概览及详情fragment并绑定监听
     *
     * @param goodsDetails 商品详情信息
     */
    @Override
    public void onGoodsDetailsLoaded(GoodsDetailsInfo goodsDetails) {
        // The content view is shown before the null check, so a null result still shows content,
        // with nothing bound to it.
        pageManager.showContent();
        if (goodsDetails == null) {
            return;
        }
        // Refer data is recorded only on the first load; reloads skip it. If an article entry has
        // neither referCode nor authorCode, no article refer is saved.
        if (overviewFragment == null) {
            // Deep links are told apart by deepLinkType. "Article" saves an article refer only
            // when a referCode or authorCode exists, "Listing" tracks a listing refer, and any
            // other type, such as "Default", records nothing here.
            if (isDeepLink && !TextUtils.isEmpty(deepLinkType)) {
                if (deepLinkType.equals("Article")) {
                    if (!TextUtils.isEmpty(referCode) || !TextUtils.isEmpty(authorCode)) {
                        referDb.saveArticleRefer(authorCode, referCode, referSourceId, "Listing", String.valueOf(listingId));
                    }
                } else if (deepLinkType.equals("Listing")) {
                    BaseDataApplication.referViewModel.trackListingRefer(String.valueOf(listingId), referCode, referSource);
                }
            } else if (intentType == 1) {
                if (!TextUtils.isEmpty(referCode) || !TextUtils.isEmpty(authorCode)) {
                    referDb.saveArticleRefer(authorCode, referCode, referSourceId, "Listing", String.valueOf(listingId));
                }
            }
            // On the first load the fragment is only created here. It is attached by the
            // transaction after the banner and SKU setup below.
            overviewFragment = FragmentFactory.newGoodsOverviewFragment();
        } else {
            // On a reload, a fresh overview fragment instance takes the field's place, so the
            // listener, data and scroll/slide callbacks below are set on the new instance.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.s(overviewFragment);
            overviewFragment = FragmentFactory.newGoodsOverviewFragment();
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.t(R.id.fragmentContainer, overviewFragment);
            transaction.j();
        }
        // From here on, activitySkuId, currencySymbol and chooseSkuBean are written onto this one
        // object. That same object is handed to the fragment and the binding.
        this.goodsDetails = goodsDetails;
        // 补充当前国家货币符号
        this.goodsDetails.currencySymbol = AccountManager.getInstance().getCountrySymbol();
        overviewFragment.setViewListener(this);
        // A preset skuId from the intent wins. Otherwise the first SKU in list order whose
        // activityType is 4 or 6 is chosen, and type 6 also copies bigDiscountSale. For example,
        // types [0, 6, 4] pick the second SKU, which is type 6.
        if (skuId > 0) {
            goodsDetails.activitySkuId = skuId;
        } else if (this.goodsDetails.skus != null) {
            for (GoodsDetailsInfo.SkusBean skusBean : this.goodsDetails.skus) {
                if (skusBean.activityType == 4) {
                    goodsDetails.activitySkuId = skusBean.id;
                    break;
                }
                if (skusBean.activityType == 6) {
                    goodsDetails.activitySkuId = skusBean.id;
                    goodsDetails.bigDiscountSale = skusBean.bigDiscountSale;
                    AppLogger.debug("activityType------" + skusBean.skuId);
                    break;
                }
            }
        }
        // The fragment gets its data only after activitySkuId is resolved, so it sees the chosen
        // activity SKU.
        overviewFragment.setGoodsData(goodsDetails, countInfo, intentType);
        binding.setSellerViewModel(this);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        // The banner is hidden first and then shown for the first condition that matches. That
        // order is: store status not 1 (3 shows "closed", any other value shows "delisted"), then
        // an empty SKU list, then postage not configured.
        binding.stockView.setVisibility(View.GONE);
        if (goodsDetails.store.status != 1) {
            binding.stockView.setVisibility(View.VISIBLE);
            if (goodsDetails.store.status == 3) {
                binding.stockView.setText(R.string.kili_store_close_tip);
            } else {
                binding.stockView.setText(R.string.kili_goods_delist);
            }
        } else if (goodsDetails.skus == null || goodsDetails.skus.size() == 0) {
            binding.stockView.setVisibility(View.VISIBLE);
            binding.stockView.setText(R.string.common_out_of_stock);
        } else if (!goodsDetails.postageConfigured) {
            binding.stockView.setVisibility(View.VISIBLE);
            binding.stockView.setText(R.string.kili_delivery_fee_missing);
        }
        // With no specs, the first SKU becomes the selection, so the dialogs need no spec choice.
        // With specs, chooseSkuBean keeps whatever the details carried until onSkuSelected sets
        // it.
        if (this.goodsDetails.specs == null || this.goodsDetails.specs.size() == 0) {
            // 无规格：直接取默认SKU作为选中
            if (this.goodsDetails.skus != null && this.goodsDetails.skus.size() != 0) {
                this.goodsDetails.chooseSkuBean = new GoodsDetailsInfo.SkusBean();
                this.goodsDetails.chooseSkuBean = this.goodsDetails.skus.get(0);
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.t(R.id.fragmentContainer, overviewFragment);
        transaction.j();
        // The binding gets the same object, including the fields resolved above.
        binding.setGoodsDetails(this.goodsDetails);

        overviewFragment.setScrollChangeListener(new ScrollChangeListener() {
            @Override
            public void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY, float visibleRatio) {
                // visibleHead is the fade distance: the smaller of visibleRatio and the maximum
                // scroll range (content height minus viewport height). For example, visibleRatio
                // 600, content 2000 and viewport 1500 give a range of 500, so visibleHead is 500.
                float visibleHead = Math.min(visibleRatio, v.getChildAt(0).getHeight() - v.getHeight());
                // The cases are tested in order: at the top the bar is transparent, within 30 px
                // of the content end it is opaque, and otherwise it fades by scroll position.
                if (scrollY == 0) {
                    applyTopBarState(false);
                } else if (v.getChildAt(0).getHeight() <= v.getHeight() + scrollY + 30) {
                    //已经滑动到底
                    applyTopBarState(true);
                } else {
                    if (scrollY < visibleHead) {
                        // Worked case: scrollY 150 and visibleHead 600 give ratio 0.25 and
                        // alphaValue 63.75. intValue truncates that to a background alpha of 63,
                        // and the tab alpha is 0.25, rightLayout 0.75 and leftLayout 0.25.
                        float ratio = scrollY / visibleHead;
                        float alphaValue = ratio * 255;
                        int alpha = Float.valueOf(alphaValue).intValue();
                        //变透明过程中
                        binding.appBarLayout.getBackground().mutate().setAlpha(0 > alpha ? 0 : alpha);
                        binding.tabLayout.setAlpha(ratio);
                        //右边消失，左边显示
                        float rightAlpha = 1 - ratio;
                        if (rightAlpha < 0) {
                            rightAlpha = 0;
                        }
                        binding.rightLayout.setAlpha(rightAlpha);
                        binding.leftLayout.setAlpha(1 - rightAlpha);
                        //statusbar变化
                        StatusBarHelper.getInstance().setStatusBarAlpha(GoodsDetailsV2Activity.this, alphaValue);
                    } else {
                        //已经完成渐变
                        binding.appBarLayout.getBackground().mutate().setAlpha(255);
                        StatusBarHelper.getInstance().setStatusBarColor(GoodsDetailsV2Activity.this, R.color.colorBlack);
                        binding.rightLayout.setAlpha(0);
                        binding.leftLayout.setAlpha(1);
                        //显示tablelayout
                        binding.tabLayout.setAlpha(1);
                    }
                }
                // This runs after every branch, so tab clickability follows whatever alpha the
                // branch just set.
                onScrollAlphaChanged();
            }
        });

        overviewFragment.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatusChanged(SlideDetailsLayout.Status status) {
                // This keeps the tab in step with the slide panel: OPEN selects tab 1 (details)
                // and CLOSE selects tab 0. The isSelected guard skips tabs already selected.
                // select() fires onTabSelected, which calls setSlideOpen with the matching state.
                if (status == SlideDetailsLayout.Status.OPEN && !binding.tabLayout.getTabAt(1).isSelected()) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
                    styleTab(tab, true);
                    tab.select();
                    AppLogger.debug("-------OPEN");
                } else if (status == SlideDetailsLayout.Status.CLOSE && !binding.tabLayout.getTabAt(0).isSelected()) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                    styleTab(tab, true);
                    tab.select();
                    AppLogger.debug("-------CLOSE");
                }
            }
        });
        // 详情加载后无SKU选中，埋点浏览
        if (goodsDetails.chooseSkuBean == null && goodsDetails.skus != null && goodsDetails.skus.size() > 0) {
            TrackHelper.INSTANCE.trackGoodsView(this, String.valueOf(goodsDetails.id), goodsDetails.skus.get(0).salePrice);
        }
    }

    /**
     * 刷新配送预览信息，用于地址变更后重新计算配送价格
     *
     */
    public void refreshCheckoutPreview() {
        // This needs the buy-now dialog to exist. A true result from checkSkuSelected is treated
        // as a stop, as in the other callers. Delivery is then loaded only with a chosen SKU and a
        // known address, passing the SKU id, the address id and the current goodsCount.
        if (buyNowDialog != null) {
            boolean checkSku = viewModel.checkSkuSelected(buyNowDialog.getSkuInfoConfig(), goodsDetails);
            if (!checkSku) {
                if (goodsDetails != null && goodsDetails.getChooseSkuBean() != null) {
                    if (shippingAddress != null) {
                        viewModel.loadDeliveryInfo(goodsDetails.getChooseSkuBean().id, shippingAddress.id, goodsDetails.goodsCount);
                    }
                }
            }
        }
    }

    /**
     * 【视图回调】点击加入购物车，打开加车弹窗
     *
     */
    @Override
    public void onAddCartClick() {
        // goodsDetails stays null until the first successful load, so clicks before then are
        // ignored.
        if (goodsDetails == null) {
            return;
        }
        // The analytics event is sent before the checks, so blocked clicks are counted too.
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_AddCart");
        //没有上架
        if (goodsDetails.store.status != 1) {
            if (goodsDetails.store.status == 3) {
                ToastUtil.INSTANCE.toast(R.string.kili_store_close_tip);
            } else {
                ToastUtil.INSTANCE.toast(R.string.kili_goods_delist);
            }
            return;
        }
        //是否配置运送费
        if (!goodsDetails.postageConfigured) {
            ToastUtil.INSTANCE.toast(R.string.kili_delivery_fee_missing);
            return;
        }
        if (goodsDetails.skus == null || goodsDetails.skus.size() <= 0) {
            //没有可售商品
            ToastUtil.INSTANCE.toast(R.string.common_out_of_stock);
            return;
        }
        //判断是否有MergeCommit，若有就在详情页就判断返回
        if (null != goodsDetails.prepayment) {
            if (goodsDetails.prepayment.state != 0
                    && goodsDetails.prepayment.state != -1
                    && !goodsDetails.prepayment.isSupportMergeCommit) {
                ToastUtil.INSTANCE.toast(R.string.cart_goods_merge_commit_tip);
                return;
            }
        }
        // The dialog is created once and reused. It keeps the goodsDetails reference it was given
        // at creation, and fromType 1 marks it as the add-cart dialog for onAddToCartRequested.
        if (addCartDialog == null) {
            addCartDialog = FragmentFactory.newGoodsDetailsDialogFragment();
            addCartDialog.setGoodsDetails(goodsDetails);
            addCartDialog.setFromType(1);
            addCartDialog.setViewListener(this);
        }
        addCartDialog.show(getSupportFragmentManager(), "addCartDialogFragment");
    }

    /**
     * 样式化标签页：文字颜色、字重及字号
     *
     * @param tab      TabLayout.Tab
     * @param selected 是否选中
     */
    public final void styleTab(TabLayout.Tab tab, boolean selected) {

        // The tab's custom view must contain tv_tab. Selected and unselected tabs differ only in
        // colour, since both use bold 16sp text.
        TextView tab_tv = tab.getCustomView().findViewById(R.id.tv_tab);
        if (selected) {
            tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_tv.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryRed));
            tab_tv.setTextSize(16);
        } else {
            tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_tv.setTextColor(ResourceUtils.getColor(R.color.colorGray));
            tab_tv.setTextSize(16);
        }
    }

    /**
     * 【视图回调】立即购买弹窗确认：已登录时委托VM加载订单预览，否则跳转下单页
     *
     * @param goodsDetails 商品详情
     * @param countInfo    传给VM的缓存数据
     */
    @Override
    public void onAddToCart(GoodsDetailsInfo goodsDetails, ReferEntity countInfo) {
        // This validates against buyNowDialog's SKU config, so the buy-now dialog must exist when
        // this callback fires.
        boolean checkSku = viewModel.checkSkuSelected(buyNowDialog.getSkuInfoConfig(), goodsDetails);
        if (checkSku) {
            return;
        }
        // A logged-in buyer gets an order preview from the view model, and onOrderPreviewLoaded
        // later closes the dialogs. A logged-out buyer gets a one-item orderPreBean stored in the
        // field, so addAddressSuccessEvent can resume the order once an address is added.
        if (AccountManager.getInstance().isLogin()) {
            viewModel.loadOrderPreview(goodsDetails, countInfo);
        } else {
            ArrayList<ShoppingGoodsNetBean> shoppingGoodsNetBeans = new ArrayList<>();
            shoppingGoodsNetBeans.add(new ShoppingGoodsNetBean(goodsDetails.chooseSkuBean.id, goodsDetails.goodsCount));
            ArrayList<ShoppingGoodsReferBean> shoppingGoodsReferBeans = new ArrayList<>();
            ShoppingGoodsReferBean shoppingGoodsReferBean = new ShoppingGoodsReferBean();
            // The refer entry is added only when referCode is set, and its other fields are
            // optional. referSourceId must be numeric here, because Long.parseLong throws
            // NumberFormatException otherwise. For "Listing" deep links it holds the listing id
            // string.
            if (!TextUtils.isEmpty(referCode)) {
                shoppingGoodsReferBean.referCode = referCode;
                if (!TextUtils.isEmpty(referSource)) {
                    shoppingGoodsReferBean.referSource = referSource;
                }
                if (!TextUtils.isEmpty(referSourceId)) {
                    shoppingGoodsReferBean.referSourceId = Long.parseLong(referSourceId);
                }
                if (!TextUtils.isEmpty(authorCode)) {
                    shoppingGoodsReferBean.authorCode = authorCode;
                }
                shoppingGoodsReferBeans.add(shoppingGoodsReferBean);
            }
            orderPreBean = new OrderPreNetBean();
            // Source 4 matches the source value sent in addAddressSuccessEvent's pre-create
            // request.
            orderPreBean.source = 4;
            orderPreBean.shoppingGoodsNetBeans = shoppingGoodsNetBeans;
            orderPreBean.shoppingGoodsReferBeans = shoppingGoodsReferBeans;
            // 先关弹窗再跳转
            dismissBuyNowDialog();
            AppRouter.openOrderPreAccount(this, orderPreBean);
        }
        // 埋点结算
        TrackHelper.INSTANCE.trackCheckout(this, String.valueOf(goodsDetails.id), goodsDetails.chooseSkuBean.salePrice, goodsDetails.goodsCount);
    }

    /**
     * 【视图回调】加载出错，展示错误页并清空绑定数据
     *
     * @param msg       错误描述
     * @param errorCode 错误码
     */
    @Override
    public void onLoadError(String msg, int errorCode) {
        // Setting the goods details binding to null removes the stale product data from the bound
        // views behind the error page.
        pageManager.showError(msg);
        binding.setGoodsDetails(null);
        binding.setSellerViewModel(this);
    }

    /**
     * 【视图回调】弹窗创建完成，缓存buyNowDialog引用以便后续操作
     *
     * @param dialogFragment GoodsDetailsDialogFragment
     */
    @Override
    public void onDialogCreated(@Nullable GoodsDetailsDialogFragment dialogFragment) {
        // Only the first dialog reported is kept. Later reports are ignored while a reference
        // exists.
        if (buyNowDialog == null) {
            buyNowDialog = dialogFragment;
        }

    }

    /**
     * EventBus回调】商品数据变更，触发重新加载
     *
     * @param event GoodsRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ONGoodsRefreshEvent(GoodsRefreshEvent event) {
        // The event reloads both the goods details and the cart count through the same path as the
        // first load.
        onReload();
    }

    /**
     * 初始化直接监听器（Tab切换等）
     *
     */
    @Override
    public void initListener() {
        super.initListener();
        // On select, the tab is restyled and the slide panel follows it (position 1 opens
        // details). Only the details tab sends the "PD_Details_Info" event.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, true);
                if (overviewFragment != null) {
                    overviewFragment.setSlideOpen(tab.getPosition() == 1);
                }
                if (tab.getPosition() == 1) {
                    GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Details_Info");
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs are restyled in gray.
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 【视图回调】购物车数量变更通知，更新本地CountInfo并可选刷新概览
     *
     * @param info            CountInfo
     * @param isHaveOverviewV 是否需要更新概览UI
     */
    @Override
    public void onCountChanged(@NonNull CountInfo info, boolean isHaveOverviewV) {
        // This updates the CountInfo instance bound in initView rather than replacing it, so the
        // binding keeps pointing at the same object.
        countInfo.setCount(info.count);
        if (isHaveOverviewV && overviewFragment != null) {
            overviewFragment.updateCount(info);
        }
    }

    /**
     * EventBus回调】用户成功添加新地址后，发起订单预览并跳转
     *
     * @param event AddAddressSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAddressSuccessEvent(AddAddressSuccessEvent event) {
        // This acts only when a logged-out buy-now left a pending orderPreBean. The new address id
        // and the JSON item and refer lists are sent with source 4. Success opens order details
        // and clears the bean, so later address events do nothing. On error the bean is kept.
        if (orderPreBean != null) {
            // The loading dialog is dismissed in both the error and success callbacks below.
            LoadingFragmentManager.getInstance().showLoadingDialog(this, "Place order...");
            AddressBean addressBean = event.getAddressBean();
            RetrofitJsonManager.getInstance().apiService.getPreCreateOrderInfo(
                    addressBean.getId(),
                    JsonUtils.toJSON(orderPreBean.shoppingGoodsNetBeans),
                    JsonUtils.toJSON(orderPreBean.shoppingGoodsReferBeans),
                    4).
                    compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<OrderPreDetailsBean>(false, viewModel) {
                        @Override
                        public void _onError(String errorMsg, int errorCode) {
                            super._onError(errorMsg, errorCode);
                            LoadingFragmentManager.getInstance().dismissLoadingDialog();
                        }

                        @Override
                        public void _onNext(OrderPreDetailsBean orderPreDetailsBean) {
                            LoadingFragmentManager.getInstance().dismissLoadingDialog();
                            AppRouter.openOrderPreDetailNetFlash(GoodsDetailsV2Activity.this, orderPreBean.source, new ArrayList<>(), orderPreDetailsBean, orderPreBean.isFlash);
                            orderPreBean = null;
                        }
                    });
        }
    }

    /**
     * EventBus回调】购物车商品项变更，重新加载购物车数量
     *
     * @param event AddShoppingCartItemEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addShoppingCartItemEvent(AddShoppingCartItemEvent event) {
        // This runs for every cart item event, including the one onAddCartSuccess posts from this
        // activity.
        viewModel.loadCartCount(true);
    }

    /**
     * 【视图回调】地址选择器确认后：更新数量和地址视图后刷新配送价
     *
     * @param addressInfo      选中的地址
     * @param goodsDetailsInfo 商品详情信息
     */
    @Override
    public void onAddressSelected(ShoppingAddressInfo addressInfo, GoodsDetailsInfo goodsDetailsInfo) {
        // The quantity from the dialog is copied onto goodsDetails first, so the delivery refresh
        // uses the new count.
        if (goodsDetailsInfo != null) {
            goodsDetails.goodsCount = goodsDetailsInfo.goodsCount;
        }
        // A null address still refreshes the preview, using the shippingAddress already stored.
        if (addressInfo != null) {
            onAddressChanged(addressInfo);
        } else {
            refreshCheckoutPreview();
        }

    }

    /**
     * 【视图回调】点击客服，跳转IM聊天页
     *
     */
    @Override
    public void onCustomerServiceClick() {
        if (goodsDetails == null) {
            return;
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_CS");
        // Chat opens only when isLoginToLogin returns true and the store status is 1. A closed or
        // delisted store silently does nothing.
        if (AccountManager.getInstance().isLoginToLogin(this)) {
            //没有上架
            if (goodsDetails.store.status != 1) {
                return;
            }
            AppRouter.openChatForListing(this, goodsDetails.id);
        }

    }

    /**
     * 【视图回调】关闭页面
     */
    @Override
    public void close() {
        exitPage();
    }

    /**
     * 【视图回调】配送费用变更，更新弹窗和概览的配送说明
     *
     * @param goodsDetailsInfo 含最新delivery
     */
    @Override
    public void onDeliveryChanged(GoodsDetailsInfo goodsDetailsInfo) {
        // The dialog and the fragment may not exist yet, so each one is updated independently,
        // only if present.
        if (buyNowDialog != null) {
            buyNowDialog.updateReceiveAddress(goodsDetailsInfo.delivery, shippingAddress);
        }
        if (overviewFragment != null) {
            overviewFragment.updateDelivery(goodsDetailsInfo.delivery);
        }
    }

    /**
     * 提供页面内容视图
     *
     * @return binding.frameLayout
     */
    @Override
    public View getContentView() {
        //提供页面内容视图
        return binding.frameLayout;
    }

    /**
     * 【视图回调】订单预览加载完成：关闭概览弹窗及立即购买弹窗
     *
     * @param orderPreDetailsBean 订单预览
     * @param shoppingGoodsNetBeans 最终商品列表
     */
    @Override
    public void onOrderPreviewLoaded(@NotNull OrderPreDetailsBean orderPreDetailsBean, ArrayList<ShoppingGoodsNetBean> shoppingGoodsNetBeans) {
        // Both possible buy dialogs are closed once the preview arrives: the fragment's buy-all
        // dialog and the buy-now dialog.
        if (overviewFragment != null) {
            overviewFragment.dismissBuyAllDialog();
        }
        dismissBuyNowDialog();
    }

    /**
     * 【视图回调】重新加载当前商品及购物车数据
     */
    @Override
    public void onReload() {
        // Passing skuId means a reload keeps the SKU preset by the intent.
        viewModel.loadGoodsDetails(listingId, skuId);
        viewModel.loadCartCount(false);
    }

    /**
     * 【视图回调】地址切换后更新地址字段并刷新配送预览
     *
     * @param addressInfo 新的收货地址
     */
    @Override
    public void onAddressChanged(ShoppingAddressInfo addressInfo) {
        // The address is stored before refreshCheckoutPreview, which reads it.
        this.shippingAddress = addressInfo;
        refreshCheckoutPreview();
    }

    /**
     * 初始化并加载页面数据
     *
     */
    @Override
    public void initData() {
        // The base setup runs first, then the first load through onReload.
        super.initData();
        onReload();
    }

    /**
     * 视图初始化：referDb、深链或Intent参数解析、TabLayout和状态栏样式
     */
    @Override
    public void initView() {
        // referDb and BaseDataApplication.referViewModel are the same instance, so both names used
        // in this class reach the same object.
        referDb = BaseDataApplication.referViewModel;
        super.initView();
        // A URI carrying deepLinkType is parsed as a deep link. A URI without it, or no URI at
        // all, falls back to the intent extras.
        Uri uri = getIntent().getData();
        if (uri != null) {
            deepLinkType = uri.getQueryParameter("deepLinkType");
            if (TextUtils.isEmpty(deepLinkType)) {
                isDeepLink = false;
                readIntentExtras();
            } else {
                isDeepLink = true;
                String listingId_ = uri.getQueryParameter("listingId");
                // The listingId query parameter must be present and numeric. Long.parseLong throws
                // NumberFormatException for null or non-numeric text.
                listingId = Long.parseLong(listingId_);
                // A "Default" link carries no refer data. "Article" also reads the author code and
                // uses the article id as the source id. "Listing" uses the listing id as the
                // source id. Any other type reads only referCode.
                if (!deepLinkType.equals("Default")) {
                    referCode = uri.getQueryParameter("referCode");
                    if (deepLinkType.equals("Article")) {
                        authorCode = uri.getQueryParameter("authorReferCode");
                        referSource = "Article";
                        referSourceId = uri.getQueryParameter("articleId");
                    } else if (deepLinkType.equals("Listing")) {
                        referSource = "Listing";
                        referSourceId = listingId_;
                    }
                }
                // For a logged-out user arriving with a referCode, the login refer is tracked
                // right away.
                if (!AccountManager.getInstance().isLogin() && !TextUtils.isEmpty(referCode)) {
                    BaseDataApplication.referViewModel.trackLoginRefer(listingId_, referCode, referSource);
                }
            }
        } else {
            readIntentExtras();
        }

        // There are two tabs: overview at position 0 and details at position 1. Those positions
        // are used by onTabSelected and the slide listener.
        tabTitleResIds = new ArrayList<>();
        tabTitleResIds.add(R.string.product_details_tab_overview);
        tabTitleResIds.add(R.string.product_details_tab_details);
        for (int i = 0; i < tabTitleResIds.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(createTabView(i));
            // Each tab's wrapper view is tagged with its position and starts non-clickable.
            // onScrollAlphaChanged enables the tabs once the bar becomes visible.
            View rawLayout = (View) tab.getCustomView().getParent();
            rawLayout.setTag(i);
            rawLayout.setClickable(false);
            binding.tabLayout.addTab(tab);
        }
        StatusBarHelper.getInstance().setTitleBarPadding(binding.appBarLayout);
        styleTab(binding.tabLayout.getTabAt(0), true);

        countInfo = new CountInfo();
        binding.setCountInfo(countInfo);
        // The page starts with a transparent app bar and hidden tabs, matching scroll position 0.
        binding.appBarLayout.getBackground().mutate().setAlpha(0);
        binding.tabLayout.setAlpha(0);

        // 引导前为各视图设置对应的布局资源ID
        binding.originalPriceView.setTag(2131559081);
        binding.priceView.setTag(2131559080);
        binding.buyLayout.setTag(2131559082);
        binding.rippleLayout.setTag(2131559101);
        // The guide receives these four views in this order, each tagged just above with the
        // layout id it uses.
        GuideManager.getInstance().showGoodsDetailsActivityGuide(this, new View[]{binding.originalPriceView, binding.priceView, binding.buyLayout, binding.rippleLayout});

        binding.setDetailsViewModel(this);
        GoogleAnalyticsManager.getInstance().sendScreenName("Product_Details");
    }

    /**
     * 【视图回调】SKU选中后更新概览规格展示与选中状态
     *
     * @param skusBean 选中的SKU
     * @param specIds  新选中的规格ID序列
     */
    @Override
    public void onSkuSelected(GoodsDetailsInfo.SkusBean skusBean, String specIds) {
        if (goodsDetails == null) {
            return;
        }
        // specIds "-1" means the spec choice did not change; any other value sets specChanged to
        // 1. specIds must be non-null.
        if (!specIds.equals("-1")) {
            goodsDetails.specChanged = 1;
        }
        goodsDetails.setChooseSkuBean(skusBean);
        // goodsDetails is assigned only in onGoodsDetailsLoaded, after overviewFragment exists.
        // Passing the null check above therefore means the fragment is set.
        overviewFragment.updateSkuSelection(skusBean, specIds);
    }

    /**
     * 【视图回调】加车成功后更新数量、关弹窗、刷新概览并发送购物车事件
     *
     * @param addCartInfo 服务端返回的购物车信息
     * @param paramMap    原始请求参数
     */
    @Override
    public void onAddCartSuccess(ShoppingAddCartInfo addCartInfo, HashMap<String, Object> paramMap) {
        // The cart count is taken from the server total. The posted AddShoppingCartItemEvent is
        // also received by this activity, which reloads the cart count, and a logged-in user also
        // has the listing refer saved.
        countInfo.setCount(addCartInfo.itemsTotal);
        if (addCartDialog != null && addCartDialog.isShowing()) {
            addCartDialog.dismiss();
        }
        if (overviewFragment != null) {
            overviewFragment.dismissBuyAllDialog();
        }

        bindOverviewViews();

        if (AccountManager.getInstance().isLogin()) {
            BaseDataApplication.referViewModel.saveListingRefer(String.valueOf(listingId));
        }
        EventBus.getDefault().post(new AddShoppingCartItemEvent(addCartInfo));
    }

    /**
     * 【视图回调】点击立即购买，打开购买弹窗
     *
     */
    @Override
    public void onBuyNowClick() {
        if (goodsDetails == null) {
            return;
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_BuyNow");
        //没有上架
        if (goodsDetails.store.status != 1) {
            if (goodsDetails.store.status == 3) {
                ToastUtil.INSTANCE.toast(R.string.kili_store_close_tip);
            } else {
                ToastUtil.INSTANCE.toast(R.string.kili_goods_delist);
            }
            return;
        }
        //是否配置运送费
        if (!goodsDetails.postageConfigured) {
            ToastUtil.INSTANCE.toast(R.string.kili_delivery_fee_missing);
            return;
        }
        if (goodsDetails.skus == null || goodsDetails.skus.size() <= 0) {
            //没有可售商品
            ToastUtil.INSTANCE.toast(R.string.common_out_of_stock);
            return;
        }
        // The buy-now dialog is created once and marked fromType 2. It keeps the goodsDetails
        // reference it was given at creation.
        if (buyNowDialog == null) {
            buyNowDialog = FragmentFactory.newGoodsDetailsDialogFragment();
            buyNowDialog.setGoodsDetails(goodsDetails);
            buyNowDialog.setFromType(2);
            buyNowDialog.setViewListener(this);
        }
        buyNowDialog.show(getSupportFragmentManager(), "buyNowDialogFragment");
    }

    /**
     * 【视图回调】点击"加车"，校验选中后委托VM发请求
     *
     * @param info     商品详情当前状态
     * @param fromType 1为加车弹窗，否则为概览页弹窗
     */
    @Override
    public void onAddToCartRequested(GoodsDetailsInfo info, int fromType) {
        // fromType 1 validates against addCartDialog. Any other value uses the overview fragment's
        // buy-all dialog and returns silently if either the fragment or the dialog is missing.
        if (fromType == 1) {
            boolean checkSku = viewModel.checkSkuSelected(addCartDialog.getSkuInfoConfig(), info);
            if (checkSku) {
                return;
            }
        } else {
            if (overviewFragment == null) {
                return;
            }
            if (overviewFragment.getBuyAllDialog() == null) {
                return;
            }
            boolean checkSku = viewModel.checkSkuSelected(overviewFragment.getBuyAllDialog().getSkuInfoConfig(), info);
            if (checkSku) {
                return;
            }
        }
        // activityType and activityId are always sent as 0. The refer fields are added only when
        // non-empty, so the default "" referSource is left out.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("sku", info.chooseSkuBean.id);
        paramMap.put("count", info.goodsCount);
        paramMap.put("activityType", 0);
        paramMap.put("activityId", 0);

        if (!TextUtils.isEmpty(referCode)) {
            paramMap.put("referCode", referCode);
        }
        if (!TextUtils.isEmpty(referSource)) {
            paramMap.put("referSource", referSource);
        }
        if (!TextUtils.isEmpty(referSourceId)) {
            paramMap.put("referSourceId", referSourceId);
        }
        if (!TextUtils.isEmpty(authorCode)) {
            paramMap.put("authorCode", authorCode);
        }

        if (fromType == 1) {
            viewModel.addToCart(addCartDialog.getSkuInfoConfig(), info, paramMap);
        } else {
            // The buy-all dialog is checked again before its config is read for the request.
            if (overviewFragment.getBuyAllDialog() == null) {
                return;
            }
            viewModel.addToCart(overviewFragment.getBuyAllDialog().getSkuInfoConfig(), info, paramMap);
        }
        // Tracking runs only after the request is dispatched, using the chosen SKU's sale price.
        TrackHelper.INSTANCE.trackAddToCart(this, String.valueOf(info.id), info.chooseSkuBean.salePrice);
    }

    /**
     * Activity回调：第三方授权返回
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回意图
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to ShareLoginManager after the base handling.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back键：委托exitPage，支持深链Home回退
     */
    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * 关闭并清理弹窗引用，上报返回埋点
     */
    @Override
    public void onDestroy() {
        // The dialogs are dismissed and their references cleared after the base destroy. "PD_Back"
        // is sent on every destroy, whatever caused it.
        super.onDestroy();
        if (addCartDialog != null && addCartDialog.isShowing()) {
            addCartDialog.dismiss();
        }
        addCartDialog = null;

        if (buyNowDialog != null && buyNowDialog.isShowing()) {
            buyNowDialog.dismiss();
        }
        buyNowDialog = null;

        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Back");

    }

    /**
     * EventBus回调】登录状态变更，未登录时按来源保存refer
     *
     * @param event LoginStateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginStateEvent event) {
        // This acts only on logout. An empty referSource does nothing, "Article" saves an article
        // refer, and "Listing" tracks the listing with its referCode.
        if (!event.isLogin) {
            if (TextUtils.isEmpty(referSource)) {
                return;
            }
            if (referSource.equals("Article")) {
                referDb.saveArticleRefer(authorCode, referCode, referSourceId, "Listing", String.valueOf(listingId));
            } else if (referSource.equals("Listing")) {
                BaseDataApplication.referViewModel.trackListing(String.valueOf(listingId), referCode);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayNowStatusEvent(PayNowEvent event) {
        // Only a successful payment reloads the cart count.
        if (event.isSuccess) {
            viewModel.loadCartCount(true);
        }
    }

    /**
     * 【视图回调】关闭立即购买弹窗
     *
     * @param msg       关闭原因
     * @param errorCode 错误码（若有）
     */
    @Override
    public void onBuyNowDialogDismissed(@Nullable String msg, int errorCode) {
        // The dialog is dismissed whatever msg and errorCode hold.
        buyNowDialog.dismiss();
    }

    /**
     * 恢复检查：无地址时重新加载
     */
    @Override
    public void onResume() {
        // A logged-in user with no stored address triggers loadAddress on every resume until
        // shippingAddress is set.
        super.onResume();
        //确保shippingAddress不为空
        if (AccountManager.getInstance().isLogin()) {
            if (shippingAddress == null) {
                viewModel.loadAddress();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes are only passed on to the base class.
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 展示加载状态
     *
     * @param msg 加载提示
     */
    @Override
    public void showLoading(String msg) {
        // Loading is shown through the same pageManager that shows content and errors.
        pageManager.showLoading(msg);
    }

    /**
     * 点击购物车图标跳转
     *
     */
    @Override
    public void onCartClick() {
        if (goodsDetails == null) {
            return;
        }
        // The event is sent only after the first successful load, since earlier clicks return
        // above.
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Cart");
        AppRouter.openShoppingCart(this);
    }


    /**
     * 绑定概览区域的按钮视图引用：原价、收藏、购买、加车
     *
     */
    public final void bindOverviewViews() {
        // These four binding views are handed to the overview fragment in this order: original
        // price, favourite icon, price layout, cart layout.
        overviewFragment.setupBuyButtons(
                binding.originalPriceView,
                binding.favoriteIcon,
                binding.priceLayout,
                binding.cartLayout
        );
    }

    /**
     * 关闭正在显示的立即购买弹窗
     */
    public void dismissBuyNowDialog() {
        // Dismissal is guarded so a missing or hidden dialog is left alone.
        if (buyNowDialog != null && buyNowDialog.isShowing()) {
            buyNowDialog.dismiss();
        }
    }

    /**
     * 布局Resource ID
     *
     * @return 布局Resource ID
     */
    @Override
    public int getLayoutId() {
        //获取布局ID
        return R.layout.activity_goods_dev_v2;
    }

    /**
     * 是否采用透明状态栏
     *
     * @return 是否采用透明状态栏
     */
    @Override
    public boolean isTranslucentStatusBar() {
        //是否采用透明状态栏
        return true;
    }

    /**
     * 是否注册事件总线
     *
     * @return 是否注册事件总线
     */
    @Override
    public boolean isRegisterEvent() {
        // The @Subscribe methods in this class receive events only while the activity is
        // registered with EventBus, which this flag requests.
        return true;
    }

    /**
     * 接收页面消息回调
     *
     * @param msg  消息内容
     * @param what 消息标识
     */
    @Override
    public void onPageMessage(String msg, int what) {
        //接收消息回调
    }

    /**
     * Set only by a logged-out buy-now in onAddToCart. It is read and then cleared by
     * addAddressSuccessEvent's success callback.
     */
    public OrderPreNetBean orderPreBean;
}
