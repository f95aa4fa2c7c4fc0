package unnamed;

/**
 * Posted when the user logs in (isLogin true) or out.
 */
public class LoginStateEvent {
    public boolean isLogin;

    public LoginStateEvent() {
    }

    public LoginStateEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
