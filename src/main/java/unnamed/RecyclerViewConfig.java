/*
 * Mutable settings holder for a RecyclerView list screen. It holds a Context fixed at
 * construction, plus public fields for the view, its BaseRecyclerAdapter, and flags and texts for
 * load-more, empty page, refresh, footer, swipe, over-scroll, loading dialog, span count and page
 * limit. The class only stores values and reads them back through getters. Some setters return
 * this for chaining while others return void, so a chain must end at a void setter.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerView 配置类
 * <p>
 */
public class RecyclerViewConfig {
    /**
     * Final and assigned only by the constructor, so a config stays tied to one Context for its
     * whole lifetime.
     */
    public final Context context;
    /**
     * Null until setRecyclerView is called, because the constructor does not take a view.
     */
    public RecyclerView recyclerView;
    /**
     * Null until setDataAdapter is called; getDataAdapter returns whatever was last set, including
     * null.
     */
    public BaseRecyclerAdapter dataAdapter;
    /**
     * 滑动加载
     */
    public boolean enableLoadMore = true;
    /**
     * 空页面
     */
    public boolean enableEmpty = true;

    /**
     * showEmptyView starts false while enableEmpty starts true; the two are separate flags, and
     * nothing here keeps them consistent.
     */
    public boolean showEmptyView = false;
    /*
     * 是否启用动画
     */

    public boolean enableAnimation;

    /**
     * enableDivider starts false, as do enableAnimation, enableRefresh, enableFooter and
     * enableSwipe, because Java initialises boolean fields to false.
     */
    public boolean enableDivider;
    /**
     * 是否启用下拉刷新
     */

    public boolean enableRefresh;
    /**
     * 是否启用Footer
     */

    public boolean enableFooter;
    /**
     * 是否启用侧滑
     */

    public boolean enableSwipe;
    /**
     * 是否保持Footer
     */

    public boolean keepFooter = true;
    /**
     * 最大页数
     */

    public int maxPageCount = -1;
    /**
     * 自动刷新
     */

    public boolean enableAutoRefresh = true;
    /**
     * Loading View
     */

    public boolean enableLoading = false;

    public boolean showHeader = false;

    /**
     * enablePullRefresh starts true while enableRefresh starts false, and each has its own
     * independent setter.
     */
    public boolean enablePullRefresh = true;
    /**
     * 回弹
     */

    public boolean enableOverScroll;
    /**
     * 底部回弹
     */

    public boolean enableOverScrollBottom = true;
    /**
     * Empty 提示文字
     */
    public String emptyText = "";
    /**
     * 加载更多提示文字
     */
    public String loadingText = "";
    /**
     * 尾部提示文字
     */
    public String footerText = "";

    /**
     * Stays 0 until setEmptyLayoutRes is called, and 0 is never a valid Android resource id.
     */
    public int emptyLayoutRes;

    /**
     * Stays 0 until setSpanCount is called; nothing here checks that it is positive.
     */
    public int spanCount;

    /**
     * 显示加载框
     */
    public boolean showLoadingDialog = true;

    /**
     * Only the Context is required; every other setting keeps its field default until a setter or
     * direct field write changes it.
     */
    public RecyclerViewConfig(Context context) {
        this.context = context;
    }

    public BaseRecyclerAdapter getDataAdapter() {
        return dataAdapter;
    }

    /**
     * Returns this so calls can chain, for example new
     * RecyclerViewConfig(ctx).setRecyclerView(rv).setDataAdapter(adapter).
     */
    public RecyclerViewConfig setDataAdapter(BaseRecyclerAdapter adapter) {
        this.dataAdapter = adapter;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnablePullRefresh() {
        return enablePullRefresh;
    }

    public Context getContext() {
        return context;
    }

    public int getSpanCount() {
        return spanCount;
    }


    public String getFooterText() {
        return footerText;
    }

    public int getEmptyLayoutRes() {
        return emptyLayoutRes;
    }


    public boolean isEnableAutoRefresh() {
        return enableAutoRefresh;
    }

    public String getEmptyText() {
        return emptyText;
    }


    public int getMaxPageCount() {
        return maxPageCount;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Returns void, so it must come last in a chain or be called as a separate statement.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setShowLoadingDialog(boolean showLoadingDialog) {
        this.showLoadingDialog = showLoadingDialog;
    }


    public String getLoadingText() {
        return loadingText;
    }

    public boolean isEnableDivider() {
        return enableDivider;
    }

    public boolean isEnableOverScrollBottom() {
        return enableOverScrollBottom;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isEnableSwipe() {
        return enableSwipe;
    }

    public boolean isEnableOverScroll() {
        return enableOverScroll;
    }

    public boolean isEnableFooter() {
        return enableFooter;
    }

    public boolean isEnableAnimation() {
        return enableAnimation;
    }

    public boolean isKeepFooter() {
        return keepFooter;
    }

    public boolean isEnableLoading() {
        return enableLoading;
    }


    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }


    public boolean isEnableEmpty() {
        return enableEmpty;
    }

    public boolean isShowLoadingDialog() {
        return showLoadingDialog;
    }

    public boolean isShowEmptyView() {
        return showEmptyView;
    }


    public RecyclerViewConfig setEnableEmpty(boolean enableEmpty) {
        this.enableEmpty = enableEmpty;
        return this;
    }

    public RecyclerViewConfig setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
        return this;
    }

    public void setEnableAutoRefresh(boolean enableAutoRefresh) {
        this.enableAutoRefresh = enableAutoRefresh;
    }

    public RecyclerViewConfig setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    public void setEnableDivider(boolean enableDivider) {
        this.enableDivider = enableDivider;
    }

    public RecyclerViewConfig setEnableNoMore(boolean enable) {
        return this;
    }

    public RecyclerViewConfig setEnableOverScrollBottom(boolean enableOverScrollBottom) {
        this.enableOverScrollBottom = enableOverScrollBottom;
        return this;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setEnablePullRefresh(boolean enablePullRefresh) {
        this.enablePullRefresh = enablePullRefresh;
    }

    public RecyclerViewConfig setEnableRefreshHeader(boolean enable) {
        return this;
    }


    public RecyclerViewConfig setEnableLoadMoreFooter(boolean enable) {
        return this;
    }

    /**
     * The text fields start as empty strings rather than null; passing null here stores null.
     */
    public RecyclerViewConfig setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;

    }

    public RecyclerViewConfig setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
        return this;
    }

    public RecyclerViewConfig setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
        return this;
    }

    public RecyclerViewConfig setFooterText(String footerText) {
        this.footerText = footerText;
        return this;
    }

    public RecyclerViewConfig setKeepFooter(boolean keepFooter) {
        this.keepFooter = keepFooter;
        return this;
    }

    public RecyclerViewConfig setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    /**
     * Stores the value with no range check, so zero or negative numbers are kept as given; the
     * default is -1.
     */
    public void setMaxPageCount(int maxPageCount) {
        this.maxPageCount = maxPageCount;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
    }

    public void setEnableLoading(boolean enableLoading) {
        this.enableLoading = enableLoading;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    public void setEnableTopDivider(boolean enableTopDivider) {

    }

    public void setEnableBottomDivider(boolean enableBottomDivider) {

    }

    public void setEmptyLayoutRes(int emptyLayoutRes) {
        this.emptyLayoutRes = emptyLayoutRes;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }
}
