/*
 * Abstract contract for a transition helper: subclasses list the properties they track, record
 * start values, and produce a long result from a scene root, a transition and its start and end
 * values.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public abstract class TransitionAnimator {
  public abstract String[] getTransitionProperties();
  public abstract void captureStartValues(TransitionValues transitionValues);

  public abstract long createAnimator(
      ViewGroup sceneRoot,
      Transition transition,
      TransitionValues startValues,
      TransitionValues endValues);
}
