package unnamed;

/**
 * Posted when an order was cancelled; position is the order list tab.
 */
public class OrderCancelEvent {
    public int position;

    public OrderCancelEvent(int position) {
        this.position = position;
    }
}
