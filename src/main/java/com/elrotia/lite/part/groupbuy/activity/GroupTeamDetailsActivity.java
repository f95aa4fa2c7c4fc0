/*
 * Shows a group-buy team page. It reads the team id, SKU id and referCode from a data URI or from
 * intent extras, asks the view model to load the team, and renders the result through data
 * binding. Each loaded bean passes through bindTeamDetails, which stores it in detailsBean, styles
 * the join button and tip from team and SKU state, starts an expiry countdown and records referral
 * data. hideLoading applies the same checks before opening the SKU dialog, whose actions reload
 * the team or request an order preview. Most handlers read detailsBean, so they expect a load to
 * have finished first.
 */
package com.elrotia.lite.part.groupbuy.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GroupTeamDetailsBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PerFeeShareBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.groupbuy.viewmodel.GroupTeamDetailsViewModel;
import com.elrotia.lite.widget.dialogfragment.FlashDetailsDialogFragment;
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionListener;
import unnamed.AppRouter;
import unnamed.ReferEntity;
import unnamed.CountdownCallback;
import io.reactivex.disposables.Disposable;
import unnamed.FragmentFactory;
import unnamed.BaseGroupTeamDetailBinding;
import unnamed.GroupTeamDetailsView;
import unnamed.LoginStateEvent;
import androidx.lifecycle.Observer;
import unnamed.PayNowEvent;
import unnamed.ResponseObserver;
import unnamed.DateTimeUtils;
import unnamed.ToolbarUtils;
import unnamed.AppViewUtils;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(GroupTeamDetailsViewModel.class)
public class GroupTeamDetailsActivity extends BasePageManageActivity<GroupTeamDetailsViewModel, BaseGroupTeamDetailBinding> implements GroupTeamDetailsView, ActionListener {
    /**
     * Handle of the running countdown, captured in the callback's onSubscribe; disposed before a
     * new countdown starts and in onDestroy, so only one ticks at a time.
     */
    public Disposable countdownTask;
    /**
     * Milliseconds until expiry: first expiredAt minus queryTime, then updated on every tick and
     * zeroed on finish. hideLoading refuses to open the dialog at 0 or below.
     */
    public long remainingTime;
    /**
     * Referral entry observed for this team and passed with the order preview request; stays null
     * until the LiveData delivers a value.
     */
    public ReferEntity cacheData;

    /**
     * Built only after the first share info response arrives, then reused so later shares skip the
     * request.
     */
    public ShareArticleDialogFragment shareDialog;

    public GroupTeamDetailsBean detailsBean;
    /**
     * Created lazily in hideLoading and reused across opens.
     */
    public FlashDetailsDialogFragment flashDialog;
    /**
     * teamId and skuId come from the URI or extras and stay 0 when absent.
     */
    public long teamId;
    public long skuId;
    public String teamIdText;
    public String sourceType;
    public String referCode;
    public String deepLinkType;

    @Override
    public void onGroupTeamLoaded(GroupTeamDetailsBean bean, boolean skuChanged) {
        bindTeamDetails(bean);
        if (skuChanged && flashDialog != null) {
            flashDialog.updateDetails(bean);
        }
    }

    @Override
    public void showOrderPreview(OrderPreDetailsBean bean, ArrayList<ShoppingGoodsNetBean> beans, int entryType) {
        // The dialog is closed before routing, and the team id comes from the currently bound
        // bean.
        flashDialog.dismiss();
        AppRouter.openOrderPreDetailNetGroup(this, entryType, beans, bean, detailsBean.groupTeam.id);
    }

    @Override
    public void showError(String msg, int type) {
        pageManager.showError(msg);
    }

    @Override
    public void onSkuSelected(int entryType, FlashSalesDetailsBean.AllSkusBean sku) {
        // A null SKU means nothing is selected, so the previous skuId is kept and nothing reloads.
        if (sku == null) {
            ToastUtil.INSTANCE.toast(R.string.ta_tips_select_sku);
            return;
        }
        skuId = sku.skuId;
        // Passes true here, while onReload passes false; the result returns through
        // onGroupTeamLoaded.
        viewModel.loadTeamDetails(teamId, skuId, true);
    }

