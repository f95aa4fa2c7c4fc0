/*
 * Shows a paged list with pull-to-refresh and load-more, fetching each page from a ListDataSource
 * observable and routing the result by pageState. The entry points loadData, refreshData,
 * onPullRefresh, onLoadMore and startLoadMore each set pageState and the loading-page flag, then
 * call requestPage. requestPage subscribes on the io scheduler, and results arrive on the main
 * thread in onNetSubscribe, onNetSuccess, onNetEmpty or onNetError. After a page lands,
 * startLoadMore may prefetch the next page into pendingList, so that onLoadMore can append it at
 * once or, if it is still in flight, wait for it through loadMorePending. A footer bean on the
 * adapter carries the status of the last outcome.
 */
package com.elrotia.lite.view.recyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseRefreshViewLayout;
import com.elrotia.base.mvvm.network.AppException;
import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.bean.FootLoadMoreBean;
import com.elrotia.lite.bean.ServerErrorMessageBean;
import com.elrotia.lite.constant.Constant;
import com.elrotia.lite.manager.RefreshConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseRecyclerAdapter;
import unnamed.ExceptionHolder;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import io.reactivex.schedulers.Schedulers;
import unnamed.ListDataSource;
import unnamed.AppLogger;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.ViewRefreshRecyclerviewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.RxThreadSchedulers;

public class RefreshRecyclerViewLayout extends BaseRefreshViewLayout<ViewRefreshRecyclerviewBinding> {
    /**
     * Supplies the observable for each request; when it is null, requestPage shows the error page
     * and sends no request.
     */
    public ListDataSource netConfig;
    /*预加载得到的下一页数据*/
    public List pendingList;
    /*预加载还没结束时用户已经触发了加载更多*/
    public boolean loadMorePending;
    /*是否自动添加了footer*/
    public boolean footAdded;
    public FootLoadMoreBean footBean;
    /**
     * Mirrored into config by setRefreshConfig; on a first load (pageState 1) it decides whether
     * an empty result shows the empty page.
     */
    public boolean retryOnEmpty = true;
    public boolean retryOnError = true;
    /**
     * When set, updateFootStatus ignores every status except 1, and removeFootStatus may return
     * early.
     */
    public boolean specialJudgment;
    /**
     * Holds the observable from the most recent requestPage call; each call overwrites it.
     */
    public Observable observable;

