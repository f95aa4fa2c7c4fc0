/*
 * Defines the contract for a view driven by a swipe: slide, animate in or out, reset, and report
 * the end state.
 */
package unnamed;

import android.view.View;

public interface SwipeTarget {

    View getView();

    void onFinish(SwipeState endState);

    void slideTo(final float animatedValue, float percentValue);

    void animateIn(final float time, float duration, float percentValue);

    void animateOut(final float time, float duration, float percentValue);

    void reset();
}
