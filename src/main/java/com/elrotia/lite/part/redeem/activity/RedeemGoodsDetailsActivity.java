/*
 * Shows one redeemable item and handles redeeming it. initData reads the "id" extra, shows loading
 * and asks the view model for details, which come back through onGoodsDetailsLoaded to fill the
 * header, banner, web detail page and availability state. redeemNow checks login, stock, postage,
 * coins and the agreement box in turn, then asks for order pre-details, and
 * onOrderPreDetailsLoaded opens the order pre-detail page with a one-item goods list. goodsDetails
 * is set only by a completed load, so the click handlers depend on that load having finished.
 * Login and payment events trigger a reload.
 */
package com.elrotia.lite.part.redeem.activity;

import android.view.View;
import android.webkit.WebView;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.BannerManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.redeem.viewmodel.RedeemGoodsDetailsViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.LoginStateEvent;
import unnamed.PayNowEvent;
import unnamed.RedeemGoodsDetailsBinding;
import unnamed.RedeemGoodsDetailsView;
import unnamed.SkuMapUtils;
import unnamed.StatusBarHelper;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(RedeemGoodsDetailsViewModel.class)
public class RedeemGoodsDetailsActivity extends BasePageManageActivity<RedeemGoodsDetailsViewModel, RedeemGoodsDetailsBinding>
        implements RedeemGoodsDetailsView {

    /**
     * Set once from the intent, with 0 if the extra is absent, and reused by every reload.
     */
    public long goodsId;
    /**
     * Starts false, so the first toggleDetails call expands.
     */
    public boolean detailsExpanded;
    /**
     * Null until the first successful load; openGoodsDetails, redeemNow and
     * onOrderPreDetailsLoaded all dereference it.
     */
    public RedeemGoodsDetailsBean goodsDetails;

    @Override
    public View getContentView() {
        return binding.bottomBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_redeem_goods_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarHelper.getInstance().setTitleBarPadding(binding.appBar);
    }

    @Override
    public void initData() {
        super.initData();
        GoogleAnalyticsManager.getInstance().sendScreenName("Redeem_Detail");
        goodsId = getIntent().getLongExtra("id", 0);
        // Only the first request shows the loading page; reloads from events go straight to the
        // view model.
        pageManager.showLoading();
        onReload();
    }

    @Override
    public void onReload() {
        viewModel.loadRedeemGoodsDetails(goodsId);
    }

    @Override
    public void showLoading(String msg) {
        pageManager.showLoading(msg);
    }

    @Override
    public void showError(String msg, int status) {
        pageManager.showError(msg);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onGoodsDetailsLoaded(RedeemGoodsDetailsBean bean) {
        this.goodsDetails = bean;
        pageManager.showContent();

        //bind data
        binding.setGoodsState(this);
        binding.setGoodsDetails(bean);

        // add goods property display
        String[] chars = bean.sku.spec.split("");
        StringBuilder sb = new StringBuilder();
        for (String character : chars) {
            sb.append(character).append(",");
        }
        String name = sb.substring(0, sb.length() - 1);
        SkuMapUtils.setSkuSpaceName(name,binding.stockText);

        //goods details html
        WebView webView = binding.detailWebView;
        String detailUrl = bean.sku.detailUrl;
        webView.loadUrl(detailUrl);
        JSHookAop.loadUrl(webView, detailUrl);

        binding.headerLayout.setVisibility(View.VISIBLE);
        // Hidden by default; the availability branch below shows it only when a reason text
        // applies.
        binding.priceText.setVisibility(View.GONE);

        //Banner List
        BannerManager.getInstance().setBannerViewStringData(this, binding.banner, bean.sku.images);
        // The item counts as unavailable if its status is not 1, if sold has reached promiseStock,
        // or if postage is not configured. For example, with status 1, postage set, promiseStock
        // 10 and sold 10, the button gets the disabled background and the reason text is hidden
        // again.
        if (bean.status != 1 || bean.promiseStock <= bean.sold || !bean.postageConfigured) {
            binding.titleText.setBackgroundResource(R.drawable.bnr_btn_pri_disable_b20);
            binding.priceText.setVisibility(View.VISIBLE);
            if (bean.status != 1) {
                binding.priceText.setText(R.string.lk_goods_out_of_stock);
            } else if (!bean.postageConfigured) {
                binding.priceText.setText(R.string.lk_no_delivery_region);
            } else {
                binding.priceText.setVisibility(View.GONE);
            }

        } else {
            binding.titleText.setBackgroundResource(R.drawable.sel_bnr_btn_pri_primary_b20);
        }
    }

    @Override
    public void toggleAgreement() {
        // redeemNow refuses to proceed while this box is unchecked.
        binding.selectCheckBox.setChecked(!binding.selectCheckBox.isChecked());
    }

    @Override
    public void toggleDetails() {
        // Collapsing hides priceLayout and resets the cover rotation to 0; expanding shows it and
        // turns the cover 180 degrees.
        if (detailsExpanded) {
            binding.priceLayout.setVisibility(View.GONE);
            binding.coverImage.setRotation(0);
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.coverImage.setRotation(180);

        }
        detailsExpanded = !detailsExpanded;
    }

    @Override
    public void openGoodsDetails() {
        // The first banner image is passed as the cover, or null when the image list is null or
        // empty; the sku and list-price arguments are passed as 0.
        CommonGoodsDetailsActivity.Companion.start(this, goodsDetails.sku.listingId, 0, goodsDetails.displayTitle, goodsDetails.activityPrice, 0, goodsDetails.sku.images != null && !goodsDetails.sku.images.isEmpty() ? goodsDetails.sku.images.get(0) : null, false);
    }

    @Override
    public void redeemNow() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Redeem_Now");
        // Stops here when isLoginToLogin returns false.
        if (!AccountManager.getInstance().isLoginToLogin(this)) return;
        // These checks run in the same order as the banner reasons: status or sold out, postage,
        // coins, then agreement.
        if (goodsDetails.status != 1 || goodsDetails.promiseStock <= goodsDetails.sold) {
            ToastUtil.INSTANCE.toast(R.string.lk_goods_out_of_stock);
            return;
        }
        if (!goodsDetails.postageConfigured) {
            ToastUtil.INSTANCE.toast(R.string.lk_no_delivery_region);
            return;
        }
        // A mineCoins value of -1 skips the coin check entirely; otherwise, for example, 50 coins
        // against a cost of 80 shows the coin tip and stops.
        if (goodsDetails.mineCoins != -1 && goodsDetails.mineCoins < goodsDetails.coins) {
            ToastUtil.INSTANCE.toast(R.string.lk_redeem_coins_tip);
            return;
        }
        if (!binding.selectCheckBox.isChecked()) {
            ToastUtil.INSTANCE.toast(R.string.lk_agreed_terms_tip);
            return;
        }
        // The result comes back through onOrderPreDetailsLoaded.
        viewModel.loadOrderPreDetails(goodsDetails.id);
    }

    @Override
    public void onOrderPreDetailsLoaded(OrderPreDetailsBean orderPreDetails) {
        // Builds a one-entry goods list from the loaded details and opens the order pre-detail
        // page with type 3 and the fetched pre-details.
        ArrayList<ShoppingGoodsNetBean> goods = new ArrayList<>();
        goods.add(new ShoppingGoodsNetBean(goodsDetails.skuId, 1, goodsDetails.activityType, goodsDetails.id));
        AppRouter.openOrderPreDetail(this, 3, goods, orderPreDetails);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public boolean isStatusBarDark() {
        return true;
    }

    /**
     * Reloads the details after a login state change, so values such as mineCoins reflect the new
     * account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginStateEvent event) {
        onReload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayNowStatusEvent(PayNowEvent event) {
        onReload();
    }
}
