package unnamed

import android.view.View
import android.widget.TextView

/**
 * 评论文字和数量的显示格式
 */
object CommentTextFormatter {

    /**
     * Null shows as an empty text.
     */
    @JvmStatic
    fun format(content: String?): CharSequence = content?.trim().orEmpty()

    /**
     * Counts above 999 are shortened, e.g. 1200 gives "1.2k"; a negative count shows as 0.
     */
    @JvmStatic
    fun formatCount(count: Int): String = when {
        count <= 0 -> "0"
        count < 1000 -> count.toString()
        else -> String.format(java.util.Locale.ENGLISH, "%.1fk", count / 1000f)
    }

    /**
     * Clears the text a recycled row still shows from its previous comment.
     */
    @JvmStatic
    fun reset(view: View?) {
        (view as? TextView)?.text = ""
    }
}
