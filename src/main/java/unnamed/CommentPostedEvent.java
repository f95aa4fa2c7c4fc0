package unnamed;

/**
 * Posted when a reply to a comment was posted.
 */
public class CommentPostedEvent {
    public String commentContentsId;

    public CommentPostedEvent(String commentContentsId) {
        this.commentContentsId = commentContentsId;
    }
}
