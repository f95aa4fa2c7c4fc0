/*
 * Data-binding adapters that turn bound values into view state. They set text, visibility, colors,
 * backgrounds, click handling and images on TextViews, ImageViews, RecyclerViews and custom
 * widgets. Most adapters switch on an integer or string code and pick a string, drawable or color
 * resource. An unmatched code either leaves the view as it was or hides it, and each adapter
 * decides which. Money text takes the currency symbol from AccountManager and adds thousands
 * grouping from 1000 up. Image adapters pass the work to ImageLoadUtils or build Glide requests
 * directly, and the click adapter wraps listeners in a short debounce window.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.GoodsSubCategoryBean;
import com.elrotia.lite.bean.PayAmountBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.BannerManager;
import com.elrotia.lite.widget.loopviewpage.AutoSwitchView;
import com.elrotia.widgets.GlideUtils;
import com.elrotia.widgets.loading.LoadingIndicatorView;
import com.elrotia.widgets.loading.indicators.BallSpinFadeLoaderIndicator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BindingAdapters {
    @BindingAdapter("onHomeNviText")
    public static void setHomeShortcutText(TextView textView, String shortcutType) {
        // A switch on a String throws NullPointerException for null, so the bound shortcut type
        // must be non-null; an unknown type falls to default and leaves the previous text in
        // place.
        switch (shortcutType) {
            case "APP_SHORTCUT_LUCKY_DRAW":
                textView.setText(R.string.nav_lucky_draw);
                break;
            case "APP_SHORTCUT_LINK_CATEGORY":
                textView.setText(2131886125);
                break;
            case "APP_SHORTCUT_LINK_INVITE":
                textView.setText(R.string.nav_invite);
                break;
            case "APP_SHORTCUT_REDEEM":
                textView.setText(R.string.ks_redeem);
                break;
            case "APP_SHORTCUT_LINK_SPECIAL":
                // The country checks run in order, so a BD account gets the BD label even if the
                // MM check would also pass; accounts matching neither get the generic offer label.
                if (AccountManager.getInstance().isCountryBD()) {
                    textView.setText(R.string.help_center_offers_category_10);
                } else if (AccountManager.getInstance().isCountryMM()) {
                    textView.setText(R.string.shortcut_name_deals);
                } else {
                    textView.setText(R.string.help_center_offer);
                }
                break;
            case "APP_SHORTCUT_LINK_GROUP_BUYING":
                textView.setText(R.string.ks_group_buying);
                break;
            case "APP_SHORTCUT_LINK_COINS":
                textView.setText(R.string.nav_coins);
                break;
            case "APP_SHORTCUT_LINK_DAILY":
                textView.setText(R.string.nav_daily_specials);
                break;
            case "APP_SHORTCUT_LINK_TOPUP":
                textView.setText(R.string.ks_top_up_msg);
                break;
            case "APP_SHORTCUT_TOP_SALES":
                textView.setText(R.string.hotest);
                break;
            case "APP_SHORTCUT_LINK_VOUCHERS":
                textView.setText(R.string.nav_vouchers);
                break;
            case "APP_SHORTCUT_All":
                textView.setText(R.string.ks_all_categories);
                break;
            case "APP_SHORTCUT_SELECTIVE":
                textView.setText(R.string.ks_anything_you_need_will_be_right_here);
                break;
            case "APP_SHORTCUT_LINK_DEAL":
                textView.setText(2131886421);
                break;
            case "APP_SHORTCUT_LINK_WISH":
                textView.setText(R.string.nav_wish);
                break;
            default:
                break;
        }

    }

    @BindingAdapter("onOrderRefundMethodText")
    public static void setOrderRefundMethodText(TextView view, int type) {
        // Codes outside 1 to 5 leave the view's current text unchanged rather than clearing it.
        switch (type) {
            case 1:
                view.setText(R.string.input_there_is_a_reason_not_to_refund);
                break;
            case 2:
                view.setText(R.string.process_the_game_is_successful);
                break;
            case 3:
                view.setText(R.string.select_reason);
                break;
            case 4:
                view.setText(R.string.this_is_not_the_reason);
                break;
            case 5:
                view.setText(R.string.wrong_delivery_goods);
                break;
            default:
        }
    }

    @BindingAdapter("onOrderRefundMethodType")
    public static void setOrderRefundMethodType(TextView view, int type) {
        // Only codes 1 and 2 set text; any other code keeps whatever the view already shows.
        switch (type) {
            case 1:
                view.setText(R.string.account_applystatus);
                break;
            case 2:
                view.setText(R.string.setting_input_reason);
                break;
        }
    }

    @BindingAdapter("onOrderRefundMethod")
    public static void setOrderRefundMethod(TextView view, int type) {
        // Codes 1 to 4 each pick a fixed reason or result string; other codes leave the text as it
        // was.
        switch (type) {
            case 1:
                view.setText(R.string.custom_require_reason);
                break;
            case 2:
                view.setText(R.string.upload_photo_reason);
                break;
            case 3:
                view.setText(R.string.refund_only_rule_need_reason);
                break;
            case 4:
                view.setText(R.string.order_info_return_refund_only_successfully);
                break;
            default:
        }
    }

    @BindingAdapter("onOrderTextPrice")
    public static void setOrderTextPrice(TextView payPriceTextView, List<PayAmountBean> payList) {
        // A null or empty list returns early, so the view keeps its previous text instead of
        // showing a zero total.
        if (payList == null || payList.size() == 0) {
            return;
        }
        // The amounts are summed into an int and printed without grouping, unlike setMoneyText.
        // For example, amounts 300 and 1200 give the symbol, a space and "1500".
        int total_price = 0;
        for (PayAmountBean bean : payList) {
            total_price += bean.amount;
        }
        payPriceTextView.setText(AccountManager.getInstance().getCountrySymbol() + " " + total_price);
    }


    @BindingAdapter("onShoppingCartImage")
    public static void setShoppingCartImage(ImageView shop_cart_iv, GoodsInfo goodsInfo) {
        // A skuStatus of 0 renders the thumbnail in grayscale: a matrix with saturation 0 drops
        // all color, and the filter stays on the ImageView whatever drawable loads into it.
        if (goodsInfo.skuStatus == 0) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
            shop_cart_iv.setColorFilter(cmcf);
        } else {
            // Clearing is needed because the filter belongs to the view. A view grayed for an
            // earlier item would otherwise stay gray when bound to an available item.
            shop_cart_iv.clearColorFilter();
        }
        // The image loads in both branches, so the filter chosen above applies to whichever
        // thumbnail arrives.
        ImageLoadUtils.loadThumbnailImage(shop_cart_iv, goodsInfo.getImage());
    }

    @BindingAdapter("onMoreLoadStatus")
    public static void setMoreLoadStatusText(TextView moreLoadStatus, int loadStatus) {
        if (loadStatus == 1) {
            moreLoadStatus.setText(R.string.loading);
        } else if (loadStatus == 2) {
            moreLoadStatus.setText(R.string.ks_loading_try_again);
        } else if (loadStatus == 3) {
            moreLoadStatus.setText(R.string.ks_no_more);
        }
    }

    @BindingAdapter("onShopCartStoreBackground")
    public static void setShopCartStoreBackground(View v, boolean showTag) {
        // showTag only reaches the log line; every call sets the same rounded-border background
        // whatever its value.
        AppLogger.log("onShopCartStoreBackground" + showTag);
        v.setBackgroundResource(R.drawable.shape_border_5dp_radius);
    }

    @BindingAdapter("onStoreImage")
    public static void setStoreImage(ImageView storeImage, String storeImageUrl) {
        // The generic store drawable is passed for both drawable arguments, so an empty or failing
        // URL shows that same icon.
        ImageLoadUtils.loadImageWithOptions(
                storeImage.getContext(),
                storeImage,
                storeImageUrl,
                R.drawable.generic_store,
                R.drawable.generic_store
        );
    }

    @BindingAdapter("onSoOrderType")
    public static void setSoOrderTypeText(TextView tvOrderType, int orderType) {
        // The view is made visible first so that one hidden by an earlier binding reappears; only
        // an unmatched type hides it again in the final branch.
        tvOrderType.setVisibility(View.VISIBLE);
        if (1 == orderType) {
            tvOrderType.setText(R.string.ks_application_for_sold_out_refund);
        } else if (2 == orderType) {
            tvOrderType.setText(R.string.ks_logistics_questions);
        } else if (3 == orderType) {
            tvOrderType.setText(R.string.ks_please_reply_asap);
        } else if (4 == orderType) {
            tvOrderType.setText(R.string.ks_the_seller_feels_the_shopper_is_responsible);
        } else if (5 == orderType) {
            tvOrderType.setText(R.string.ks_merchant_continues_his_application_for_refund);
        } else if (6 == orderType) {
            tvOrderType.setText(R.string.ks_the_seller_agrees_to_refund_after_sales_ask);
        } else {
            tvOrderType.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("onOrderStatus")
    public static void setOrderStatusText(TextView tvOrderStatus, int processStatus) {
        // Same visible-then-hide pattern as the order type. The negative codes -1 and -2 are valid
        // statuses here, and any other code hides the label.
        tvOrderStatus.setVisibility(View.VISIBLE);
        if (processStatus == 1) {
            tvOrderStatus.setText(R.string.processing);
        } else if (processStatus == 2) {
            tvOrderStatus.setText(R.string.ks_hope_to_accept);
        } else if (processStatus == 3) {
            tvOrderStatus.setText(R.string.ks_they_are_keen_to_not_accept);
        } else if (processStatus == 4) {
            tvOrderStatus.setText(R.string.ks_partial_refund_processed);
        } else if (processStatus == 5) {
            tvOrderStatus.setText(R.string.ks_refund_complete);
        } else if (processStatus == -1) {
            tvOrderStatus.setText(R.string.order_cancelled);
        } else if (processStatus == -2) {
            tvOrderStatus.setText(R.string.ks_overtime);
        } else {
            tvOrderStatus.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("onPaymentMethodName")
    public static void setPaymentMethodName(TextView tvName, int payMethod) {
        // 1 is online payment, 2 cash on delivery, as the pay methods of checkout number them.
        switch (payMethod) {
            case 1:
                tvName.setText(R.string.onlinePay);
                break;
            case 2:
                tvName.setText(R.string.pay_cash);
                break;
        }
    }

    @BindingAdapter("setUserGender")
    public static void setUserGender(TextView genderTextView, int genderType) {
        genderTextView.setText(AccountManager.getInstance().getUserGender(genderType));
    }

    @BindingAdapter("setUserAge")
    public static void setUserAge(TextView ageTextView, int ageType) {
        ageTextView.setText(AccountManager.getInstance().getUserAge(ageType));
    }

    /**
     * Ranks 1 to 3 get their own badges, 10 to 99 a two-digit badge and 100 or more a three-digit
     * badge. Everything else falls to the one-digit badge: 4 to 9, and also 0 and negative values.
     */
    @BindingAdapter("onTopSaleRankBackground")
    public static void setTopSaleRankBackground(TextView textView, int position) {
        if (position == 1) {
            textView.setBackgroundResource(R.drawable.rank_first);
        } else if (position == 2) {
            textView.setBackgroundResource(R.drawable.rank_second);
        } else if (position == 3) {
            textView.setBackgroundResource(R.drawable.rank_third);
        } else if (position < 100 && position >= 10) {
            textView.setBackgroundResource(R.drawable.rank2bit);
        } else if (position >= 100) {
            textView.setBackgroundResource(R.drawable.rank3bit);
        } else {
            textView.setBackgroundResource(R.drawable.rank1bit);
        }
    }

    @BindingAdapter({"onTextViewStrikeThru"})
    public static void setTextViewStrikeThru(final TextView textView, final Object obj) {
        // The strike-through flag is ORed into the existing paint flags and is never removed here,
        // so once set it stays on that view. The bound object is ignored; any value bound to the
        // attribute triggers it.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    @BindingAdapter("onTextHtml")
    public static void setTextHtml(TextView textView, String html) {
        // Null or empty HTML returns early, leaving the previous text on the view.
        if (TextUtils.isEmpty(html)) {
            return;
        }
        textView.setText(Html.fromHtml(html));
    }

    @BindingAdapter(value = {"onOrderDeliveryText"}, requireAll = false)
    public static void setOrderDeliveryText(final TextView textView, String deliveryText) {
        AppViewUtils.setBoldHtmlText(textView, deliveryText);
    }

    @BindingAdapter("onReduceMoneyText")
    public static void setReduceMoneyText(TextView textView, int price) {
        // Negative prices also take this branch, so they print without grouping; only values of
        // 1000 and above are grouped.
        if (price < 1000) {
            textView.setText("-" + AccountManager.getInstance().getCountrySymbol() + " " + price);
        } else {
            //不小于1000时，使用千分位分隔
            DecimalFormat decimalFormat = AppViewUtils.getPercentFormat();
            // applyPattern changes the format object returned by getPercentFormat. The pattern
            // ",###" groups digits by three with no decimals, so 12500 prints as "12,500" when the
            // format's grouping symbol is a comma.
            decimalFormat.applyPattern(",###");
            String value = decimalFormat.format(price);
            textView.setText("-" + AccountManager.getInstance().getCountrySymbol() + " " + value);
        }
    }

    @BindingAdapter("onMoneyText")
    public static void setMoneyText(TextView textView, int price) {
        if (price < 1000) {
            textView.setText(AccountManager.getInstance().getCountrySymbol() + " " + price);
        } else {
            //不小于1000时，使用千分位分隔
            DecimalFormat decimalFormat = AppViewUtils.getPercentFormat();
            // Same grouping as setReduceMoneyText, without the leading minus sign.
            decimalFormat.applyPattern(",###");
            String value = decimalFormat.format(price);
            textView.setText(AccountManager.getInstance().getCountrySymbol() + " " + value);
        }
    }

    @BindingAdapter("onNegativeMoneyText")
    public static void setNegativeMoneyText(TextView textView, int price) {
        if (price < 1000) {
            // The minus sign comes from a string resource here, whereas setReduceMoneyText uses a
            // literal "-".
            textView.setText(ResourceUtils.getString(R.string.minus) + AccountManager.getInstance().getCountrySymbol() + " " + price);
        } else {
            //不小于1000时，使用千分位分隔
            DecimalFormat decimalFormat = AppViewUtils.getPercentFormat();
            decimalFormat.applyPattern(",###");
            String value = decimalFormat.format(price);
            textView.setText(ResourceUtils.getString(R.string.minus) + AccountManager.getInstance().getCountrySymbol() + " " + value);
        }
    }

    @BindingAdapter("onNotPlaceholderImage")
    public static void setNotPlaceholderImage(ImageView imageView, String url) {
        // An empty URL hides the view. It becomes visible again only when a later bind's load
        // succeeds in onResourceReady.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // The request is built as a Bitmap so the callback can read pixel dimensions. It loads the
        // WebP form of the URL from GlideUtils.
        RequestBuilder<Bitmap> imageRequest = Glide.with(imageView.getContext()).asBitmap();
        imageRequest.load(GlideUtils.INSTANCE.useWebpPicUrl(url));
        // If the WebP load fails, Glide runs this error request for the original URL with the gray
        // placeholder.
        imageRequest.error(ImageLoadUtils.bitmapRequest(imageView.getContext(), url, R.drawable.gray_placeholder));
        // Memory and disk caching are both turned off, so each bind fetches the image again.
        imageRequest.apply(new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().dontAnimate())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // The cast requires the ImageView's parent to be a RelativeLayout. The
                        // view is sized to half the bitmap's pixel dimensions, read as dp and
                        // converted: a 200x80 bitmap gives dp2px(100) by dp2px(40), and odd sizes
                        // round down through integer division.
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        lp.width = DensityUtils.dp2px((bitmap.getWidth()) / 2);
                        lp.height = DensityUtils.dp2px((bitmap.getHeight()) / 2);
                        imageView.setLayoutParams(lp);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Failure hides the view, so no broken or empty slot is left in the
                        // layout.
                        imageView.setVisibility(View.GONE);
                    }

                });
    }


    @BindingAdapter("onMineGroupStatus")
    public static void setMineGroupStatusText(TextView textView, int groupStatus) {
        // Visible first, then hidden for any group status outside 1, 2, 3, -1 and -2.
        textView.setVisibility(View.VISIBLE);
        if (groupStatus == 1) {
            textView.setText(R.string.processing);
        } else if (groupStatus == 2) {
            textView.setText(R.string.group_completed);
        } else if (groupStatus == 3) {
            textView.setText(R.string.ks_group_failed);
        } else if (groupStatus == -1) {
            textView.setText(R.string.order_cancelled);
        } else if (groupStatus == -2) {
            textView.setText(R.string.group_is_over);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("onImageViewSelect")
    public static void setImageViewSelected(ImageView imageView, boolean selected) {
        // Selection state lets a state-list drawable on the ImageView switch its image without
        // loading a new resource.
        imageView.setSelected(selected);
    }

    @BindingAdapter("bindPayMethod")
    public static void setPayMethod(TextView textView, int payMethod) {
        // Extends the payment names with code 3; other codes leave the text unchanged.
        switch (payMethod) {
            case 1:
                textView.setText(R.string.onlinePay);
                break;
            case 2:
                textView.setText(R.string.pay_cash);
                break;
            case 3:
                textView.setText(R.string.it_supports_online_payments);
                break;
        }
    }

    @BindingAdapter("bindPrepaymentRatio")
    public static void setPrepaymentRatio(TextView textView, double prepaymentRatio) {
        // The cast truncates toward zero rather than rounding: a ratio of 0.5 gives 50, and 0.255
        // gives 25.
        int ratio = (int)(prepaymentRatio * 100);
        textView.setText(String.format(ResourceUtils.getString(R.string.ks_prepaid_param), ratio));
    }

    @BindingAdapter("onCoinsItemImage")
    public static void setCoinsItemImage(ImageView imageView, String event) {
        // A null event throws NullPointerException in the switch; an unknown event keeps the
        // current image.
        switch (event) {
            case "checkin":
                imageView.setImageResource(R.drawable.qf_coins_sign);
                break;
            case "register":
                imageView.setImageResource(R.drawable.qf_coins_register);
                break;
            case "invited":
                imageView.setImageResource(R.drawable.qf_coins_invited);
                break;
            case "verify-email":
                imageView.setImageResource(R.drawable.qf_coins_verify_email);
                break;
            case "verify":
                imageView.setImageResource(R.drawable.qf_coins_verify_mobile);
                break;
            case "referral":
                imageView.setImageResource(R.drawable.qf_coins_referral);
                break;
        }
    }

    @BindingAdapter(value = {"onVoucherBackgroundStatus", "onVoucherBackgroundLimit", "onVoucherBackgroundOwnerType"}, requireAll = false)
    public static void setVoucherBackground(View view, int status, boolean limit, int onwerType) {

        // The value -1 marks "no background chosen". When requireAll is false, data binding passes
        // 0 or false for attributes the layout does not set, so an unset owner type leads to no
        // change unless the status is 3 or 4.
        int background = -1;
        // Statuses 3 and 4 take the used background whatever the owner type or limit.
        if (status == 3 || status == 4) {
            background = R.drawable.voucher_bg_used1;
        } else {
            // Owner type 1 picks gray or orange by the limit flag, owner type 2 always purple; any
            // other owner type leaves the view's background untouched.
            switch (onwerType){
                case 1:
                    if (limit){
                        background= R.drawable.voucher_bg_gray;
                    }else {
                        background = R.drawable.voucher_bg_orange;
                    }
                    break;
                case 2:
                    background = R.drawable.voucher_bg_purple;
                    break;
            }
        }

        if (background != -1) {
            view.setBackgroundResource(background);
        }
    }

    @BindingAdapter("onVoucherLimitTypeText")
    public static void setVoucherLimitTypeText(TextView textView, int goodsType) {
        // Types 1 to 3 show a scope label; any other type hides it, so one view can serve vouchers
        // with and without a scope.
        if (goodsType == 1) {
            textView.setText(R.string.alla);
            textView.setVisibility(View.VISIBLE);
        } else if (goodsType == 2) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.specific_sellers);
        } else if (goodsType == 3) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.specific_products);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"onVoucherCouponBackgroundEarned", "onVoucherCouponBackgroundLimit", "onVoucherCouponBackgroundOwnerType", "onVoucherCouponBackgroundRemainNumber"}, requireAll = false)
    public static void setVoucherCouponBackground(View view, boolean earned, boolean limit, int onwerType, int remainNumber) {

        int background = -1;
        // A voucher counts as used only when it is not earned and none remain; an earned voucher
        // keeps its owner color even at zero remaining.
        if (!earned && remainNumber <= 0) {
            background = R.drawable.voucher_bg_used1;
        } else {
            switch (onwerType){
                case 1:
                    if (limit){
                        background= R.drawable.voucher_bg_gray;
                    }else {
                        background = R.drawable.voucher_bg_orange;
                    }
                    break;
                case 2:
                    background = R.drawable.voucher_bg_purple;
                    break;
            }
        }

        if (background != -1) {
            view.setBackgroundResource(background);
        }
    }

    @BindingAdapter(value = {"onVoucherCouponTextColorEarned", "onVoucherCouponTextColorLimit", "onVoucherCouponTextColorOwnerType", "onVoucherCouponTextColorRemainNumber", "onVoucherCouponTextColorLimitBillAmount"}, requireAll = false)
    public static void setVoucherCouponTextColor(TextView textView, boolean earned, boolean limit, int ownerType, int remainNumber, int limitBillAmount) {
        // As with the backgrounds, -1 means "no color chosen". Owner types other than 1 and 2 keep
        // the view's current text color.
        int color = -1;
        if (!earned && remainNumber <= 0){
            color = R.color.color_gray_font;
        }else {
            // 文案计算结果未使用，只设置颜色
            switch (ownerType){
                case 1:
                    if (limit){
                        String.format(ResourceUtils.getString(R.string.voucher_minimum_purchase_value), limitBillAmount);
                        color = R.color.main_color;
                    }else {
                        ResourceUtils.getString(R.string.voucher_not_minimum_purchase_value);
                        color = R.color.kiki_secondary;
                    }
                    break;
                case 2:
                    if (limit){
                        String.format(ResourceUtils.getString(R.string.voucher_minimum_purchase_value), limitBillAmount);
                        color = R.color.purple_54;
                    }else {
                        ResourceUtils.getString(2131886189);
                        color = R.color.purple_54;
                    }
                    break;
            }
        }
        // The chosen value is a color resource id, so it is resolved through
        // ResourceUtils.getColor before use.
        if (color != -1) {
            textView.setTextColor(ResourceUtils.getColor(color));
        }
    }

    @BindingAdapter(value = {"onVoucherTextColorStatus", "onVoucherTextColorLimit","onVoucherTextColorOwnerType"}, requireAll = false)
    public static void setVoucherTextColor(TextView textView,int status, boolean limit, int onwerType) {
        // Uses the same status rule as setVoucherBackground, so the text color and background of a
        // voucher switch to their used look together.
        int color = -1;
        if (status == 3 || status == 4) {
            color = R.color.color_gray_font;
        }else {
            switch (onwerType){
                case 1:
                    if (limit){
                        color = R.color.main_color;
                    }else {
                        color = R.color.kiki_secondary;
                    }
                    break;
                case 2:
                    color = R.color.purple_54;
                    break;
            }
        }

        if (color != -1) {
            textView.setTextColor(ResourceUtils.getColor(color));
        }
    }

    @BindingAdapter({"android:onClick", "android:clickable"})
    public static void setClickListenerAndClickable(View view,
                                                    final View.OnClickListener listener,
                                                    boolean clickable) {
        // The order matters: setOnClickListener marks a view clickable, so calling setClickable
        // afterwards is what lets a bound false take effect.
        setDebouncedClick(view, listener);
        view.setClickable(clickable);
    }

    @BindingAdapter("initBanner")
    public static void initBanner(final AutoSwitchView switchView, final int bannerPosition) {
        // The view's context is cast to AppCompatActivity, so the widget must be inflated in such
        // an activity or a ClassCastException follows. BannerManager fills the view with banners
        // for the given position.
        BannerManager.getInstance().setBannerDataWithType((AppCompatActivity) switchView.getContext(), bannerPosition, switchView);
    }

    @BindingAdapter("onDisplayImage")
    public static void setDisplayImageResource(ImageView imageView, int src) {
        // Shares its attribute name with the String overload below; data binding picks between
        // them by the type of the bound expression.
        imageView.setImageResource(src);
    }

    @BindingAdapter({"prepaymentRatio", "dueAmount"})
    public static void setPrepaymentRatioAndDueAmount(TextView textView, double prepaymentRatio, int dueAmount) {
        // Both attributes are required here. The amount uses the same grouping rule as
        // setMoneyText, and both values go into one formatted string resource.
        StringBuilder dueAmountSB = new StringBuilder();
        if (dueAmount < 1000) {
            dueAmountSB.append(AccountManager.getInstance().getCountrySymbol()).append(" ").append(dueAmount);
        } else {
            //不小于1000时，使用千分位分隔
            DecimalFormat decimalFormat = AppViewUtils.getPercentFormat();
            decimalFormat.applyPattern(",###");
            String value = decimalFormat.format(dueAmount);
            dueAmountSB.append(AccountManager.getInstance().getCountrySymbol()).append(" ").append(value);
        }
        // Same truncating percent as setPrepaymentRatio: 0.3 gives 30.
        int ratio = (int)(prepaymentRatio * 100);
        textView.setText(String.format(ResourceUtils.getString(R.string.ks_prepaid_param_due_amount), ratio, dueAmountSB.toString()));
    }

    @BindingAdapter("initLoadingIndicatorView")
    public static void initLoadingIndicator(final LoadingIndicatorView loadingIndicatorView, @ColorRes int color) {
        // Sets the color before installing the ball spin fade indicator on the view.
        loadingIndicatorView.setIndicatorColor(color);
        loadingIndicatorView.setIndicator(new BallSpinFadeLoaderIndicator());
    }

    @BindingAdapter("onVoucherCountryUnit")
    public static void setVoucherCountryUnit(TextView textView, int percent) {
        String unit = AccountManager.getInstance().getCountrySymbol();
        // Zero or negative values show only the currency symbol; a positive value of 20 shows the
        // symbol, a space and 20.
        if (percent > 0 ){
            textView.setText(unit + " " + percent);
        }else {
            textView.setText(unit);
        }
    }

    @BindingAdapter("adapter")
    public static void setAdapter(final RecyclerView recyclerView, final RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter("android:onClick")
    public static void setDebouncedClick(View view, final View.OnClickListener listener) {
        // Each binding gets its own two-slot history of click times, so debounce state is not
        // shared between views.
        final long []lastClicks = new long[2];
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view1) {
                // Shifting moves the previous click time into slot 0 before the current time is
                // written into slot 1.
                System.arraycopy(lastClicks, 1, lastClicks, 0, lastClicks.length - 1);
                lastClicks[lastClicks.length - 1] = SystemClock.uptimeMillis();
                // A click runs the listener only if the previous click was more than 300 ms
                // earlier. The first click compares against 0 and always passes. Clicks at 1000
                // and 1200 ms leave 1000 in slot 0; since 1000 is not below 1200 - 300, the second
                // click is dropped. The listener must be non-null.
                if (lastClicks[0] < (SystemClock.uptimeMillis() - 300)) {
                    listener.onClick(view1);
                } else {
                    AppLogger.log("重复点击");
                }
                // The tracking call runs for every click, including ones the debounce drops.
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            }
        });
    }

    @BindingAdapter("onAfterSalesProgressBg")
    public static void setAfterSalesProgressBg(TextView tv, int id) {
        // Only ids 1 to 3 set a background; others keep the current one.
        switch (id){
            case 1:
                tv.setBackgroundResource(R.drawable.bg_clarify_judge);
                break;
            case 2:
                tv.setBackgroundResource(R.drawable.bg_clarify_buyer);
                break;
            case 3:
                tv.setBackgroundResource(R.drawable.bg_clarify_seller);
                break;
        }
    }

    @BindingAdapter("onAfterSalesReasonText")
    public static void setAfterSalesReasonText(TextView tv, AfterSalesDetailsBean.ApplyBean applyBean) {
        // A null apply bean leaves the text unchanged, and so do reason types other than 1 to 3.
        if (applyBean == null) return;
        int type = applyBean.reasonType;
        switch (type){
            case 1:tv.setText(R.string.received_damaged_products);break;
            case 2:tv.setText(R.string.missing_product);break;
            case 3:tv.setText(R.string.items_not_received);break;
        }
    }

    @BindingAdapter("onAfterSalesServiceText")
    public static void setAfterSalesServiceText(TextView tv,int type) {
        // Service types 1 to 5 map to fixed labels; other types keep the current text.
        switch (type){
            case 1:tv.setText(R.string.refund_only);break;
            case 2:tv.setText(R.string.return_and_refund);break;
            case 3:tv.setText(R.string.exchange_goods);break;
            case 4:tv.setText(R.string.product_repair);break;
            case 5:tv.setText(R.string.cancel_refund);break;
        }
    }

    @BindingAdapter("onAfterSalesStatusText")
    public static void setAfterSalesStatusText(TextView tv,int status) {
        // Delegates so the detail screen and the list show identical status wording.
        setAfterSalesStatusListText(tv,status);
    }

    @BindingAdapter("onGoodsStockText")
    public static void setGoodsStockText(TextView textView, GoodsDetailsInfo.SkusBean skusBean) {
        // A null SKU leaves the stock label as it was.
        if (skusBean == null) return;
        setInventoryStatusText(textView, skusBean.inventoryStatus);
    }


    @BindingAdapter("onAfterSalesStatusListText")
    public static void setAfterSalesStatusListText(TextView tv,int status) {
        switch (status){
            case 1:tv.setText(R.string.sk_wait_platform);break;
            case 2:tv.setText(R.string.retry_after_seller_agrees);break;
            case 3:tv.setText(R.string.retry_after_seller_buyer);break;
            case 4:tv.setText(R.string.processing_has_been_completed);break;
            case -1:tv.setText(R.string.sk_partner_refuse_pay);break;
            case -2:tv.setText(R.string.sk_exceed_the_day);break;
            case -3:tv.setText(R.string.please_buyer_finish);break;
            // Unlike most switches here, unknown statuses clear the text instead of leaving stale
            // wording.
            default:tv.setText("");
        }
    }

    /**
     * Not annotated, so it is called directly rather than bound. Statuses 0 to 2 set both text and
     * color; any other value leaves both unchanged.
     */
    public static void setInventoryStatusText(TextView textView, int inventoryStatus) {

        if (inventoryStatus == 0) {
            textView.setTextColor(ResourceUtils.getColor(R.color.color_gray_font));
            textView.setText(R.string.out_of_stock);
        } else if (inventoryStatus == 1) {
            textView.setText(R.string.ks_backorder);
            textView.setTextColor(ResourceUtils.getColor(R.color.kiki_text));
        } else if (inventoryStatus == 2) {
            textView.setText(R.string.ks_in_stock);
            textView.setTextColor(ResourceUtils.getColor(R.color.ks_color_green_common));
        }
    }

    /**
     * Not an adapter; the goods overview calls it. The list price, struck through, beside a lower
     * sale price; hidden when the two are equal.
     */
    public static void setListPrice(TextView textView, int listPrice, int salePrice) {
        if (listPrice == salePrice) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        setMoneyText(textView, listPrice);
        // Passing null is harmless because setTextViewStrikeThru ignores its second argument.
        setTextViewStrikeThru(textView, null);
    }

    @BindingAdapter("onActivityImageTypeTag")
    public static void setActivityImageTypeTag(ImageView imageView, int itemType) {
        // Type 4 and all other unlisted types hide the tag, so a reused view never shows a stale
        // tag.
        switch (itemType) {
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_home_item_tag_flash_sale);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_home_item_tag_deal_of_day);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_home_item_tag_good_price);
                break;
            case 5:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_home_item_tag_cheap_deals);
                break;
            default:
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    @BindingAdapter(value = {"onFlashPrice", "onFlashActivityPrice"}, requireAll = false)
    public static void setFlashPrice(TextView textView, int onFlashPrice, int onFlashActivityPrice) {
        if (onFlashPrice == onFlashActivityPrice) {//原价与秒杀价一样时，不显示
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // The discount decides the wording. For a price of 1000 and a flash price of 800, the
        // difference is 200 and the ratio 0.2, so the label shows 20 percent off. For 1000 and
        // 950, the ratio is 0.05 and the label shows the saving of 50 with the currency symbol.
        int price = onFlashPrice - onFlashActivityPrice;
        double ratio = price / (double) onFlashPrice;
        // A ratio of exactly 0.1 is not greater than 0.1, so it shows the saved amount rather than
        // a percentage.
        if (ratio > 0.1) {
            textView.setText(String.format(ResourceUtils.getString(R.string.off_param), (int)(ratio*100)));
        } else {
            textView.setText(String.format(ResourceUtils.getString(R.string.save_param_val), AccountManager.getInstance().getCountrySymbol(), price));
        }

    }

    @BindingAdapter("onDisplayImageInside")
    public static void setDisplayImageInside(ImageView imageView, String src) {
        // Returns before touching Glide when ImageLoadUtils judges the view's context unusable.
        if (ImageLoadUtils.isContextInvalid(imageView)) return;
        // Loads the WebP form of the URL; if that fails, the error request retries the original
        // URL as a thumbnail with the gray placeholder.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).load(GlideUtils.INSTANCE.useWebpPicUrl(src));
        requestBuilder.error(ImageLoadUtils.thumbnailRequest(imageView.getContext(), src, R.drawable.gray_placeholder));
        RequestBuilder<Drawable> optionsRequest = requestBuilder.apply(new RequestOptions()
                .error(R.drawable.app_tmp_default_image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.gray_placeholder)
                .centerInside().dontAnimate());
        // Glide's thumbnail multiplier first shows a copy at 55 percent of the full size while the
        // full image loads.
        optionsRequest.thumbnail(0.55f);
        optionsRequest.into(imageView);
    }

    @BindingAdapter("onGoodsCategoryImage")
    public static void setGoodsCategoryImage(ImageView imageView, GoodsSubCategoryBean bean) {
        AppViewUtils.loadCategoryImage(imageView, bean);
    }

    @BindingAdapter("onCountryImage")
    public static void setCountryImage(ImageView imageView, String src) {
        if (ImageLoadUtils.isContextInvalid(imageView)) return;
        // An empty source goes to loadThumbnailImage, which handles the empty case for this view.
        if (TextUtils.isEmpty(src)) {
            ImageLoadUtils.loadThumbnailImage(imageView, src);
            return;
        }
        int defRes = R.drawable.app_tmp_default_image;
        RequestBuilder<Drawable> imageRequest = Glide.with(imageView.getContext()).load(GlideUtils.INSTANCE.useWebpPicUrl(src));
        imageRequest.error(ImageLoadUtils.thumbnailRequest(imageView.getContext(), src, R.drawable.gray_placeholder));
        // Skips the memory cache, caches the transformed resource on disk and draws a rounded
        // white border through RoundedBorderTransformation; the default image is shown on error.
        imageRequest.apply(new RequestOptions()
                .error(defRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.gray_placeholder)
                .centerInside()
                .skipMemoryCache(true)
                .dontAnimate().transform(new RoundedBorderTransformation(
                        imageView.getContext()
                        , 0
                        , 0
                        , DensityUtils.getDimensionPixelSize(2131165391)
                        , ResourceUtils.getColor(R.color.color_white_1p)
                        , 15
                ))
        )
                .into(imageView);
    }

    @BindingAdapter("onDisplayAvatarRound")
    public static void setDisplayAvatarRound(ImageView imageView, String src) {
        // The generic user drawable is passed for both drawable arguments, so an empty or failing
        // avatar URL shows it.
        int defRes = R.drawable.generic_android_user;
        ImageLoadUtils.loadImageWithOptions(imageView.getContext(), imageView, src, defRes, defRes);
    }

    @BindingAdapter("onDisplayImageRadius")
    public static void setDisplayImageRadius(ImageView imageView, String src) {
        // Uses the 4dp radius dimension from the adapter library; setDisplayImageRadiusDp2 below
        // differs only in using the 2dp dimension.
        ImageLoadUtils.loadImageWithRadius(imageView, src, com.chad.library.R.dimen.dp_4);
    }

    @BindingAdapter("onDisplayImageRadiusDp2")
    public static void setDisplayImageRadiusDp2(ImageView imageView, String src) {
        ImageLoadUtils.loadImageWithRadius(imageView, src, R.dimen.dp_2);
    }

    @BindingAdapter("onDisplayScreenWidthImgNoScanType")
    public static void setDisplayScreenWidthImage(ImageView imageView, String src) {
        if (ImageLoadUtils.isContextInvalid(imageView)) return;

        // An empty source goes to the thumbnail loader, so the view still receives its
        // empty-source handling.
        if (TextUtils.isEmpty(src)) {
            ImageLoadUtils.loadThumbnailImage(imageView, src);
            return;
        }
        // The "http" prefix also matches "https", so both URL schemes load over the network.
        if (src.startsWith("http")) {
            int scanType = DensityUtils.getScreenWidth();
            // Screens wider than 1080 pixels request half the width: 1440 gives 720, while 1080
            // itself gives 1080.
            ImageLoadUtils.loadImage(imageView, src, scanType > 1080 ? scanType / 2 : scanType, false);
        } else {
            // Any source without the http prefix is treated as a local file path.
            ImageLoadUtils.loadFileImage(imageView.getContext(), imageView, new File(src));
        }
    }

    @BindingAdapter("onDisplayImageTopRadius")
    public static void setDisplayImageTopRadius(ImageView imageView, String src) {
        ImageLoadUtils.loadTransformedImage(imageView, src, com.chad.library.R.dimen.dp_4);
    }

    @BindingAdapter("onDisplayImageRadiusCenterInside")
    public static void setDisplayImageRadiusCenterInside(ImageView imageView, String src) {
        ImageLoadUtils.loadImageInside(imageView, src, com.chad.library.R.dimen.dp_4);
    }

    @BindingAdapter({"onDisplayImage"})
    public static void setDisplayImage(ImageView imageView, String src) {
        if (ImageLoadUtils.isContextInvalid(imageView)) return;

        if (TextUtils.isEmpty(src)) {
            ImageLoadUtils.loadThumbnailImage(imageView, src);
            return;
        }

        // Network images load as thumbnails here, while the screen-width variant requests a
        // width-sized image.
        if (src.startsWith("http")) {
            ImageLoadUtils.loadThumbnailImage(imageView, src);
        } else {
            ImageLoadUtils.loadFileImage(imageView.getContext(), imageView, new File(src));
        }
    }

    @BindingAdapter({"onDisplayImageSkipMemory"})
    public static void setDisplayImageSkipMemory(ImageView imageView, String src) {
        if (ImageLoadUtils.isContextInvalid(imageView)) return;
        // Unlike setDisplayImage, an empty source returns without loading anything, so the
        // previous image stays on the view.
        if (TextUtils.isEmpty(src)) {
            return;
        }
        if (src.startsWith("http")) {
            // Remote URLs go to loadCachedImage; local paths load as files, as in the other
            // display adapters.
            ImageLoadUtils.loadCachedImage(imageView, src);
        } else {
            ImageLoadUtils.loadFileImage(imageView.getContext(), imageView, new File(src));
        }
    }

    @BindingAdapter("onBigGoodsImageDisplay")
    public static void setBigGoodsImage(ImageView imageView, String url) {
        // The goods image loads through ImageLoadUtils.loadGoodsDefaultImage, which handles the
        // URL and the fallback image for this view.
        ImageLoadUtils.loadGoodsDefaultImage(imageView, url);
    }

}
