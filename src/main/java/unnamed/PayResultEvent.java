package unnamed;

/**
 * Posted when a payment result screen is shown.
 */
public class PayResultEvent {
    public boolean isSuccess;

    public PayResultEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
