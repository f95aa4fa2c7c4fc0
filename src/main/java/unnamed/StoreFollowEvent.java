package unnamed;

/**
 * Posted when a store was followed or unfollowed.
 */
public class StoreFollowEvent {
    public boolean isFollow;

    public StoreFollowEvent(boolean isFollow) {
        this.isFollow = isFollow;
    }
}
