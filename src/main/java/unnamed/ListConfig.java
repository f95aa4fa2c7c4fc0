package unnamed;

import android.content.Context;

/**
 * Settings and paging state of one refreshable list (BaseRefreshViewLayout): its adapter, which of
 * refresh and load more are on, what shows on an empty or failed page, whether a page is an object
 * rather than a list, and the state of the preloaded next page.
 */
public class ListConfig {
    public final Context context;
    public BaseRecyclerAdapter adapter;
    public boolean refreshEnabled = true;
    public boolean loadMoreEnabled = true;
    public boolean retryOnEmpty = true;
    public boolean retryOnError = true;
    public boolean errorViewEnabled = true;
    /** a page is the whole response, not a list */
    public boolean server;
    /** pull to refresh goes to the screen's RefreshLoadMoreCallback */
    public boolean refreshCallback;
    public boolean loadMoreCallback;
    /** a first page has come, so the next one may be preloaded */
    public boolean loaderMore;
    public boolean loaderMoreSecondPageIng;
    public boolean loaderMoreSecondPageSuccess;
    public boolean loaderMoreSecondPageEmpty;
    public boolean loaderMoreSecondPageError;

    public ListConfig(Context context) {
        this.context = context;
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public boolean isRetryOnEmpty() {
        return retryOnEmpty;
    }

    public void setRetryOnEmpty(boolean retryOnEmpty) {
        this.retryOnEmpty = retryOnEmpty;
    }

    public boolean isRetryOnError() {
        return retryOnError;
    }

    public void setRetryOnError(boolean retryOnError) {
        this.retryOnError = retryOnError;
    }

    public boolean isErrorViewEnabled() {
        return errorViewEnabled;
    }

    public void setErrorViewEnabled(boolean errorViewEnabled) {
        this.errorViewEnabled = errorViewEnabled;
    }

    public boolean isServer() {
        return server;
    }

    public void setServer(boolean server) {
        this.server = server;
    }

    public boolean hasRefreshCallback() {
        return refreshCallback;
    }

    public boolean hasLoadMoreCallback() {
        return loadMoreCallback;
    }

    public boolean isLoaderMore() {
        return loaderMore;
    }

    public boolean isLoaderMoreSecondPageIng() {
        return loaderMoreSecondPageIng;
    }

    public boolean isLoaderMoreSecondPageSuccess() {
        return loaderMoreSecondPageSuccess;
    }

    public boolean isLoaderMoreSecondPageEmpty() {
        return loaderMoreSecondPageEmpty;
    }

    public boolean isLoaderMoreSecondPageError() {
        return loaderMoreSecondPageError;
    }
}
