/*
 * Declares the operations a fragment transition backend must supply, with transitions passed as
 * plain Object, and adds shared helpers that work on views alone. The helpers gather transition
 * targets and named views from a hierarchy, compute a view's on-screen rectangle for an epicenter,
 * and swap or restore the transition names of shared elements. Several renaming helpers work in
 * two steps. They change names now and register a one-shot pre-draw listener that sets names again
 * just before the next frame, so the lists and map they were given must still describe the same
 * elements when it fires.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.core.view.OneShotPreDrawListener;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@SuppressLint("UnknownNullness")
public abstract class TransitionImpl {

    public abstract Object cloneTransition(Object transition);

    public abstract void addTarget(Object transition, View view);

    public abstract void addTargetViews(Object transition, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract boolean canHandle(Object transition);

    public abstract Object wrapInTransitionSet(Object transition);

    public abstract Object mergeTransitionsInSequence(Object enterTransition, Object overallTransition, Object exitTransition);

    public abstract Object mergeTransitionsTogether(Object enterTransition, Object overallTransition, Object exitTransition);

    public abstract void excludeTarget(Object transition, View view);

    public abstract void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void scheduleRemoveTargets(Object overallTransition, View transitionEpicenterView, final ArrayList<View> exitingViews);

    public abstract void setSharedElementTargets(Object transitionObj, ArrayList<View> names, ArrayList<View> views);

    public abstract void setTransitions(Object sceneRoot, Object exit,
                                        final ArrayList<View> exitingViews, Object enter,
                                        final ArrayList<View> enteringViews, Object overallObj,
                                        final ArrayList<View> sharedElementsIn);

    public abstract void setEpicenter(Object transition, Rect epicenter);

    public abstract void removeTarget(Object transitionObj, View view);

    public abstract void scheduleHideFragmentView(Object exitTransitionObj, View fragmentView, ArrayList<View> exitingViews);

    /**
     * An invisible or gone view is skipped with its whole subtree. A group marked as a transition
     * group is added as one target; otherwise the walk descends into its children and adds only
     * leaf views.
     */
    public void addTargets(ArrayList<View> views, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) view;
                if (TransitionGroupUtils.isTransitionGroup(viewGroup)) {
                    views.add(viewGroup);
                } else {
                    final int count = viewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        final View child = viewGroup.getChildAt(i);
                        addTargets(views, child);
                    }
                }
            } else {
                views.add(view);
            }
        }
    }

    // Maps the transition name of every visible view in the hierarchy to its view.
    public void collectNamedViews(Map<String, View> namedViews, @NonNull View view) {
        if (view.getVisibility() == View.VISIBLE) {
            String transitionName = ViewCompat.getTransitionName(view);
            if (transitionName != null) {
                // A name seen again later in the walk replaces the earlier view for that key.
                namedViews.put(transitionName, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    collectNamedViews(namedViews, viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * Breadth-first walk: the list itself is the queue, read from the first new index. Duplicates
     * are checked only against entries present before the call, so a child already listed is
     * neither added again nor descended into. Example: list [A] and view G with children B and C
     * gives [A, G, B, C]; a second call with G returns at once.
     */
    public static void collectViews(List<View> views, View view) {
        int totalViews = views.size();
        if (containsView(views, view, totalViews)) {
            return; // This View has already been processed.
        }
        views.add(view);
        for (int i = totalViews; i < views.size(); i++) {
            view = views.get(i);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int j = 0; j < count; j++) {
                    View child = viewGroup.getChildAt(j);
                    if (!containsView(views, child, totalViews)) {
                        views.add(child);
                    }
                }
            }
        }
    }

    /**
     * Compares by identity, not equals, over indices 0 to startIndex - 1.
     */
    public static boolean containsView(List<View> views, View view, int startIndex) {
        for (int i = 0; i < startIndex; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    public void getBoundsOnScreen(View view, Rect epicenter) {
        // If the view is not laid out, epicenter is left unchanged.
        if (!ViewCompat.isLaidOut(view)) {
            return;
        }
        // Starts from the view's own size, applies its transform matrix, then moves into parent
        // coordinates by its left and top.
        RectF r = new RectF();
        r.set(0, 0, view.getWidth(), view.getHeight());
        Matrix matrix = view.getMatrix();
        matrix.mapRect(r);
        r.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        // Each ancestor first removes its scroll, then applies its matrix and position. Example:
        // left 10 inside a parent at left 100 scrolled by 20 gives x = 10 - 20 + 100 = 90 before
        // the root's screen offset is added.
        while (parent instanceof View) {
            View parentView = (View) parent;
            r.offset(-parentView.getScrollX(), -parentView.getScrollY());
            matrix = parentView.getMatrix();
            matrix.mapRect(r);
            r.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        int[] location = new int[2];
        View rootParent = view.getRootView();
        rootParent.getLocationOnScreen(location);
        r.offset(location[0], location[1]);
        // Rounding only at the end keeps the fractions from scaled matrices through every step.
        epicenter.set(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    /**
     * Names come back in list order, one per view, with null where a view had none; each view's
     * name is cleared, so the returned list is what holds the names afterwards.
     */
    public ArrayList<String> captureTransitionNames(ArrayList<View> views) {
        ArrayList<String> transitionNames = new ArrayList<String>();
        int count = views.size();
        for (int i = 0; i < count; i++) {
            View view = views.get(i);
            transitionNames.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return transitionNames;
    }

    public void applyNamedViewsOnPreDraw(final ViewGroup sceneRoot, final ArrayList<View> sharedElementsIn, final Map<String, String> namedViews) {
        // Runs at the next pre-draw of sceneRoot and renames each shared element through
        // namedViews by its current name; a name with no entry becomes null.
        OneShotPreDrawListener.add(sceneRoot, new Runnable() {
            @Override
            public void run() {
                int numSharedElementsIn = sharedElementsIn.size();
                for (int i = 0; i < numSharedElementsIn; i++) {
                    View view = sharedElementsIn.get(i);
                    String name = ViewCompat.getTransitionName(view);
                    ViewCompat.setTransitionName(view, namedViews.get(name));
                }
            }
        });
    }

    public void runImmediately(@NonNull Fragment inFragment, @NonNull Object transitionObj, @NonNull CancellationHelper cancellationSignal, @NonNull Runnable failure) {
        // The base version ignores the fragment, transition and cancellation arguments and runs
        // failure straight away.
        failure.run();
    }

    public void restoreNamesOnPreDraw(View view, final ArrayList<View> sharedElementsIn, final Map<String, String> namedViews) {
        OneShotPreDrawListener.add(view, new Runnable() {
            @Override
            public void run() {
                int numSharedElementsIn = sharedElementsIn.size();
                for (int i = 0; i < numSharedElementsIn; i++) {
                    View view = sharedElementsIn.get(i);
                    String name = ViewCompat.getTransitionName(view);
                    // Reverse lookup: the view takes the key whose value is its current name, or
                    // null if no value matches; views with no name are left as they are.
                    if (name != null) {
                        ViewCompat.setTransitionName(view, findKeyByValue(namedViews, name));
                    }
                }
            }
        });
    }

    /**
     * Returns the first match in the map's iteration order, or null when no value equals the given
     * one.
     */
    public static String findKeyByValue(Map<String, String> map, String value) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void exchangeSharedNames(final View rootView, final ArrayList<View> fromSharedElements, final ArrayList<View> toSharedElements, final ArrayList<String> toSharedNames, Map<String, String> namedViews) {
        // Both lists are indexed up to the size of toSharedElements, so fromSharedElements needs
        // at least that many views; each non-null from name must have an entry in namedViews,
        // since equals is called on the mapped name.
        int numSharedElements = toSharedElements.size();
        ArrayList<String> inNames = new ArrayList<String>();
        final int count = numSharedElements;
        for (int i = 0; i < count; i++) {
            View fromView = fromSharedElements.get(i);
            String fromName = ViewCompat.getTransitionName(fromView);
            inNames.add(fromName);
            // The from view gives its name to the first to view whose target name equals the
            // mapped name and is left unnamed itself. Example: from name a, map a to b and target
            // names [b] give the to view the name a.
            if (fromName != null) {
                ViewCompat.setTransitionName(fromView, null);
                String toName = namedViews.get(fromName);
                for (int j = 0; j < count; j++) {
                    if (toName.equals(toSharedNames.get(j))) {
                        View toView = toSharedElements.get(j);
                        ViewCompat.setTransitionName(toView, fromName);
                        break;
                    }
                }
            }
        }
        final ArrayList<String> finalInNames = inNames;
        OneShotPreDrawListener.add(rootView, new Runnable() {
            @Override
            public void run() {
                // Restores by index: each to view gets back its name from toSharedNames and each
                // from view gets the name saved in inNames, undoing the swap made above.
                for (int j = 0; j < count; j++) {
                    View view = toSharedElements.get(j);
                    String name = toSharedNames.get(j);
                    ViewCompat.setTransitionName(view, name);
                    View fromView = fromSharedElements.get(j);
                    String inName = finalInNames.get(j);
                    ViewCompat.setTransitionName(fromView, inName);
                }
            }
        });
    }

    /**
     * Treats a null list the same as an empty one.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

}
