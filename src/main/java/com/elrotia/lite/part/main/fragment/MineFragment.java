/*
 * Runs the account-center screen: it shows the user's profile, coin balance, daily check-in state
 * and order and message badges, and routes taps to other screens, most of them behind a login
 * check. Loads start through viewModel, and results come back through the MineView callbacks,
 * which write into binding. The flags orderLoading, messageLoading and balanceLoading stop a
 * second request of the same kind while one is pending, and each is cleared by both its success
 * and failure callback. EventBus events for login, profile, country, rewards and after-sales
 * changes trigger refreshes, but only after initView has set viewInitialized. Opening the wallet
 * chains showWalletLoading, the phone-bind observer and the wallet-URL observer, which opens the
 * web page.
 */
package com.elrotia.lite.part.main.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.AccountContactsBean;
import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineCheckingStatusBean;
import com.elrotia.lite.bean.MineMessageCountBean;
import com.elrotia.lite.bean.MineOrderData;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.constant.GoogleAnalyticsConstant;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.AppInitDataManager;
import com.elrotia.lite.manager.FreshchatManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.GuideManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.main.viewmodel.MineFragmentViewModel;
import com.elrotia.lite.part.pay.WalletUrlBean;
import com.elrotia.lite.part.pay.WalletViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;
import com.elrotia.widgets.loading.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddAfterSalesEvent;
import unnamed.AppRouter;
import unnamed.MineRewardsRefreshEvent;
import unnamed.AppLogger;
import unnamed.LoginStateEvent;
import unnamed.MessageStatusSuccessEvent;
import unnamed.FragmentMineBinding;
import unnamed.MineView;
import unnamed.ResourceUtils;
import unnamed.SwitchCountryEvent;
import unnamed.UserProfileEvent;
import unnamed.UserProfileRefreshEvent;
import com.gyf.immersionbar.ImmersionBar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.elrotia.widgets.ToastUtil;
import unnamed.AppViewUtils;

/**
 * The annotation names the class behind viewModel; the wallet view-model is a separate instance
 * fetched in initView.
 */
@CreateViewModel(MineFragmentViewModel.class)
public class MineFragment extends BaseMVVMFragment<MineFragmentViewModel, FragmentMineBinding> implements MineView {

    public static final String TAG = MineFragment.class.getSimpleName();
    /**
     * Null until onCheckingStatusLoaded runs. onBonusClick treats null as "load status first", and
     * onCheckingSuccess writes to it, so a check-in is only started once a status has been loaded.
     */
    public MineCheckingStatusBean checkingStatus;

    /**
     * Set in initView and never cleared here; loadUserData and every event handler return early
     * while it is false, because binding is not ready to write to before then.
     */
    public boolean viewInitialized;
    public boolean orderLoading;
    public boolean messageLoading;
    /**
     * Guards the bKash bind request started by loadBalance(), not the coin balance that
     * viewModel.loadBalance() fetches.
     */
    public boolean balanceLoading;
    /**
     * Created in initView, so initData's observers depend on initView having run first.
     */
    public WalletViewModel walletViewModel;
    /**
     * Created on the first showWalletLoading and reused after that; both wallet observers dismiss
     * it when the chain ends.
     */
    public LoadingDialog loadingDialog;

