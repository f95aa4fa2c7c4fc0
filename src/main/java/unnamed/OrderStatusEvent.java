package unnamed;

/**
 * Posted when an order changed status; position is the order list tab it leaves.
 */
public class OrderStatusEvent {
    public int status;
    public int position;

    public OrderStatusEvent(int status, int position) {
        this.status = status;
        this.position = position;
    }
}
