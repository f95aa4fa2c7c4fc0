/*
 * The constructor moves the content into a new PageLayout that takes its slot, builds the loading,
 * empty and error pages up front and starts on the content. Each show call then picks one page;
 * the variants with text rebuild that page first. Only the loading page is gated by setEnabled,
 * and every error page built here gets the retry listener.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.elrotia.lite.widget.pagemanage.PageLayout;

/**
 * 页面状态管理: puts a PageLayout in the place of a content view and switches it between the
 * content, a loading page, an empty page and an error page. Tapping the error page runs the retry
 * task.
 */
public class PageStateManager {
    /**
     * loadingLayout and emptyLayout are read when a manager is built, so changing them only
     * affects managers created afterwards.
     */
    public static int emptyLayout = R.layout.pager_empty;
    public static int loadingLayout = R.layout.pager_loading;
    public static int errorLayout = R.layout.pager_error;

    private final PageLayout pageLayout;
    private final Runnable retryTask;
    private boolean enabled = true;

    public static void init(Application application) {
        ResourceUtils.init(application);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static PageStateManager create(View contentView, Runnable retryTask) {
        return new PageStateManager(contentView, retryTask);
    }

    private PageStateManager(View contentView, Runnable retryTask) {
        this.retryTask = retryTask;
        pageLayout = new PageLayout(contentView.getContext());
        // The PageLayout takes the content's slot, with the same index and the same layout params,
        // so siblings keep their order and the space is reused. Without a parent nothing is
        // swapped and the PageLayout is not attached here.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            parent.removeView(contentView);
            parent.addView(pageLayout, index, lp);
        }
        contentView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageLayout.setContentView(contentView);
        pageLayout.createLoadingView(loadingLayout);
        pageLayout.createEmptyView(emptyLayout);
        setErrorView(pageLayout.createErrorView(0, null));
        pageLayout.showContent();
    }

    /**
     * With enabled false a load keeps the content on screen instead of the loading page.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void showContent() {
        pageLayout.showContent();
    }

    public void showLoading() {
        // When disabled, whatever is on screen stays, including during the loading step of a retry
        // tap.
        if (enabled) {
            pageLayout.showLoading();
        }
    }

    public void showLoading(String text) {
        if (enabled) {
            pageLayout.createLoadingViewWithText(text);
            pageLayout.showLoading();
        }
    }

    public void showError() {
        showError(null);
    }

    /**
     * An empty text shows the layout's default message.
     */
    public void showError(String text) {
        // Each call builds a new error page, so the retry listener is attached again to the view
        // it returns.
        setErrorView(pageLayout.createErrorView(0, text));
        pageLayout.showRetry();
    }

    public void showEmpty() {
        pageLayout.showEmpty();
    }

    public void showEmpty(String text) {
        pageLayout.createTextView(text);
        pageLayout.showEmpty();
    }

    public void showEmpty(String text, @DrawableRes int icon) {
        pageLayout.createTextViewWithIcon(text, icon);
        pageLayout.showEmpty();
    }

    private void setErrorView(View errorView) {
        errorView.setOnClickListener(v -> {
            // Loading is shown before the task runs, so a task that reports at once can still
            // replace it; a null task just leaves the loading page (when enabled).
            showLoading();
            if (retryTask != null) {
                retryTask.run();
            }
        });
    }
}
