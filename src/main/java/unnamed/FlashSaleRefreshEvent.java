package unnamed;

/**
 * Posted when a flash sale countdown ended.
 */
public class FlashSaleRefreshEvent {
}