    public RefreshRecyclerViewLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_refresh_recyclerview;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        RefreshConfigManager.getInstance().initRefreshConfig(context);
        setRefreshLayout(binding.refreshLayout);
        // A zero change duration makes item changes, such as the footer refresh, apply without a
        // change animation.
        binding.baseRecyclerView.getItemAnimator().setChangeDuration(0L);

    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.baseRecyclerView;
    }

    /**
     * Both arguments are ignored; any obtained list only resets the footer to status 1.
     */
    public void onNetListObtained(List list, int what) {
        updateFootStatus(1);
    }

    /**
     * Status values in use: 1 after success or detach, 2 after an error, 3 after an empty result.
     */
    public final void updateFootStatus(int status) {
        if (!config.isLoadMoreEnabled())
            return;
        if (status != 1 && specialJudgment)
            return;
        BaseRecyclerAdapter adapter = config.getAdapter();
        // No footer before setAdapter (a page state view moving the list detaches it first).
        if (adapter == null) return;

        // The footer is created only once; footAdded is set even when the adapter already has the
        // key, so a later call with footBean null still refreshes the adapter without storing a
        // status.
        if (!footAdded && !adapter.isSelected(Constant.ADAPTER_FOOT_KEY.LOAD_MORE_STATUS_FOOT_KEY) && footBean == null) {
            footBean = new FootLoadMoreBean();
            adapter.putFooter(Constant.ADAPTER_FOOT_KEY.LOAD_MORE_STATUS_FOOT_KEY, R.layout.foot_recycler_load_more, footBean);
        }
        footAdded = true;
        if (footBean != null)
            footBean.status = status;
        config.getAdapter().refresh();
    }

    public void setAddLoadMoteStatusView(boolean isOk) {
        initStateView();
        config.setLoadMoreEnabled(isOk);
    }

    public void setRefreshRecyclerNetConfig(ListDataSource dataSource) {
        netConfig = dataSource;
    }


    /*把底部的信息改为可以加载更多的状态*/
    @Override
    public void onViewDetached() {
        super.onViewDetached();
        updateFootStatus(1);
    }

    @Override
    public void initRefreshListener(Context activity) {
        super.initRefreshListener(activity);
        getRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                RefreshRecyclerViewLayout.this.refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshRecyclerViewLayout.this.onLoadMore();
            }
        });
    }

    /**
     * Load more has three outcomes: append a finished prefetch, wait for one still running, or
     * request the next page directly with pageState 3.
     */
    public void onLoadMore() {
        /*优先判断一下是分页加载过一次数据*/
        if (config.isLoaderMore()) {
            if (config.isLoaderMoreSecondPageSuccess()) {
                /*分页加载过的数据 缓存了一次*/
                config.getAdapter().addAllItems(pendingList);
                setIsLoaderMoreSecondPageIng(false);
                setIsLoaderMoreSecondPageSuccess(false);
                // A full prefetched page, for example 20 items with pageCount 20, suggests more
                // data, so the following page is prefetched; a shorter page ends prefetching.
                if (pendingList.size() >= pageCount) {
                    startLoadMore();
                }
                finishLoadMore();
                return;
            } else if (config.isLoaderMoreSecondPageIng()) {
                /*分页加载更多正在加载*/
                loadMorePending = true;
                return;
            }
        }
        /*公共特殊处理*/
        setRefreshDataNotShowLoading(false);
        /*修改当前的 加载状态*/
        pageState = 3;
        // A registered load-more callback replaces the built-in requestNextPage.
        if (config.hasLoadMoreCallback()) {
            smartRefreshCallback.onLoadMore();
        } else {
            requestNextPage();
        }
    }

    public void requestNextPage() {
        requestPage(pageIndex + 1);
    }

    public void requestFirstPage() {
        requestPage(1);
    }

    public void refreshData() {
        /*修改当前的 加载状态*/
        pageState = 2;
        /*公共特殊处理*/
        setRefreshDataNotShowLoading(false);
        // As with load more, a registered refresh callback takes over from requestFirstPage;
        // pageState 2 is still set, so a later result is routed as a refresh.
        if (config.hasRefreshCallback()) {
            smartRefreshCallback.onRefresh();
        } else {
            requestFirstPage();
        }
    }

    /**
     * true: the loading page is not shown over the list (pull refresh keeps the list on screen).
     */
    public void setRefreshDataNotShowLoading(boolean notShowLoading) {
        initStateView();
        // The state view stays enabled only while showPageManager is true and loading is not
        // suppressed.
        stateView.setEnabled(showPageManager && !notShowLoading);
    }

    public void setLoadMoreDataNotShowLoading(boolean notShowLoading) {
        setRefreshDataNotShowLoading(notShowLoading);
    }

    public void setLoadMoreLoading(boolean loading) {
        setIsLoaderMoreSecondPageIng(loading);
    }

    /**
     * The list sources answer the raw envelope (BaseRequestData): another code than 0 ends the
     * request with the server's message and code.
     */
    private boolean isEnvelopeError(Object o) {
        // Non-envelope objects and envelopes with code 0 pass through, and dataOf then unwraps
        // them.
        if (!(o instanceof BaseRequestData) || ((BaseRequestData) o).code == 0) return false;
        BaseRequestData envelope = (BaseRequestData) o;
        ServerErrorMessageBean errorBean = ErrorHandler.parseErrorAndToast(new ExceptionHolder(new AppException(envelope.code, envelope.msg, null)), showErrorToast);
        onNetError(errorBean.message, errorBean.code);
        return true;
    }

    /**
     * Unwraps the data of an envelope; any other object is returned as it is.
     */
    private static Object dataOf(Object o) {
        return o instanceof BaseRequestData ? ((BaseRequestData) o).data : o;
    }

    public void setSpecialJudgment(boolean pSpecialJudgment) {
        specialJudgment = pSpecialJudgment;
    }

    public void setRefreshConfig(boolean pRetryOnEmpty, boolean pRetryOnError) {
        initStateView();
        retryOnEmpty = pRetryOnEmpty;
        retryOnError = pRetryOnError;
        config.setRetryOnEmpty(pRetryOnEmpty);
        config.setRetryOnError(pRetryOnError);

    }

    public void removeFootStatus() {
        // Returns early only when all three hold: load more is off, specialJudgment is set and no
        // footer was added.
        if (!config.isLoadMoreEnabled() && specialJudgment && !footAdded)
            return;
        BaseRecyclerAdapter adapter = config.getAdapter();
        if (adapter.isSelected(Constant.ADAPTER_FOOT_KEY.LOAD_MORE_STATUS_FOOT_KEY)) {
            adapter.putFooter(Constant.ADAPTER_FOOT_KEY.LOAD_MORE_STATUS_FOOT_KEY, R.layout.foot_recycler_load_more, footBean);
            // Dropping the bean lets the next updateFootStatus build a new footer.
            footBean = null;
        }
        footAdded = false;

    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        // Pull refresh uses state 6 and suppresses the loading page, so the list stays visible
        // while it reloads page 1.
        pageState = 6;
        setRefreshDataNotShowLoading(true);
        requestPage(1);
    }

    /**
     * 开始分页加载的时候的操作
     */
    public void startLoadMore() {
        // Does nothing until config reports loader-more as enabled, so it can be called
        // unconditionally after each success.
        if (!config.isLoaderMore()) return;
        /*修改当前的 加载状态*/
        pageState = 5;
        /*公共特殊处理*/
        setRefreshDataNotShowLoading(false);
        setLoadMoreDataNotShowLoading(false);
        // Marks the prefetch as in flight before the request, so an onLoadMore arriving meanwhile
        // sets loadMorePending instead of sending a second request.
        setIsLoaderMoreSecondPageIng(true);
        setLoadMoreLoading(true);
        requestPage(pageIndex + 1);
    }

    public final void requestPage(int pageNum) {
        Map<String, Object> parmentes = new HashMap<>();
        parmentes.put("limit", 20);
        if (pageNum > 1) {
            BaseRecyclerAdapter adapter = config.getAdapter();
            if (adapter != null && adapter.getItems() != null && adapter.getItems().size() != 0) {
                adapter.getItems().size();
            }
        }
        // skip uses pageCount as it stands before this request; once pageCount is 20, page 3 gives
        // skip (3 - 1) * 20 = 40.
        parmentes.put("skip", (pageNum - 1) * pageCount);

        if (netConfig == null) {
            initStateView();
            stateView.showError();
            return;
        } else {
            initStateView();
            applyRetryConfig(config.isRetryOnEmpty(), config.isRetryOnError());
            observable = netConfig.getData(parmentes, pageState);
            // pageCount is taken from the limit after getData runs, so a data source that changes
            // limit in the map changes the page size used for later skips and full-page checks.
            pageCount = (Integer) parmentes.get("limit");
            // In server mode the unwrapped object goes straight to requestCallback, and
            // onNetSuccess is not called; only a null value counts as empty.
            if (config.isServer()) {
                observable.doOnDispose(() -> AppLogger.d("refreshRecycler==  dispose"))
                        .subscribeOn(Schedulers.io())
                        .compose(RxThreadSchedulers.ioToMainTransformer())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable values) {
                                AppLogger.d("onSubscribe : " + Thread.currentThread().getName());
                                onNetSubscribe(values);
                            }

                            @Override
                            public void onNext(Object o) {
                                AppLogger.d("refreshRecycler==  onNext");
                                // An envelope error has already been reported through onNetError,
                                // so processing stops here.
                                if (isEnvelopeError(o)) return;
                                o = dataOf(o);
                                if (o == null) {
                                    onNetEmpty();
                                    return;
                                }
                                if (requestCallback != null) {
                                    requestCallback.onLoadSuccess(o, pageState);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // The Throwable is cast to Exception and parsed with ErrorHandler;
                                // the parsed message and code go to onNetError.
                                ExceptionHolder e = new ExceptionHolder((Exception) t);
                                ServerErrorMessageBean errorBean = ErrorHandler.parseErrorAndToast(e, showErrorToast);
                                onNetError(errorBean.message, errorBean.code);

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                observable.subscribeOn(Schedulers.io())
                        .compose(RxThreadSchedulers.ioToMainTransformer())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable values) {
                                onNetSubscribe(values);
                            }

                            @Override
                            public void onNext(Object o) {
                                if (isEnvelopeError(o)) return;
                                // In list mode the unwrapped data is cast to List; a null or empty
                                // list is routed to onNetEmpty before either success path runs.
                                List list = (List) dataOf(o);
                                if (list == null || list.size() == 0) {
                                    onNetEmpty();
                                    return;
                                }
                                onNetSuccess(list);
                                if (requestCallback != null) {
                                    requestCallback.onLoadSuccess(list, pageState);
                                }

                            }

                            @Override
                            public void onError(Throwable t) {
                                // Only the message of the failure is carried into the
                                // ExceptionHolder; its original type is not kept.
                                ExceptionHolder e = new ExceptionHolder(new IllegalAccessException(t.getMessage()));
                                ServerErrorMessageBean errorBean = ErrorHandler.parseErrorAndToast(e, showErrorToast);
                                onNetError(errorBean.message, errorBean.code);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }

    @Override
    public void onNetEmpty() {
        AppLogger.d("requestNetEmpty is return2");
        updateFootStatus(3);
        int state = pageState;
        // Only the first load (state 1) depends on retryOnEmpty; a refresh (2) or pull refresh (6)
        // always shows the empty page and clears the adapter, and a load more (3) just ends its
        // loading.
        if (state == 1) {
            if (retryOnEmpty) {
                showEmptyView();
            }
        } else if (state == 2) {
            showEmptyView();
            finishRefresh();
            if (config.getAdapter() != null) {
                config.getAdapter().clear();
            }
        } else if (state == 3) {
            finishLoadMore();
        } else if (state == 5) {
            // An empty prefetch is flagged and leaves the visible list unchanged; it has ended, so
            // the next load more asks again instead of waiting for it.
            setIsLoaderMoreSecondPageEmpty(true);
            setIsLoaderMoreSecondPageIng(false);
        } else if (state == 6) {
            showEmptyView();
            if (config.getAdapter() != null) {
                config.getAdapter().clear();
            }
        }
        super.onNetEmpty();
    }

    @Override
    public void onNetError(String errorMsg, int code) {
        // With the error view disabled the method returns at once, so no footer update, pageIndex
        // reset or finishRefresh happens.
        if (!config.isErrorViewEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "\u9875\u9762\u52a0\u8f7d\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        }
        setErrorMsg(errorMsg);
        updateFootStatus(2);
        int state = pageState;
        // A failed first load or refresh puts pageIndex back to 1, so the next load more requests
        // page 2.
        if (state == 1) {
            pageIndex = 1;
            if (retryOnError) {
                showErrorView();
            }
        } else if (state == 2) {
            pageIndex = 1;
            finishRefresh();
        } else if (state == 3) {
            finishLoadMore();
        } else if (state == 5) {
            // A failed prefetch is flagged and no longer in flight, so the next onLoadMore
            // requests the page itself.
            setIsLoaderMoreSecondPageError(true);
            setIsLoaderMoreSecondPageIng(false);
        }
        super.onNetError(errorMsg, code);
    }

    @Override
    public void onNetSubscribe(Disposable disposable) {
        super.onNetSubscribe(disposable);
        int state = pageState;
        // Only a first load shows the full loading page; a prefetch only marks itself as running.
        if (state == 1) {
            initStateView();
            stateView.showLoading();
        } else if (state == 5) {
            setIsLoaderMoreSecondPageIng(true);
        }
    }

    @Override
    public void onNetSuccess(List list) {
        super.onNetSuccess(list);
        switch (pageState) {
            // A first load and a pull refresh replace the items; the loader-more flag is set
            // last, so the next page is prefetched only from later loads.
            case 1:
            case 6:
                pageIndex = 1;
                config.getAdapter().setItems(list);
                startLoadMore();
                updateFootStatus(1);
                showContentView();
                setIsLoaderMore(true);
                AppLogger.d("binding.baseRecyclerView" + (binding.baseRecyclerView.getVisibility() == View.VISIBLE));
                break;
            // A refresh keeps the current items when it returns an empty list, then restarts
            // prefetching from page 1.
            case 2:
                showContentView();
                pageIndex = 1;
                if (list != null && list.size() != 0) {
                    config.getAdapter().setItems(list);
                }
                finishRefresh();
                startLoadMore();
                updateFootStatus(1);
                break;
            case 3:
                // pageIndex advances only when items arrive, so an empty load more requests the
                // same page again next time.
                if (list != null && list.size() != 0) {
                    pageIndex++;
                    config.getAdapter().addAllItems(list);
                }
                startLoadMore();
                finishLoadMore();
                updateFootStatus(1);
                break;
            case 4:
                // State 4 inserts the page before the current items and counts it as another page
                // even when it is empty.
                pageIndex++;
                if (list != null && list.size() != 0) {
                    config.getAdapter().addAllAtFront(list);
                }
                break;
            case 5: {
                // Counted as soon as it arrives: with pageIndex 2, the prefetch fetched page 3 and
                // pageIndex becomes 3, whether it is cached or appended.
                pageIndex++;
                List oldList = pendingList;
                if (oldList != null) {
                    oldList.clear();
                }
                setIsLoaderMoreSecondPageIng(false);
                /*没有等待中的加载更多时 先缓存预加载的数据*/
                if (!loadMorePending) {
                    pendingList = list;
                    setIsLoaderMoreSecondPageSuccess(true);
                    break;
                }
                loadMorePending = false;
                config.getAdapter().addAllItems(list);
                finishLoadMore();
                setIsLoaderMoreSecondPageSuccess(false);
                if (list.size() >= pageCount) {
                    startLoadMore();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load uses state 1 with the loading page allowed and always starts at page 1.
        pageState = 1;
        setRefreshDataNotShowLoading(false);
        requestPage(1);
    }

    /**
     * what is unused; this entry feeds a list into the same success and empty handling without
     * going through requestCallback.
     */
    public void requestNetObjectSuccess(List list, int what) {
        if (list != null && list.size() != 0) {
            AppLogger.d("requestNetObjectSuccess" + list.size());
            onNetSuccess(list);
        } else {
            onNetEmpty();
        }
    }

    public RefreshRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
