/*
 * Fragment counterpart of the page-state base: the manager is created lazily around
 * getContentView, with a reload task that calls onReload.
 */
package com.elrotia.lite.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import unnamed.BaseMVVMViewModel;
import unnamed.PageStateManager;

/**
 * <p>
 * 处理无数据 网络错误 内容 三种状态切换
 * </p>
 */
public abstract class BasePageManageFragment<VM extends BaseMVVMViewModel, D extends ViewDataBinding> extends BaseMVVMFragment<VM, D> {

    public PageStateManager pageManager;

    public final Runnable createReloadTask() {
        return new Runnable() {
            @Override
            public void run() {
                BasePageManageFragment.this.onReload();
            }
        };
    }

    public abstract View getContentView();

    /**
     * Override to return false to start on the content state instead of loading.
     */
    public boolean isLoadingEnabled() {
        return true;
    }

    public abstract void onReload();

    public PageStateManager getPageManager() {
        if (getContentView() == null) return null;
        if (pageManager == null) {
            pageManager = PageStateManager.create(getContentView(), createReloadTask());
        }
        // Runs on every call, not only on creation, so calling getPageManager later resets the
        // page to loading or content.
        if (isLoadingEnabled()) {
            pageManager.showLoading();
        } else {
            pageManager.showContent();
        }
        return pageManager;
    }


    @Override
    public void initView() {
        getPageManager();
    }

}
