package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

/**
 * Receives per-widget updates, anchor changes and a completion signal.
 */
public interface WidgetUpdateListener {
    void onUpdateComplete();

    void onWidgetUpdate(ConstraintWidget constraintWidget);

    void onAnchorChanged(RootConstraintContainer rootConstraintContainer);
}
