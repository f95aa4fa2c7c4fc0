/*
 * Shows one of four bound child views (smallLoadingView, tvTryAgain, ivLoadingError, tvEmpty)
 * inside a FrameLayout, or hides the whole layout. The constructor reads loading_gravity from XML,
 * inflates the binding into this layout, and then positions the four views; setLoadingGravity(Int)
 * repeats that positioning later. setLoadingStatus picks the visible child by matching the status
 * against LoadingStatus ordinals, so the enum order is part of its contract. Colors and the retry
 * click listener go straight to the bound views.
 */
package com.elrotia.widgets.loading

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.elrotia.widgets.R
import com.elrotia.widgets.databinding.LayoutPartLoadingBinding
import com.elrotia.widgets.ext.dp2px

/**
 *  1.设置自定义属性
 *  2.设置loading
 *  3.设置loading的状态，比如loading中，请稍后重试，错误，没有数据
 *  4.设置重试按钮的点击监听器
 *  5.设置loading的背景颜色
 *  6.设置loading的颜色
 *  7.设置loading在父布局中的位置
 */
class LoadingPartLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : FrameLayout(context, attrs, defStyleAttr) {

    // 默认的loading位置在中间
    private var loadingGravity: Int = Gravity.CENTER

    /**
     * Runs after loadingGravity's default is assigned, so a missing loading_gravity attribute
     * leaves Gravity.CENTER.
     */
    init {
        val styledAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LoadingPartLayout)

        loadingGravity = styledAttributes.getInteger(
            R.styleable.LoadingPartLayout_loading_gravity,
            Gravity.CENTER
        )

        // The TypedArray is recycled once its only attribute is read, before inflation starts.
        styledAttributes.recycle()

