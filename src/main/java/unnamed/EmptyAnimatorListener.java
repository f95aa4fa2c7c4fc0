/*
 * A no-op AnimatorStateListener that ignores start and cancel callbacks.
 */
package unnamed;

import android.view.View;

public class EmptyAnimatorListener implements AnimatorStateListener {

    @Override
    public void onAnimationStart(View target) {

    }

    @Override
    public void onAnimationCancel(View target) {

    }
}