    @Override
    public void showLoading2() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Share_Team");
        // A dialog built earlier is shown again without another request.
        if (shareDialog != null) {
            shareDialog.showDialog(getSupportFragmentManager());
            return;
        }
        // Share info is fetched for the bound team's id, and the dialog is created and filled only
        // once the response arrives.
        ShareLoginManager.getInstance().shareNetInfo("GroupBuyingTeam", detailsBean.groupTeam.id, new ResponseObserver<PerFeeShareBean>(true, null) {
            @Override
            public void _onNext(PerFeeShareBean data) {
                shareDialog = FragmentFactory.newShareArticleDialogFragment();
                shareDialog.applySnippets(data);
                shareDialog.showDialog(getSupportFragmentManager());
            }
        });
    }


    @Override
    public View getContentView() {
        return binding.layoutContent;
    }

    @Override
    public void onReload() {
        viewModel.loadTeamDetails(teamId, skuId, false);
    }

    @Override
    public void initView() {
        super.initView();
        GoogleAnalyticsManager.getInstance().sendScreenName("Group_Join");
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // Without a data URI, or with one lacking deepLinkType, ids are read from intent extras
        // instead.
        Uri uri = getIntent().getData();
        // Fixed for this page and used as the source in every referral call.
        sourceType = "GroupBuyingTeam";
        if (uri != null) {
            deepLinkType = uri.getQueryParameter("deepLinkType");
            if (TextUtils.isEmpty(deepLinkType)) {
                readIntentParams();
            } else {
                String skuIdStr = uri.getQueryParameter("skuId");
                if (!TextUtils.isEmpty(skuIdStr)) {
                    skuId = Long.parseLong(skuIdStr);
                }
                // Deep links that carry a deepLinkType carry the teamId; a missing or non-numeric
                // one gives 0. The skuId above is optional and keeps its previous value when absent.
                try {
                    teamId = Long.parseLong(uri.getQueryParameter("teamId"));
                } catch (NumberFormatException e) {
                    teamId = 0;
                }
                // Only links whose deepLinkType is not "default" supply a referCode; for "default"
                // links referCode stays null, so bindTeamDetails records no referral for them.
                if (!deepLinkType.equals("default")) {
                    referCode = uri.getQueryParameter("referCode");
                }
            }
        } else {
            readIntentParams();
        }
        // Runs last so the load uses the ids resolved above.
        onReload();
    }

    @Override
    public void onConfirm(int entryType) {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Join_PayNow");
        // Proceeds only when the account manager reports a login.
        if (AccountManager.getInstance().isLoginToLogin(this)) {
            viewModel.loadOrderPreview(detailsBean, 7, cacheData);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to the share/login manager.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back goes through exitPage, so pages opened with a deepLinkType return to home.
        exitPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps its callbacks from touching the binding after the page is
        // gone.
        if (countdownTask != null && !countdownTask.isDisposed()) {
            countdownTask.dispose();
        }
        countdownTask = null;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginStateEvent ee) {
        // Acts only on a logged-out state with a non-empty referCode, then records the referral
        // again under the current team id text.
        if (!ee.isLogin) {
            if (TextUtils.isEmpty(referCode)) {
                return;
            }
            BaseDataApplication.referViewModelInstance.recordReferSource(teamIdText, referCode, sourceType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayNowStatusEvent(PayNowEvent ee) {
        // Every pay-now event reloads the team, so status and member state come fresh from the
        // server.
        onReload();
    }

    public final void readIntentParams() {
        // Missing extras leave both ids at 0 and referCode null.
        teamId = getIntent().getLongExtra("teamId", 0);
        skuId = getIntent().getLongExtra("skuId", 0);
        referCode = getIntent().getStringExtra("referCode");
    }

    public final void exitPage() {
        // Pages opened with a deepLinkType route to home before finishing, rather than just
        // closing.
        if (!TextUtils.isEmpty(deepLinkType)) {
            AppRouter.backToHome(this);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_team_details;
    }

    @Override
    public void showLoading(String msg) {
        pageManager.showLoading(msg);
    }

    /**
     * Used for status -1, for a remaining time of 0 or less, and when the countdown finishes.
     */
    public final void showExpiredState() {
        binding.tvTeamStatus.setText(R.string.pd_group_tip3);
        binding.layoutCountdown.setVisibility(View.GONE);
        binding.btnJoin.setBackgroundResource(R.drawable.sel_main2_shape);
    }

    public final void updateButtonState() {
        // Status 2 shows the countdown and progress; only a groupMemberId of 0 or less gets the
        // main5 background. Every other case uses main2, and statuses other than 1, 3 and -1
        // change only the background.
        if (detailsBean.groupTeam.status == 2) {
            //团正常
            binding.layoutCountdown.setVisibility(View.VISIBLE);
            binding.layoutTeamProgress.setVisibility(View.VISIBLE);
            if (detailsBean.groupTeam.groupMemberId > 0) {
                binding.btnJoin.setBackgroundResource(R.drawable.sel_main2_shape);
            } else {
                binding.btnJoin.setBackgroundResource(R.drawable.sel_main5_shape);
            }
        } else {
            binding.btnJoin.setBackgroundResource(R.drawable.sel_main2_shape);
            if (detailsBean.groupTeam.status == 1) {
                binding.layoutCountdown.setVisibility(View.GONE);
                binding.layoutTeamProgress.setVisibility(View.GONE);
                binding.tvTeamStatus.setText(R.string.pd_group_tip10);
            }
            if (detailsBean.groupTeam.status == 3) {
                binding.layoutCountdown.setVisibility(View.VISIBLE);
                binding.layoutTeamProgress.setVisibility(View.VISIBLE);
                binding.tvTeamStatus.setText(R.string.pd_group_tip9);
            }
            if (detailsBean.groupTeam.status == -1) {
                showExpiredState();
                binding.tvTeamStatus.setText(R.string.pd_group_tip3);
            }
        }

        // Each bind starts a new countdown, so the previous one is stopped first.
        if (countdownTask != null && !countdownTask.isDisposed()) {
            countdownTask.dispose();
        }
        //计算剩余时间
        remainingTime = DateTimeUtils.toMillis(detailsBean.groupTeam.expiredAt) - DateTimeUtils.toMillis(detailsBean.groupTeam.queryTime);
        if (remainingTime <= 0) {
            //已经到期
            showExpiredState();
        } else {
            AppViewUtils.startCountdownBetweenCompact(detailsBean.groupTeam.queryTime, detailsBean.groupTeam.expiredAt, binding.tvCountdownDays, binding.tvCountdownHours, binding.tvCountdownMinutes, binding.tvCountdownSeconds, new CountdownCallback() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    countdownTask = disposable;
                }

                @Override
                public void onTick(long millis) {
                    super.onTick(millis);
                    remainingTime = millis;
                }

                @Override
                public void onFinish() {
                    // Reloads so the server's new status replaces the zeroed display, which is
                    // shown meanwhile.
                    onReload();
                    remainingTime = 0;
                    binding.tvCountdownDays.setText("00");
                    binding.tvCountdownHours.setText("00");
                    binding.tvCountdownMinutes.setText("00");
                    binding.tvCountdownSeconds.setText("00");
                    showExpiredState();
                }

                @Override
                public void onStart() {
                    super.onStart();
                }
            });
        }
    }

    public void bindTeamDetails(GroupTeamDetailsBean bean) {
        pageManager.showContent();
        detailsBean = bean;
        // The goods count is reset to 1 on every bind.
        bean.setGoodsCount(1);
        binding.setPresenter(this);
        binding.setGroupTeamDetails(bean);

        // The chosen SKU starts as the bean's own sku.
        bean.chooseSkuBean = bean.sku;
        //根据后台返回的状态，判断是否显示标记
        updateButtonState();

        teamIdText = bean.groupTeam.id + "";
        // A referral is recorded when a referCode exists or when the link type is not "default".
        if (!TextUtils.isEmpty(referCode) || (!TextUtils.isEmpty(deepLinkType) && !deepLinkType.equals("default"))) {
            BaseDataApplication.referViewModelInstance.recordReferSource(teamIdText, referCode, sourceType);
        }
        // Logged-out users who have a referCode are also tracked for login.
        if (!AccountManager.getInstance().isLogin() && !TextUtils.isEmpty(referCode)) {
            BaseDataApplication.referViewModelInstance.trackLoginRefer(teamIdText, referCode, sourceType);
        }
        // Hidden first, so a reload that clears every problem also removes an old tip.
        binding.tvTip.setVisibility(View.GONE);
        //商品没有上架、邮费没有配置、没有sku列表，按钮不能点，并提示文字
        if (bean.sku.status <= 0 || !bean.postageConfigured || bean.allSkus.size() <= 0) {
            binding.btnJoin.setBackgroundResource(R.drawable.sel_main2_shape);
            binding.tvTip.setVisibility(View.VISIBLE);
            if (bean.sku.status <= 0) {
                binding.tvTip.setText(R.string.tip_pa_down);
            } else if (!bean.postageConfigured) {
                binding.tvTip.setText(R.string.tip_ia_down);
            } else {
                binding.tvTip.setText(R.string.ta_tips_nosku);
            }
        }

        // Observing with this activity as owner stops delivery once it is destroyed.
        BaseDataApplication.referViewModelInstance.getReferByKey("GroupBuyingTeam" + bean.groupTeam.id).observe(this, new Observer<ReferEntity>() {
            @Override
            public void onChanged(ReferEntity ae) {
                cacheData = ae;
            }
        });
    }

    @Override
    public void hideLoading() {
        // Runs the same checks as bindTeamDetails, but as toasts, and opens nothing if any check
        // fails.
        if (detailsBean.sku.status <= 0 || !detailsBean.postageConfigured || detailsBean.allSkus.size() <= 0) {
            //商品没有上架、邮费没有配置、没有sku列表，按钮不能点，并提示文字
            if (detailsBean.sku.status <= 0) {
                ToastUtil.INSTANCE.toast(R.string.tip_pa_down);
            } else if (!detailsBean.postageConfigured) {
                ToastUtil.INSTANCE.toast(R.string.tip_ia_down);
            } else {
                ToastUtil.INSTANCE.toast(R.string.ta_tips_nosku);
            }
            return;
        }
        // Non-active teams toast their status text; any status other than 1, 3 or -1 returns
        // silently.
        if (detailsBean.groupTeam.status != 2) {
            if (detailsBean.groupTeam.status == 1) {
                ToastUtil.INSTANCE.toast(R.string.pd_group_tip10);
            }
            if (detailsBean.groupTeam.status == 3) {
                ToastUtil.INSTANCE.toast(R.string.pd_group_tip9);
            }
            if (detailsBean.groupTeam.status == -1) {
                ToastUtil.INSTANCE.toast(R.string.pd_group_tip3);
            }
            return;
        }
        // A groupMemberId above 0 blocks the dialog.
        if (detailsBean.groupTeam.groupMemberId > 0) {
            ToastUtil.INSTANCE.toast(R.string.pd_group_tip1);
            return;
        }
        // Even an active team is blocked once the countdown has reached zero.
        if (remainingTime <= 0) {
            ToastUtil.INSTANCE.toast(R.string.pd_group_tip3);
            return;
        }
        if (flashDialog == null) {
            flashDialog = FragmentFactory.newFlashDetailsDialogFragment();
        }
        // Reconfigured on every open with the current bean and this activity as listener, so its
        // actions come back here.
        flashDialog.setSkuPreselected(true);
        flashDialog.setFlashSalesDetails(detailsBean);
        flashDialog.setDialogType(3);
        flashDialog.setEntryType(1);
        flashDialog.registerActionListener(this);
        flashDialog.showDialog(getSupportFragmentManager());
    }

}
