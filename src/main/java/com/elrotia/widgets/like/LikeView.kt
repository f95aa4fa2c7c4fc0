/*
 * Stacks an icon, a CircleView and a DotsView from the inflated layout. Each click flips isLiked,
 * whose setter tints the icon red or grey. Turning it on plays an AnimatorSet that drives the
 * circle's progresses, the icon's scale and the dots' progress, then calls liked. Turning it off
 * calls unLiked with no animation.
 */
package com.elrotia.widgets.like

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.ImageViewCompat
import com.elrotia.widgets.R
import com.elrotia.widgets.databinding.LikeViewBinding

/**
 * 点赞按钮: 点击切换 isLiked, 点亮时播放圆环和圆点动画, 然后通知 OnLikeListener.
 */
class LikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LikeViewBinding = LikeViewBinding.inflate(LayoutInflater.from(context), this)
    private var onLikeListener: OnLikeListener? = null
    private var animatorSet: AnimatorSet? = null

    var isLiked = false
        set(value) {
            field = value
            ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(if (value) LIKED_COLOR else UNLIKED_COLOR))
        }

    init {
        binding.icon.setImageResource(R.drawable.ic_like_heart)
        // Assigning here runs the setter, so the icon gets its grey tint at start; the property's
        // initial value alone does not call the setter.
        isLiked = false
        setOnClickListener {
            isLiked = !isLiked
            if (isLiked) {
                playLikeAnimation()
                // The listener is called as soon as the animation is started, not when it ends.
                onLikeListener?.liked(this)
            } else {
                onLikeListener?.unLiked(this)
            }
        }
    }

    fun setOnLikeListener(listener: OnLikeListener?) {
        onLikeListener = listener
    }

    private fun playLikeAnimation() {
        // Cancelling the previous set keeps two sets from driving the same properties after quick
        // repeated likes.
        animatorSet?.cancel()
        // The icon starts at scale 0, so it stays hidden while the circle grows; its own animators
        // later scale it from 0.2 to 1.
        binding.icon.scaleX = 0f
        binding.icon.scaleY = 0f
        animatorSet = AnimatorSet().apply {
            // ObjectAnimator finds setters by property name, so these strings must match
            // outerProgress, innerProgress and progress on CircleView and DotsView. Timeline:
            // circle grows over 0–250ms, hole opens 200–400ms, icon pops 250–600ms, dots fly
            // 50–950ms.
            playTogether(
                ObjectAnimator.ofFloat(binding.circle, "outerProgress", 0.1f, 1f).setDuration(250),
                ObjectAnimator.ofFloat(binding.circle, "innerProgress", 0.1f, 1f).setDuration(200).apply { startDelay = 200 },
                ObjectAnimator.ofFloat(binding.icon, "scaleX", 0.2f, 1f).setDuration(350).apply { startDelay = 250 },
                ObjectAnimator.ofFloat(binding.icon, "scaleY", 0.2f, 1f).setDuration(350).apply { startDelay = 250 },
                ObjectAnimator.ofFloat(binding.dots, "progress", 0f, 1f).setDuration(900).apply { startDelay = 50 }
            )
            start()
        }
    }

    companion object {
        private const val LIKED_COLOR = 0xFFF44336.toInt()
        private const val UNLIKED_COLOR = 0xFF999999.toInt()
    }
}
