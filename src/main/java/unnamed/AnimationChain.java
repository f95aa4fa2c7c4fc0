package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * Bundles several animations and notifies the listener's onAnimationStart when the first
 * animation starts and onAnimationEnd when all animations have ended.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AnimationChain {

    /**
     * Animators start in the order they were added.
     */
    public final ArrayList<ViewPropertyAnimatorHelper> animators = new ArrayList<>();

    /**
     * Chain-level flag. The listener below keeps its own started flag for the first-start notice.
     */
    public boolean started;
    public long duration = -1;
    public Interpolator interpolator;
    public AnimatorStateListener listener;

    /**
     * One listener is shared by all animators, so endCount counts ends across the whole chain.
     */
    public final EmptyAnimatorListener animatorListener = new EmptyAnimatorListener() {

        public int endCount = 0;
        public boolean started = false;

        public void resetState() {
            endCount = 0;
            this.started = false;
            reset();
        }

        @Override
        public void onAnimationStart(View animatedView) {
            // Only the first animator start is reported.
            if (started) {
                return;
            }
            this.started = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }

        @Override
        public void onAnimationEnd(View animatedView) {

            endCount++;
            // The end notice fires once the number of ends equals the number of animators. Then
            // the counters reset.
            if (endCount == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }

                resetState();
            }
        }
    };

    /**
     * Cancels all running animations
     */
    public void cancel() {
        // Calling cancel before start does nothing.
        if (!started) {
            return;
        }

        for (ViewPropertyAnimatorHelper animator : animators) {
            animator.cancel();
        }

        started = false;
    }

    /**
     * Marks the chain as not started.
     */
    public void reset() {
        started = false;
    }

    /**
     * Add an animation to the animations to run. Ignored once {@link #start()} was called.
     *
     * @param animation the animation to play in this chain
     */
    public AnimationChain add(ViewPropertyAnimatorHelper animation) {
        if (!started) {
            this.animators.add(animation);
        }
        return this;
    }

    /**
     * Adds two animations, delaying the second one by the duration of the first one.
     *
     * @param first first animation to play
     * @param second second animation to play
     */
    public AnimationChain chain(ViewPropertyAnimatorHelper first, ViewPropertyAnimatorHelper second) {
        this.animators.add(first);
        // The delay uses the first animator's duration at this moment. If the chain duration later
        // overrides it in start, the delay is not changed. For example, a 300 ms first animator
        // with a 500 ms chain duration leaves the second starting at 300.
        second.setStartDelay(first.getDuration());
        this.animators.add(second);
        return this;
    }

    /**
     * Set the duration in milliseconds
     *
     * @param time the new animation time in ms
     */
    public AnimationChain setDuration(long time) {
        if (!started) {
            this.duration = time;
        }
        return this;
    }

    /**
     * Set an Interpolator which modulates the animation over time.
     *
     * @param interpolator The new interpolator
     */
    public AnimationChain setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    /**
     * Set a listener for the animation beginning (first animator starting) and end (last animator ending).
     *
     * @param listener The listener to notify.
     */
    public AnimationChain setListener(AnimatorStateListener listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }

    /**
     * Start playing the animations.
     */
    public void start() {

        if (started) {
            return;
        }

        // prepare all animators
        for (ViewPropertyAnimatorHelper animator : animators) {
            // -1 keeps each animator's own duration. 0 is applied as given.
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }

            // The animators get the shared listener only when a chain listener is set. Otherwise
            // endCount never advances.
            if (listener != null) {
                animator.setListener(animatorListener);
            }

            animator.start();
        }

        started = true;
    }

}
