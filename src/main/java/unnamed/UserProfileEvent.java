package unnamed;

/**
 * Posted when the user profile changed or was fetched again.
 */
public class UserProfileEvent {
}
