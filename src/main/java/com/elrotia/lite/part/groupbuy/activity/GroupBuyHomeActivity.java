/*
 * Group-buy home screen. initView sets up the toolbar, starts the tag load through onReload and
 * sends the screen name to analytics. The GroupBuyHomeView callbacks then drive the page manager:
 * showLoading and showError switch its state, and onTagsLoaded shows the content and builds the
 * body. With no tags the body is a single hot goods fragment in fl_hot. Otherwise tabPager gets
 * one tab per tag. The invite code dialog is built on first use and kept in a field until
 * onDestroy.
 */
package com.elrotia.lite.part.groupbuy.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.GroupBuyHomeTagBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.groupbuy.viewmodel.GroupBuyHomeViewModel;
import com.elrotia.lite.widget.dialogfragment.GroupInputInviteCodeDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityGroupHomeBinding;
import unnamed.FragmentFactory;
import unnamed.GroupBuyHomeView;
import unnamed.ToolbarUtils;

/**
 * 拼团首页
 */
@CreateViewModel(GroupBuyHomeViewModel.class)
public class GroupBuyHomeActivity extends BasePageManageActivity<GroupBuyHomeViewModel, ActivityGroupHomeBinding> implements GroupBuyHomeView {


    /**
     * Built on the first showInviteCodeDialog call, reused afterwards and set to null in
     * onDestroy.
     */
    public GroupInputInviteCodeDialogFragment inviteCodeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_home;
    }


    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // The first load uses the same path as a reload.
        onReload();
        GoogleAnalyticsManager.getInstance().sendScreenName("Group_Main");
    }

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }

    @Override
    public void onReload() {
        viewModel.loadTags();
    }

    @Override
    public void onTagsLoaded(GroupBuyHomeTagBean resp) {
        // The page manager switches to content before either branch runs, so both layouts start
        // from the content view.
        pageManager.showContent();
        binding.setPresenter(this);

        // A null list and an empty list both take the hot-only branch.
        if (resp.tags == null || resp.tags.size() == 0) {
            // No tags: show only the hot goods list
            binding.hotLayout.setVisibility(View.VISIBLE);
            binding.tabPager.setVisibility(View.GONE);
            // This fragment gets id 0, which differs from the tab case, where the hot fragment
            // gets the tag's own id.
            Fragment fragment = FragmentFactory.newGroupBuyHomeHotGoodsListFragment(0L);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_hot, fragment);
            transaction.commit();
        } else {
            binding.hotLayout.setVisibility(View.GONE);
            binding.tabPager.setVisibility(View.VISIBLE);
            // titles and fragments are parallel lists in the order of resp.tags, so tab i shows
            // titles[i] over fragments[i].
            List<String> titles = new ArrayList<>();
            List fragments = new ArrayList<>();
            for (GroupBuyHomeTagBean.GroupBuyHomeTagListBean tag : resp.tags) {
                titles.add(tag.name);
                // For example, a tag with id -2 gets a hot goods fragment built with -2, and a tag
                // with id 15 gets a goods list fragment built with 15.
                long fragmentId = tag.id;
                // Tag id -2 is the hot goods tab
                if (fragmentId == -2L) {
                    fragments.add(FragmentFactory.newGroupBuyHomeHotGoodsListFragment(fragmentId));
                } else {
                    fragments.add(FragmentFactory.newGroupBuyHomeGoodsListFragment(fragmentId));
                }
            }
            binding.tabPager.getTabLayout().setBackgroundResource(R.color.color_FBFCFE);
            binding.tabPager.setSelectTabTextColor(R.color.main_color_blue);
            // Runs after the tab background and text color are set, with both lists already full.
            binding.tabPager.setupWithActivity(this, titles, fragments);
        }
    }

    @Override
    public void showError(String msg, int code) {
        pageManager.showError(msg);
    }

    @Override
    public void showLoading(String msg) {
        pageManager.showLoading(msg);
    }

    @Override
    public void showInviteCodeDialog() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Join_Exists");
        // Lazy creation keeps one dialog instance for the life of the activity.
        if (inviteCodeDialog == null) {
            inviteCodeDialog = FragmentFactory.newGroupInputInviteCodeDialogFragment();
        }
        // The isShowing check stops a second tap from showing the same dialog again.
        if (!inviteCodeDialog.isShowing()) {
            inviteCodeDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference once the activity is destroyed.
        if (inviteCodeDialog != null) {
            inviteCodeDialog = null;
        }
    }
}
