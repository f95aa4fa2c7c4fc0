/*
 * Places a barrier from the anchors of the widgets it references. applyConstraints picks a side
 * from the barrier type (0 left, 1 right, 2 top, 3 bottom) and makes start depend on the matching
 * anchor of each counted child. It also makes the barrier's own two anchors on that side's axis
 * depend on start. resolve then sets start from the smallest or largest target plus the margin,
 * and updateDimension hands start.value back to the widget. applyConstraints must run first,
 * because resolve reads only start.targets.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public class BarrierRun extends ConstraintRun {
    public BarrierRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public void resolve(NodeDependency dependency) {
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int barrierType = barrier.getBarrierType();
        // max starts at 0, so all-negative targets still give 0, and min uses -1 as its unset
        // marker. With no targets, types 0 and 2 resolve to margin - 1 and types 1 and 3 resolve
        // to the margin.
        int max = 0;
        int min = -1;
        for (ResolutionNode target : this.start.targets) {
            int value = target.value;
            if (min == -1 || value < min) {
                min = value;
            }

            if (max < value) {
                max = value;
            }
        }

        // Left and top barriers sit at the smallest target, right and bottom at the largest
        if (barrierType != 0 && barrierType != 2) {
            // Example for types 1 and 3: targets 10, 40 and 25 with margin 8 resolve to 48, while
            // the else branch would give 18.
            this.start.resolve(max + barrier.getMargin());
        } else {
            this.start.resolve(min + barrier.getMargin());
        }

    }

    @Override
    public boolean canResolve() {
        return false;
    }

    @Override
    public void applyConstraints() {
        ConstraintWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            this.start.delegated = true;
            BarrierWidget barrier = (BarrierWidget) widget;
            int barrierType = barrier.getBarrierType();
            boolean allowsGoneWidget = barrier.allowsGoneWidget();
            int index;
            ConstraintWidget child;
            ResolutionNode node;
            // Each branch repeats one pattern: set start's side, link start to the same anchor of
            // every child that passes the filter, then tie the barrier's own start and end anchors
            // on that axis to start.
            if (barrierType != 0) {
                if (barrierType != 1) {
                    if (barrierType != 2) {
                        // A type outside 0 to 3 reaches no branch, so start is marked delegated
                        // but gets no side and no targets.
                        if (barrierType == 3) {
                            this.start.type = ResolutionNode.Type.BOTTOM;
                            for (index = 0; index < barrier.widgetCount; ++index) {
                                child = barrier.widgets[index];
                                // Children whose T() returns 8 are left out unless
                                // allowsGoneWidget is set, so they do not move the barrier.
                                if (allowsGoneWidget || child.T() != 8) {
                                    node = child.e.end;
                                    node.dependents.add(this.start);
                                    this.start.targets.add(node);
                                }
                            }

                            this.addAnchorDependency(this.widget.e.start);
                            this.addAnchorDependency(this.widget.e.end);
                        }
                    } else {
                        this.start.type = ResolutionNode.Type.TOP;

                        for (index = 0; index < barrier.widgetCount; ++index) {
                            child = barrier.widgets[index];
                            if (allowsGoneWidget || child.T() != 8) {
                                node = child.e.start;
                                node.dependents.add(this.start);
                                this.start.targets.add(node);
                            }
                        }

                        this.addAnchorDependency(this.widget.e.start);
                        this.addAnchorDependency(this.widget.e.end);
                    }
                } else {
                    this.start.type = ResolutionNode.Type.RIGHT;

                    for (index = 0; index < barrier.widgetCount; ++index) {
                        child = barrier.widgets[index];
                        if (allowsGoneWidget || child.T() != 8) {
                            node = child.d.end;
                            node.dependents.add(this.start);
                            this.start.targets.add(node);
                        }
                    }

                    this.addAnchorDependency(this.widget.d.start);
                    this.addAnchorDependency(this.widget.d.end);
                }
            } else {
                this.start.type = ResolutionNode.Type.LEFT;

                for (index = 0; index < barrier.widgetCount; ++index) {
                    child = barrier.widgets[index];
                    if (allowsGoneWidget || child.T() != 8) {
                        node = child.d.start;
                        node.dependents.add(this.start);
                        this.start.targets.add(node);
                    }
                }

                this.addAnchorDependency(this.widget.d.start);
                this.addAnchorDependency(this.widget.d.end);
            }
        }

    }

    @Override
    public void updateDimension() {
        ConstraintWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) widget).getBarrierType();
            // Types 0 and 1 pass start.value to Z0, and every other type, including 2 and 3,
            // passes it to a1.
            if (barrierType != 0 && barrierType != 1) {
                this.widget.a1(this.start.value);
            } else {
                this.widget.Z0(this.start.value);
            }
        }

    }

    @Override
    public void reset() {
        this.group = null;
        this.start.clear();
    }

    /**
     * Links in both directions: node joins start's dependents and start joins node's targets, so
     * the barrier's own anchor follows start once start resolves.
     */
    public final void addAnchorDependency(ResolutionNode node) {
        this.start.dependents.add(node);
        node.targets.add(this.start);
    }
}
