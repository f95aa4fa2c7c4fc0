/*
 * Base for list views with pull-to-refresh and paging on a SmartRefreshLayout. The subclass
 * supplies the RecyclerView and hands over the refresh layout. This class keeps the list settings,
 * builds the state page when it is first needed, and forwards each stage of a page load to a
 * RecyclerCallback. A load goes through onNetSubscribe and then one of onNetSuccess, onNetEmpty or
 * onNetError, each ending with onLoadComplete; a new subscribe disposes the previous request.
 */
package com.elrotia.lite.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.BaseRecyclerAdapter;
import unnamed.ListConfig;
import unnamed.RefreshLoadMoreCallback;
import unnamed.PageStateManager;
import unnamed.RecyclerCallback;

/**
 * 下拉刷新、分页加载的列表布局基类
 * <p>
 * 子类的布局里有一个 SmartRefreshLayout（setRefreshLayout 交给本类）和一个 RecyclerView
 * （getRecyclerView）。config 保存列表的设置和分页状态；stateView 在列表上显示加载中、无数据、出错。
 * 子类负责请求分页数据，并在请求的各阶段调用 onNetSubscribe、onNetSuccess、onNetEmpty、onNetError，
 * 本类把这些阶段报告给 setRefreshRecyclerLoadStatusListener 设置的 RecyclerCallback。
 * pageState：1 第一次加载，2 刷新，3 加载更多，5 预加载下一页，6 下拉刷新。
 * </p>
 */
public abstract class BaseRefreshViewLayout<B extends ViewDataBinding> extends BaseCustomView<B> {

    /**
     * Created in initAttributes while BaseCustomView's constructor runs; it has no initializer, so
     * that value survives this class's field initialization.
     */
    public ListConfig config;
    public SmartRefreshLayout refreshLayout;
    public PageStateManager stateView;
    public RecyclerCallback requestCallback;
    /**
     * Only stored here; any use of it comes from subclasses.
     */
    public RefreshLoadMoreCallback smartRefreshCallback;
    public Disposable disposable;
    public int pageIndex = 1;
    /**
     * Page size: a page with fewer items than this counts as the last one.
     */
    public int pageCount = 20;
    public int pageState = 1;
    public boolean showErrorToast = true;
    public String errorMsg;
    public String emptyMsg;
    public boolean showPageManager = true;
    public int emptyRes;

    public BaseRefreshViewLayout(Context context) {
        super(context);
    }

    public BaseRefreshViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract RecyclerView getRecyclerView();

    @Override
    public void initAttributes(Context context, @Nullable AttributeSet attrs) {
        config = new ListConfig(context);
    }

    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Setting the layout applies the refresh and load-more flags from config right away.
        initRefreshListener(getContext());
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * 按 config 打开或关闭刷新和加载更多；子类在这里设置监听
     */
    public void initRefreshListener(Context context) {
        refreshLayout.setEnableRefresh(config.isRefreshEnabled());
        refreshLayout.setEnableLoadMore(config.isLoadMoreEnabled());
    }

    /**
     * 换一份设置，马上作用到刷新布局
     */
    public void applyConfig(ListConfig config) {
        this.config = config;
        // Before setRefreshLayout only the config is stored, and its flags reach the layout when
        // setRefreshLayout runs.
        if (refreshLayout != null) {
            initRefreshListener(getContext());
        }
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        RecyclerView recyclerView = getRecyclerView();
        // An existing layout manager is kept; otherwise a vertical LinearLayoutManager is used.
        setAdapter(adapter, recyclerView.getLayoutManager() != null ? recyclerView.getLayoutManager() : new LinearLayoutManager(getContext()));
    }

    public void setAdapter(BaseRecyclerAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        // The adapter is kept in config as well as set on the RecyclerView.
        config.setAdapter(adapter);
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setAdapter(adapter);
    }

