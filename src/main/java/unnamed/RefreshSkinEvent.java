package unnamed;

/**
 * Posted when a new skin config was saved.
 */
public class RefreshSkinEvent {
}
