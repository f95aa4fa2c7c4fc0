package unnamed;

import com.elrotia.lite.bean.MessageStatusBean;

/**
 * Carries the message status (unread counts) that was fetched.
 */
public class MessageStatusSuccessEvent {
    public MessageStatusBean messageStatus;

    public MessageStatusSuccessEvent(MessageStatusBean messageStatus) {
        this.messageStatus = messageStatus;
    }
}
