package unnamed;

/**
 * Posted when an after-sales request was cancelled.
 */
public class CancelOrderSuccessEvent {
    public long applyId;

    public CancelOrderSuccessEvent(long applyId) {
        this.applyId = applyId;
    }
}
