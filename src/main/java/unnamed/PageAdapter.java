package unnamed;

/**
 * Adapter of a tab page list: holds how its items are decorated and what presents them.
 */
public class PageAdapter {

    /**
     * Decorates the items of a page.
     */
    public interface ItemDecorator {
    }

    /**
     * Presents (handles) the items of a page.
     */
    public interface ItemPresenter {
    }

    private ItemDecorator itemDecorator;
    private ItemPresenter itemPresenter;

    public void setItemDecorator(ItemDecorator itemDecorator) {
        this.itemDecorator = itemDecorator;
    }

    public void setItemPresenter(ItemPresenter itemPresenter) {
        this.itemPresenter = itemPresenter;
    }
}
