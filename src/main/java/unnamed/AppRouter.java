/*
 * Turns navigation requests into Android activity launches: most methods build an Intent for one
 * target page, attach string-keyed extras and start it, and the get...Intent methods return such
 * an intent for callers that start it themselves. Four dispatchers sit on top of these helpers:
 * openRouterDeepIntent parses a JSON deep link into an action and name/value params,
 * handlePageTypeUri reads a pageType from a URI, openShortCut maps a home shortcut name to a page,
 * and routeToTypeTarget turns a numeric target type into a goods page, web page or deep link. The
 * class keeps no state of its own; the shared state is the ActivityNavigator activity stack, which
 * supplies the current activity for some routes and is used to finish an open chat, flash sale
 * details or pay result page before a new one starts. Several routes first pass AccountManager's
 * isLoginToLogin check and open their page only when it returns true. openLogin picks phone or
 * other login from the country's login config.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.gx.k_user.ui.UserLoginByCodeActivity;
import com.elrotia.data.http.HttpConstant;
import com.elrotia.data.module.LoginConfigBean;
import com.elrotia.k_address.activitys.AddressListActivity;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.bean.BannerIntentActivityBean;
import com.elrotia.lite.bean.ChatParamsBean;
import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.WebViewInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.address.activity.OrderPreAccountActivity;
import com.elrotia.lite.part.address.activity.SwitchCountryActivity;
import com.elrotia.lite.part.aftersales.activity.AfterSalesApplyActivity;
import com.elrotia.lite.part.aftersales.activity.AfterSalesDetailsActivity;
import com.elrotia.lite.part.aftersales.activity.AfterSalesListActivity;
import com.elrotia.lite.part.brand.activity.BrandsActivity;
import com.elrotia.lite.part.comment.activity.MyCommentListActivity;
import com.elrotia.lite.part.flashsales.activity.FlashSalesDetailsActivity;
import com.elrotia.lite.part.flashsales.activity.FlashSalesListActivity;
import com.elrotia.lite.part.goods.activity.GoodsCategoryActivity;
import com.elrotia.lite.part.goods.activity.GoodsSelectedListActivity;
import com.elrotia.lite.part.goods.activity.GoodsTopSaleActivity;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.groupbuy.activity.GroupBuyGoodsDetailsActivity;
import com.elrotia.lite.part.groupbuy.activity.GroupBuyHomeActivity;
import com.elrotia.lite.part.groupbuy.activity.GroupTeamDetailsActivity;
import com.elrotia.lite.part.main.activity.MainQuickActionActivity;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.part.main.activity.SwitchLanguageActivity;
import com.elrotia.lite.part.message.activity.ChatActivity;
import com.elrotia.lite.part.message.activity.MessageCenterActivity;
import com.elrotia.lite.part.message.activity.MessageOrderListActivity;
import com.elrotia.lite.part.message.activity.MessageSystemListActivity;
import com.elrotia.lite.part.mine.activity.AccountEmailVerifyActivity;
import com.elrotia.lite.part.mine.activity.AccountNicknameActivity;
import com.elrotia.lite.part.mine.activity.AccountPhoneVerifyActivity;
import com.elrotia.lite.part.mine.activity.AccountSafeSettingActivity;
import com.elrotia.lite.part.mine.activity.AccountSettingActivity;
import com.elrotia.lite.part.mine.activity.AccountSettingPasswordActivity;
import com.elrotia.lite.part.mine.activity.FacebookBindActivity;
import com.elrotia.lite.part.mine.activity.MineBalanceLogActivity;
import com.elrotia.lite.part.mine.activity.MineGroupListActivity;
import com.elrotia.lite.part.mine.activity.MineRewardsActivity;
import com.elrotia.lite.part.mine.activity.RecentViewActivity;
import com.elrotia.lite.part.mine.activity.SettingActivity;
import com.elrotia.lite.part.mine.activity.StoreFollowListActivity;
import com.elrotia.lite.part.mine.activity.UserProfileActivity;
import com.elrotia.lite.part.mine.activity.VoucherActivity;
import com.elrotia.lite.part.mine.activity.WalletActivity;
import com.elrotia.lite.part.mine.activity.WishListActivity;
import com.elrotia.lite.part.newarrivals.NewArrivalsListActivity;
import com.elrotia.lite.part.order.activity.GroupOrderDetailsActivity;
import com.elrotia.lite.part.order.activity.OrderDetailsV2Activity;
import com.elrotia.lite.part.order.activity.OrderListActivity;
import com.elrotia.lite.part.order.activity.OrderPayResultActivity;
import com.elrotia.lite.part.order.activity.OrderPendingPaymentDetailsActivity;
import com.elrotia.lite.part.order.activity.OrderPreDetailsActivity;
import com.elrotia.lite.part.order.activity.OrderRefundDetailsActivity;
import com.elrotia.lite.part.order.activity.ShoppingCartV2Activity;
import com.elrotia.lite.part.pay.activity.PayOrderDetailsActivity;
import com.elrotia.lite.part.redeem.activity.RedeemGoodsDetailsActivity;
import com.elrotia.lite.part.redeem.activity.RedeemGoodsListActivity;
import com.elrotia.lite.part.search.activity.FeedbackSucceedActivity;
import com.elrotia.lite.part.search.activity.SearchActivity;
import com.elrotia.lite.part.search.activity.SearchFeedbackActivity;
import com.elrotia.lite.part.search.activity.SearchImageCameraActivity;
import com.elrotia.lite.part.search.activity.StoreSearchActivity;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;
import com.elrotia.lite.part.sence.activity.SenceActivity;
import com.elrotia.lite.part.splash.WelcomeActivity;
import com.elrotia.lite.part.store.activity.StoreDetailsActivity;
import com.elrotia.lite.part.voucher.activity.SingleVoucherActivity;
import com.elrotia.lite.part.voucher.activity.VoucherGoodsListActivity;
import com.elrotia.lite.part.web.activity.BaseWebViewActivity;
import com.elrotia.lite.widget.BigImagePagerActivity;
import com.elrotia.widgets.video.CommonVideoPreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.elrotia.widgets.ToastUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * Every member is a public static method and there are no fields, so methods can be called from
 * anywhere without setup. The extra keys written here are the only contract between a caller and
 * its target page, so renaming a key changes what that page receives.
 */
public class AppRouter {

    /**
     * Builds the intent through getPhoneVerifyIntent so the target class is named in one place;
     * the overload below adds an amount extra to the same intent.
     */
    public static void openPhoneVerify(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivity(getPhoneVerifyIntent(fragmentActivity));
    }

    /**
     * Starts the main page with no extras and then finishes the caller, so pressing back on the
     * main page does not return to it. backToHome and routeToTypeTargetOrOpenHome fall back to
     * this method.
     */
    public static void openHomeAndFinish(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivity(new Intent(fragmentActivity, MainV2Activity.class));
        fragmentActivity.finish();
    }

