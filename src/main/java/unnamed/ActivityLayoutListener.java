/*
 * Resizes an activity's first content child whenever the visible window area changes, such as when
 * a soft keyboard opens or closes. The constructor hooks a global layout listener on that child,
 * and each layout pass calls adjustContentHeight. That method measures the visible frame through
 * computeVisibleHeight and rewrites the child's layout height. lastVisibleHeight caches the last
 * value handled so that unchanged passes do nothing, and release clears the activity so that later
 * callbacks return early.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ActivityLayoutListener {
    public Activity activity;
    public View contentView;
    public int lastVisibleHeight;
    public FrameLayout.LayoutParams contentParams;

    public static ActivityLayoutListener wrap(Activity activity) {
        return new ActivityLayoutListener(activity);
    }

    public ActivityLayoutListener(Activity activity) {
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        // android.R.id.content must already have a child, so this needs to run after
        // setContentView; otherwise getChildAt(0) returns null and the calls below fail.
        contentView = content.getChildAt(0);
        content.setBackgroundResource(2131100348);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final int computeVisibleHeight() {
        Rect rect = new Rect();
        Rect rect2 = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        contentView.getWindowVisibleDisplayFrame(rect2);
        int height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? rect2.bottom - rect2.top : rect2.bottom - rect2.top;
        return height;
    }

    public void release() {
        activity = null;
    }

    public void adjustContentHeight() {
        if (activity == null) {
            return;
        }
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int hiddenHeight = rootViewHeight - visibleHeight;
            // A hidden part larger than a quarter of the root is treated as a keyboard. With a
            // root of 2000 and a visible height of 1200, 800 is more than 500, so the height
            // becomes 1200. With a visible height of 1900 the content instead fills the root minus
            // the navigation bar.
            if (hiddenHeight > rootViewHeight / 4) {
                contentParams.height = rootViewHeight - hiddenHeight;
            } else {
                int navigationBarHeight = DensityUtils.getNavigationBarHeight(activity);
                AppLogger.debug("navigationBarHeight---" + navigationBarHeight);
                contentParams.height = rootViewHeight - navigationBarHeight;
            }
            // requestLayout starts another layout pass and so another callback; storing
            // visibleHeight stops that pass from resizing again.
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
