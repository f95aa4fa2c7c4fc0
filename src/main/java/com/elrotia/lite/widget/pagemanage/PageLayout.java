/*
 * Hosts up to four interchangeable child views (loading, retry, empty and content) inside one
 * RelativeLayout and switches which one is visible. Each create or inflate method inflates a
 * layout without attaching it and may fill in its text and icon. It then hands the view to the
 * matching set method, which removes the previous view of that slot and appends the new one. The
 * show methods route to showOnly, which makes the target visible and sets every other non-null
 * slot to GONE. When called off the main thread, they post that work to the view's queue instead.
 */
package com.elrotia.lite.widget.pagemanage;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import unnamed.PageStateManager;

/**
 * <p>
 * 给视图添加各种占位视图，并且可以切换
 */
public class PageLayout extends RelativeLayout {
    public static final String TAG = PageLayout.class.getSimpleName();
    
    /**
     * Slot references stay null until the matching set or create call; showOnly skips null slots,
     * and each set method replaces the old child by reference.
     */
    public View loadingView;
    public View retryView;
    public View contentView;
    public View emptyView;
    
    /**
     * Built from the constructor's context and reused by every create and inflate method.
     */
    public LayoutInflater inflater;
    
    public PageLayout(Context context) {
        this(context, null);
    }
    
    public PageLayout(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor, the only one that creates
        // the inflater.
        this(context, attrs, -1);
    }
    
