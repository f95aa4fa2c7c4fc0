package unnamed;

/**
 * Carries a new push token.
 */
public class NewTokenEvent {
    public String token;

    public NewTokenEvent(String token) {
        this.token = token;
    }
}
