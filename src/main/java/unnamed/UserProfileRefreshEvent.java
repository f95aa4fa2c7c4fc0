package unnamed;

/**
 * Asks for the user profile to be fetched again.
 */
public class UserProfileRefreshEvent {
}
