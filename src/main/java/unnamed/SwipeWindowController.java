/*
 * Implements an edge swipe-back gesture for a window. handleTouchEvent turns touches that start
 * near the left edge into messages for this Handler. On MSG_START, handleMessage moves the
 * previous activity's content view into this window beneath the current page and puts a shadow
 * view between them. It then moves the three views as the finger slides. On release it either
 * animates back and returns the borrowed view to its activity, or animates out and finishes the
 * activity with no transition. The touch path and the message path share translationX, isSwiping
 * and animating, and MSG_START must set up the views before MSG_SLIDE can move them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elrotia.lite.base.BaseApplication;
import com.elrotia.lite.widget.SwipeWindowHelper.PreviousPageView;
import com.elrotia.lite.widget.SwipeWindowHelper.ShadowView;

/**
 *手势左滑返回页面控制
 */
public class SwipeWindowController extends Handler {

    /**
     * This is the width in pixels of the left-edge strip where a drag may begin; it stays 0 until
     * the first touch sets it to 40.
     */
    public int edgeWidth;
    public int touchThreshold;
    /**
     * ACTION_DOWN sets this raw X, and each slide measures its delta from it and then replaces it.
     */
    public float lastTouchX;
    /**
     * Holds the total drag distance in pixels, clamped at zero or more; it decides finish versus
     * cancel and gives the end animations their start values.
     */
    public float translationX;
    /**
     * This becomes true on a qualifying ACTION_DOWN and false again when the first pointer lifts;
     * while it is true, touches are consumed.
     */
    public boolean isSwiping;
    /**
     * Set when an end animation starts; only the cancel path's animation end clears it again.
     */
    public boolean animating;
    public boolean enabled;
    public Window window;

    /**
     * This is the window's android.R.id.content FrameLayout, which hosts the borrowed page, the
     * shadow and the current page; it is null if the window was null.
     */
    public final FrameLayout contentLayout;
    public SwipeViewHolder viewHolder;

    public SwipeWindowController(@NonNull Window window) {
        this(window, true);
    }

    public SwipeWindowController(@NonNull Window window, boolean enabled) {
        this.window = window;
        this.enabled = enabled;
        contentLayout = findContentLayout(window);
        viewHolder = new SwipeViewHolder();
        touchThreshold = DensityUtils.dp2px(73.0F);//顶部不响应手势左滑的高度
    }

    /**
     * The same lookup serves this window and the previous activity's window, and a null window
     * gives null.
     */
    public final FrameLayout findContentLayout(Window window) {
        if (window == null) {
            return null;
        }
        return window.findViewById(android.R.id.content);
    }

    public Context getContext() {
        if (window == null) return null;
        return window.getContext();
    }

