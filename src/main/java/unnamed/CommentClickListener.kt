package unnamed

/**
 * Clicks on a reply of the comment details list: like it, or answer it.
 */
interface CommentClickListener {

    fun onLike(position: Int, commentContentId: String, like: Boolean)

    fun onReply(position: Int, id: String, userId: String, userName: String)
}
