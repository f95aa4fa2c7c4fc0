/*
 * Extends BaseView with one method asking the view to refresh its data.
 */
package unnamed;

public interface RefreshableView extends BaseView {
    void refreshData();
}
