/*
 * Stacks three inflated state panels (loading, load error and no data) in one FrameLayout and
 * shows at most one of them at a time. init() must run first: until then the binding fields are
 * null, so every setter and switch call silently does nothing through safe calls. State changes go
 * through switchLoadingType, which maps a StatusType ordinal to the visibility of the three
 * panels. The retry text in the error panel calls the GetDataListener, and the no-data button gets
 * the click listener held when init runs.
 */
package com.elrotia.widgets.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import com.elrotia.widgets.R
import com.elrotia.widgets.databinding.ViewLoadingBinding
import com.elrotia.widgets.databinding.ViewLoadingNetErrorBinding
import com.elrotia.widgets.databinding.ViewLoadingNoDataBinding
import unnamed.bind

/**
 * 加载页面，包括加载中/无数据/无网络/重试按钮
 */
class LoadPage : FrameLayout {
    //延期初始化
    private var loadingView: ViewLoadingBinding? = null
    private var netErrorView: ViewLoadingNetErrorBinding? = null
    private var noDataView: ViewLoadingNoDataBinding? = null

    constructor(context: Context) : this(context, null, -1)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defStyleAttr = -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    enum class StatusType {
        STATE_LOADING,      //加载中
        STATE_LOAD_ERROR,   //加载失败（无网络，请求失败，请求错误）
        STATE_NO_DATA,      //显示无数据状态
        STATE_HIDE          //隐藏所有状态
    }

    private var currentStatus = StatusType.STATE_HIDE

    /**
     * Guards init so repeated calls do not inflate and add a second set of panels.
     */
    private var isInit = false

    fun init() {
        if (!isInit) {
            // With a null root the XML root's layout_* attributes are dropped; addView below then
            // gives each panel FrameLayout's default match-parent params.
            loadingView = inflate(context, R.layout.view_loading, null).bind()
            netErrorView = inflate(context, R.layout.view_loading_net_error, null).bind()
            noDataView = inflate(context, R.layout.view_loading_no_data, null).bind()
            // Only the listener stored at this moment is attached; calling setEmptyButtonListener
            // after init does not reach the button.
            noDataView?.btnEmpty?.setOnClickListener(mEmptyClickListener)
            // getDataListener is read at click time, so it may be set before or after init.
            netErrorView?.tvTryAgain?.setOnClickListener {
                getDataListener?.onGetData()
            }
            // Added in this order, the no-data panel is drawn on top, but switchLoadingType makes
            // only one panel visible at a time.
            addView(loadingView?.root)
            addView(netErrorView?.root)
            addView(noDataView?.root)
            loadingView?.root?.visibility = View.GONE
            noDataView?.root?.visibility = View.GONE
            netErrorView?.root?.visibility = View.GONE
            isInit = true
        }
    }

    /**
     * 设置无数据状态
     */
    fun setNoDataState() {
        switchLoadingType(StatusType.STATE_NO_DATA.ordinal)
    }

    fun setNoDataText(text: String?) {
        noDataView?.tvNoDataDesc?.text = text
    }

    /**
     * 设置加载中
     */
    fun setLoadingState() {
        switchLoadingType(StatusType.STATE_LOADING.ordinal)
    }

    /**
     * 设置隐藏状态
     */
    fun setHideState() {
        switchLoadingType(StatusType.STATE_HIDE.ordinal)
    }

    private var mEmptyClickListener: OnClickListener? = null
    fun setEmptyButtonListener(clickListener: OnClickListener?) {
        mEmptyClickListener = clickListener
    }

    /**
     * color is passed to getColor, so it must be a color resource id, not an ARGB value; unlike
     * setLoadViewBackgroundColor this also colours the container itself.
     */
    fun setLoadingBackground(color: Int) {
        setBackgroundColor(context.resources.getColor(color))
        loadingView?.root?.setBackgroundColor(context.resources.getColor(color))
        noDataView?.root?.setBackgroundColor(context.resources.getColor(color))
        netErrorView?.root?.setBackgroundColor(context.resources.getColor(color))
    }

    /**
     * 设置无网络状态
     *
     * @param errorText 错误描述
     */
    fun setNetErrorState(errorText: String? = null) {
        // Null or empty text leaves the previous error description in place.
        if (!errorText.isNullOrEmpty()) {
            setErrorText(errorText)
        }
        switchLoadingType(StatusType.STATE_LOAD_ERROR.ordinal)
    }

    /**
     * 设置无网络显示内容
     */
    fun setErrorText(errorText: String) {
        netErrorView?.tvNoNetDesc?.text = errorText
    }

    fun setLoadViewBackgroundColor(@ColorRes color: Int) {
        loadingView?.root?.setBackgroundColor(resources.getColor(color))
        netErrorView?.root?.setBackgroundColor(resources.getColor(color))
        noDataView?.root?.setBackgroundColor(resources.getColor(color))
    }

    fun setNoDataImage(@DrawableRes resourceId: Int) {
        noDataView?.ivNoData?.setImageResource(resourceId)

    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setNoDataImageVisible(visible: Int) {
        noDataView?.ivNoData?.visibility = visible
    }

    fun setNoDataBtnText(text: String?) {
        noDataView?.btnEmpty?.text = text
    }

    fun setNoDataButtonVisible(visible: Int) {
        noDataView?.btnEmpty?.visibility = visible
    }

    fun showNoDataTitle() {
        noDataView?.tvNoDataDesc?.visibility = View.VISIBLE
    }

    /**
     * 隐藏所有状态的View
     */
    private fun setHideView() {
        loadingView?.root?.visibility = View.GONE
        noDataView?.root?.visibility = View.GONE
        netErrorView?.root?.visibility = View.GONE
    }

    /**
     * 状态切换
     */
    fun switchLoadingType(statusType: StatusType) {
        switchLoadingType(statusType.ordinal)
    }

    /**
     * Matches the int against StatusType ordinals: 0 shows loading, 1 the error panel, 2 the
     * no-data panel; anything else, including 3 for STATE_HIDE or a negative value, hides all
     * three.
     */
    fun switchLoadingType(index: Int) {
        when (index) {
            StatusType.STATE_LOADING.ordinal -> {  //显示加载状态
                loadingView?.root?.visibility = View.VISIBLE
                noDataView?.root?.visibility = View.GONE
                netErrorView?.root?.visibility = View.GONE
            }
            StatusType.STATE_LOAD_ERROR.ordinal -> {  //显示错误状态
                loadingView?.root?.visibility = View.GONE
                noDataView?.root?.visibility = View.GONE
                netErrorView?.root?.visibility = View.VISIBLE
            }
            StatusType.STATE_NO_DATA.ordinal -> { //显示无数据状态
                loadingView?.root?.visibility = View.GONE
                noDataView?.root?.visibility = View.VISIBLE
                netErrorView?.root?.visibility = View.GONE
            }
            else -> { //隐藏所有状态
                setHideView()
            }
        }
    }


    /**
     * Being a fun interface, callers can pass a Kotlin lambda for the retry callback.
     */
    fun interface GetDataListener {
        fun onGetData()
    }

    private var getDataListener: GetDataListener? = null

    fun setGetDataListener(getDataListener: GetDataListener?) {
        this.getDataListener = getDataListener
    }

}
