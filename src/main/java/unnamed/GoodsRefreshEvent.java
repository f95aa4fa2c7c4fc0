package unnamed;

/**
 * Asks the goods details screen to load again.
 */
public class GoodsRefreshEvent {
}