    /**
     * The analytics event is sent before the login check, so taps by logged-out users are still
     * counted; when isLoginToLogin returns false the tap ends there.
     */
    public void onCoinsClick(int position) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_Coins");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openRewards(activity);
    }


    /**
     * Opens without a login check, as onWishClick, onSupportClick and onCountryClick do.
     */
    public void onVoucherClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_Voucher");
        AppRouter.openVoucher(activity);
    }

    public void onBonusClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_Bonus");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        // Three cases: no status yet loads it (a second tap then acts on it), already checked in
        // today shows a toast, otherwise the check-in request is sent.
        if (checkingStatus == null) {
            viewModel.loadCheckingStatus();
        } else if (checkingStatus.today) {
            ToastUtil.INSTANCE.toast(R.string.check_success);
        } else {
            viewModel.loadChecking();
        }
    }


    public void onPaymentMethodClick() {
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openWallet(activity);
    }

    public void onBindSocialClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_BindSocial");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openFacebookBind(activity);
    }

    public void onRecentViewClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_RecentView");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openRecentViews(activity);
    }

    public void onWishClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_Wish");
        AppRouter.openWishList(activity);
    }

    public void onAfterSaleClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_O_AfterSale");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openAfterSalesList(activity, 0);
    }

    public void onReviewsClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_O_Reviews");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openRating(activity);
    }

    public void onGroupClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_O_Group");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openGroupList(activity);
    }

    public void onAddressClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_Addr");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openAddressList(activity, false);
    }


    public void onSupportClick() {
        AppRouter.openSettings(activity);
    }

    public void onCountryClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent(GoogleAnalyticsConstant.MENU_COUNTRY);
        AppRouter.openCountrySwitch(activity);
    }

    /**
     * No analytics event here; the list opens with status 1.
     */
    public void onOrderListClick() {

        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openOrderList(activity, 1);
    }

    public void onFollowStoreClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_MN_FollowStore");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openStoreFollowList(activity);
    }

    /**
     * Only statuses 0, 2 and 3 send an analytics event; any other value, such as 1, still opens
     * the order list filtered by that status.
     */
    public void onOrderStatusClick(int status) {
        if (status == 0) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_O_PendPay");
        } else if (status == 2) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_O_InTransit");
        } else if (status == 3) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_O_InDeilivery");
        }
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openOrderList(activity, status);
    }

    public void onAvatarClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Acct_Avatar");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        AppRouter.openAccountSetting(activity);
    }

    public void onShareClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Code_ShareNow");
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        ShareLoginManager.getInstance().showShareDialogFragment(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Both observers are bound to this fragment's lifecycle and together finish the wallet flow
     * that showWalletLoading starts.
     */
    @Override
    public void initData() {
        walletViewModel.getContactsLiveData().observe(this, new Observer<AccountContactsBean>() {
            @Override
            public void onChanged(AccountContactsBean accountContactsBean) {
                AppLogger.tag(TAG).log("phone bind observe changed:" + accountContactsBean);
                // A null or unverified contact sends the user to phone verification and closes the
                // dialog; a verified one goes on to request the wallet URL, and the next observer
                // handles that.
                if (accountContactsBean != null && accountContactsBean.verified) {
                    walletViewModel.requestWalletUrl();
                } else {
                    AppRouter.openPhoneVerify(activity);
                    loadingDialog.dismiss();
                }

            }
        });
        walletViewModel.getWalletUrlLiveData().observe(this, new Observer<WalletUrlBean>() {
            @Override
            public void onChanged(WalletUrlBean bean) {
                // The dialog closes on any emission, before the URL is checked, so an empty URL
                // just closes it and opens nothing.
                loadingDialog.dismiss();
                AppLogger.tag(TAG).log("wallet url observe changed:" + bean);
                if (bean != null && !TextUtils.isEmpty(bean.getWalletUrl())) {
                    AppRouter.openWebPage(activity, bean.getWalletUrl(), 0, "", walletViewModel.buildQueryString(bean.getParam()));
                }
            }
        });

    }

    /**
     * Also rerun by UserLoginOrLogout after a login, so it can run more than once;
     * ViewModelProvider hands back the same WalletViewModel for this fragment each time.
     * viewInitialized is set first because loadUserData checks it.
     */
    @Override
    public void initView() {

        viewInitialized = true;
        walletViewModel = new ViewModelProvider(this).get(WalletViewModel.class);


        if (AccountManager.getInstance().isLogin()) {
            loadUserData();
        } else {
            // Logged out, the check-in icon and label show as selected and an empty UserInfo is
            // bound, so the screen shows no profile data.
            binding.checkInIcon.setSelected(true);
            binding.checkInLabel.setSelected(true);
            binding.setUserInfo(new UserInfo());
        }
        binding.setFragment(this);
        // the group-buy icon of the services row opens My groups
        binding.ivGroupBuy.setOnClickListener(v -> onGroupClick());
        AppLogger.log("---------------MineFragment");
        // When the page is not yet visible, setUserVisibleHint applies the bar later, once it
        // becomes visible.
        if (getUserVisibleHint()) {
            setupImmersionBar();
        }
    }

    /**
     * Applies a white status bar and navigation bar with dark status icons, and has the bar adjust
     * the toolbar so it sits below the status bar.
     */
    public void setupImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.navigationBarColor(R.color.white);
        mImmersionBar.titleBar(binding.toolbarBinding.toolbar);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badges and bKash state on each return to the screen; the in-flight flags
        // drop a refresh while the same request is still pending.
        if (AccountManager.getInstance().isLogin() && viewInitialized) {
            loadOrderCount();
            loadBalance();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShareLoginManager.getInstance().onDestroy();
    }

    @Override
    public void onCheckingStatusLoaded(MineCheckingStatusBean bean) {
        // A selected icon and label mean today's check-in is already done.
        binding.checkInIcon.setSelected(bean.today);
        binding.checkInLabel.setSelected(bean.today);
        AppLogger.log("returnMineCheckingBeanSuccess");
        this.checkingStatus = bean;
    }

    @Override
    public void onCheckingSuccess(MineCheckingBean bean) {
        // The check-in reward is added to the number already shown instead of refetching it. For
        // example, "120" shown plus a bonus of 5 displays "125". With no balance shown, e.g.
        // after a logout, the balance is loaded again.
        checkingStatus.today = true;
        // An empty text here can come from a logout, where UserLoginOrLogout clears the balance
        // view.
        String txtCoins = binding.balanceView.getText().toString();
        if (TextUtils.isEmpty(txtCoins)) {
            viewModel.loadBalance();
        } else {
            binding.balanceView.setContent("" + (bean.bonus + Integer.parseInt(txtCoins)));
        }
        binding.checkInIcon.setSelected(checkingStatus.today);
        binding.checkInLabel.setSelected(checkingStatus.today);
    }

    @Override
    public void onBalanceLoaded(MineBalanceBean bean) {
        // The login tip is shown only after a balance arrives, with the text that fits the current
        // login state.
        binding.balanceView.setContent("" + bean.balance);
        updateLoginText(AccountManager.getInstance().isLogin());
        binding.loginTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrderCountLoaded(MineOrderData bean) {
        orderLoading = false;
        // Both the order badge and the in-transit badge come from the same response.
        AppViewUtils.setBadgeCount(binding.orderBadge, bean.count);
        AppViewUtils.setBadgeCount(binding.transitBadge, bean.transitCount);
    }

    @Override
    public void onOrderCountFailed() {
        orderLoading = false;
    }

    @Override
    public void onMessageCountLoaded(MineMessageCountBean bean) {
        messageLoading = false;
        AppViewUtils.setBadgeCount(binding.messageBadge, bean.count);
    }

    @Override
    public void onMessageCountFailed() {
        messageLoading = false;
    }

    @Override
    public void onBkashBindLoaded(BkashBindBean bean) {
        balanceLoading = false;
        // The bKash row shows only when the response carries a non-empty customerMsisdn.
        binding.bkashBindView.setVisibility(TextUtils.isEmpty(bean.customerMsisdn) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBkashBindFailed(String s, int code) {
        balanceLoading = false;
    }

    /**
     * A failed balance load leaves the value already shown.
     */
    @Override
    public void onBalanceFailed() {

    }

    /**
     * Fires on each page visibility change; the guide and immersion bar are applied only once the
     * view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        showGuideAfterLayout(isVisibleToUser);
        if (isVisibleToUser) {
            GoogleAnalyticsManager.getInstance().sendScreenName("Account_Center");
        }
        if (isVisibleToUser && viewInitialized) {
            setupImmersionBar();
        }
    }

    /**
     * The guide needs the view, the caller's visible flag and the fragment's own visible hint
     * together, so loadUserData's call with true shows nothing while the page is hidden. Posting
     * to avatarView puts the work after the pending layout pass, when the anchors have their size
     * and position, and each anchor's tag carries the popup layout id for that step.
     */
    public final void showGuideAfterLayout(boolean isVisibleToUser) {
        if (viewInitialized && isVisibleToUser && getUserVisibleHint()) {
            binding.toolbarBinding.avatarView.post(new Runnable() {
                @Override
                public void run() {

                    binding.toolbarBinding.avatarView.setTag(R.layout.layout_popup_mine_help_me);
                    binding.bodyGuideView.setTag(R.layout.layout_popup_mine_help_me2);
                    GuideManager.getInstance().showMineFragmentGuide(MineFragment.this
                            , binding.guideContainer
                            , binding.toolbarBinding.avatarView
                            , binding.bodyGuideView);
                }
            });
        }
    }

    public final void updateLoginText(boolean isLogin) {
        if (!isLogin) {
            binding.loginTip.setText(ResourceUtils.getString(R.string.mine_fragment_login_tip_login));
        } else {
            // The logged-in tip passes through Html.fromHtml, so its string can hold markup; the
            // logged-out one is plain text.
            binding.loginTip.setText(Html.fromHtml(ResourceUtils.getString(R.string.mine_fragment_login_tip_logout)));
        }
    }

    /**
     * Fills the whole screen for a logged-in user: profile binding, guide, coins, check-in status,
     * order, bKash and message badges, then a profile refresh event whose answer arrives as
     * UserProfileEvent.
     */
    public void loadUserData() {
        if (!viewInitialized) {
            return;
        }
        binding.setUserInfo(AccountManager.getInstance().getUserInfo());

        showGuideAfterLayout(true);

        // The coin balance and check-in status are loaded straight from viewModel with no
        // in-flight guard, while the three badge loads below go through the guarded helpers.
        viewModel.loadBalance();
        //刷新签到状态
        viewModel.loadCheckingStatus();
        //刷新订单状态
        loadOrderCount();
        //刷新钱包状态
        loadBalance();
        //刷新消息状态
        loadMessageCount();
        //刷新用户信息
        AppInitDataManager.getInstance().sendRefreshUserProfileDataEvent(new UserProfileRefreshEvent(), activity);


        binding.setLoggedIn(AccountManager.getInstance().isLogin());
        updateLoginText(AccountManager.getInstance().isLogin());
    }

    public void loadMessageCount() {
        if (messageLoading) {
            return;
        }
        messageLoading = true;
        // The message count is always requested with argument 1.
        viewModel.loadMessageCount(1);
    }

    public void loadOrderCount() {
        if (orderLoading) {
            return;
        }
        orderLoading = true;
        viewModel.loadOrders();
    }

    public void loadBalance() {
        if (balanceLoading) {
            return;
        }
        balanceLoading = true;
        // Despite the name, this requests the bKash bind state; its answer goes to
        // onBkashBindLoaded or onBkashBindFailed, which clear the flag.
        viewModel.loadBkashBind();
    }

    public void showFreshchatConversations() {
        FreshchatManager.getInstance().showGoodsConversations(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAfterSalesEvent(AddAfterSalesEvent event) {
        if (!viewInitialized) {
            return;
        }
        loadMessageCount();
    }

    /**
     * Sticky, so the last posted event is delivered again on registration; it is only logged, and
     * it reads event.messageStatus.unreadTotal without a null check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RefreshMessageStatusSuccessEvent(MessageStatusSuccessEvent event) {
        AppLogger.log("RefreshMessageStatusSuccessEvent" + event.messageStatus.unreadTotal);
    }

    /**
     * 接收用户状态变化，刷新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserLoginOrLogout(LoginStateEvent event) {

        if (!viewInitialized) {
            return;
        }
        // Both login and logout first reset the screen: check-in shown as selected, scroll back to
        // the top and all three badges hidden, until fresh data arrives.
        binding.checkInIcon.setSelected(true);
        binding.checkInLabel.setSelected(true);
        AppLogger.log("returnMineCheckingBeanSuccess---0");

        binding.setLoggedIn(AccountManager.getInstance().isLogin());
        updateLoginText(AccountManager.getInstance().isLogin());

        // fling(0) stops any scroll still running, so the smooth scroll to the top is not
        // overridden.
        binding.scrollView.fling(0);
        binding.scrollView.smoothScrollTo(0, 0);
        binding.messageBadge.setVisibility(View.GONE);
        binding.transitBadge.setVisibility(View.GONE);
        binding.orderBadge.setVisibility(View.GONE);
        // A login reruns initView, which reloads user data. A logout binds the logged-out user
        // (no invite code) and drops the coins.
        if (event.isLogin) {
            initView();
        } else {
            binding.setUserInfo(AccountManager.getInstance().getUserInfo());
            // Both the stored content and the shown text are cleared, so a later onCheckingSuccess
            // sees an empty text and reloads the balance instead of adding to a stale number.
            binding.balanceView.content = null;
            binding.balanceView.setText(null);
        }
    }

    /**
     * 接收用户资料刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserProfileEvent(UserProfileEvent event) {
        if (!viewInitialized) {
            return;
        }
        // The refreshed profile is read from AccountManager, not from the event.
        binding.setUserInfo(AccountManager.getInstance().getUserInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineRewardsRefreshEvent(MineRewardsRefreshEvent event) {
        if (!viewInitialized) {
            return;
        }
        // Only the coin balance is reloaded when rewards change.
        viewModel.loadBalance();
    }


    /**
     * 切换国家后刷新相关数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCountryEvent(SwitchCountryEvent event) {
        if (!viewInitialized) {
            return;
        }
        // Reloads the same data as loadUserData, apart from the profile binding, the guide and the
        // profile refresh event.
        viewModel.loadBalance();
        viewModel.loadCheckingStatus();
        loadOrderCount();
        loadBalance();
        loadMessageCount();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to ShareLoginManager so the share and login flows it runs get
        // their results.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void redirectToLoginIfNeeded() {
        if (!AccountManager.getInstance().isLogin()) {
            // Opens the login screen with mode 1 only for a logged-out user; a logged-in user gets
            // no feedback.
            AppRouter.openLogin(activity, 1);
        }
    }


    /**
     * Starts the wallet flow: the dialog stays up until one of the observers in initData dismisses
     * it.
     */
    public void showWalletLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        loadingDialog.show(activity.getSupportFragmentManager(), "wallet_loading");
        // The answer arrives through the contacts LiveData observed in initData, which decides
        // between phone verification and the wallet URL request.
        walletViewModel.requestPhoneBind();
    }

}