    /**
     * Opens the voucher page without a position extra, unlike getVoucherIntent and the overload
     * taking a position.
     */
    public static void openVoucher(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, VoucherActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * The amount is stored as an int under the key amount; otherwise this is the same page as the
     * one-argument openPhoneVerify.
     */
    public static void openPhoneVerify(FragmentActivity fragmentActivity, int amount) {
        Intent intent = getPhoneVerifyIntent(fragmentActivity);
        intent.putExtra("amount", amount);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Same as the one-argument openHomeAndFinish, plus the position extra, and the caller is still
     * finished after the start.
     */
    public static void openHomeAndFinish(FragmentActivity fragmentActivity, int position) {
        Intent intent = new Intent(fragmentActivity, MainV2Activity.class);
        intent.putExtra("position", position);
        fragmentActivity.startActivity(intent);
        fragmentActivity.finish();
    }

    /**
     * The deep link dispatcher calls this with 0 for voucherCenter and 1 for myVoucher, so the
     * position is the page index the voucher page receives.
     */
    public static void openVoucher(FragmentActivity fragmentActivity, int position) {
        fragmentActivity.startActivity(getVoucherIntent(fragmentActivity, position));
    }

    public static void openAccountSafeSetting(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, AccountSafeSettingActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static void openMessageCenter(@NotNull FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, MessageCenterActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Callers in this class pass fromType 1 for the voucherListingList deep link and for
     * notification intent type 3, and 2 for promotionListingList. The id is either the number
     * parsed from a deep link's first param or the notification's gensId.
     */
    public static void openVoucherList(Context context, int fromType, long id) {
        Intent intent = new Intent(context, VoucherGoodsListActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void openAccountSetting(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, AccountSettingActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static void openMessageOrderList(@NotNull FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, MessageOrderListActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Takes a plain Context, like the other Context-based helpers here, so a caller needs no
     * FragmentActivity.
     */
    public static void openWallet(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    public static void openPasswordSetting(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, AccountSettingPasswordActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static void openMessageSystemList(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, MessageSystemListActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * The wish list intent carries a url extra of wish/listings, set in getWishListActivity.
     */
    public static void openWishList(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivity(getWishListActivity(fragmentActivity));
    }

    /**
     * position is the tab: 0 the goods that can get an after-sale, 1 and 2 the applications.
     */
    public static void openAfterSalesList(FragmentActivity fragmentActivity, int position) {
        Intent intent = new Intent(fragmentActivity, AfterSalesListActivity.class);
        intent.putExtra("position", position);
        fragmentActivity.startActivity(intent);
    }

    /**
     * The application is made for one shipped order line, named by shipOrderDetailId.
     */
    public static void openRefundApply(FragmentActivity fragmentActivity, long shipOrderDetailId) {
        Intent intent = new Intent(fragmentActivity, AfterSalesApplyActivity.class);
        intent.putExtra("shipOrderDetailId", shipOrderDetailId);
        fragmentActivity.startActivity(intent);
    }

    public static void openBalanceLog(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivity(getBalanceLogIntent(fragmentActivity));
    }

    /**
     * type 0 tells the details page it only has the applyId; the overload below sends type 1 with
     * a full bean. handlePageTypeUri calls this one with activityFromType 2.
     */
    public static void openAfterSalesdetails(FragmentActivity fragmentActivity, long applyId, int activityFromType) {
        Intent intent = new Intent(fragmentActivity, AfterSalesDetailsActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("activityFromType", activityFromType);
        intent.putExtra("applyId", applyId);
        fragmentActivity.startActivity(intent);
    }

    public static void openGroupList(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, MineGroupListActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Used when the details are already loaded: the bean goes under info, type is 1 and
     * activityFromType is fixed at 1.
     */
    public static void openAfterSalesdetails(FragmentActivity fragmentActivity, AfterSalesDetailsBean info) {
        Intent intent = new Intent(fragmentActivity, AfterSalesDetailsActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("activityFromType", 1);
        intent.putExtra("info", info);
        fragmentActivity.startActivity(intent);
    }

    public static void openRewards(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivity(getRewardsIntent(fragmentActivity));
    }

    /**
     * finishSelf is false, so a deep link with an unknown action opens nothing and the caller
     * stays; routeToTypeTargetOrOpenHome uses the three-argument form with true.
     */
    public static void openRouterDeepIntent(String deepLink, FragmentActivity fragmentActivity) {
        openRouterDeepIntent(deepLink, fragmentActivity, false);
    }

    public static void openBrands(@Nullable FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, BrandsActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Reads only action and params from the parsed bean. Some cases look params up by name, others
     * take path.get(0).value whatever that param is called, and numeric values are parsed as
     * decimal. Pages open either on fragmentActivity or on the navigator's current activity, as
     * each case chooses. Example: action storeDetails with a first param value of 42 opens store
     * 42 on the current activity.
     */
    public static void openRouterDeepIntent(String deepLink, FragmentActivity fragmentActivity, boolean finishSelf) {
        BannerIntentActivityBean bean = JsonUtils.parseObject(deepLink, BannerIntentActivityBean.class);
        List<BannerIntentActivityBean.ParamsBean> path = bean.params;
        switch (bean.action) {
            case "selective":
                openSenceList(fragmentActivity);
                break;
            case "talking":
                // Both values start empty so the check below can tell whether the link supplied
                // them.
                String storeId = "";
                String chatType = "";
                // Every param is scanned; if a name appears twice, the later value wins.
                for (BannerIntentActivityBean.ParamsBean paramsBean : path) {
                    if (paramsBean.name.equals("storeId")) {
                        storeId = paramsBean.value;
                    }
                    if (paramsBean.name.equals("talkType")) {
                        chatType = paramsBean.value;
                    }
                }
                // A talking link missing either storeId or talkType returns without opening
                // anything, even when finishSelf is true.
                if (TextUtils.isEmpty(storeId) || TextUtils.isEmpty(chatType)) return;
                // Example: storeId 42 and talkType 2 open a store chat for store 42 with talk type
                // 2 through openChatForStoreWithType. Long.parseLong and Integer.parseInt throw
                // NumberFormatException for non-numeric text.
                openChatForStoreWithType(fragmentActivity, Long.parseLong(storeId), Integer.parseInt(chatType));
                break;
            case "voucherCenter":
                // voucherCenter opens page index 0 and myVoucher page index 1, both on the
                // navigator's current activity rather than on fragmentActivity.
                openVoucher(ActivityNavigator.INSTANCE.getCurrentActivity(), 0);
                break;
            case "storeDetails":
                // The store id is taken from the first param whatever its name.
                openStoreDetails(ActivityNavigator.INSTANCE.getCurrentActivity(), Long.parseLong(path.get(0).value));
                break;
            case "manageAddress":
                // The address list opens only when the login check returns true, and with
                // is_item_select false; the addressList action opens it with true and without the
                // check.
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    openAddressList(fragmentActivity, false);
                }
                break;
            case "addressList":
                openAddressList(ActivityNavigator.INSTANCE.getCurrentActivity(), true);
                break;
            case "payFail":
                // billId and failReason are found by name, so their order in params does not
                // matter.
                String billId = "";
                String reason = "";
                for (BannerIntentActivityBean.ParamsBean paramsBean : path) {
                    if (paramsBean.name.equals("billId")) {
                        billId = paramsBean.value;
                    }
                    if (paramsBean.name.equals("failReason")) {
                        reason = paramsBean.value;
                    }
                }
                // payStatus 3 is the value this class sends for a failed payment; paySuccess and
                // handlePageTypeUri send 2 for success.
                openPayResult(ActivityNavigator.INSTANCE.getCurrentActivity(), 3, Long.parseLong(billId), reason);
                break;
            case "accountVerify":
                // Only when the login check returns true; bindPhone opens the same phone
                // verification page on the current activity without the check.
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    openPhoneVerify(fragmentActivity);
                }
                break;
            case "coins":
                // coins and coinsLog both sit behind the same login check and open the rewards
                // page and the balance log respectively.
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    openRewards(fragmentActivity);
                }
                break;
            case "coinsLog":
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    openBalanceLog(fragmentActivity);
                }
                break;
            case "myVoucher":
                openVoucher(ActivityNavigator.INSTANCE.getCurrentActivity(), 1);
                break;
            case "bindPhone":
                openPhoneVerify(ActivityNavigator.INSTANCE.getCurrentActivity());
                break;
            case "orderList":
                // Order list opens at position 0 with fromType 0.
                openOrderList(ActivityNavigator.INSTANCE.getCurrentActivity(), 0);
                break;
            case "flashList":
                openFlashSales(ActivityNavigator.INSTANCE.getCurrentActivity());
                break;
            case "flashSaleDetails":
                // The link's activityId and listingId params are stored in flashSaleId and
                // promotionListingId.
                String flashSaleId = "";
                String skuId = "";
                String promotionListingId = "";
                for (BannerIntentActivityBean.ParamsBean paramsBean : path) {
                    if (paramsBean.name.equals("skuId")) {
                        skuId = paramsBean.value;
                    }
                    if (paramsBean.name.equals("activityId")) {
                        flashSaleId = paramsBean.value;
                    }
                    if (paramsBean.name.equals("listingId")) {
                        promotionListingId = paramsBean.value;
                    }
                }
                // Only the activity id and sku id are checked for presence. A missing listingId
                // opens the details with 0, as the details screen's own deep links do.
                if (TextUtils.isEmpty(flashSaleId) || TextUtils.isEmpty(skuId)) return;
                // openFlashSaleDetails first finishes any flash sale details page already open, so
                // this replaces that page instead of stacking a second one.
                openFlashSaleDetails(fragmentActivity, Long.parseLong(flashSaleId), Long.parseLong(skuId), TextUtils.isEmpty(promotionListingId) ? 0 : Long.parseLong(promotionListingId));
                break;
            case "paySuccess":
                String billIds = "";
                for (BannerIntentActivityBean.ParamsBean paramsBean : path) {
                    if (paramsBean.name.equals("billId")) {
                        billIds = paramsBean.value;
                    }
                }
                // A paySuccess link without billId opens nothing.
                if (TextUtils.isEmpty(billIds)) return;
                // No failure reason applies here, so an empty string is sent where payFail sends
                // the link's failReason.
                openPayResult(ActivityNavigator.INSTANCE.getCurrentActivity(), 2, Long.parseLong(billIds), "");
                break;
            case "listingCategory":
                // Search type 1 with the first param's value as the category ids string and empty
                // keywords.
                openSearchWithCategory(fragmentActivity, 1, path.get(0).value);
                break;
            case "voucherListingList":
                // fromType 1 for a voucher's listings; promotionListingList below uses 2 with the
                // same id parsing.
                openVoucherList(fragmentActivity, 1, Long.parseLong(path.get(0).value));
                break;
            case "redeemDetails":
                openRedeemDetails(fragmentActivity, Long.parseLong(path.get(0).value));
                break;
            case "redeemList":
                openRedeemList(fragmentActivity);
                break;
            case "toEarnedVoucher":
                // The first param's value is passed unchanged as the gensId string, with no
                // parsing.
                openSingleVoucher(ActivityNavigator.INSTANCE.getCurrentActivity(), path.get(0).value);
                break;
            case "luckyDraw":
                openLuckyDraw(ActivityNavigator.INSTANCE.getCurrentActivity());
                break;
            case "search":
                String searchKw = "";
                // This is the only case that checks path for null and size; a search link with no
                // params opens search with empty keywords.
                if (path != null && path.size() > 0) {
                    searchKw = path.get(0).value;
                }
                // Search type 0 with no category ids.
                openSearchWithKeywords(fragmentActivity, 0, "", searchKw);
                break;
            case "wishList":
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    openWishList(fragmentActivity);
                }
                break;
            case "promotionListingList":
                openVoucherList(fragmentActivity, 2, Long.parseLong(path.get(0).value));
                break;
            // Any action not listed above lands here: with finishSelf true the caller is replaced
            // by the main page, otherwise nothing happens.
            default:
                if (finishSelf) openHomeAndFinish(fragmentActivity);
                break;
        }
    }

    /**
     * Reuses a main page already in the navigator's stack by popping back to it; only when none is
     * there is a fresh one started and the caller finished.
     */
    public static void backToHome(FragmentActivity fragmentActivity) {
        if (ActivityNavigator.INSTANCE.hasActivity(MainV2Activity.class)) {
            ActivityNavigator.INSTANCE.popToActivity(MainV2Activity.class);
        } else {
            openHomeAndFinish(fragmentActivity);
        }
    }

    /**
     * Every web page route in this class ends in BaseWebViewActivity with its WebViewInfo under
     * webInfo.
     */
    public static void openWebView(@NotNull FragmentActivity fragmentActivity, WebViewInfo webViewInfo) {
        Intent intent = new Intent(fragmentActivity, BaseWebViewActivity.class);
        intent.putExtra("webInfo", webViewInfo);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Picks the order id and order type string from the list item and passes fromType on
     * unchanged. Example: fromType 0 gives billId with BILL, fromType 4 gives saleOrderId with
     * SALE_ORDER, and fromType 2 gives shipOrderId with SHIP_ORDER.
     */
    public static void openOrderBillDetail(@NotNull FragmentActivity fragmentActivity, int fromType, OrderHasPayListInfo info) {
        long orderId;
        String type;
        // from types 1 and 4 open the sale order, 0 the bill, all others the ship order
        if (fromType != 1 && fromType != 4) {
            if (fromType == 0) {
                orderId = info.billId;
                type = "BILL";
            } else {
                orderId = info.shipOrderId;
                type = "SHIP_ORDER";
            }
        } else {
            orderId = info.saleOrderId;
            // Only the sale order branch sends the SO_Item click event.
            GoogleAnalyticsManager.getInstance().sendClickEvent("SO_Item");
            type = "SALE_ORDER";
        }
        AppLogger.log("toOrderDetailsActivity" + fromType);
        openOrderDetails(fragmentActivity, fromType, type, orderId);
    }

    /**
     * The title is left empty.
     */
    public static void openWebView(@NotNull FragmentActivity fragmentActivity, String url) {
        openWebView(fragmentActivity, "", url);
    }

    /**
     * orderType is one of BILL, SALE_ORDER or SHIP_ORDER when called from openOrderBillDetail, and
     * id is the matching order id.
     */
    public static void openOrderDetails(@NotNull FragmentActivity fragmentActivity, int fromType, String orderType, long id) {
        Intent intent = new Intent(fragmentActivity, OrderDetailsV2Activity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("orderType", orderType);
        intent.putExtra("id", id);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Fills a WebViewInfo with an empty title plus fromType and id; openLuckyDraw uses this with
     * fromType 2 and an empty id.
     */
    public static void openWebPage(@NotNull FragmentActivity fragmentActivity, String url, int fromType, String id) {
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.url = url;
        webViewInfo.title = "";
        webViewInfo.fromType = fromType;
        webViewInfo.id = id;
        openWebView(fragmentActivity, webViewInfo);
    }

    /**
     * Unlike openOrderDetails, the intent also carries fromOrderType 1 and the messageId of the
     * notification that led here.
     */
    public static void openOrderDetailNotif(@NotNull FragmentActivity fragmentActivity, int fromType, String orderType, long orderId, long messageId) {
        Intent intent = new Intent(fragmentActivity, OrderDetailsV2Activity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("id", orderId);
        intent.putExtra("fromOrderType", 1);
        intent.putExtra("orderType", orderType);
        intent.putExtra("messageId", messageId);
        fragmentActivity.startActivity(intent);
    }

    /**
     * fromType and id stay at whatever WebViewInfo's defaults are; only url and title are set.
     */
    public static void openWebView(@NotNull FragmentActivity fragmentActivity, String title, String url) {
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.url = url;
        webViewInfo.title = title;
        fragmentActivity.startActivity(getWebViewIntent(fragmentActivity, webViewInfo));
    }

    /**
     * fromType defaults to 0.
     */
    public static void openOrderList(FragmentActivity fragmentActivity, int position) {
        openOrderList(fragmentActivity, position, 0);
    }

    /**
     * Same WebViewInfo as the four-argument openWebPage, but the intent is built here so postStr
     * can travel beside webInfo.
     */
    public static void openWebPage(@NotNull FragmentActivity fragmentActivity, String url, int fromType, String id, String postStr) {
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.url = url;
        webViewInfo.title = "";
        webViewInfo.fromType = fromType;
        webViewInfo.id = id;
        Intent intent = new Intent(fragmentActivity, BaseWebViewActivity.class);
        intent.putExtra("webInfo", webViewInfo);
        intent.putExtra("postStr", postStr);
        fragmentActivity.startActivity(intent);
    }

    public static void openOrderList(FragmentActivity fragmentActivity, int position, int fromType) {
        fragmentActivity.startActivity(getOrderListIntent(fragmentActivity, position, fromType));
    }

    /**
     * imageAction defaults to false.
     */
    public static void openBigImage(FragmentActivity fragmentActivity, List<String> imageGallery, int position, int imageType) {
        openBigImage(fragmentActivity, imageGallery, position, imageType, false);
    }

    /**
     * The intent comes from getPayResultIntent and so carries FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openPayResult(@NotNull FragmentActivity fragmentActivity, int payStatus, long id, String reason) {
        fragmentActivity.startActivity(getPayResultIntent(fragmentActivity, payStatus, id, reason));
    }

    /**
     * imageGallery must be a List that is also Serializable, such as ArrayList, since the cast
     * throws ClassCastException otherwise. Callers in this class pass imageType 1 or 2.
     */
    public static void openBigImage(FragmentActivity fragmentActivity, List<String> imageGallery, int position, int imageType, boolean imageAction) {
        Intent intent = new Intent(fragmentActivity, BigImagePagerActivity.class);
        intent.putExtra("imgUrls", (Serializable) imageGallery);
        intent.putExtra("position", position);
        intent.putExtra("imageType", imageType);
        intent.putExtra("imageAction", imageAction);
        fragmentActivity.startActivity(intent);
        // overridePendingTransition is called right after startActivity so the zoom animations
        // apply to this transition.
        fragmentActivity.overridePendingTransition(R.anim.image_zoom_in, R.anim.image_zoom_out);
    }

    /**
     * Delegates with type 0.
     */
    public static void openPendingPayment(@NotNull FragmentActivity fragmentActivity, long id) {
        openPendingPaymentWithSubmit(fragmentActivity, id, 0);
    }

    public static void openImageGalleryTypeTwo(FragmentActivity fragmentActivity, List<String> imageGallery, int position) {
        openBigImage(fragmentActivity, imageGallery, position, 2);
    }

    /**
     * Only the id is placed on the intent.
     */
    public static void openPendingPaymentWithSubmit(@NotNull FragmentActivity fragmentActivity, long id, int type) {
        Intent intent = new Intent(fragmentActivity, OrderPendingPaymentDetailsActivity.class);
        intent.putExtra("id", id);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Wraps the single URL in a one-element ArrayList, so the cast in openBigImage holds, and uses
     * image type 1.
     */
    public static void openSingleImage(FragmentActivity fragmentActivity, String imageUrl, int position) {
        ArrayList<String> imageGallery = new ArrayList<>();
        imageGallery.add(imageUrl);
        openBigImage(fragmentActivity, imageGallery, position, 1);
    }

    /**
     * The pre-order bean travels under the key orderPreNetBean.
     */
    public static void openOrderPreAccount(@Nullable FragmentActivity fragmentActivity, OrderPreNetBean orderPreNetBean) {
        Intent intent = new Intent(fragmentActivity, OrderPreAccountActivity.class);
        intent.putExtra("orderPreNetBean", orderPreNetBean);
        fragmentActivity.startActivity(intent);
    }

    public static void openImageGalleryTypeOne(FragmentActivity fragmentActivity, List<String> imageGallery, int position) {
        openBigImage(fragmentActivity, imageGallery, position, 1);
    }

    /**
     * The caller's fromType goes under the key type, not fromType.
     */
    public static void openRefundDetail(FragmentActivity fragmentActivity, long orderId, int fromType) {
        Intent intent = new Intent(fragmentActivity, OrderRefundDetailsActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("type", fromType);
        fragmentActivity.startActivity(intent);
    }

    public static void openImageGalleryTypeOne(FragmentActivity fragmentActivity, List<String> imageGallery, int position, boolean b) {
        openBigImage(fragmentActivity, imageGallery, position, 1, b);
    }

    /**
     * The caller is finished after the pay details page starts, so back from that page skips it.
     */
    public static void openPayOrderDetails(FragmentActivity fragmentActivity, PlaceOrderBean info) {
        Intent intent = new Intent(fragmentActivity, PayOrderDetailsActivity.class);
        intent.putExtra("info", info);
        fragmentActivity.startActivity(intent);
        fragmentActivity.finish();
    }

    /**
     * Maps an incoming target type onto the codes used by routeToTypeTarget(activity, String,
     * int): 1 returns without opening anything, 2 stays 2 for a web page, 3 becomes 9 for a deep
     * link, and any other value shows the common_param_err toast. Example: type 3 with a deep link
     * JSON string ends in openRouterDeepIntent. routeToTargetByType has the same body.
     */
    public static void routeToTypeTarget(FragmentActivity fragmentActivity, int targetType, String targetInfo) {
        switch (targetType) {
            case 1:
                return;
            case 2:
                break;
            case 3:
                targetType = 9;
                break;
            default:
                ToastUtil.INSTANCE.toast(R.string.common_param_err);
                return;
        }
        routeToTypeTarget(fragmentActivity, targetInfo, targetType);
    }

    /**
     * Delegates with isFlash false.
     */
    public static void openOrderPreDetail(@NotNull FragmentActivity fragmentActivity, int placeOrderType, ArrayList<ShoppingGoodsNetBean> list, OrderPreDetailsBean orderPreDetailsBean) {
        openOrderPreDetailNetFlash(fragmentActivity, placeOrderType, list, orderPreDetailsBean, false);
    }

    /**
     * Every chat route finishes an open chat page before starting, so a new chat replaces the old
     * one. intentType tells the chat page which id it got: 1 for talkId in getChatIntent or
     * storeId in openChatForStoreWithType, 2 for a sale order and sku, 3 for a listing, 4 for an
     * after-sale, 5 for a store.
     */
    public static void openChatForSaleOrder(Context context, int talkType, long saleOrderId, long skuId) {
        if (ActivityNavigator.INSTANCE.hasActivity(ChatActivity.class)) {
            ActivityNavigator.INSTANCE.finishActivity(ChatActivity.class);
        }
        Intent intent = new Intent(context, ChatActivity.class);
        ChatParamsBean chatParamsBean = new ChatParamsBean();
        chatParamsBean.talkType = talkType;
        chatParamsBean.intentType = 2;
        chatParamsBean.saleOrderId = saleOrderId;
        chatParamsBean.skuId = skuId;
        intent.putExtra("chatParamsBean", chatParamsBean);
        context.startActivity(intent);
    }

    /**
     * A null list returns without opening anything. fromType is fixed at -1, and unlike the other
     * pre-order routes this one sends groupBuyingTeamId and no isFlash.
     */
    public static void openOrderPreDetailNetGroup(@NotNull FragmentActivity fragmentActivity, int placeOrderType, ArrayList<ShoppingGoodsNetBean> list, OrderPreDetailsBean orderPreDetailsBean, long groupBuyingTeamId) {
        if (list == null) return;
        Intent intent = new Intent(fragmentActivity, OrderPreDetailsActivity.class);
        intent.putExtra("fromType", -1);
        intent.putExtra("placeOrderType", placeOrderType);
        intent.putParcelableArrayListExtra("items", list);
        intent.putExtra("orderPreDetailsBean", orderPreDetailsBean);
        intent.putExtra("groupBuyingTeamId", groupBuyingTeamId);
        fragmentActivity.startActivity(intent);
    }

    /**
     * getChatIntent also finishes an open chat page, so the check runs a second time there.
     */
    public static void openChat(Context context, long talkId, int talkType) {
        if (ActivityNavigator.INSTANCE.hasActivity(ChatActivity.class)) {
            ActivityNavigator.INSTANCE.finishActivity(ChatActivity.class);
        }
        context.startActivity(getChatIntent(context, talkId, talkType));
    }

    /**
     * A null list returns without opening anything; fromType is fixed at -1 as in the other
     * pre-order routes.
     */
    public static void openOrderPreDetailNetFlash(@NotNull FragmentActivity fragmentActivity, int placeOrderType, ArrayList<ShoppingGoodsNetBean> list, OrderPreDetailsBean orderPreDetailsBean, boolean isFlash) {
        if (list == null) return;
        Intent intent = new Intent(fragmentActivity, OrderPreDetailsActivity.class);
        intent.putExtra("fromType", -1);
        intent.putExtra("placeOrderType", placeOrderType);
        intent.putExtra("isFlash", isFlash);
        intent.putParcelableArrayListExtra("items", list);
        intent.putExtra("orderPreDetailsBean", orderPreDetailsBean);
        fragmentActivity.startActivity(intent);
    }

    /**
     * After-sale chats always use talkType 1 with intentType 4.
     */
    public static void openChatForAfterSale(Context context, long afterSaleId) {
        if (ActivityNavigator.INSTANCE.hasActivity(ChatActivity.class)) {
            ActivityNavigator.INSTANCE.finishActivity(ChatActivity.class);
        }
        Intent intent = new Intent(context, ChatActivity.class);
        ChatParamsBean chatParamsBean = new ChatParamsBean();
        chatParamsBean.talkType = 1;
        chatParamsBean.intentType = 4;
        chatParamsBean.afterSaleId = afterSaleId;
        intent.putExtra("chatParamsBean", chatParamsBean);
        context.startActivity(intent);
    }

    /**
     * A null list returns without opening anything.
     */
    public static void openOrderPreDetailNet(@NotNull FragmentActivity fragmentActivity, int placeOrderType, ArrayList<ShoppingGoodsNetBean> list, OrderPreDetailsBean orderPreDetailsBean, boolean isFlash, ShoppingAddressInfo addressInfo) {
        if (list == null) return;
        Intent intent = new Intent(fragmentActivity, OrderPreDetailsActivity.class);
        intent.putExtra("fromType", -1);
        intent.putExtra("placeOrderType", placeOrderType);
        intent.putExtra("isFlash", isFlash);
        intent.putParcelableArrayListExtra("items", list);
        intent.putExtra("orderPreDetailsBean", orderPreDetailsBean);
        // The address is attached only when it is not null and its id is above 0; an address with
        // id 0 or less is left out as if none were given.
        if (addressInfo != null) {
            if (addressInfo.id > 0) {
                intent.putExtra("address", addressInfo);
            }
        }
        fragmentActivity.startActivity(intent);
    }

    /**
     * Listing chats always use talkType 1 with intentType 3.
     */
    public static void openChatForListing(Context context, long listingId) {
        if (ActivityNavigator.INSTANCE.hasActivity(ChatActivity.class)) {
            ActivityNavigator.INSTANCE.finishActivity(ChatActivity.class);
        }
        Intent intent = new Intent(context, ChatActivity.class);
        ChatParamsBean chatParamsBean = new ChatParamsBean();
        chatParamsBean.talkType = 1;
        chatParamsBean.intentType = 3;
        chatParamsBean.listingId = listingId;
        intent.putExtra("chatParamsBean", chatParamsBean);
        context.startActivity(intent);
    }

    /**
     * Opens the preview only when the context is an Activity; any other context does nothing. The
     * last argument is always an empty string.
     */
    public static void openVideoPreview(Context context, String videoUrl) {
        if (context instanceof Activity) {
            CommonVideoPreviewActivity.Companion.startVideoPreviewActivity((Activity) context, videoUrl, "");
        }
    }

    public static Intent getPhoneVerifyIntent(Context context) {
        return new Intent(context, AccountPhoneVerifyActivity.class);
    }

    /**
     * Fixed talkType 1 and intentType 5; openChatForStoreWithType sends the caller's talkType with
     * intentType 1 instead.
     */
    public static void openChatForStore(Context context, long storeId) {
        if (ActivityNavigator.INSTANCE.hasActivity(ChatActivity.class)) {
            ActivityNavigator.INSTANCE.finishActivity(ChatActivity.class);
        }
        Intent intent = new Intent(context, ChatActivity.class);
        ChatParamsBean chatParamsBean = new ChatParamsBean();
        chatParamsBean.talkType = 1;
        chatParamsBean.intentType = 5;
        chatParamsBean.storeId = storeId;
        intent.putExtra("chatParamsBean", chatParamsBean);
        context.startActivity(intent);
    }

    /**
     * The talking deep link comes here with the parsed storeId and talkType.
     */
    public static void openChatForStoreWithType(Context context, long storeId, int talkType) {
        if (ActivityNavigator.INSTANCE.hasActivity(ChatActivity.class)) {
            ActivityNavigator.INSTANCE.finishActivity(ChatActivity.class);
        }
        Intent intent = new Intent(context, ChatActivity.class);
        ChatParamsBean chatParamsBean = new ChatParamsBean();
        chatParamsBean.talkType = talkType;
        chatParamsBean.intentType = 1;
        chatParamsBean.storeId = storeId;
        intent.putExtra("chatParamsBean", chatParamsBean);
        context.startActivity(intent);
    }

    /**
     * Returns an intent for the article page with its id, and does not start it.
     */
    public static Intent getArticleDetailsActivity(Context context, long id) {
        Intent articleDetailsIntent = new Intent(context, ArticleDetailsActivity.class);
        articleDetailsIntent.putExtra("id", id);
        return articleDetailsIntent;
    }

    /**
     * The title is the fixed English text COD Rules; the URL comes from HttpConstant.
     */
    public static void openCodRules(FragmentActivity fragmentActivity) {
        openWebView(fragmentActivity, "COD Rules", HttpConstant.INSTANCE.getCodRulesWebUrl());
    }

    /**
     * Passes a path under url, as getWishListActivity does with wish/listings.
     */
    public static void openRecentViews(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, RecentViewActivity.class);
        intent.putExtra("url", "recent-views");
        fragmentActivity.startActivity(intent);
    }

    public static Intent getWebViewIntent(@NotNull Context context, WebViewInfo webViewInfo) {
        Intent webViewIntent = new Intent(context, BaseWebViewActivity.class);
        webViewIntent.putExtra("webInfo", webViewInfo);
        return webViewIntent;
    }

    public static void openRating(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, MyCommentListActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static void openRedeemDetails(Context context, long id) {
        context.startActivity(getRedeemDetailsIntent(context, id));
    }

    /**
     * Finishes an open chat page as soon as it is called, even if the returned intent is never
     * started.
     */
    public static Intent getChatIntent(Context context, long talkId, int talkType) {
        if (ActivityNavigator.INSTANCE.hasActivity(ChatActivity.class)) {
            ActivityNavigator.INSTANCE.finishActivity(ChatActivity.class);
        }
        Intent intent = new Intent(context, ChatActivity.class);
        ChatParamsBean chatParamsBean = new ChatParamsBean();
        chatParamsBean.talkType = talkType;
        chatParamsBean.intentType = 1;
        chatParamsBean.talkId = talkId;
        intent.putExtra("chatParamsBean", chatParamsBean);
        return intent;
    }

    /**
     * Handles a URI whose pageType query parameter selects the page. A missing or empty pageType
     * is only logged. getQueryParameter returns null for a missing key, and Long.parseLong(null)
     * throws NumberFormatException: a missing or malformed billId or applyId opens nothing and is
     * only logged, as a missing pageType is.
     */
    public static void handlePageTypeUri(Uri uri) {
        String pageType = uri.getQueryParameter("pageType");
        if (TextUtils.isEmpty(pageType)) {
            AppLogger.log("params err");
            return;
        }
        // an open pay result page is closed before the target page is shown
        try {
            switch (pageType) {
                case "payFail": {
                    if (ActivityNavigator.INSTANCE.hasActivity(OrderPayResultActivity.class)) {
                        ActivityNavigator.INSTANCE.finishActivity(OrderPayResultActivity.class);
                    }
                    long billId = Long.parseLong(uri.getQueryParameter("billId"));
                    String failReason = uri.getQueryParameter("failReason");
                    openPayResult(ActivityNavigator.INSTANCE.getCurrentActivity(), 3, billId, failReason);
                    break;
                }
                case "paySuccess": {
                    if (ActivityNavigator.INSTANCE.hasActivity(OrderPayResultActivity.class)) {
                        ActivityNavigator.INSTANCE.finishActivity(OrderPayResultActivity.class);
                    }
                    long billId = Long.parseLong(uri.getQueryParameter("billId"));
                    // paySuccess uses payStatus 2 and forwards failReason as given, which is null
                    // when the URI has none; the deep link route sends an empty string instead.
                    String failReason = uri.getQueryParameter("failReason");
                    openPayResult(ActivityNavigator.INSTANCE.getCurrentActivity(), 2, billId, failReason);
                    break;
                }
                case "afterSaleDetails": {
                    if (ActivityNavigator.INSTANCE.hasActivity(OrderPayResultActivity.class)) {
                        ActivityNavigator.INSTANCE.finishActivity(OrderPayResultActivity.class);
                    }
                    long applyId = Long.parseLong(uri.getQueryParameter("applyId"));
                    // activityFromType 2 here, where the bean overload fixes 1.
                    openAfterSalesdetails(ActivityNavigator.INSTANCE.getCurrentActivity(), applyId, 2);
                    break;
                }
                // Unknown page types neither open a page nor log.
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            // a malformed id (billId=abc) opens nothing
            AppLogger.log("params err");
        }
    }

    public static void openRedeemList(Context context) {
        context.startActivity(getRedeemListIntent(context));
    }

    public static Intent getFlashSalesIntent(Context context) {
        return new Intent(context, FlashSalesListActivity.class);
    }

    public static void openFacebookBind(@NotNull FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, FacebookBindActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Search type 0 with no category ids and no keywords.
     */
    public static void openSearch(@NotNull FragmentActivity fragmentActivity) {
        openSearchWithCategory(fragmentActivity, 0, "");
    }

    public static Intent getQuickActionIntent(FragmentActivity fragmentActivity) {
        return new Intent(fragmentActivity, MainQuickActionActivity.class);
    }

    public static void openSearchFeedback(FragmentActivity fragmentActivity, SearchNetConfigInfo info) {
        Intent intent = new Intent(fragmentActivity, SearchFeedbackActivity.class);
        intent.putExtra("netConfig", info);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Keywords default to an empty string.
     */
    public static void openSearchWithCategory(@NotNull FragmentActivity fragmentActivity, int type, String categoryIds) {
        openSearchWithKeywords(fragmentActivity, type, categoryIds, "");
    }

    public static Intent getBalanceLogIntent(Context context) {
        return new Intent(context, MineBalanceLogActivity.class);
    }

    /**
     * needRedPoint is stored under the key showRedPoint.
     */
    public static void openFeedbackSucceed(FragmentActivity fragmentActivity, boolean needRedPoint) {
        Intent intent = new Intent(fragmentActivity, FeedbackSucceedActivity.class);
        intent.putExtra("showRedPoint", needRedPoint);
        fragmentActivity.startActivity(intent);
    }

    public static void openSearchWithKeywords(@NotNull FragmentActivity fragmentActivity, int type, String categoryIds, String keywords) {
        fragmentActivity.startActivity(getSearchIntent(fragmentActivity, type, categoryIds, keywords));
    }

    public static Intent getRewardsIntent(Context context) {
        return new Intent(context, MineRewardsActivity.class);
    }

    /**
     * Finishing the open details page first keeps only one flash sale details page in the stack.
     */
    public static void openFlashSaleDetails(FragmentActivity fragmentActivity, long activityId, long skuId, long listingId) {
        if (ActivityNavigator.INSTANCE.hasActivity(FlashSalesDetailsActivity.class)) {
            ActivityNavigator.INSTANCE.finishActivity(FlashSalesDetailsActivity.class);
        }
        Intent intent = new Intent(fragmentActivity, FlashSalesDetailsActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("skuId", skuId);
        intent.putExtra("listingId", listingId);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Sets only type and brands; no categoryIds or keywords extras are sent, unlike
     * getSearchIntent.
     */
    public static void openNewSearchWithBrands(@NotNull FragmentActivity fragmentActivity, int type, String brands) {
        Intent intent = new Intent(fragmentActivity, SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("brands", brands);
        fragmentActivity.startActivity(intent);
    }

    public static Intent getOrderListIntent(Context context, int position, int fromType) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("fromType", fromType);
        return intent;
    }

    public static void openFlashSales(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivity(getFlashSalesIntent(fragmentActivity));
    }

    /**
     * The image file path goes under imageSearchFilePath; no keywords or category extras are set.
     */
    public static void openChatSearch(@NotNull FragmentActivity fragmentActivity, int type, String picFilePath) {
        Intent intent = new Intent(fragmentActivity, SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imageSearchFilePath", picFilePath);
        fragmentActivity.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the returned intent be started from a non-Activity context as
     * well as from an activity.
     */
    public static Intent getPayResultIntent(@NotNull Context context, int payStatus, long id, String reason) {
        Intent intent = new Intent(context, OrderPayResultActivity.class);
        intent.putExtra("payStatus", payStatus);
        intent.putExtra("id", id);
        intent.putExtra("failReason", reason);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Uses -1 as the category id for the all-categories view.
     */
    public static void openAllCategories(@NotNull FragmentActivity fragmentActivity) {
        openCategories(fragmentActivity, -1L);
    }

    public static void openImageSearchCamera(@Nullable FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, SearchImageCameraActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static Intent getRedeemDetailsIntent(Context context, long id) {
        Intent intent = new Intent(context, RedeemGoodsDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * The category id is sent as a long under categoryId.
     */
    public static void openCategories(@NotNull FragmentActivity fragmentActivity, long cid) {
        Intent intent = new Intent(fragmentActivity, GoodsCategoryActivity.class);
        intent.putExtra("categoryId", cid);
        fragmentActivity.startActivity(intent);
    }

    public static void openSenceList(Context context) {
        context.startActivity(getSenceListActivity(context));
    }

    public static Intent getRedeemListIntent(Context context) {
        return new Intent(context, RedeemGoodsListActivity.class);
    }

    /**
     * For type 5 the listingId is not used; for any other type activityId is not used, and the
     * listing and sku ids go to the details start with the remaining arguments at null, 0 and
     * false.
     */
    public static void openCommonGoodsDetail(FragmentActivity fragmentActivity, int type, long skuId, long activityId, long listingId) {
        // type 5 is a group buying item
        if (type == 5) {
            openGroupBuyGoodsDetail(fragmentActivity, skuId, activityId);
        } else {
            CommonGoodsDetailsActivity.Companion.start(fragmentActivity, listingId, skuId, null, 0, 0, null, false);
        }
    }

    public static void openSettings(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, SettingActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * All keyword and category searches end here. Type 0 comes from openSearch and the search deep
     * link, type 1 from the listingCategory deep link.
     */
    public static Intent getSearchIntent(@NotNull Context context, int type, String categoryIds, String keywords) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("categoryIds", categoryIds);
        intent.putExtra("keywords", keywords);
        return intent;
    }

    public static void openNewProduct(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, NewArrivalsListActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * isPlaceOrderPage is sent as is_item_select by getAddressListIntent.
     */
    public static void openAddressList(FragmentActivity fragmentActivity, boolean isPlaceOrderPage) {
        fragmentActivity.startActivity(getAddressListIntent(fragmentActivity, isPlaceOrderPage));
    }

    public static Intent getSenceListActivity(Context context) {
        return new Intent(context, SenceActivity.class);
    }

    public static void openSelectedGoods(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, GoodsSelectedListActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static void openShoppingCart(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, ShoppingCartV2Activity.class);
        fragmentActivity.startActivity(intent);
    }

    public static Intent getAddressListIntent(Context context, boolean isPlaceOrderPage) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("is_item_select", isPlaceOrderPage);
        return intent;
    }

    public static void openTopSales(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, GoodsTopSaleActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static void openArticleDetails(Context context, long articleId) {
        context.startActivity(getArticleDetailsActivity(context, articleId));
    }

    /**
     * gensId is passed as a string, unparsed.
     */
    public static Intent getSingleVoucherIntent(Context context, String gensId) {
        Intent intent = new Intent(context, SingleVoucherActivity.class);
        intent.putExtra("gensId", gensId);
        return intent;
    }

    /**
     * Group buying details take a sku id and an activity id.
     */
    public static void openGroupBuyGoodsDetail(FragmentActivity fragmentActivity, long skuId, long activityId) {
        Intent intent = new Intent(fragmentActivity, GroupBuyGoodsDetailsActivity.class);
        intent.putExtra("skuId", skuId);
        intent.putExtra("activityId", activityId);
        fragmentActivity.startActivity(intent);
    }

    public static void openSingleVoucher(FragmentActivity fragmentActivity, String gensId) {
        fragmentActivity.startActivity(getSingleVoucherIntent(fragmentActivity, gensId));
    }

    /**
     * The store id goes under storeId.
     */
    public static Intent getStoreDetailsIntent(@NotNull Context context, long id) {
        Intent intent = new Intent(context, StoreDetailsActivity.class);
        intent.putExtra("storeId", id);
        return intent;
    }

    public static void openGroupBuyHome(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, GroupBuyHomeActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static void openWelcome(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, WelcomeActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static Intent getVoucherIntent(Context context, int position) {
        Intent intent = new Intent(context, VoucherActivity.class);
        intent.putExtra("position", position);
        return intent;
    }

    public static void openGroupBuyOrderDetail(FragmentActivity fragmentActivity, long orderId) {
        Intent intent = new Intent(fragmentActivity, GroupOrderDetailsActivity.class);
        intent.putExtra("id", orderId);
        fragmentActivity.startActivity(intent);
    }

    public static void openStoreDetails(@NotNull FragmentActivity fragmentActivity, long id) {
        fragmentActivity.startActivity(getStoreDetailsIntent(fragmentActivity, id));
    }

    public static Intent getWishListActivity(Context context) {
        Intent intent = new Intent(context, WishListActivity.class);
        intent.putExtra("url", "wish/listings");
        return intent;
    }

    /**
     * shareCode is sent under the key referCode.
     */
    public static void openGroupTeamDetails(FragmentActivity fragmentActivity, long teamId, long skuId, String shareCode) {
        Intent intent = new Intent(fragmentActivity, GroupTeamDetailsActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("skuId", skuId);
        intent.putExtra("referCode", shareCode);
        fragmentActivity.startActivity(intent);
    }

    public static void openStoreFollowList(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, StoreFollowListActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * An empty or null targetParam opens nothing. Type 1 parses targetParam as a listing id with
     * sku 0, type 2 shows it as a URL in a web view titled navi_item_special, type 9 treats it as
     * deep link JSON with finishSelf false, and other types do nothing. Example: type 1 with 123
     * opens the goods details for listing 123.
     */
    public static void routeToTypeTarget(FragmentActivity fragmentActivity, String targetParam, int targetType) {
        if (!TextUtils.isEmpty(targetParam)) {
            if (targetType == 1) {
                CommonGoodsDetailsActivity.Companion.start(fragmentActivity, Long.parseLong(targetParam), 0L, null, 0, 0, null, false);
            } else if (targetType == 2) {
                openWebView(fragmentActivity, ResourceUtils.getString(R.string.navi_item_special), targetParam);
            } else if (targetType == 9) {
                openRouterDeepIntent(targetParam, fragmentActivity);
            }
        }
    }

    public static void openQuickActions(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivity(getQuickActionIntent(fragmentActivity));
    }

    public static void openStoreSearch(FragmentActivity fragmentActivity, long storeId) {
        openStoreSearch(fragmentActivity, storeId, "", 0);
    }

    /**
     * Same mapping as routeToTypeTarget, but an empty targetParam or a type other than 1, 2 or 9
     * replaces the caller with the main page. Type 9 passes finishSelf true, so an unknown deep
     * link action also ends on the main page. Types 1 and 2 leave the caller open.
     */
    public static void routeToTypeTargetOrOpenHome(FragmentActivity fragmentActivity, String targetParam, int targetType) {
        if (!TextUtils.isEmpty(targetParam)) {
            if (targetType == 1) {
                CommonGoodsDetailsActivity.Companion.start(fragmentActivity, Long.parseLong(targetParam), 0L, null, 0, 0, null, false);
            } else if (targetType == 2) {
                openWebView(fragmentActivity, ResourceUtils.getString(R.string.navi_item_special), targetParam);
            } else if (targetType == 9) {
                openRouterDeepIntent(targetParam, fragmentActivity, true);
            } else {
                openHomeAndFinish(fragmentActivity);
            }
        } else {
            openHomeAndFinish(fragmentActivity);
        }
    }

    /**
     * Switches on the shortcut's name. Most shortcuts send an analytics click event; coins and
     * vouchers send it after the login check whatever its result, and the category, all, wish and
     * daily shortcuts send none. An unknown name shows the common_not_found toast.
     */
    public static void openShortCut(FragmentActivity fragmentActivity, HomeNviBean.ShortcutsBean shortcutsBean, int position) {
        switch (shortcutsBean.name) {
            case "APP_SHORTCUT_LUCKY_DRAW":
                GoogleAnalyticsManager.getInstance().sendClickEvent("luckyDraw");
                openLuckyDraw(fragmentActivity);
                break;
            case "APP_SHORTCUT_LINK_CATEGORY":
                openAllCategories(fragmentActivity);
                break;
            case "APP_SHORTCUT_LINK_INVITE":
                GoogleAnalyticsManager.getInstance().sendClickEvent("Fn_Invite");
                // The share dialog is shown only when the login check returns true.
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    ShareLoginManager.getInstance().showShareDialogFragment(fragmentActivity);
                }
                break;
            case "APP_SHORTCUT_REDEEM":
                GoogleAnalyticsManager.getInstance().sendClickEvent("Fn_Redeem");
                openRedeemList(fragmentActivity);
                break;
            case "APP_SHORTCUT_LINK_GROUP_BUYING":
                GoogleAnalyticsManager.getInstance().sendClickEvent("Fn_Group");
                openGroupBuyHome(fragmentActivity);
                break;
            case "APP_SHORTCUT_LINK_COINS":
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    openRewards(fragmentActivity);
                }
                // Sent even when the login check returned false.
                GoogleAnalyticsManager.getInstance().sendClickEvent("Fn_Coins");
                break;
            case "APP_SHORTCUT_LINK_DAILY":
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    // The daily shortcut opens no page; it calls onUserCheckingData after the
                    // login check.
                    AccountManager.getInstance().onUserCheckingData();
                }
                break;
            case "APP_SHORTCUT_TOP_SALES":
                GoogleAnalyticsManager.getInstance().sendClickEvent("Fn_Top_Sales");
                openTopSales(fragmentActivity);
                break;
            case "APP_SHORTCUT_LINK_VOUCHERS":
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    // Uses the voucher page without a position extra.
                    openVoucher(fragmentActivity);
                }
                GoogleAnalyticsManager.getInstance().sendClickEvent("Fn_Voucher");
                break;
            case "APP_SHORTCUT_All":
                openQuickActions(fragmentActivity);
                break;
            case "APP_SHORTCUT_SELECTIVE":
                GoogleAnalyticsManager.getInstance().sendClickEvent("Fn_Selective");
                openSenceList(fragmentActivity);
                break;
            case "APP_SHORTCUT_LINK_DEAL":
                GoogleAnalyticsManager.getInstance().sendClickEvent("Fun_TD");
                openSelectedGoods(fragmentActivity);
                break;
            case "APP_SHORTCUT_LINK_WISH":
                if (AccountManager.getInstance().isLoginToLogin(fragmentActivity)) {
                    openWishList(fragmentActivity);
                }
                break;
            default:
                ToastUtil.INSTANCE.toast(R.string.common_not_found);
                break;
        }
    }

    public static void openStoreSearch(FragmentActivity fragmentActivity, long storeId, String categoryId, int fromType) {
        Intent intent = new Intent(fragmentActivity, StoreSearchActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("fromType", fromType);
        fragmentActivity.startActivity(intent);
    }

    /**
     * intentType 3 wins over everything else and opens the voucher list with gensId and fromType
     * 1. Otherwise targetKind 2 with a targetId above 0 opens that store. Example: intentType 0,
     * targetKind 2, targetId 0 falls through to the home branch.
     */
    public static void routeNotification(@NotNull FragmentActivity fragmentActivity, int intentType, int targetKind, long targetId, long gensId) {
        if (intentType == 3) {
            openVoucherList(fragmentActivity, 1, gensId);
        } else if (targetKind == 2 && targetId > 0) {
            openStoreDetails(fragmentActivity, targetId);
        } else {
            // back to the home page and switch to the first tab
            popToHome();
            // Posted after the pop so the tab switch reaches the main page once it is back on top.
            EventBus.getDefault().post(new TabSwitchEvent(0));
        }
    }

    /**
     * Only UserLoginByCodeActivity is checked; if it is already in the stack nothing opens,
     * otherwise openLogin runs with pageFromType 0.
     */
    public static void openLoginIfNeed(@NotNull FragmentActivity fragmentActivity) {
        if (ActivityNavigator.INSTANCE.hasActivity(UserLoginByCodeActivity.class)) {
            return;
        }
        openLogin(fragmentActivity, 0);
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it; startActivity throws
     * ActivityNotFoundException when no installed app does.
     */
    public static void openUrlExternal(FragmentActivity fragmentActivity, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Unlike backToHome, this does not check the stack first or start a new main page.
     */
    public static void popToHome() {
        ActivityNavigator.INSTANCE.popToActivity(MainV2Activity.class);
    }

    /**
     * A null login config or defaultMethod 1 goes to phone login; defaultMethod 2 goes to the
     * other login; any other value shows the common_not_found toast and opens nothing.
     */
    public static void openLogin(@NotNull FragmentActivity fragmentActivity, int pageFromType) {
        LoginConfigBean loginConfig = CountryManager.INSTANCE.getLoginConfig();
        if (loginConfig != null) {
            switch (loginConfig.defaultMethod) {
                case 1:
                    break;
                case 2:
                    openOtherLogin(fragmentActivity, pageFromType);
                    return;
                default:
                    ToastUtil.INSTANCE.toast(R.string.common_not_found);
                    return;
            }
        }
        AppLogger.log("loginConfig.defaultMethod  login phone");
        openPhoneLogin(fragmentActivity, pageFromType);
    }

    /**
     * fromType 1 is the only value this class sends to the country switch page.
     */
    public static void openCountrySwitch(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, SwitchCountryActivity.class);
        intent.putExtra("fromType", 1);
        fragmentActivity.startActivity(intent);
    }

    public static void openAboutPage(FragmentActivity fragmentActivity) {
        openWebView(fragmentActivity, "About", HttpConstant.INSTANCE.getMultiCountyIntroWebUrl());
    }

    /**
     * A null activity shows a toast and stops; otherwise the login launcher is asked with only
     * pageFromType, and the activity is not passed on.
     */
    public static void openPhoneLogin(@NotNull FragmentActivity fragmentActivity, int pageFromType) {
        if (fragmentActivity == null) {
            ToastUtil.INSTANCE.toast(2131886797);
            return;
        }
        LoginLauncher.instance.openPhoneLogin(pageFromType);
    }

    public static void openLanguageSwitch(@Nullable FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, SwitchLanguageActivity.class);
        fragmentActivity.startActivity(intent);
    }

    public static void openEmailVerify(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, AccountEmailVerifyActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * The activity is not passed on; the login launcher gets only pageFromType.
     */
    public static void openOtherLogin(FragmentActivity fragmentActivity, int pageFromType) {
        LoginLauncher.instance.openOtherLogin(pageFromType);
    }

    /**
     * Same mapping as routeToTypeTarget(activity, int, String): 1 returns, 2 stays, 3 becomes 9,
     * and other values show the common_param_err toast.
     */
    public static void routeToTargetByType(FragmentActivity fragmentActivity, int targetType, String targetInfo) {
        switch (targetType) {
            case 1:
                return;
            case 2:
                break;
            case 3:
                targetType = 9;
                break;
            default:
                ToastUtil.INSTANCE.toast(R.string.common_param_err);
                return;
        }
        routeToTypeTarget(fragmentActivity, targetInfo, targetType);
    }

    public static void openNicknameUpdate(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, AccountNicknameActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Opens the lucky draw URL from HttpConstant through openWebPage with fromType 2, an empty id
     * and an empty title.
     */
    public static void openLuckyDraw(FragmentActivity fragmentActivity) {
        openWebPage(fragmentActivity, HttpConstant.INSTANCE.getLuckyDrawWebUrl(), 2, "");
    }

    public static void openUserProfile(@NotNull FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, UserProfileActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
