/*
 * Decides whether a view matches the start or end of a touch. A non-null delegate handles both
 * checks; otherwise TouchUtils tests the view against origin, and includeEdges (true by default)
 * is passed only to the end check.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class TouchTargetFilter implements TouchFilter {
    public TouchFilter delegate;

    public boolean includeEdges;

    public PointF origin;

    public TouchTargetFilter() {
        includeEdges = true;
    }

    @Override
    public boolean matchesStart(View eventTarget) {
        return (delegate != null) ? delegate.matchesStart(eventTarget) :
                TouchUtils.matchesStart(eventTarget, origin);
    }

    @Override
    public boolean matchesEnd(View eventTarget) {
        return (delegate != null) ? delegate.matchesEnd(eventTarget) :
                TouchUtils.matchesEnd(eventTarget, origin, includeEdges);
    }
}
