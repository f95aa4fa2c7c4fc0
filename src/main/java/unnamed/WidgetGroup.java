/*
 * Groups constraint widgets that are measured together along one orientation, giving each group a
 * sequential id from a static counter. Widgets are added without duplicates. mergeInto copies them
 * into another group and records that group's id on each widget, and resolveLink repeats that
 * merge toward the linkedId group and drops empty groups from the caller's list. measure loads the
 * container and the widgets into a ConstraintSystem, solves it and returns the container's extent
 * along the orientation.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WidgetGroup {
    public ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public static int nextId = 0;
    public int id = -1;
    public int orientation = 0; // 0 horizontal, 1 vertical, 2 both
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public ArrayList<WidgetRef> measuredWidgets = null;
    /**
     * Id of the group this one was merged into; -1 means not merged.
     */
    public int linkedId = -1;

    public class WidgetRef {
        // Reads the solved anchor values of the widget without keeping them.
        public WidgetRef(ConstraintWidget w, ConstraintSystem system, int orientation) {
            new WeakReference<>(w);
            system.getValue(w.mLeft);
            system.getValue(w.mTop);
            system.getValue(w.mRight);
            system.getValue(w.mBottom);
            system.getValue(w.mBaseline);
        }

    }

    public WidgetGroup(int orientation) {
        id = nextId++;
        this.orientation = orientation;
    }

    public boolean addWidget(ConstraintWidget widget) {
        // contains compares with equals in a linear scan, so a widget already present is skipped
        // and false is returned.
        if (widgets.contains(widget)) {
            return false;
        }
        widgets.add(widget);
        return true;
    }

    public void resolveLink(ArrayList<WidgetGroup> groups) {
        int size = widgets.size();

        // Only a merged group that holds widgets re-merges; each listed group whose id matches
        // linkedId receives the widgets, and addWidget skips those already present.
        if (linkedId != -1 && size > 0) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup group = groups.get(i);
                if (linkedId == group.id) {
                    mergeInto(orientation, group);
                }
            }
        }

        // Uses the size read before merging, and mergeInto never empties this group, so a group is
        // removed only if it started with no widgets.
        if (size == 0) {
            groups.remove(this);
        }
    }

    public int getId() {
        return id;
    }

    public int getOrientation() {
        return orientation;
    }

    public final String getOrientationName() {
        if (orientation == HORIZONTAL) {
            return "Horizontal";
        } else if (orientation == VERTICAL) {
            return "Vertical";
        } else if (orientation == 2) {
            return "Both";
        } else {
            return "Unknown";
        }
    }

    public int measure(ConstraintSystem system, int orientation) {
        int size = widgets.size();
        if (size == 0) {
            return 0;
        }
        return solveMeasure(system, widgets, orientation);
    }

    public void mergeInto(int orientation, WidgetGroup group) {
        for (ConstraintWidget widget : widgets) {
            group.addWidget(widget);
            if (orientation == HORIZONTAL) {
                // Any orientation other than HORIZONTAL, including 2 for both, sets the vertical
                // group id instead.
                widget.horizontalGroup = group.getId();
            } else {
                widget.verticalGroup = group.getId();
            }
        }
        linkedId = group.id;
    }

    public void setDirty(boolean b) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        String str = getOrientationName() + " [" + id + "] <";
        for (ConstraintWidget widget : widgets) {
            str += " " + widget.getDebugName();
        }
        str += " >";
        return str;
    }

    /**
     * Solves the given widgets together with their container and returns
     * the measured extent along the orientation.
     */
    public final int solveMeasure(ConstraintSystem system, ArrayList<ConstraintWidget> children,
            int orientation) {
        // Relies on a non-empty children list, which measure ensures, and takes the first child's
        // parent as the container for all of them.
        WidgetContainer container = (WidgetContainer) children.get(0).getParent();

        // Reset clears anything left from an earlier solve, so only this container and these
        // children are solved.
        system.reset();
        container.addToSolver(system, false);

        for (int i = 0; i < children.size(); i++) {
            ConstraintWidget widget = children.get(i);
            widget.addToSolver(system, false);
        }

        // Chains are applied only for the requested axis and only when the container counts chains
        // on it; orientation 2 applies none.
        if (orientation == HORIZONTAL) {
            if (container.horizontalChainCount > 0) {
                ConstraintGroupSolver.applyChains(container, system, children, HORIZONTAL);
            }
        }

        if (orientation == VERTICAL) {
            if (container.verticalChainCount > 0) {
                ConstraintGroupSolver.applyChains(container, system, children, VERTICAL);
            }
        }

        // A solver exception is printed and swallowed, and measuring goes on with whatever values
        // the system holds.
        try {
            system.solve();
        } catch (Exception e) {
            e.printStackTrace();
        }
        measuredWidgets = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            ConstraintWidget widget = children.get(i);
            WidgetRef ref = new WidgetRef(widget, system, orientation);
            measuredWidgets.add(ref);
        }

        int startPoint;
        int endPoint;
        // For example, a left of 0 and a right of 360 give 360. Any other orientation reads top
        // and bottom, and each branch resets the system after reading.
        if (orientation == HORIZONTAL) {
            startPoint = system.getValue(container.mLeft);
            endPoint = system.getValue(container.mRight);
            system.reset();
        } else {
            startPoint = system.getValue(container.mTop);
            endPoint = system.getValue(container.mBottom);
            system.reset();
        }
        return endPoint - startPoint;
    }
}
