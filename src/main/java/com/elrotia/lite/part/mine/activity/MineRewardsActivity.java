/*
 * Shows the rewards page: the balance and a list of reward tasks the user can act on. initData
 * calls onReload, which loads everything into a MineRewardsBean; onDataLoaded binds it and builds
 * the task adapter only when the node part loaded without error. A check-in success posts a
 * MineRewardsRefreshEvent that this same activity receives, since it registers for events; the
 * handler reloads the balance and either marks the check-in node earned in place or reloads all
 * nodes. An account binding change reloads the whole page.
 */
package com.elrotia.lite.part.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineRewardsBean;
import com.elrotia.lite.bean.RewardsNodeBean;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.mine.viewModel.MineRewardsViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountBindInfoChangeEvent;
import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.MineRewardsRefreshEvent;
import unnamed.MineRewardsBinding;
import unnamed.MineRewardsView;
import unnamed.OnAdapterItemClickListener;
import unnamed.ToolbarUtils;
import com.elrotia.widgets.ToastUtil;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(MineRewardsViewModel.class)
public class MineRewardsActivity extends BasePageManageActivity<MineRewardsViewModel, MineRewardsBinding> implements MineRewardsView, OnAdapterItemClickListener<RewardsNodeBean.NodesBean> {
    /**
     * Created in onDataLoaded only when nodes loaded; the event and node callbacks reuse it.
     */
    public BindingRecyclerAdapter nodesAdapter;
    /**
     * Kept so the balance and node callbacks can update the bound bean.
     */
    public MineRewardsBean rewardsBean;

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_rewards;
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
    }

    @Override
    public void initData() {
        super.initData();
        onReload();
    }

    @Override
    public void onReload() {
        viewModel.loadRewards();
    }

    @Override
    public View getContentView() {
        return binding.headerLayout;
    }

    @Override
    public void showLoading(String text) {
        pageManager.showLoading(text);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share manager, which this screen uses for the invite dialog.
        ShareLoginManager.getInstance().onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBindInfoChangeEvent(AccountBindInfoChangeEvent event) {
        onReload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineRewardsRefreshEvent(MineRewardsRefreshEvent event) {
        viewModel.loadBalance();
        // A check-in updates one row in place through the view model; any other source reloads the
        // node list.
        if (event.string.equals("checkin")) {
            nodesAdapter.refreshItem(viewModel.markNodeEarned(event.string, nodesAdapter));
        } else {
            viewModel.loadNode();
        }
    }

    @Override
    public void onBalanceLoaded(MineBalanceBean balanceBean) {
        // Clears isRewardsBalance before attaching the newly loaded balance.
        this.rewardsBean.isRewardsBalance = false;
        this.rewardsBean.setRewardsBalanceBean(balanceBean);
    }

    @Override
    public void onCheckInSuccess(MineCheckingBean data, int position, RewardsNodeBean.NodesBean checkInNode) {
        ToastUtil.INSTANCE.toast(R.string.you_got);
        // Posting routes the refresh through onMineRewardsRefreshEvent, which this activity
        // receives itself.
        EventBus.getDefault().post(new MineRewardsRefreshEvent(data.bonus, "checkin"));
    }

    @Override
    public void onNodesLoaded(RewardsNodeBean nodesBeans) {
        rewardsBean.setRewardsNodeBean(nodesBeans);
        nodesAdapter.setItems(nodesBeans.nodes);
    }

    @Override
    public void onLoadError(String errorInfo, int errorCode) {
        pageManager.showError(errorInfo);
    }

    @Override
    public void onDataLoaded(MineRewardsBean rewards) {
        pageManager.showContent();
        binding.setRewards(rewards);
        rewardsBean = rewards;
        // When the nodes failed to load no adapter is created and the list stays empty.
        if (!rewards.isRewardsNodeError) {
            nodesAdapter = new BindingRecyclerAdapter(this, rewards.rewardsNodeBean.nodes, R.layout.item_rewards_node);
            binding.rewardsList.setAdapter(nodesAdapter);
            binding.rewardsList.setLayoutManager(new LinearLayoutManager(this));
            nodesAdapter.setItemClickListener(this);
        }
        binding.rewardsList.setNestedScrollingEnabled(false);
        binding.rewardsList.setFocusableInTouchMode(false);
        // Each arrow is paired with the view it relates to and starts non-expandable.
        binding.arrowAccount.setRelationView(binding.pointsText);
        binding.arrowAccount.setExpandableView(false);
        binding.arrowOrders.setExpandableView(false);
        binding.arrowPoints.setExpandableView(false);
        binding.arrowCoupons.setExpandableView(false);

        binding.arrowOrders.setRelationView(binding.balanceText);
        binding.arrowPoints.setRelationView(binding.rewardsText);
        binding.arrowCoupons.setRelationView(binding.footerLayout);
        binding.setPresenter(this);
    }

    @Override
    public void onItemClick(int position, RewardsNodeBean.NodesBean node) {

    }

    @Override
    public void onItemButtonClick(RewardsNodeBean.NodesBean node, int position) {
        // Earned nodes ignore the button. Both verify and referral open phone verification with
        // the node amount; unknown codes do nothing.
        if (node.earned) {
            return;
        }
        switch (node.code) {
            case "verify":
            case "referral":
                AppRouter.openPhoneVerify(this, node.amount);
                break;
            case "verify-email":
                AppRouter.openEmailVerify(this);
                break;
            case "checkin":
                // The position is passed through so onCheckInSuccess receives it back with the
                // node.
                viewModel.requestCheckIn(node, position);
                break;
            case "invited":
                ShareLoginManager.getInstance().showShareDialogFragment(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBalanceLogClick() {
        AppRouter.openBalanceLog(this);
    }

}
