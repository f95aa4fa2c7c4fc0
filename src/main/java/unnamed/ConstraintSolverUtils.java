package unnamed;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public class ConstraintSolverUtils {

    public static boolean[] sFlags = new boolean[3];

    /**
     *  Resolves the match_parent constraint in widget.
     *
     * @param container root container
     * @param system solver system
     * @param widget widget to be resolved
     */
    public static void resolveMatchParentConstraints(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        // Both are reset to -1 first. A widget that meets neither condition leaves with -1 in
        // each.
        widget.m = -1;
        widget.n = -1;
        if (container.T[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.T[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int left = widget.I.g;
            // Measured from container.U() minus widget.K.g. For example, 360 - 16 gives 344.
            int right = container.U() - widget.K.g;
            widget.I.i = system.q(widget.I);
            widget.K.i = system.q(widget.K);
            system.f(widget.I.i, left);
            system.f(widget.K.i, right);
            widget.m = 2;
            widget.C0(left, right);
        }

        if (container.T[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.T[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = widget.J.g;
            int bottom = container.y() - widget.L.g;
            widget.J.i = system.q(widget.J);
            widget.L.i = system.q(widget.L);
            system.f(widget.J.i, top);
            system.f(widget.L.i, bottom);
            // The extra M step runs when f0 is positive or T() returns 8. Its value is f0 added to
            // top, so a top of 16 and an f0 of 20 give 36.
            if (widget.f0 > 0 ||  widget.T() == 8) {
                widget.M.i = system.q(widget.M);
                system.f(widget.M.i,  widget.f0 + top);
            }

            widget.n = 2;
            widget.T0(top, bottom);
        }

    }


    /**
     * Return true if flags contain flag, false otherwise.
     * @param flags current flag
     * @param flag flag to be tested
     * @return true if flag is contained in flags
     */
    public static final boolean containsFlags(int flags, int flag) {
        // Every bit of flag must be set. Flags 0b0110 contain 0b0010 but not 0b0011, and a flag of
        // 0 always matches.
        return (flags & flag) == flag;
    }

}