    public void setRefreshAndLoadMoreEnabled(boolean refreshEnabled, boolean loadMoreEnabled) {
        config.setRefreshEnabled(refreshEnabled);
        config.setLoadMoreEnabled(loadMoreEnabled);
        // Without a refresh layout the flags wait in config, and setRefreshLayout applies them.
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(refreshEnabled);
            refreshLayout.setEnableLoadMore(loadMoreEnabled);
        }
    }

    /**
     * true 时每一页是整个返回对象，交给 RecyclerCallback.onLoadSuccess，不当作列表
     */
    public void setIsDatObject(boolean isObject) {
        config.setServer(isObject);
    }

    public void setRefreshRecyclerLoadStatusListener(RecyclerCallback callback) {
        requestCallback = callback;
    }

    /**
     * 加载更多由本布局请求下一页；setIsRefreshCallBack(true) 时下拉刷新交给 callback
     */
    public void setOnLoadMoreListener(RefreshLoadMoreCallback callback) {
        smartRefreshCallback = callback;
    }

    public void setIsRefreshCallBack(boolean refreshCallback) {
        config.refreshCallback = refreshCallback;
    }

    /**
     * false: no loading, empty or error page over the list
     */
    public void setIsShowPageManager(boolean showPageManager) {
        this.showPageManager = showPageManager;
    }

    public void setIsShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    public void setRootViewBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    public void setRecyclerViewBackgroundRes(int resId) {
        getRecyclerView().setBackgroundResource(resId);
    }

    public void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    /**
     * 空页面的图片（0 为默认空页面）
     */
    public void setEmptyRes(int emptyRes) {
        this.emptyRes = emptyRes;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsLoaderMore(boolean loaderMore) {
        config.loaderMore = loaderMore;
    }

    public void setIsLoaderMoreSecondPageIng(boolean value) {
        config.loaderMoreSecondPageIng = value;
    }

    public void setIsLoaderMoreSecondPageSuccess(boolean value) {
        config.loaderMoreSecondPageSuccess = value;
    }

    public void setIsLoaderMoreSecondPageEmpty(boolean value) {
        config.loaderMoreSecondPageEmpty = value;
    }

    public void setIsLoaderMoreSecondPageError(boolean value) {
        config.loaderMoreSecondPageError = value;
    }

    /**
     * 状态页盖在刷新布局上，出错页的重试重新加载第一页
     */
    public void initStateView() {
        if (stateView == null) {
            // Made once, over the refresh layout. Its retry runs loadData, which in this class
            // only resets pageIndex, so the request itself must come from a subclass override.
            stateView = PageStateManager.create(refreshLayout, new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        }
    }

    public void applyRetryConfig(boolean retryOnEmpty, boolean retryOnError) {
        config.setRetryOnEmpty(retryOnEmpty);
        config.setRetryOnError(retryOnError);
    }

    public void showEmptyView() {
        // Returns without showing a page when showPageManager is false. showContentView has no
        // such check, so it still creates the state view.
        if (!showPageManager) return;
        initStateView();
        // A non-zero emptyRes wins and is shown with emptyMsg even when that message is empty;
        // otherwise an empty message gives the default empty page.
        if (emptyRes != 0) {
            stateView.showEmpty(emptyMsg, emptyRes);
        } else if (TextUtils.isEmpty(emptyMsg)) {
            stateView.showEmpty();
        } else {
            stateView.showEmpty(emptyMsg);
        }
    }

    public void showErrorView() {
        if (!showPageManager) return;
        initStateView();
        // Shows errorMsg as last set, which is null if setErrorMsg was never called.
        stateView.showError(errorMsg);
    }

    public void showContentView() {
        initStateView();
        stateView.showContent();
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * 第一页的加载，由子类请求
     */
    public void loadData() {
        // Only resets pageIndex; overrides make the request.
        pageIndex = 1;
    }

    /**
     * 下拉刷新，由子类请求第一页
     */
    public void onPullRefresh() {
    }

    public void onNetSubscribe(Disposable disposable) {
        // One load at a time: a newer one drops the answer of the one still running.
        release();
        this.disposable = disposable;
        // Reported for the loads after the first page (refresh, more), as a screen switches its source there.
        if (requestCallback != null && pageState != 1) {
            requestCallback.onLoadStart(pageState);
        }
    }

    public void onNetSuccess(List list) {
        // With pageCount 20, a page of 12 items reports no more data and a page of exactly 20 does
        // not; a null list reports neither. onLoadComplete follows in every case.
        if (list != null && list.size() < pageCount) {
            if (requestCallback != null) {
                requestCallback.onNoMoreData(pageState);
            }
        }
        loadComplete();
    }

    public void onNetEmpty() {
        if (requestCallback != null) {
            // An empty page reports both empty and no more data for the current pageState.
            requestCallback.onEmpty(pageState);
            requestCallback.onNoMoreData(pageState);
        }
        loadComplete();
    }

    public void onNetError(String errorMsg, int code) {
        if (requestCallback != null) {
            requestCallback.onLoadFailed(errorMsg, code, pageState);
        }
        loadComplete();
    }

    private void loadComplete() {
        if (requestCallback != null) {
            // onLoadComplete is the last callback of every outcome, after the success, empty or
            // error report.
            requestCallback.onLoadComplete(pageState);
        }
    }

    /**
     * 停止正在进行的请求
     */
    public void release() {
        // Only a live request is disposed, so repeated calls do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void onViewDetached() {
        release();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window disposes the running request, so its answer is not delivered to a
        // detached view.
        onViewDetached();
    }
}
