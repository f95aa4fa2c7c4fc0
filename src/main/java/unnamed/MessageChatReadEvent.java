package unnamed;

/**
 * Posted when a chat was opened, so its unread count can be cleared.
 */
public class MessageChatReadEvent {
    public long talkId;

    public MessageChatReadEvent(long talkId) {
        this.talkId = talkId;
    }
}
