package unnamed;

/**
 * ArrowExpandableView was opened or closed.
 */
public interface ExpandListener {

    void onExpandChanged(boolean expanded);
}