    public PageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
    }
    
    
    /**
     * Swaps the empty slot: the previous empty view is detached before the new one is appended as
     * the last child, so the new view keeps whatever visibility it was inflated with until a show
     * call changes it.
     */
    public View setEmptyView(View emptyView) {
        View oldEmptyView = this.emptyView;
        removeView(oldEmptyView);
        addView(emptyView);
        this.emptyView = emptyView;
        return emptyView;
    }
    
    public View createEmptyView(@LayoutRes int layoutId) {
        // attachToRoot is false so the view gets this layout's parameters but is attached only
        // once, by setEmptyView; attaching here too would give it a parent before addView.
        View view = inflater.inflate(layoutId, this, false);
        setEmptyView(view);
        return view;
    }
    
    public View createLayoutTextView(@LayoutRes int layoutId, String text) {
        return inflateWithIcon(layoutId, text, 0);
    }
    
    public View createTextView(String text) {
        // Uses the shared empty layout id from PageStateManager with no icon override.
        return inflateWithIcon(PageStateManager.emptyLayout, text, 0);
    }
    
    public View createTextViewWithIcon(String text, @DrawableRes int icon) {
        return inflateWithIcon(PageStateManager.emptyLayout, text, icon);
    }
    
    // Inflates an empty view with a text and an optional icon (0 keeps the layout's icon)
    public final View inflateWithIcon(@LayoutRes int layoutId, String text, @DrawableRes int icon) {
        final View view = inflater.inflate(layoutId, this, false);
        TextView tv = view.findViewById(2131363455);
        tv.setText(text);
        ImageView iconView = view.findViewById(2131362530);
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        setEmptyView(view);
        return view;
    }
    
    public View createLoadingView(@LayoutRes int layoutId) {
        final View view = inflater.inflate(layoutId, this, false);
        setLoadingView(view);
        return view;
    }
    
    
    public View createLoadingViewWithText(String text) {
        return inflateLoadingView(PageStateManager.loadingLayout, text);
    }
    
    
    public View createLoadingViewFromLayout(@LayoutRes int layoutId, String text) {
        return inflateLoadingView(layoutId, text);
    }
    
    public final View inflateLoadingView(@LayoutRes int layoutId, String text) {
        final View view = inflater.inflate(layoutId, this, false);
        // An empty text keeps the layout's own message
        if (!TextUtils.isEmpty(text)) {
            TextView tv = view.findViewById(2131363461);
            tv.setText(text);
        }
        setLoadingView(view);
        return view;
    }
    
    public View setLoadingView(View loadingView) {
        View oldLoadingView = this.loadingView;
        // Only the loading view is passed through DataBindingUtil.bind before it is attached; the
        // returned binding is not kept.
        DataBindingUtil.bind(loadingView);
        removeView(oldLoadingView);
        addView(loadingView);
        this.loadingView = loadingView;
        return loadingView;
    }
    
    public View createRetryView(@LayoutRes int layoutId) {
        final View view = inflater.inflate(layoutId, this, false);
        setRetryView(view);
        return view;
    }
    
    
    /**
     * Same swap as setEmptyView, for the slot that showRetry displays; both the error and retry
     * inflaters end here.
     */
    public View setRetryView(View errorView) {
        View oldErrorView = this.retryView;
        removeView(oldErrorView);
        addView(errorView);
        this.retryView = errorView;
        return errorView;
    }
    
    public View createErrorView(@DrawableRes int iconResId, String text) {
        return inflateErrorView(PageStateManager.errorLayout, iconResId, text);
    }
    
    // Inflates a retry view; an empty text falls back to a default message
    public final View inflateErrorView(@LayoutRes int layoutId, @DrawableRes int iconResId, String text) {
        final View view = inflater.inflate(layoutId, this, false);
        // Only a positive resource id replaces the icon; 0 or a negative value leaves the layout's
        // own image, which is stricter than the non-zero check in inflateWithIcon.
        if (iconResId > 0) {
            ImageView imageView = view.findViewById(2131362510);
            imageView.setImageResource(iconResId);
        }
        TextView tv = view.findViewById(2131363461);
        // null counts as empty as well, so both null and "" get the fallback message.
        if (TextUtils.isEmpty(text)) {
            tv.setText("页面加载失败");
        } else {
            tv.setText(text);
        }
        setRetryView(view);
        return view;
    }
    
    public View createRetryViewWithText(@LayoutRes int layoutId, String text) {
        return inflateRetryView(layoutId, text);
    }
    
    public final View inflateRetryView(@LayoutRes int layoutId, String text) {
        final View view = inflater.inflate(layoutId, this, false);
        TextView tv = view.findViewById(2131363461);
        // There is no fallback here: the text is applied as given, so an empty string shows an
        // empty label.
        tv.setText(text);
        setRetryView(view);
        return view;
    }
    
    public View getRetryView() {
        return retryView;
    }
    
    public View getContentView() {
        return contentView;
    }
    
    public View setContentView(View contentView) {
        removeView(this.contentView);
        addView(contentView);
        // The assignment expression both stores and returns the new content view.
        return this.contentView = contentView;
    }
    
    public View getEmptyView() {
        return emptyView;
    }
    
    public View getLoadingView() {
        return loadingView;
    }
    
    public void showLoading() {
        // On the main thread the switch happens at once; otherwise it is posted to the UI thread,
        // and the runnable reads loadingView when it runs, so a loading view replaced in between
        // is the one shown.
        if (isMainThread()) {
            showOnly(loadingView);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    PageLayout layout = PageLayout.this;
                    showOnlyOf(layout, getLoadingViewOf(layout));
                }
            });
        }
    }
    
    /**
     * Same threading as showLoading, targeting the retry slot.
     */
    public void showRetry() {
        if (isMainThread()) {
            showOnly(retryView);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    PageLayout layout = PageLayout.this;
                    showOnlyOf(layout, getRetryViewOf(layout));
                }
            });
        }
    }
    
    public void showEmpty() {
        if (isMainThread()) {
            showOnly(emptyView);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    PageLayout layout = PageLayout.this;
                    showOnlyOf(layout, getEmptyViewOf(layout));
                }
            });
        }
    }
    
    /**
     * Because of posting, a main-thread call made after a background call can run first, so the
     * switch that executes last wins, not the one requested last.
     */
    public void showContent() {
        if (isMainThread()) {
            showOnly(contentView);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    PageLayout layout = PageLayout.this;
                    showOnlyOf(layout, getContentViewOf(layout));
                }
            });
        }
    }
    
    // Makes the given placeholder visible and hides the other ones
    public final void showOnly(View target) {
        // A null target, such as a slot never set, leaves every view and the layout's own
        // visibility untouched.
        if (target == null) {
            return;
        }
        // The layout itself is revealed only from GONE; an INVISIBLE layout stays invisible.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        // Targets are matched by reference in this order, so a view placed in several slots takes
        // the first matching branch; a view in no slot only gets the layout visibility change
        // above. Example: showOnly(retryView) with contentView null makes retry VISIBLE and
        // loading and empty GONE, skipping content.
        if (target == loadingView) {
            loadingView.setVisibility(VISIBLE);
            if (retryView != null) {
                retryView.setVisibility(GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(GONE);
            }
        } else if (target == retryView) {
            retryView.setVisibility(VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(GONE);
            }
        } else if (target == contentView) {
            contentView.setVisibility(VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(GONE);
            }
            if (retryView != null) {
                retryView.setVisibility(GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(GONE);
            }
        } else if (target == emptyView) {
            emptyView.setVisibility(VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(GONE);
            }
            if (retryView != null) {
                retryView.setVisibility(GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(GONE);
            }
        }
    }
    
    public final boolean isMainThread() {
        // A thread without a Looper gets null here, which never equals the main looper, so such
        // callers always post.
        return Looper.myLooper() == Looper.getMainLooper();
    }
    
    
    /**
     * These static accessors let the posted runnables read the outer instance's slots at run time
     * rather than when posting.
     */
    public static View getLoadingViewOf(PageLayout pageLayout) {
        return pageLayout.loadingView;
    }
    
    /**
     * Delegates to the instance showOnly, so posted switches follow the same rules as direct ones.
     */
    public static void showOnlyOf(PageLayout pageLayout, View view) {
        pageLayout.showOnly(view);
    }
    
    public static View getRetryViewOf(PageLayout pageLayout) {
        return pageLayout.retryView;
    }
    
    public static View getContentViewOf(PageLayout pageLayout) {
        return pageLayout.contentView;
    }
    
    public static View getEmptyViewOf(PageLayout pageLayout) {
        return pageLayout.emptyView;
    }
    
}
