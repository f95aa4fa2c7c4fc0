/*
 * Wraps a subclass's content view in a PageStateManager that switches between empty, network error
 * and content states, with a reload action wired back to onReload. The manager is built lazily on
 * first access in initView, enabled, and kept in a field afterwards.
 */
package com.elrotia.lite.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import unnamed.BaseMVVMViewModel;
import unnamed.PageStateManager;

/**
 * <p>
 * 处理无数据 网络错误 内容 三种状态切换
 * </p>
 */
public abstract class BasePageManageActivity<VM extends BaseMVVMViewModel, D extends ViewDataBinding> extends BaseMVVMActivity<VM, D> {

    public PageStateManager pageManager;

    public final Runnable createReloadTask() {
        return new Runnable() {
            @Override
            public void run() {
                BasePageManageActivity.this.onReload();
            }
        };
    }

    public abstract View getContentView();

    public abstract void onReload();

    public final PageStateManager getPageManager() {
        // No manager is created while the content view is null; the next call retries.
        if (getContentView() == null) return null;
        if (pageManager == null) {
            pageManager = PageStateManager.create(getContentView(), createReloadTask());
            pageManager.setEnabled(true);
        }

        return pageManager;
    }


    @Override
    public void initView() {
        getPageManager();
    }

}
