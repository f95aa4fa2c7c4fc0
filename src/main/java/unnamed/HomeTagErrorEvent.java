package unnamed;

/**
 * Posted when the home tags could not be loaded.
 */
public class HomeTagErrorEvent {
}
