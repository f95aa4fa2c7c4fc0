/*
 * Hands out Animator instances through one shared creator, which picks ValueAnimatorImpl on API
 * level HONEYCOMB_MR1 or later and PropertyAnimatorImpl below it.
 */
package unnamed;

import android.os.Build;

public class AnimatorFactory {

    public static final Animator.Creator factory = new Animator.Creator() {
        @Override
        public Animator createAnimator() {
            return new Animator(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ? new ValueAnimatorImpl() : new PropertyAnimatorImpl());
        }
    };

    public static  Animator newAnimator() {
        return factory.createAnimator();
    }

}
