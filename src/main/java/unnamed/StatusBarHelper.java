package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 状态栏工具类, on ImmersionBar.
 */
public class StatusBarHelper {
    private static final StatusBarHelper INSTANCE = new StatusBarHelper();

    public static StatusBarHelper getInstance() {
        return INSTANCE;
    }

    public void apply(Activity activity, @ColorRes int color, boolean darkFont) {
        ImmersionBar.with(activity).statusBarColor(color).statusBarDarkFont(darkFont, 0.2f).init();
    }

    public void setStatusBarColor(Activity activity, @ColorRes int color) {
        ImmersionBar.with(activity).statusBarColor(color).init();
    }

    /**
     * alpha runs from 0 (clear) to 255 (opaque).
     */
    public void setStatusBarAlpha(Activity activity, float alpha) {
        ImmersionBar.with(activity).statusBarAlpha(alpha / 255f).init();
    }

    /**
     * Moves a title bar below the status bar: the status bar height goes onto its top padding,
     * and onto its height when that is fixed.
     */
    public void setTitleBarPadding(View view) {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
