package unnamed;

/**
 * Posted when a comment is liked or unliked.
 */
public class CommentLikeEvent {
    public boolean liked;
    public String commentContentsId;

    public CommentLikeEvent(boolean liked, String commentContentsId) {
        this.liked = liked;
        this.commentContentsId = commentContentsId;
    }
}
