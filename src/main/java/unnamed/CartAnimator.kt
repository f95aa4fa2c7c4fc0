package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The add-to-cart animation of the goods details bottom bar.
 */
object CartAnimator {

    /**
     * The icon, offsetX px to the right of the badge, flies to it along an arc and hides; the
     * badge then shows the new count with a short bounce.
     */
    @JvmStatic
    fun playAddCartAnim(offsetX: Int, icon: ImageView, badge: TextView, count: String) {
        icon.visibility = View.VISIBLE
        val moveX = ObjectAnimator.ofFloat(icon, View.TRANSLATION_X, 0f, -offsetX.toFloat())
        val moveY = ObjectAnimator.ofFloat(icon, View.TRANSLATION_Y, 0f, -icon.height.toFloat(), 0f)
        AnimatorSet().apply {
            playTogether(moveX, moveY)
            duration = 600
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    icon.visibility = View.INVISIBLE
                    icon.translationX = 0f
                    icon.translationY = 0f
                    badge.text = count
                    badge.visibility = View.VISIBLE
                    ObjectAnimator.ofPropertyValuesHolder(
                        badge,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.3f, 1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.3f, 1f)
                    ).setDuration(300).start()
                }
            })
            start()
        }
    }
}
