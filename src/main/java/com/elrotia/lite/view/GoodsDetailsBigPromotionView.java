/*
 * Shows a promotion line for goods details. The binding adapter passes a non-null bean to
 * setGoodsSystemMessageBean, which stores it, binds it and builds styled text. That text has a
 * rounded label over the leading string, the tips, a coloured trailing string, and an icon that
 * replaces the final space. A click opens a web view with the stored bean's title and tipsLink, so
 * salesBean is null until data is bound.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.BigDiscountSalesBean;

import unnamed.AppRouter;
import unnamed.GoodsDetailsBigPromotionBinding;
import unnamed.ResourceUtils;
import unnamed.RoundedLabelSpan;

/**
 * 促销活动
 */
public class GoodsDetailsBigPromotionView extends BaseCustomView<GoodsDetailsBigPromotionBinding> {

    public GoodsDetailsBigPromotionView(Context context) {
        super(context);
    }

    public GoodsDetailsBigPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131559083;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

        binding.setPresenter(this);
    }

    @BindingAdapter(requireAll = false, value = {"onDetailsPromotionData"})
    public static void bindPromotionData(GoodsDetailsBigPromotionView bigPromotionView, BigDiscountSalesBean data) {
        if (data == null){
            return;
        }
        bigPromotionView.setGoodsSystemMessageBean(data);
    }



    private void setGoodsSystemMessageBean(BigDiscountSalesBean data) {
        salesBean = data;
        binding.setBean(salesBean);

        String last = ResourceUtils.getString(2131886380);
        String first = getContext().getString(2131886107);
        // The text layout is "first tips last ". If first has 4 characters, the label span below
        // covers indices 0–5, which is first plus the space after it.
        String end = first + " " + salesBean.tips + " " + last + " ";
        SpannableString promotionSpan = new SpannableString(end);
        // indexOf returns the first occurrence of last in the built text.
        promotionSpan.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(2131100273)), end.indexOf(last),
                end.indexOf(last) + last.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        promotionSpan.setSpan(new RoundedLabelSpan(Color.parseColor("#FF52AF"), Color.parseColor("#FFFFFF")),
                0,
                first.length() + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // first always starts at index 0, so this colour applies to the characters inside the
        // rounded label.
        promotionSpan.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(2131100348)), end.indexOf(first),
                end.indexOf(first) + first.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable drawable = ResourceUtils.getResources().getDrawable(2131231020, null);
        // The drawable needs bounds before ImageSpan can measure and draw it.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        // The last character is the trailing space, so the icon replaces it without covering any
        // text.
        promotionSpan.setSpan(imageSpan, end.length() - 1, end.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.promotionText.setText(promotionSpan);
    }


    public void onPromotionClick() {
        // The context must be a FragmentActivity for this cast to succeed.
        AppRouter.openWebView((FragmentActivity) getContext(), salesBean.title, salesBean.tipsLink);
    }

    public BigDiscountSalesBean salesBean;
}
