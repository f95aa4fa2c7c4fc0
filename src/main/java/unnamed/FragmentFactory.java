/*
 * Creates the app's screen fragments and dialog fragments, so callers get an instance that is
 * already configured. Many of the factories pack their inputs into a Bundle under fixed string
 * keys and attach it with setArguments. Each receiving fragment must read those same keys. Several
 * key names, such as "index", "type", "tagId", "payStatus" and "info", are shared by more than one
 * factory. Dialog factories instead pass their inputs through setters on the new instance, and
 * some return a bare instance. Only showPhoneVerifyDialog goes further: it reads the current
 * user's phone from AccountManager and then displays its dialog itself.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.UpdateApkBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.aftersales.fragment.AfterSalesCanApplyListFragment;
import com.elrotia.lite.part.aftersales.fragment.AfterSalesListFragment;
import com.elrotia.lite.part.flashsales.fragment.FlashSalesListFragment;
import com.elrotia.lite.part.goods.fragment.GoodsCategoryFragment;
import com.elrotia.lite.part.goods.fragment.GoodsOverviewFragment;
import com.elrotia.lite.part.groupbuy.fragment.GroupBuyHomeGoodsListFragment;
import com.elrotia.lite.part.groupbuy.fragment.GroupBuyHomeHotGoodsListFragment;
import com.elrotia.lite.part.groupbuy.fragment.GroupOrderPayResultFailFragment;
import com.elrotia.lite.part.groupbuy.fragment.GroupOrderPayResultSuccessFragment;
import com.elrotia.lite.part.main.fragment.CategoryFragment;
import com.elrotia.lite.part.main.fragment.HomeCategoryFragment;
import com.elrotia.lite.part.main.fragment.HomeFragment;
import com.elrotia.lite.part.main.fragment.MainFragment;
import com.elrotia.lite.part.main.fragment.MessageCenterFragment;
import com.elrotia.lite.part.main.fragment.MineFragment;
import com.elrotia.lite.part.main.fragment.ShoppingCartFragment;
import com.elrotia.lite.part.mine.fragment.PhoneVerifyV2DialogFragment;
import com.elrotia.lite.part.mine.fragment.VoucherCouponHallFragment;
import com.elrotia.lite.part.mine.fragment.VoucherMyCouponFragment;
import com.elrotia.lite.part.mine.fragment.WishListFragment;
import com.elrotia.lite.part.order.fragment.OrderHasPayListFragment;
import com.elrotia.lite.part.order.fragment.OrderPayResultFailFragment;
import com.elrotia.lite.part.order.fragment.OrderPayResultSuccessFragment;
import com.elrotia.lite.part.order.fragment.OrderPendingPaymentsListFragment;
import com.elrotia.lite.part.search.fragment.SearchResultListFragment;
import com.elrotia.lite.part.search.fragment.SearchTagFragment;
import com.elrotia.lite.part.store.fragment.StoreCategoryFragment;
import com.elrotia.lite.part.store.fragment.StoreRecommendedFragment;
import com.elrotia.lite.widget.dialogfragment.AdvertDialogFragment;
import com.elrotia.lite.widget.dialogfragment.EditRemarksDialogFragment;
import com.elrotia.lite.widget.dialogfragment.FlashDetailsDialogFragment;
import com.elrotia.lite.widget.dialogfragment.GoodsDetailsDialogFragment;
import com.elrotia.lite.widget.dialogfragment.GoodsFAQDialogFragment;
import com.elrotia.lite.widget.dialogfragment.GoodsVoucherDialogFragment;
import com.elrotia.lite.widget.dialogfragment.GroupInputInviteCodeDialogFragment;
import com.elrotia.lite.widget.dialogfragment.GroupShareCodeDescDialogFragment;
import com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment;
import com.elrotia.lite.widget.dialogfragment.NoticeDialogFragment;
import com.elrotia.lite.widget.dialogfragment.SenceItemListingListDialogFragment;
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment;
import com.elrotia.lite.widget.dialogfragment.ShareDialogFragment;
import com.elrotia.lite.widget.dialogfragment.ShoppingFeeDetailsDialogFragment;
import com.elrotia.lite.widget.dialogfragment.SwitchCountryDialogFragment;
import com.elrotia.lite.widget.dialogfragment.SystemCenterTextDialogFragment;
import com.elrotia.lite.widget.dialogfragment.UpdateApkDialogFragment;
import com.elrotia.lite.widget.dialogfragment.UpdateVersionDialogFragment;
import com.elrotia.lite.widget.dialogfragment.VoucherDialogFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static methods and keeps no state of its own, so calls can happen in any order and
 * each call builds a new fragment object.
 */
