/*
 * A two-page CoordinatorLayout. Drags reported by the sc_content child move that child up through
 * translationY and pass the same offset to the child holding a SlidePageBehavior. On release the
 * behavior decides whether to collapse or spring back. The page and its behavior are looked up
 * again on every call rather than cached.
 */
package com.android.slidepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 上下两页的详情布局: 上页是 id 为 sc_content 的 SlideDetailPage, 下页带 SlidePageBehavior.
 * 上页滚到底再上拉收起上页露出下页, 下页顶部下拉再展开上页.
 */
public class SlideDetailsPageLayout extends CoordinatorLayout {

    public SlidePageBehavior.StateListener stateListener;
    /**
     * Finger travel since the behavior handed the drag to the detail page.
     */
    public float dragDistance;

    public SlideDetailsPageLayout(@NonNull Context context) {
        this(context, null);
    }

    public SlideDetailsPageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsPageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final View content = findViewById(R.id.sc_content);
        // If sc_content is missing or is not a SlideDetailPage, no listener is set, and
        // onContentDrag runs only when called directly.
        if (content instanceof SlideDetailPage) {
            ((SlideDetailPage) content).setScrollListener(new SlideDetailPage.ScrollListener() {
                @Override
                public void onScroll(float deltaY, float y) {
                    onContentDrag(content, deltaY, y);
                }
            });
        }
    }

    /**
     * 上页拖动: 松手时 (deltaY 为 -10000) 交给 behavior 决定收起或弹回.
     */
    public void onContentDrag(View content, float deltaY, float y) {
        SlidePageBehavior behavior = getBehavior();
        View page = getPage();
        // Without a page child carrying the behavior, the drag is dropped and dragDistance keeps
        // its value.
        if (behavior == null || page == null) {
            return;
        }
        if (deltaY == -10000) {
            dragDistance = 0;
            // The reset comes before the handover, so the next drag starts from zero.
            behavior.onStopNestedScroll(this, page, content);
            return;
        }
        dragDistance += deltaY;
        // The offset is clamped to at most 0, so the content only shifts up. Example: with y 0,
        // deltas -30 and -20 give -50; a further +80 makes 30, which is clamped to 0.
        int offset = (int) Math.min(0, y + dragDistance);
        // The behavior and the content get the same offset, which keeps them in step.
        behavior.setPendingOffset(offset);
        content.setTranslationY(offset);
    }

    /**
     * 下页 (带 SlidePageBehavior 的子 View).
     */
    public View getPage() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // The first matching child wins, and getBehavior's cast relies on this check.
            if (params instanceof LayoutParams && ((LayoutParams) params).getBehavior() instanceof SlidePageBehavior) {
                return child;
            }
        }
        return null;
    }

    public SlidePageBehavior getBehavior() {
        View page = getPage();
        return page == null ? null : (SlidePageBehavior) ((LayoutParams) page.getLayoutParams()).getBehavior();
    }

    public void setOnPageChanged(SlidePageBehavior.StateListener stateListener) {
        this.stateListener = stateListener;
        // If there is no behavior yet, the listener is only kept in the field.
        SlidePageBehavior behavior = getBehavior();
        if (behavior != null) {
            behavior.setStateListener(stateListener);
        }
    }

    /**
     * 展开上页.
     */
    public void openPage() {
        SlidePageBehavior behavior = getBehavior();
        // This does nothing while the behavior's contentRef is null; closePage checks the same
        // condition.
        if (behavior != null && behavior.contentRef != null) {
            behavior.showPage();
        }
    }

    /**
     * 收起上页, 露出下页.
     */
    public void closePage() {
        SlidePageBehavior behavior = getBehavior();
        if (behavior != null && behavior.contentRef != null) {
            behavior.hidePage();
        }
    }
}
