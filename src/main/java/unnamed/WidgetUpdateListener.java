/*
 * Declares three callbacks: one when an update completes, one for an update of a single
 * ConstraintWidget, and one when an anchor change involves the root ConstraintWidgetContainer.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public interface WidgetUpdateListener {
    void onUpdateComplete();

    void onWidgetUpdate(ConstraintWidget constraintWidget);

    void onAnchorChanged(ConstraintWidgetContainer rootConstraintContainer);
}
