package unnamed;

/**
 * Asks the search screen to start a new search.
 */
public class ContinueSearchEvent {
}
