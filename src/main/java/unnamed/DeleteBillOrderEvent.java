package unnamed;

/**
 * Posted when a pending bill was paid and leaves the pending list.
 */
public class DeleteBillOrderEvent {
}
