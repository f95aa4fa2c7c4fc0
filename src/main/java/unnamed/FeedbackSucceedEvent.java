package unnamed;

/**
 * Posted when search feedback was sent.
 */
public class FeedbackSucceedEvent {
}
