package unnamed;

/**
 * Posted when an after-sales request was submitted.
 */
public class AddAfterSalesEvent {
}