        init()
    }


    /**
     * Must stay without an initializer: it is declared below the init block, so an initializer
     * here would run after init() and replace the inflated binding.
     */
    private lateinit var mBinding: LayoutPartLoadingBinding
    private fun init() {
        // attachToRoot is true, so the state views are added as children of this FrameLayout.
        mBinding = LayoutPartLoadingBinding.inflate(LayoutInflater.from(context), this, true)
        setLoadingGravity()
    }

    /**
     * 先设置loading的位置，上下左右，中心
     */
    private fun setLoadingGravity() {
        mBinding?.let {
            // Fresh params are built on every call, so margins from an earlier gravity never carry
            // over; the indicator gets a fixed 26 by 26 size through dp2px, while the others wrap
            // their content.
            val smallLoadingViewParams = LayoutParams(context.dp2px(26), context.dp2px(26))
            val tvTryAgainParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val ivLoadingErrorParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val tvEmptyParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only an exact match adds a margin of 10: CENTER_VERTICAL (16) gets a left margin and
            // CENTER_HORIZONTAL (1) a top margin, while the default CENTER (17) or a combination
            // such as CENTER_VERTICAL or LEFT gets no margin.
            when (loadingGravity) {
                // 设置loading的位置在左边，垂直居中
                Gravity.CENTER_VERTICAL -> {
                    smallLoadingViewParams.leftMargin = context.dp2px(10)
                    tvTryAgainParams.leftMargin = context.dp2px(10)
                    ivLoadingErrorParams.leftMargin = context.dp2px(10)
                    tvEmptyParams.leftMargin = context.dp2px(10)
                }

                // 设置loading的位置在上边，水平居中
                Gravity.CENTER_HORIZONTAL -> {
                    smallLoadingViewParams.topMargin = context.dp2px(10)
                    tvTryAgainParams.topMargin = context.dp2px(10)
                    ivLoadingErrorParams.topMargin = context.dp2px(10)
                    tvEmptyParams.topMargin = context.dp2px(10)
                }
            }

            smallLoadingViewParams.gravity = loadingGravity
            tvTryAgainParams.gravity = loadingGravity
            ivLoadingErrorParams.gravity = loadingGravity
            tvEmptyParams.gravity = loadingGravity
            it.smallLoadingView.layoutParams = smallLoadingViewParams
            it.tvTryAgain.layoutParams = tvTryAgainParams
            it.ivLoadingError.layoutParams = ivLoadingErrorParams
            it.tvEmpty.layoutParams = tvEmptyParams
        }
    }

    /**
     * 设置loading的颜色，
     */
    fun setIndicatorColor(color:Int) {
        mBinding?.let {
            it.smallLoadingView.setIndicatorColor(color)
        }
    }

    /**
     * 设置loading的背景颜色
     */
    fun setLoadingBackground(@ColorInt color:Int) {
        mBinding?.root?.setBackgroundColor(color)
    }

    fun setLoadingColor(color:Int) {
        // Colors the binding's loading view, not smallLoadingView, which setIndicatorColor
        // targets.
        mBinding?.loading?.setIndicatorColor(color)
    }

    /**
     * Statuses are matched by ordinal: 0 LOADING, 1 TRY_AGAIN, 2 ERROR and 3 EMPTY; 4 (HIDE) and
     * any other number hide only the container. Each visible branch sets all four children, so
     * exactly one shows whatever the previous state was.
     */
    fun setLoadingStatus(status:Int) {
        mBinding?.let {
            when (status) {
                LoadingStatus.LOADING.ordinal -> {
                    // The container is made visible again, because a hide status leaves it GONE
                    // while the children keep their old visibilities.
                    visibility = View.VISIBLE
                    // loading正在加载
                    it.smallLoadingView.visibility = View.VISIBLE
                    // 加载失败，请重试
                    it.tvTryAgain.visibility = View.GONE
                    // 发生了错误
                    it.ivLoadingError.visibility = View.GONE
                    // 数据为空
                    it.tvEmpty.visibility = View.GONE

                }

                LoadingStatus.TRY_AGAIN.ordinal -> {
                    visibility = View.VISIBLE
                    // loading正在加载
                    it.smallLoadingView.visibility = View.GONE
                    // 加载失败，请重试
                    it.tvTryAgain.visibility = View.VISIBLE
                    // 发生了错误
                    it.ivLoadingError.visibility = View.GONE
                    // 数据为空
                    it.tvEmpty.visibility = View.GONE
                }

                LoadingStatus.ERROR.ordinal -> {
                    visibility = View.VISIBLE
                    // loading正在加载
                    it.smallLoadingView.visibility = View.GONE
                    // 加载失败，请重试
                    it.tvTryAgain.visibility = View.GONE
                    // 发生了错误
                    it.ivLoadingError.visibility = View.VISIBLE
                    // 数据为空
                    it.tvEmpty.visibility = View.GONE
                }

                LoadingStatus.EMPTY.ordinal -> {
                    visibility = View.VISIBLE
                    // loading正在加载
                    it.smallLoadingView.visibility = View.GONE
                    // 加载失败，请重试
                    it.tvTryAgain.visibility = View.GONE
                    // 发生了错误
                    it.ivLoadingError.visibility = View.GONE
                    // 数据为空
                    it.tvEmpty.visibility = View.VISIBLE
                }

                else -> {
                    // 隐藏
                    visibility = View.GONE
                }
            }
        }
    }

    fun setLoadingStatus(status:LoadingStatus) {
        // Delegates through the ordinal, so callers that pass raw numbers depend on the enum's
        // declaration order.
        setLoadingStatus(status.ordinal)
    }

    fun setTryAgainListener(clickListener: OnClickListener) {
        mBinding?.let {
            it.tvTryAgain.setOnClickListener(clickListener)
        }
    }

    /**
     * Overwrites the XML gravity and rebuilds all four layout params at once.
     */
    fun setLoadingGravity(gravity:Int) {
        this.loadingGravity = gravity
        setLoadingGravity()
    }

    /**
     * loading状态，枚举类
     */
    enum class LoadingStatus {
        /**
         * 加载中
         */
        LOADING,

        /**
         * 请重试
         */
        TRY_AGAIN,

        /**
         * 错误
         */
        ERROR,

        /**
         * 为空
         */
        EMPTY,

        /**
         * 隐藏
         */
        HIDE
    }

}