    /**
     * The theme's windowBackground is read as a color, falling back to transparent. The TypedArray
     * is recycled in finally even if reading throws.
     */
    public final int getBackgroundColor() {
        TypedArray a = null;
        try {
            a = getContext().getTheme().obtainStyledAttributes(
                    new int[]{android.R.attr.windowBackground});
            return a.getColor(0, ContextCompat.getColor(getContext(), android.R.color.transparent));
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case MSG_START: {
                // The soft keyboard is hidden first so it does not stay over the page while it
                // slides away.
                InputMethodManager imm =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = window.getCurrentFocus();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // If no page could be borrowed, setup stops here. isSwiping stays true, and the
                // first MSG_SLIDE then finds previousPage null and sends MSG_RESET_ALL.
                boolean ret = viewHolder.attachPreviousPage();
                if (!ret) {
                    return;
                }
                viewHolder.addShadowView();

                if (contentLayout.getChildCount() >= 3) {
                    //因为有一个shadow view，所以大于等于3了
                    View topChild = viewHolder.getTopChild();
                    // The current page is given the theme color only when it has no background, so
                    // the borrowed page beneath does not show through it.
                    if (topChild.getBackground() == null) {
                        topChild.setBackgroundColor(getBackgroundColor());
                    }
                }
                break;
            }
            case MSG_SLIDE: {
                Bundle bundle = msg.getData();
                float currentPointX = bundle.getFloat(KEY_CURRENT_POINT_X);
                updateTranslation(currentPointX);
                break;
            }
            case MSG_SLIDE_END: {
                int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;

                // With no movement, any setup is undone directly without animating; the
                // child-count check makes sure setup actually happened.
                if (translationX == 0) {
                    if (contentLayout.getChildCount() >= 3) {
                        viewHolder.removeShadow();
                        viewHolder.resetPreview();
                    }
                    return;
                }

                // Integer division sets the threshold: with a width of 1080 it is 270, so a drag
                // of 300 finishes and 200 cancels.
                if (translationX > screenWidth / 4) {
                    sendEmptyMessage(MSG_ANIMATION_FINISHED);
                } else {
                    sendEmptyMessage(MSG_ANIMATION_CANCEL);
                }
                break;
            }
            case MSG_ANIMATION_CANCEL: {
                animateSwipe(true);
                break;
            }
            case MSG_RESET_ALL: {
                // Clears drag state and returns the borrowed page to its activity;
                // updateTranslation also sends this when a view is missing.
                translationX = 0;
                isSwiping = false;
                viewHolder.removeShadow();
                viewHolder.resetPreview();
                break;
            }
            case MSG_ANIMATION_FINISHED: {
                animateSwipe(false);
                break;
            }
            case MSG_FINISH: {
                // This runs before resetPreview, because it needs previousPage and resetPreview
                // clears it.
                viewHolder.addPreviousPageView();
                viewHolder.removeShadow();
                viewHolder.resetPreview();
                // The context may be the activity itself or a ContextWrapper one level around it.
                // overridePendingTransition(0, 0) drops the close animation, since the page has
                // already slid off.
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                } else {
                    if (getContext() instanceof ContextWrapper) {
                        Context context = ((ContextWrapper) getContext()).getBaseContext();
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    }

                }
                break;
            }
            default:
                break;
        }
    }

    public final synchronized void updateTranslation(float value) {
        int maxTranslationX = getContext().getResources().getDisplayMetrics().widthPixels;

        View previousPage = viewHolder.previousPage;
        View shadowView = viewHolder.shadowView;
        View currentPage = viewHolder.getTopChild();

        if (previousPage == null
                || currentPage == null
                || shadowView == null) {
            sendEmptyMessage(MSG_RESET_ALL);
            return;
        }
        // Example with a width of 1080: down at 20 and a move to 120 give a delta of 100. The
        // previous page goes to -360 + 33.3 = -326.7, the shadow to 50, and the current page to
        // 100.
        float deltaValue = value - lastTouchX;
        lastTouchX = value;

        translationX += deltaValue;
        // Dragging back left past the start stops at zero, so the current page never moves left of
        // its normal place.
        if (translationX < 0) {
            translationX = 0;
        }
        // The previous page moves at a third of the finger's speed, starting a third of the screen
        // width off to the left. That first term uses integer division.
        previousPage.setX(-maxTranslationX / 3 + translationX / 3);
        // The shadow is 50 px wide, so placing it 50 px left of the current page makes it touch
        // that page's left edge.
        shadowView.setX(translationX - 50);
        currentPage.setX(translationX);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        // While an end animation runs, every event is consumed so a new gesture cannot start over
        // it.
        if (animating) {
            return true;
        }
        if (edgeWidth == 0) {
            edgeWidth = Math.min(40, 45);
        }

        // Masking strips the pointer-index bits from the action, and getActionIndex picks out
        // which pointer changed.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        final int index = event.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                //按下
                lastTouchX = event.getRawX();
                float lastTouchY = event.getRawY();
                //手势左滑的条件
                boolean canSlide = lastTouchX >= 0 && lastTouchX <= edgeWidth;
                // When a swipe is already active, the touch is consumed without repeating the
                // setup.
                if (lastTouchY > touchThreshold && canSlide && isSwiping) {
                    return true;
                } else if (lastTouchY > touchThreshold && canSlide && !isSwiping) {
                    //lastTouchY大于touchThreshold && canSlide手势区域大小满足条件&& !isSwiping手势左滑未初始化过==》满足手势左滑条件
                    isSwiping = true;
                    sendEmptyMessage(MSG_START);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_OUTSIDE: {
                //手指抬起/触摸事件中断
                if (isSwiping && index == 0) {
                    isSwiping = false;
                    sendEmptyMessage(MSG_SLIDE_END);
                    return true;
                } else if (isSwiping && index != 0) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //手指移动
                if (isSwiping && index == 0) {
                    // obtainMessage takes a pooled Message that already targets this handler.
                    Message message = obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putFloat(KEY_CURRENT_POINT_X, event.getRawX());
                    message.what = MSG_SLIDE;
                    message.setData(bundle);
                    sendMessage(message);
                    return true;
                } else if (isSwiping && index != 0) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                //多指操作
                if (isSwiping) {
                    return true;
                }
                break;
            }
            default:
                // Any action not listed above clears isSwiping and is not consumed.
                isSwiping = false;
        }
        return false;
    }

    /**
     * 手势左滑结束以前页面隐藏/显示的过度动画
     *
     * @param reset true为隐藏 false为显示
     */
    public final void animateSwipe(final boolean reset) {
        final View previousPage = viewHolder.previousPage;
        final View shadowView = viewHolder.shadowView;
        final View currentPage = viewHolder.getTopChild();

        if (previousPage == null || currentPage == null) {
            return;
        }
        int maxTranslationX = getContext().getResources().getDisplayMetrics().widthPixels;

        DecelerateInterpolator interpolator = new DecelerateInterpolator(2);
        ObjectAnimator oa1 = new ObjectAnimator();
        oa1.setInterpolator(interpolator);
        oa1.setProperty(View.TRANSLATION_X);
        // The previous page animates from its current parallax offset to -width/3 on cancel or to
        // 0 on finish. For example, a width of 1080 and a drag of 300 give 100 - 360 = -260 moving
        // to 0.
        oa1.setFloatValues(
                translationX / 3 - maxTranslationX / 3,
                reset ? -maxTranslationX / 3 : 0);
        oa1.setTarget(previousPage);

        ObjectAnimator oa2 = new ObjectAnimator();
        oa2.setInterpolator(interpolator);
        oa2.setProperty(View.TRANSLATION_X);
        // The shadow ends at 50 on cancel, or one shadow width past the right edge on finish.
        oa2.setFloatValues(
                translationX - 50,
                !reset ? maxTranslationX + 50 : 50);
        oa2.setTarget(shadowView);
        ObjectAnimator oa3 = new ObjectAnimator();
        oa3.setInterpolator(interpolator);
        oa3.setProperty(View.TRANSLATION_X);
        oa3.setFloatValues(translationX,
                !reset ? maxTranslationX : 0);
        oa3.setTarget(currentPage);

        AnimatorSet set = new AnimatorSet();
        // Cancel takes 150 ms and finish takes 300 ms, both decelerating with factor 2.
        set.setDuration(reset ? 150 : 300);
        set.playTogether(oa1, oa2, oa3);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On cancel, the views are snapped to their rest positions before the reset
                // returns the borrowed page. On finish, animating stays true while the activity
                // closes.
                if (reset) {
                    animating = false;
                    previousPage.setX(0);
                    shadowView.setX(-50);
                    currentPage.setX(0);
                    sendEmptyMessage(MSG_RESET_ALL);
                } else {
                    sendEmptyMessage(MSG_FINISH);
                }
            }
        });
        set.start();
        animating = true;
    }

    /**
     * Holds the borrowed page, the shadow view and the activity that owns the page, and works on
     * the outer contentLayout for handleMessage.
     */
    public class SwipeViewHolder {

        public ViewGroup previousPage;  //上一个页面
        public View shadowView;  //阴影效果
        /**
         * attachPreviousPage sets this, and resetPreview clears it once the page has been given
         * back.
         */
        public Activity activity;//界面stack中的上一个界面
        /**
         * 添加阴影View
         */
        public final void addShadowView() {
            // A new shadow starts at -50, which places its whole 50 px width off the left edge.
            if (shadowView == null) {
                shadowView = new ShadowView(getContext());
                shadowView.setX(-50);
            }
            // If the shadow is already attached, adding it again would throw, so the method
            // returns.
            if (shadowView.getParent() != null) {
                return;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(50, FrameLayout.LayoutParams.MATCH_PARENT);
            // Index 1 puts the shadow above the borrowed page at 0 and below the current page.
            contentLayout.addView(shadowView, 1, params);
        }

        /**
         * 把上一个页面还原到它所属的界面
         */
        public final void resetPreview() {
            View previousView = previousPage;
            if (previousView == null) {
                return;
            }
            // The X offset is cleared before the view goes back, so it appears at its normal
            // position in its own window.
            previousView.setX(0);
            contentLayout.removeView(previousView);

            previousPage = null;
            // The page goes back only while its activity is not finishing, and addView without an
            // index appends it after the other content children.
            if (activity != null && !activity.isFinishing()) {
                Activity activity = this.activity;
                FrameLayout contentLayout = findContentLayout(activity.getWindow());
                ViewParent parent = previousView.getParent();
                AppLogger.log("swipe window resetPreviousView " + parent);
                // The view is detached from any parent first, because a view can have only one
                // parent.
                if (parent instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) parent;
                    parentGroup.removeView(previousView);
                }
                contentLayout.addView(previousView);
                this.activity = null;
            }
        }

        /**
         * 去掉阴影View
         */
        public final void removeShadow() {
            if (shadowView == null) {
                return;
            }
            if (shadowView.getParent() == null) {
                return;
            }
            findContentLayout(window).removeView(shadowView);
            // Clearing the field makes the next addShadowView create a fresh shadow at -50.
            shadowView = null;
        }

        /**
         * 添加界面
         */
        public final void addPreviousPageView() {
            final ViewGroup previousPage = this.previousPage;

            //前一个view包裹一层后添加到布局中
            PreviousPageView previousPageView = new PreviousPageView(getContext());
            FrameLayout contentView = contentLayout;
            // The wrapper is inserted at index 0, below every other child.
            contentView.addView(previousPageView, 0);
            previousPageView.setPageView(previousPage);
        }

        /**
         * 顶级界面
         */
        public final View getTopChild() {
            // The index counts the helper views at the bottom: 2 with both a borrowed page and a
            // shadow, 0 with neither.
            int index = 0;
            if (viewHolder.previousPage != null) {
                index++;
            }
            if (viewHolder.shadowView != null) {
                index++;
            }
            return contentLayout.getChildAt(index);
        }

        /**
         * 把上一个界面的内容移到当前布局的最底层
         */
        public final boolean attachPreviousPage() {
            // Returns false and clears activity and previousPage when this window has no content,
            // there is no previous activity, that activity's content is empty or doesn't start
            // with a ViewGroup, or the page can't be moved here.
            if (contentLayout.getChildCount() == 0) {
                activity = null;
                previousPage = null;
                return false;
            }
            // The previous activity comes from an app-level tracker, which requires the
            // application object to be a BaseApplication.
            BaseApplication app = (BaseApplication) window.getContext().getApplicationContext();
            activity = app.getActivityTracker().getPreviousActivity();//获取堆栈中的上一个界面
            if (activity == null) {
                activity = null;
                previousPage = null;
                return false;
            }

            // A first content child that is not a ViewGroup can't be borrowed as the page.
            ViewGroup contentLayout = findContentLayout(activity.getWindow());
            if (contentLayout == null || contentLayout.getChildCount() == 0
                    || !(contentLayout.getChildAt(0) instanceof ViewGroup)) {
                activity = null;
                previousPage = null;
                return false;
            }
            // The previous activity's first content child becomes the borrowed page.
            previousPage = (ViewGroup) contentLayout.getChildAt(0);

            // The page is moved to index 0 here so it lies beneath everything else.
            try {
                ViewGroup finalPreviousPage = previousPage;
                // The page must leave its old parent before it can be added here.
                contentLayout.removeView(finalPreviousPage);
                SwipeWindowController.this.contentLayout.addView(finalPreviousPage, 0);
            } catch (Throwable t) {
                t.printStackTrace();
                activity = null;
                previousPage = null;
                return false;
            }
            return true;
        }
    }

    /**
     * These message codes link handleTouchEvent, handleMessage and the animation listener.
     */
    public static final int MSG_START = 1;//滑动开始
    public static final int MSG_RESET_ALL = 5;//重置滑动场景到初始状态
    public static final int MSG_ANIMATION_CANCEL = 4;//滑动取消
    public static final int MSG_FINISH = 7;//结束

    /**
     * This bundle key carries the raw X of an ACTION_MOVE to MSG_SLIDE.
     */
    private static final String KEY_CURRENT_POINT_X = "currentPointX";
    private static final int MSG_SLIDE = 2;//滑动中
    private static final int MSG_SLIDE_END = 3;//滑动结束
    private static final int MSG_ANIMATION_FINISHED = 6;//播放滑动完成的动画
}
