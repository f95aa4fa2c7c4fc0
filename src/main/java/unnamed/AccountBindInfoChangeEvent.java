package unnamed;

/**
 * Posted when a phone number (type 1) or an email (type 2) was bound.
 */
public class AccountBindInfoChangeEvent {
    public int type;
    public String text;

    public AccountBindInfoChangeEvent(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
