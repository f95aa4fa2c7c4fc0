/*
 * Two fixed pages: each position, 0 or 1, goes straight to MyCommentListFragment.newInstance, so
 * getItemCount must stay 2 for that mapping.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrotia.lite.part.comment.fragment.MyCommentListFragment

/**
 * 我的评论两页: 0 待评论, 1 已评论.
 */
class CommentPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = MyCommentListFragment.newInstance(position)
}
