package unnamed;

/**
 * Tells the main screen whether the home tags are shown.
 */
public class HomeSortEvent {
    public boolean isShow;
}
