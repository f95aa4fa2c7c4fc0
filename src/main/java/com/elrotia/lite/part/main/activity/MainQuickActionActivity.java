/*
 * Shows a grid of shortcuts. initView sets up the toolbar, sends the screen name and starts a
 * load. The ViewModel answers through the MainQuickActionView callbacks, and these switch the page
 * manager between loading, empty, error and content states. Tapping a shortcut routes to it by its
 * item and position.
 */
package com.elrotia.lite.part.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.main.viewmodel.MainQuickActionViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import unnamed.AppRouter;
import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.MainQuickActionBinding;
import unnamed.MainQuickActionView;
import unnamed.OnListItemClickListener;
import unnamed.ToolbarUtils;

@CreateViewModel(MainQuickActionViewModel.class)
public class MainQuickActionActivity extends BasePageManageActivity<MainQuickActionViewModel, MainQuickActionBinding> implements OnListItemClickListener<HomeNviBean.ShortcutsBean>, MainQuickActionView {

    /**
     * initView calls this for the first load, so a first load and a reload take the same path.
     */
    @Override
    public void onReload() {
        viewModel.loadShortcuts();
    }

    @Override
    public View getContentView() {
        return binding.recyclerView;
    }

    @Override
    public void showLoading(String message) {
        pageManager.showLoading(message);
    }

    @Override
    public void showEmpty(String message) {
        pageManager.showEmpty(message);
    }


    @Override
    public void showShortcuts(HomeNviBean nviBean) {
        pageManager.showContent();
        // Each result builds a new adapter that replaces the previous one, and the click listener
        // is attached to that new adapter.
        BaseRecyclerAdapter adapter = new BindingRecyclerAdapter<>(this, nviBean.shortcuts, 2131558799);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        // The grid has four columns, scrolls vertically and is not reversed.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base class has handled it, each result is also passed to ShareLoginManager.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showError(String message, int type) {
        // The type argument is not used; only the message reaches the page manager.
        pageManager.showError(message);
    }

    @Override
    public void onItemClick(int position, HomeNviBean.ShortcutsBean itemData) {
        AppRouter.openShortCut(this, itemData, position);
    }

    @Override
    public int getLayoutId() {
        return 2131558464;
    }

    @Override
    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        GoogleAnalyticsManager.getInstance().sendScreenName("All Functions");
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // The load starts last, after the toolbar is set up and the screen name has been sent.
        onReload();
    }
}
