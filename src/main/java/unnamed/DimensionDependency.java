/*
 * Dependency node for a widget run's dimension, typed horizontal for a HorizontalWidgetRun and
 * vertical otherwise.
 */
package unnamed;

public class DimensionDependency extends DependencyNode {
    public int m;

    public DimensionDependency(WidgetRun widgetRun) {
        super(widgetRun);
        if (widgetRun instanceof HorizontalWidgetRun) {
            type = DependencyNode.Type.HORIZONTAL_DIMENSION;
        } else {
            type = DependencyNode.Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public void resolve(int value) {

        // Only the first resolve stores a value and updates the dependencies; later calls return
        // at once.
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;

        /*从dependendes递归下去*/
        for (Dependency node : dependencies) {
            node.update(node);
        }

    }
}
