/*
 * A vertical product-details header that inflates one data-bound layout when it is constructed,
 * then lets the host fill its blocks through separate setters: review summary, prices,
 * activity-specific SKU info, description, prepayment tip, spec selector and system message.
 * bindSkuInfo is the main entry; it first resets the today-deal block, the regular price group and
 * the promotion message, then picks one layout by activityType. The struck-through market price
 * and the discount only show when the price is below the market price. Most setters hide their
 * block on null or empty input.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.elrotia.lite.part.goodsdetails.bean.Prepayment
import com.elrotia.lite.part.goodsdetails.bean.PromotionsDiscountSalesBean
import com.elrotia.lite.part.goodsdetails.bean.SysMessage
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsBasicSpecDisplayViewBean
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsSkuInfoViewBean
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.textview.HMSCountDownTextView

import kotlin.jvm.JvmOverloads

import unnamed.AppRouter
import unnamed.BindingAdapters
import unnamed.DetailsBasicInfoBinding
import unnamed.PriceFormatter
import unnamed.ResourceUtils
import unnamed.RoundedLabelSpan
import unnamed.DateTimeUtils
import androidx.core.content.res.ResourcesCompat

class DetailsBasicInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned by initLayout from init, so it is ready before any other method runs; every method
     * reads it.
     */
    lateinit var mBinding: DetailsBasicInfoBinding

    init {
        initLayout();
    }

    /**
     * Builds "<label> <tips> <seeMore>" as one spannable. The rounded label span covers the label
     * plus its trailing space: a 5-character label gives the range 0..6. A second span colours the
     * label text.
     */
    private fun setGoodsBigPromotionsBean(data: PromotionsDiscountSalesBean?) {
        val seeMore = ResourceUtils.getString(2131886380)
        // R.string.Big_promotion
        val bigPromotion = context.getString(2131886107)
        val tipsText = "$bigPromotion ${data?.tips} $seeMore"
        val h5 = SpannableString(tipsText)
        val ssColor = ForegroundColorSpan(ResourceUtils.getColor(2131100273))
        // indexOf returns the first match, so the colour lands on the first occurrence of the
        // see-more text in the whole string.
        h5.setSpan(ssColor, tipsText.indexOf(seeMore), tipsText.indexOf(seeMore) + seeMore.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        h5.setSpan(RoundedLabelSpan(resources.getColor(2131099871), resources.getColor(2131099802)), 0, bigPromotion.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The text starts with the label, so this index is 0 and the range ends one character
        // before the rounded span's end.
        h5.setSpan(ForegroundColorSpan(ResourceUtils.getColor(2131100348)), tipsText.indexOf(bigPromotion), tipsText.indexOf(bigPromotion) + bigPromotion.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val d2 = ResourcesCompat.getDrawable(resources, 2131231020, null)
        if (d2 != null) {
            // ImageSpan draws the drawable at its bounds, so bounds are set from the intrinsic
            // size first. When the drawable is missing, no icon is added.
            d2.setBounds(0, 0, d2.getIntrinsicWidth(), d2.getIntrinsicHeight())
            // Covers only the last character, which is the final character of the see-more text,
            // so the icon is drawn in its place.
            h5.setSpan(ImageSpan(d2), tipsText.length - 1, tipsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        mBinding.tvPromotionsMessage.setText(h5)
    }

    /**
     * Each call replaces the previous listener. The tap opens a web view with the promotion title
     * and link, and does nothing when no activity is found from the context.
     */
    private fun setPromotionsMessageMoreClickListener(b: PromotionsDiscountSalesBean?) {
        mBinding.tvPromotionsMessage.setOnClickListener(View.OnClickListener {
            val activity = WidgetsUtils.getAppCompActivity(context)
            if (activity != null) {
                AppRouter.openWebView(activity, b?.title, b?.tipsLink)
            }
        })
    }

    /**
     * Attaches the inflated layout to this view, then sets match-parent width, wrap-content
     * height, vertical stacking and the background.
     */
    fun initLayout() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558884, this, true)
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        orientation = VERTICAL
        setBackgroundColor(resources.getColor(2131099802))
    }

    /**
     * Shows the review block; no method here hides it again. score must parse as a float, or
     * toFloat throws. The count reads as the label followed by "(totalNum)", for example "(12)".
     */
    fun setReviewSummary(score: String, totalNum: String?) {
        mBinding.clDetailsBasicInfoReview.visibility = VISIBLE
        mBinding.rbDetailsBasicInfoReviewGrade.rating = score.toFloat()
        mBinding.tvDetailsBasicInfoReviewGrade.setText(score)
        mBinding.tvDetailsBasicInfoReviewCount.setText(resources.getString(2131887697) + "(" + totalNum + ")")
    }

    fun setPriceInfo(price: Int, marketPrice: Int) {
        BindingAdapters.setMoneyText(mBinding.tvDetailsPrice, price)
        BindingAdapters.setMoneyText(mBinding.tvDetailsLinePrice, marketPrice)
        // setFlags keeps the paint's existing flags and adds strike-through.
        mBinding.tvDetailsLinePrice.paint.setFlags(mBinding.tvDetailsLinePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG) //中划线
        // The discount text is set even when it ends up hidden below.
        mBinding.tvDetailsDiscount.setText("(-" + PriceFormatter.discountPercent(marketPrice, price) + "%)")
        // Price 80 with market price 100 shows both the line price and the discount; 100 against
        // 100 hides both.
        mBinding.tvDetailsLinePrice.visibility = if (price < marketPrice) View.VISIBLE else View.GONE
        mBinding.tvDetailsDiscount.visibility = if (price < marketPrice) View.VISIBLE else View.GONE
    }

    fun bindSkuInfo(skuInfoViewBean: DetailsSkuInfoViewBean, listener: HMSCountDownTextView.OnTimeListener) {
        // The reset runs first so that rebinding with another activity type does not leave the
        // previous block visible.
        mBinding.clTodayDeal.visibility = View.GONE
        mBinding.groupGoodsPrice.visibility = View.VISIBLE
        mBinding.tvPromotionsMessage.visibility = View.GONE
        when (skuInfoViewBean.activityType) {
            // today deal
            4 -> {
                mBinding.clTodayDeal.visibility = View.VISIBLE
                mBinding.groupGoodsPrice.visibility = View.GONE
                BindingAdapters.setMoneyText(mBinding.tvTodayPrice, skuInfoViewBean.price)
                BindingAdapters.setMoneyText(mBinding.tvListPrice, skuInfoViewBean.marketPrice)
                mBinding.tvListPrice.paint.flags = mBinding.tvListPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
                mBinding.tvListPrice.visibility = if (skuInfoViewBean.price < skuInfoViewBean.marketPrice) View.VISIBLE else View.GONE
                mBinding.tvToadyPriveTag.visibility = if (skuInfoViewBean.price < skuInfoViewBean.marketPrice) View.VISIBLE else View.GONE
                mBinding.tvToadyPriveTag.text = "-" + PriceFormatter.discountPercent(skuInfoViewBean.marketPrice, skuInfoViewBean.price) + "%"
                // The remaining time is the end time minus the query time, not minus the device
                // clock. A query time after the end time gives a negative value, which is passed
                // on unchanged.
                val leftTime = DateTimeUtils.toMillis(skuInfoViewBean.endTime) - DateTimeUtils.toMillis(skuInfoViewBean.queryTime)//倒计时时间
                mBinding.hmsCountDown.startCountDown(leftTime, listener)
            }
            // big promotion
            6 -> {
                // Big promotion keeps the regular price group and adds the promotion message below
                // it, with its text and click target.
                setPriceInfo(skuInfoViewBean.price, skuInfoViewBean.marketPrice)
                mBinding.tvPromotionsMessage.visibility = View.VISIBLE
                setGoodsBigPromotionsBean(skuInfoViewBean.bigDiscountSale)
                setPromotionsMessageMoreClickListener(skuInfoViewBean.bigDiscountSale)
            }
            else -> setPriceInfo(skuInfoViewBean.price, skuInfoViewBean.marketPrice)
        }
    }

    /**
     * Returns whatever bean the spec block holds, possibly null if setSpecBlockView was never
     * given one.
     */
    fun getBasicSpecViewData(): DetailsBasicSpecDisplayViewBean? {
        return mBinding.viewSpecSelectBlock.mSpecSelectViewBean
    }

    fun setBasicReviewsClickListener(onClickListener: View.OnClickListener?) {
        mBinding.clDetailsBasicInfoReview.setOnClickListener(onClickListener)
    }


    fun setGoodsDesc(goodsDesc: String?) {
        mBinding.tvDetailsGoodsDesc.visibility = if (TextUtils.isEmpty(goodsDesc)) View.GONE else View.VISIBLE
        // The text is only written when it is non-empty, so a hidden view keeps its earlier text.
        if (!TextUtils.isEmpty(goodsDesc)) {
            mBinding.tvDetailsGoodsDesc.text = goodsDesc
        }
    }

    fun setPrePaymentTips(prepayment: Prepayment?) {
        // The tip is visible only when state is 1, but the text is still set for any non-null
        // prepayment. The ratio is scaled and truncated: 0.255 gives 25.
        mBinding.tvPrepaymentTips.visibility = if (prepayment != null && prepayment.state == 1) View.VISIBLE else View.GONE
        if (prepayment != null) {
            // R.string.pre_payment_ratio_hint
            mBinding.tvPrepaymentTips.text = java.lang.String.format(resources.getString(2131887394), (prepayment.prepaymentRatio * 100).toInt());
        }
    }

    fun setSpecBlockView(specSelectViewBean: DetailsBasicSpecDisplayViewBean?) {
        // A null bean leaves the block in its current visibility; this method never hides it.
        if (specSelectViewBean != null) {
            mBinding.viewSpecSelectBlock.visibility = View.VISIBLE
            mBinding.viewSpecSelectBlock.setSpecData(specSelectViewBean)
        }
    }

    fun setSpecViewClickListener(clickListener: View.OnClickListener?) {
        mBinding.viewSpecSelectBlock.setOnClickListener(clickListener)
    }

    //设置系统消息
    fun setSystemMessage(sysMessage: SysMessage?) {
        // && binds tighter than ||, so the view hides when the message is null, or when both
        // content and title are null or empty. A title with empty content still shows.
        mBinding.viewSystemMessage.visibility =
                if (sysMessage == null || (sysMessage.content == null || sysMessage.content!!.isEmpty()) &&
                        ((sysMessage.title == null || sysMessage.title!!.isEmpty()))
                ) View.GONE else View.VISIBLE

        // Data is passed for any non-null message, even when the view was just hidden.
        if (sysMessage != null) {
            mBinding.viewSystemMessage.setSystemMessage(sysMessage)
        }
    }
}
