package unnamed;

/**
 * Asks for the message status to be polled again.
 */
public class NotifyRefreshMessageStatusEvent {
}
