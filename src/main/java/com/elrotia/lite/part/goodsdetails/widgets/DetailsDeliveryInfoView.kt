/*
 * Shows a product's delivery details: a vertical list of logistics strings, an icon chosen by
 * whether delivery is international, and an address prompt that appears only when the store does
 * not deliver itself. initView sets padding, background, the adapter and a tap handler on the
 * whole view. setLogisticsData relies on initView having run first, because it uses the lateinit
 * adapter that initView creates. It also saves the self-delivery flag, which decides whether a tap
 * opens the address list. setSelectAddressText only changes the prompt's text, which stays hidden
 * while the store delivers itself.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px

import java.util.ArrayList
import java.util.regex.Pattern

import unnamed.AppRouter
import unnamed.DeliveryInfoBinding
import unnamed.LogisticsAdapter

/**
 * 商品详情页交付信息视图组件
 *
 * 显示商品的配送信息，包括物流公司列表和地址选择提示
 *
 * @see BaseConstraintLayout
 */
class DetailsDeliveryInfoView : BaseConstraintLayout<DeliveryInfoBinding> {

    /**
     * 交付信息列表适配器
     *
     * 显示商品可用的配送物流公司列表
     */
    private lateinit var detailsDeliveryInfoAdapter: LogisticsAdapter


    /**
     * 店铺自配送标志
     *
     * 标记是否使用店铺自己的配送服务
     * 默认为true
     */
    private var storeSelfDelivery = true

    init {
        Pattern.compile("\\d+")
    }

    /**
     * 打开地址列表选择配送地址
     */
    fun refreshDeliveryConfig() {
        // Passes the activity found from this view's context, plus the flag true, to the router;
        // the tap handler in initView only calls this when the store does not deliver itself.
        AppRouter.openAddressList(WidgetsUtils.getAppCompActivity(context), true)
    }

    /**
     * 配置交付信息
     *
     * 设置物流列表、店铺配送标志和国际配送标志
     * 更新UI显示配送图标和选择地址按钮可见性
     *
     * @param logisticsList 物流公司字符串列表
     * @param isStoreSelfDelivery 是否使用店铺自配送
     * @param isInternational 是否支持国际配送
     */
    fun setLogisticsData(logisticsList: List<String>, isStoreSelfDelivery: Boolean, isInternational: Boolean = false) {
        // 隐藏加载动画
        mDataBinding.logisticsLoading.visibility = View.GONE

        // 保存店铺自配送标志
        storeSelfDelivery = isStoreSelfDelivery

        // 非自配送时显示选择地址按钮
        mDataBinding.tvLogisticsDefaultAddress.visibility =
                if (isStoreSelfDelivery) View.GONE else View.VISIBLE

        // 更新物流列表
        detailsDeliveryInfoAdapter.setList(logisticsList)

        // 根据是否国际配送设置不同图标
        mDataBinding.ivLogisticsIcon.setImageResource(
                if (isInternational)
                    2131231252
                else
                    2131231253
        )
    }

    /**
     * 设置地址选择按钮文本
     *
     * 更新配送地址选择按钮的显示文本
     * 用于显示用户选择的配送地址摘要
     *
     * @param areaNameText 地址描述文本
     */
    fun setSelectAddressText(areaNameText: String) {
        // The text is kept even while the prompt is GONE, so it shows once setLogisticsData is
        // called with isStoreSelfDelivery false.
        mDataBinding.tvLogisticsDefaultAddress.text = areaNameText
    }

    override fun layout(): Int {
        // Layout resource id this view returns from its layout() override.
        return 2131558886
    }

    constructor(context: Context) : super(context)

    /**
     * 构造函数
     *
     * @param context Android上下文对象
     * @param attrs 布局属性集合
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 初始化视图
     *
     * 配置物流信息列表和点击事件
     * 设置内边距和背景色
     *
     * @param attr 布局属性集合
     */
    override fun initView(attr: AttributeSet?) {
        super.initView(attr)

        // 水平10dp、垂直12dp内边距
        val dp10px = context.dp2px(10)
        val dp12px = context.dp2px(12)
        // Padding is 10dp left and right and 12dp top and bottom; if dp2px scales by display
        // density, a density of 2 gives 20px and 24px.
        setPadding(dp10px, dp12px, dp10px, dp12px)
        setBackgroundColor(resources.getColor(2131099802))

        // 初始化物流列表适配器
        detailsDeliveryInfoAdapter = LogisticsAdapter(ArrayList())
        // A LinearLayoutManager built with only a context lays out vertically, so logistics
        // entries stack one per row.
        val linERVLayoutManage = LinearLayoutManager(context)
        mDataBinding.rvLogistics.apply {
            layoutManager = linERVLayoutManage
            adapter = detailsDeliveryInfoAdapter
        }

        // 设置根视图点击事件
        setOnClickListener {
            // storeSelfDelivery starts true, so taps are ignored until setLogisticsData passes
            // false.
            if (!storeSelfDelivery) {
                refreshDeliveryConfig()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