public class FragmentFactory {
    /**
     * Packs the payment status int and the order details bean into the arguments. The same two
     * keys are used by newPayResultSuccessFragment and by both group-order result factories, so
     * one bean and status can feed whichever result screen the caller picks.
     */
    public static OrderPayResultFailFragment newPayResultFailFragment(OrderPendingPaymentDetailsBean info, int payStatus) {
        OrderPayResultFailFragment fragment = new OrderPayResultFailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("payStatus", payStatus);
        bundle.putParcelable("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same argument layout as the fail variant; only the fragment class that is created differs.
     */
    public static OrderPayResultSuccessFragment newPayResultSuccessFragment(OrderPendingPaymentDetailsBean info, int payStatus) {
        OrderPayResultSuccessFragment fragment = new OrderPayResultSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("payStatus", payStatus);
        bundle.putParcelable("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SearchResultListFragment newSearchResultListFragment(SearchNetConfigInfo config) {
        SearchResultListFragment fragment = new SearchResultListFragment();
        Bundle bundle = new Bundle();
        // TextUtils.isEmpty is true for both null and "", so a null priceTo becomes "", while a
        // value such as "100" is left as it is. The change is made on the caller's own config
        // object, before that object is put into the Bundle. config itself must be non-null, or
        // this field read throws a NullPointerException.
        if (TextUtils.isEmpty(config.priceTo))
            config.priceTo = "";
        if (TextUtils.isEmpty(config.priceFrom))
            config.priceFrom = "";
        // The whole config goes in as one Serializable under "netConfig" rather than as separate
        // keys, so the fragment gets the price bounds already normalised.
        bundle.putSerializable("netConfig", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns an instance with no arguments and no setter calls, so the fragment starts from its
     * own defaults.
     */
    public static SearchTagFragment newSearchTagFragment() {
        SearchTagFragment fragment = new SearchTagFragment();
        return fragment;
    }

    public static SenceItemListingListDialogFragment newSenceItemListingListDialogFragment() {
        SenceItemListingListDialogFragment fragment = new SenceItemListingListDialogFragment();
        return fragment;
    }

    public static ShareArticleDialogFragment newShareArticleDialogFragment() {
        ShareArticleDialogFragment fragment = new ShareArticleDialogFragment();
        return fragment;
    }

    /**
     * The int is stored unchanged under "index". That same key name is also written by the
     * category, main, mine, message-center, store and after-sales factories, and each of those
     * fragments gives it its own meaning.
     */
    public static ShoppingCartFragment newShoppingCartFragment(int index) {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取门店分类fragment
     */
    public static Fragment newStoreCategoryFragment(int position, long storeId) {
        // Stores the tab position as an int under "index" and the store id as a long under
        // "storeId". newStoreRecommendedFragment writes the identical pair, so both store tabs can
        // be built from the same two values.
        Fragment fragment;
        fragment = new StoreCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putLong("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取门店Recommended fragment
     */
    public static Fragment newStoreRecommendedFragment(int position, long storeId) {
        Fragment fragment;
        // Same "index" and "storeId" layout as the store category factory; only the fragment class
        // differs.
        fragment = new StoreRecommendedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putLong("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SwitchCountryDialogFragment newSwitchCountryDialogFragment() {
        SwitchCountryDialogFragment fragment = new SwitchCountryDialogFragment();
        return fragment;
    }

    public static SystemCenterTextDialogFragment newSystemCenterTextDialogFragment() {
        SystemCenterTextDialogFragment fragment = new SystemCenterTextDialogFragment();
        return fragment;
    }

    public static UpdateApkDialogFragment newUpdateApkDialogFragment() {
        UpdateApkDialogFragment fragment = new UpdateApkDialogFragment();
        return fragment;
    }

    /**
     * The update bean is handed to the dialog through setApkBean, not through the arguments
     * Bundle.
     */
    public static UpdateVersionDialogFragment newUpdateVersionDialogFragment(UpdateApkBean bean) {
        UpdateVersionDialogFragment fragment = new UpdateVersionDialogFragment();
        fragment.setApkBean(bean);
        return fragment;
    }

    public static Fragment newVoucherCouponHallFragment() {
        Fragment fragment;
        fragment = new VoucherCouponHallFragment();
        return fragment;
    }

    /**
     * The goods list reference is passed with setGoodsList instead of being put into a Bundle.
     */
    public static VoucherDialogFragment newVoucherDialogFragment(List<ShoppingGoodsNetBean> list) {
        VoucherDialogFragment fragment = new VoucherDialogFragment();
        fragment.setGoodsList(list);
        return fragment;
    }

    public static Fragment newVoucherMyCouponFragment() {
        Fragment fragment;
        fragment = new VoucherMyCouponFragment();
        return fragment;
    }

    /**
     * 我的收藏
     *
     * @return WishListFragment
     */
    public static WishListFragment newWishListFragment(String title, int type) {
        // The title parameter is stored under the key "url" and type under "type", so the fragment
        // must read the title back by "url".
        WishListFragment fragment = new WishListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", title);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取促销 dialog
     */
    public static AdvertDialogFragment newAdvertDialogFragment(@NotNull FragmentActivity fragmentActivity) {
        // Returns a fresh dialog with no arguments and no setter calls.
        return new AdvertDialogFragment();
    }

    public static NoticeDialogFragment newNoticeDialogFragment(String message) {
        // Only the message is set; button visibility and cancelability keep whatever defaults the
        // dialog has.
        NoticeDialogFragment fragment = new NoticeDialogFragment();
        fragment.setMessage(message);
        return fragment;
    }

    /**
     * Unlike the one-argument overload, this also sets button visibility and whether the dialog
     * can be cancelled, on top of the message.
     */
    public static NoticeDialogFragment newNoticeDialogFragment(String message, boolean cancelableFlag, boolean buttonVisible) {
        NoticeDialogFragment fragment = new NoticeDialogFragment();
        fragment.setMessage(message);
        fragment.setButtonVisible(buttonVisible);
        fragment.setCancelableFlag(cancelableFlag);
        return fragment;
    }

    public static ShareDialogFragment newShareDialogFragment() {
        ShareDialogFragment fragment = new ShareDialogFragment();
        return fragment;
    }

    public static ShoppingFeeDetailsDialogFragment newShoppingFeeDetailsDialogFragment(List<String> feeDetails) {
        ShoppingFeeDetailsDialogFragment fragment = new ShoppingFeeDetailsDialogFragment();
        // The fee detail strings reach the dialog through setFeeDetails rather than through
        // arguments.
        fragment.setFeeDetails(feeDetails);
        return fragment;
    }

    /**
     * Both after-sales factories store their type under "index", while the order list factories
     * below use "type" for the same kind of value.
     */
    public static Fragment newAfterSalesCanApplyListFragment(int type) {
        Fragment fragment;
        fragment = new AfterSalesCanApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newAfterSalesListFragment(int type) {
        Fragment fragment;
        fragment = new AfterSalesListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static EditRemarksDialogFragment newEditRemarksDialogFragment() {
        EditRemarksDialogFragment fragment = new EditRemarksDialogFragment();
        return fragment;
    }

    public static GoodsFAQDialogFragment newGoodsFAQDialogFragment() {
        GoodsFAQDialogFragment fragment = new GoodsFAQDialogFragment();
        return fragment;
    }

    public static FlashDetailsDialogFragment newFlashDetailsDialogFragment() {
        FlashDetailsDialogFragment fragment = new FlashDetailsDialogFragment();
        return fragment;
    }

    /**
     * The flash sale id is stored as a long under "id" and the tab position as an int under
     * "position".
     */
    public static Fragment newFlashSalesListFragment(long flashSale, int position) {
        Fragment fragment;
        fragment = new FlashSalesListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", flashSale);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Here "index" holds a long, unlike the int "index" written by the other factories, so this
     * fragment has to read it with getLong. The refresh flag is stored alongside it as a boolean.
     */
    public static GoodsCategoryFragment newGoodsCategoryFragment(long index, boolean isRefreshCategory) {
        GoodsCategoryFragment fragment = new GoodsCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("index", index);
        bundle.putBoolean("isRefreshCategory", isRefreshCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GoodsDetailsDialogFragment newGoodsDetailsDialogFragment() {
        return new GoodsDetailsDialogFragment();
    }

    public static GoodsOverviewFragment newGoodsOverviewFragment() {
        GoodsOverviewFragment fragment = new GoodsOverviewFragment();
        return fragment;
    }

    /**
     * All three voucher selection values, including the list of already selected ids, are passed
     * together in a single setGoodsParams call.
     */
    public static GoodsVoucherDialogFragment newGoodsVoucherDialogFragment(long goodsId, long selectedId, List<Long> selectedIds) {
        GoodsVoucherDialogFragment fragment = new GoodsVoucherDialogFragment();
        fragment.setGoodsParams(goodsId, selectedId, selectedIds);
        return fragment;
    }

    /**
     * The parameter named position is stored as a long under "tagId", the same key and type that
     * newGroupBuyHomeGoodsListFragment uses for its tag id.
     */
    public static Fragment newGroupBuyHomeHotGoodsListFragment(long position) {
        Fragment fragment;
        fragment = new GroupBuyHomeHotGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("tagId", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GroupBuyHomeGoodsListFragment newGroupBuyHomeGoodsListFragment(long tagId) {
        GroupBuyHomeGoodsListFragment fragment = new GroupBuyHomeGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("tagId", tagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GroupInputInviteCodeDialogFragment newGroupInputInviteCodeDialogFragment() {
        GroupInputInviteCodeDialogFragment fragment = new GroupInputInviteCodeDialogFragment();
        return fragment;
    }

    /**
     * Group-order result screens reuse the "payStatus" and "info" keys of the ordinary pay result
     * factories, so the same details bean fits either flow.
     */
    public static GroupOrderPayResultSuccessFragment newGroupOrderPayResultSuccessFragment(OrderPendingPaymentDetailsBean info, int payStatus) {
        GroupOrderPayResultSuccessFragment fragment = new GroupOrderPayResultSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("payStatus", payStatus);
        bundle.putParcelable("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GroupOrderPayResultFailFragment newGroupOrderPayResultFailFragment(OrderPendingPaymentDetailsBean info, int payStatus) {
        GroupOrderPayResultFailFragment fragment = new GroupOrderPayResultFailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("payStatus", payStatus);
        bundle.putParcelable("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GroupShareCodeDescDialogFragment newGroupShareCodeDescDialogFragment() {
        GroupShareCodeDescDialogFragment fragment = new GroupShareCodeDescDialogFragment();
        return fragment;
    }

    /**
     * The int is stored under "index", as in the main and mine factories.
     */
    public static CategoryFragment newCategoryFragment(int index) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The int position is stored under "categoryId"; newHomeFragment writes the same key in the
     * same way.
     */
    public static Fragment newHomeCategoryFragment(int position) {
        Fragment fragment;
        fragment = new HomeCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 主页Fragment
     */
    public static Fragment newHomeFragment(int position) {
        Fragment fragment;
        fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MainFragment newMainFragment(int index) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MessageButtonDialogFragment newMessageButtonDialogFragment() {
        MessageButtonDialogFragment fragment = new MessageButtonDialogFragment();
        return fragment;
    }

    /**
     * 消息中心Fragment
     *
     * @return 消息中心Fragment
     */
    public static MessageCenterFragment newMessageCenterFragment(int position) {
        // The position goes under "index" like the other tab-style factories.
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MineFragment newMineFragment(int index) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both order list factories store their argument under "type", unlike the after-sales lists.
     */
    public static Fragment newOrderHasPayListFragment(int type) {
        Fragment fragment = new OrderHasPayListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newOrderPendingPaymentsListFragment(int type) {
        Fragment fragment = new OrderPendingPaymentsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unlike the other members, this creates the dialog and also displays it. It reads the phone
     * field straight from AccountManager's current user info, so getUserInfo() must return a
     * non-null object here or a NullPointerException is thrown.
     */
    public static void showPhoneVerifyDialog(FragmentActivity activity) {
        PhoneVerifyV2DialogFragment dialogFragment = new PhoneVerifyV2DialogFragment();
        dialogFragment.onPhoneInput(AccountManager.getInstance().getUserInfo().phone);
        // The phone number is passed in before showing, so the dialog already has it when it
        // appears on the activity's support fragment manager.
        dialogFragment.showDialog(activity.getSupportFragmentManager());
    }
}
