/*
 * Static helpers for Android screens: second-by-second countdowns that fill day, hour, minute and
 * second text views; number, price, percent, email and phone formatting; markup-driven rich text;
 * fragment removal; and WebView, RecyclerView and category-icon setup. The countdown entry points
 * compute a span, draw it once through setCountdownViews, then hand it to startCountdown, which
 * re-renders each tick on the main thread through updateCountdownViews and reports to a
 * CountdownCallback. buildClickableText turns bracket markup into OrderLogContentBean entries
 * whose clicks go through onOrderLogClick to handleOrderLogAction. The mutable shared state is
 * mHits, the press history performClickDebounced uses across all views, while getCategoryIconFile
 * and loadCategoryImage share one file-name scheme in the image cache directory. Country-dependent
 * texts, dialogs and prices read the current country from AccountManager.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.elrotia.data.http.HttpConstant;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.GoodsSubCategoryBean;
import com.elrotia.lite.bean.OrderLogContentBean;
import com.elrotia.lite.bean.PerFeeShareBean;
import com.elrotia.lite.bean.PerFeeSnippetsTextBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.widget.dialogfragment.GoodsFAQDialogFragment;
import com.elrotia.widgets.GlideUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elrotia.widgets.ToastUtil;

public class AppViewUtils {
    static {
        new ArrayList<>();
    }


    /**
     * Writes a span of milliseconds into the views as two-digit fields. tv_day and tv_tip_day may
     * be null, in which case only hours, minutes and seconds are written.
     */
    public static void setCountdownViews(long millis, TextView tv_day, TextView tv_tip_day, TextView tv_hour,
                                         TextView tv_minute, TextView tv_second) {
        if (tv_day != null) {

            long day = DateTimeUtils.toDays(millis);
            AppLogger.log("setTimeView day====>" + day);
            // A zero or negative day count hides both the day field and its label, so a span under
            // one day shows only hours, minutes and seconds.
            if (day <= 0) {
                tv_day.setVisibility(View.GONE);
                if (tv_tip_day != null) {
                    tv_tip_day.setVisibility(View.GONE);
                }
            } else {
                if (tv_tip_day != null) {
                    tv_tip_day.setVisibility(View.VISIBLE);
                }
                tv_day.setVisibility(View.VISIBLE);
                // %02d pads to at least two digits: 5 becomes "05", while 123 stays "123".
                tv_day.setText(String.format("%02d", day));
            }


        }
        // The hour, minute and second views are used without a null check, so callers must always
        // pass them.
        tv_hour.setText(String.format("%02d", DateTimeUtils.toHoursPart(millis)));
        tv_minute.setText(String.format("%02d", DateTimeUtils.toMinutesPart(millis)));
        tv_second.setText(String.format("%02d", DateTimeUtils.toSecondsPart(millis)));
    }

    /**
     * Returns at once for a null view; otherwise turns on JavaScript, DOM storage, app cache,
     * geolocation, zoom support without on-screen controls and a wide viewport loaded in overview
     * mode, keeps file URLs from universal or file access, and hides both scrollbars.
     */
    public static void configureWebView(WebView mDetailBrowser) {
        if (mDetailBrowser == null) {
            return;
        }
        WebSettings settings = mDetailBrowser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(settings.getMixedContentMode());
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_NO_CACHE makes each page load go to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        mDetailBrowser.setHorizontalScrollBarEnabled(false);
        mDetailBrowser.setVerticalScrollBarEnabled(false);
    }

    /**
     * Creates the dialog fragment on every call, but sets the URL and shows it only for country
     * ids 1 and 3, which both use the same login privacy URL; any other id shows nothing.
     */
    public static void showPrivacyDialog(FragmentManager fragmentManager) {
        GoodsFAQDialogFragment f = FragmentFactory.newGoodsFAQDialogFragment();
        if (AccountManager.getInstance().getCountryId() == 1) {
            f.setUrl(HttpConstant.INSTANCE.getLoginPrivacyWebUrl());
            f.showDialog(fragmentManager);
        } else if (AccountManager.getInstance().getCountryId() == 3) {
            f.setUrl(HttpConstant.INSTANCE.getLoginPrivacyWebUrl());
            f.showDialog(fragmentManager);
        }

    }


    /**
     * Ticks once a second, starting at once, and delivers each remaining time on the main thread.
     * Tick i maps to millis minus i times 1000, and take ends the stream millis + 1000 ms after
     * subscription. For millis 3000 the values 3000, 2000, 1000 and 0 arrive at 0, 1, 2 and 3 s,
     * then completion at 4 s calls onFinish.
     */
    public static void startCountdown(long millis, TextView tv_day, TextView tv_tip_day, TextView tv_hour,
                                      TextView tv_minute, TextView tv_second, CountdownCallback callback) {
        Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return millis - aLong.intValue() * 1000;
                    }
                })
                .take(millis + 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverCallback<Long>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        // The final 0 is neither drawn nor passed to onTick, so the views keep the
                        // last positive value, 1000 ms in the example above, and the end is
                        // signalled only through onFinish.
                        if (aLong > 0) {

                            updateCountdownViews(aLong, tv_day, tv_tip_day, tv_hour,
                                    tv_minute, tv_second);

                            if (callback != null) {
                                callback.onTick(aLong);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (callback != null) {
                            // The method returns nothing, so this is the only way a caller gets
                            // the Disposable to stop the ticks early; with a null callback the
                            // interval runs until take ends it.
                            callback.onSubscribe(d);
                        }
                    }
                });
    }

    /**
     * Counts down the span between two time strings read by DateTimeUtils.toMillis. When the span
     * is zero or negative, onExpired is called without a null check, so the callback must not be
     * null, and no view is touched.
     */
    public static void startCountdownBetween(String startTime, String endTime, TextView tv_day, TextView tv_tip_day, TextView tv_hour,
                                             TextView tv_minute, TextView tv_second, CountdownCallback callback) {
        long millis = DateTimeUtils.toMillis(endTime) - DateTimeUtils.toMillis(startTime);
        if (millis <= 0) {
            callback.onExpired();
            return;
        }
        AppLogger.log("timetimetimetime" + millis);
        // Fills the views right away so they are not blank before the first tick; the tick at time
        // zero writes the same value again.
        setCountdownViews(millis, tv_day, tv_tip_day, tv_hour,
                tv_minute, tv_second);
        startCountdown(millis, tv_day, tv_tip_day, tv_hour,
                tv_minute, tv_second, callback);
    }


    /**
     * Same as startCountdownBetween but without a day label, so only tv_day itself is hidden or
     * shown.
     */
    public static void startCountdownBetweenCompact(String startTime, String endTime, TextView tv_day, TextView tv_hour,
                                                    TextView tv_minute, TextView tv_second, CountdownCallback callback) {
        long millis = DateTimeUtils.toMillis(endTime) - DateTimeUtils.toMillis(startTime);
        if (millis <= 0) {
            callback.onExpired();
            return;
        }
        AppLogger.log("timetimetimetime" + millis);
        setCountdownViews(millis, tv_day, null, tv_hour,
                tv_minute, tv_second);
        startCountdown(millis, tv_day, null, tv_hour,
                tv_minute, tv_second, callback);
    }

    /**
     * Counts down from a span already in milliseconds; zero or negative calls onExpired on a
     * callback that must not be null.
     */
    public static void startCountdownFrom(long millis, TextView tv_day, TextView tv_hour,
                                          TextView tv_minute, TextView tv_second, CountdownCallback callback) {
        if (millis <= 0) {
            callback.onExpired();
            return;
        }
        AppLogger.log("timetimetimetime" + millis);
        setCountdownViews(millis, tv_day, null, tv_hour,
                tv_minute, tv_second);
        startCountdown(millis, tv_day, null, tv_hour,
                tv_minute, tv_second, callback);
    }

    /**
     * Called from the clickable spans that buildClickableText installs.
     */
    public static void onOrderLogClick(OrderLogContentBean bean) {
        handleOrderLogAction(bean);
    }

    /**
     * Tick entry point for startCountdown, drawing exactly as the first render does.
     */
    public static void updateCountdownViews(long aLong, TextView tv_day, TextView tv_tip_day, TextView tv_hour,
                                            TextView tv_minute, TextView tv_second) {
        setCountdownViews(aLong, tv_day, tv_tip_day, tv_hour,
                tv_minute, tv_second);
    }


    /**
     * 千位格式化
     */
    public static String formatWithCommas(String monthlySaleCount) {
        // Groups digits by reversing, cutting every three characters, then reversing back.
        // "1234567" reverses to "7654321", becomes "765,432,1", and comes back as "1,234,567".
        // Only the whole part is grouped: a leading minus and a decimal part stay as they are, so
        // "-1250.50" gives "-1,250.50". "" gives "".
        if (monthlySaleCount.startsWith("-")) {
            // A null argument throws here, since startsWith is called on it.
            return "-" + formatWithCommas(monthlySaleCount.substring(1));
        }
        if (monthlySaleCount.contains(".")) {
            return formatWithCommas(monthlySaleCount.substring(0, monthlySaleCount.indexOf('.'))) + monthlySaleCount.substring(monthlySaleCount.indexOf('.'));
        }
        String s = new StringBuilder(monthlySaleCount).reverse().toString();
        // A lone "0" comes back at once without going through the loop.
        if (s.equals("0")) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        // For "123456" the reversed "654321" yields "654," and "321," and then an empty tail at i
        // = 2, leaving a trailing comma.
        for (int i = 0; i < s.length(); i++) {
            int a = i * 3;
            int b = a + 3;
            if (b > s.length()) {
                sb.append(s.substring(a, s.length()));
                break;
            }
            sb.append(s.substring(a, b));
            sb.append(",");
        }
        // Drops that trailing comma before reversing back, so "123456" ends as "123,456".
        StringBuilder stringBuilder = sb.toString().endsWith(",") ? new StringBuilder(sb.substring(0, sb.length() - 1)) : sb;
        return (new StringBuilder(stringBuilder.toString()).reverse().toString()).substring(0);
    }

    /**
     * Values under 1000, including every negative one, are printed as is: -5000 gives the symbol,
     * a space and "-5000". From 1000 up the ",###" pattern groups digits, so 1234567 becomes
     * "1,234,567" after the symbol and a space.
     */
    public static String formatPrice(int price) {

        if (price < 1000) {
            return AccountManager.getInstance().getCountrySymbol() + " " + price;
        }
        DecimalFormat df = getPercentFormat();
        df.applyPattern(",###");
        String numberFormat = df.format(price);

        return AccountManager.getInstance().getCountrySymbol() + " " + numberFormat;
    }


    /**
     * Removes every non-null page fragment from the parent's child manager in one transaction.
     * commitNowAllowingStateLoss runs it synchronously and still works after state has been saved;
     * any exception is printed and swallowed.
     */
    public static void removeChildFragments(Fragment parentFragment, FragmentPagerList fragments) {
        try {
            int count = fragments.getCount();
            FragmentManager manager = parentFragment.getChildFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            for (int i = 0; i < count; i++) {
                Fragment item = fragments.getItem(i);
                if (item != null) {
                    ft.remove(item);
                }
            }
            ft.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same removal as removeChildFragments, but on a manager the caller supplies.
     */
    public static void removeFragments(FragmentManager fragmentManager, FragmentPagerList fragments) {
        try {
            int count = fragments.getCount();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < count; i++) {
                Fragment item = fragments.getItem(i);
                if (item != null) {
                    ft.remove(item);
                }
            }
            ft.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the policy text by country id: 1 and 3 each have their own string resource, any other
     * id gets an empty string.
     */
    public static String getPrivacyText() {
        if (AccountManager.getInstance().getCountryId() == 1) {
            return ResourceUtils.getString(R.string.policy_ke);
        } else if (AccountManager.getInstance().getCountryId() == 3) {
            return ResourceUtils.getString(R.string.policy_ng);
        }
        return "";
    }

    @NotNull
    public static DecimalFormat getPercentFormat() {
        // Callers reconfigure the result with applyPattern: ",###" for plain grouped numbers, "0.00"
        // for two decimals.
        return (DecimalFormat) DecimalFormat.getPercentInstance(Locale.ENGLISH);
    }

    /**
     * 转换为百分数字符串，保留两位小数
     */
    public static String formatPercent(double number) {
        // Multiplies by 100 and keeps two decimals without adding a percent sign: 0.1234 gives
        // "12.34". String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.2f", number * 100);
    }

    /**
     * Returns the cached icon for a category, or null when the image directory is unavailable or
     * the file is absent. loadCategoryImage writes files under this same name, so the two names
     * must stay in step.
     */
    public static File getCategoryIconFile(long categoryId) {
        File file = FileCacheUtil.getImgDir();
        if (file == null) {
            return null;
        }
        File subIcon = new File(file, "goodsCategory_" + categoryId + ".png");
        if (!subIcon.exists()) {
            return null;
        }
        return subIcon;
    }

    /**
     * Builds paging parameters with a page size of 20. With load type 3 and an adapter, lastId is
     * the id of the last loaded item, which must be a GoodsInfo or the cast throws; an empty
     * adapter leaves lastId out. Every other case sends lastId -1.
     */
    public static Map<String, Object> buildGoodsListParams(BaseRecyclerAdapter mAdapter, int mLoadDataType) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 20);
        if (mAdapter != null && mLoadDataType == 3) {
            List goodsItems = mAdapter.getItems();
            if (goodsItems.size() != 0) {
                params.put("lastId", ((GoodsInfo) goodsItems.get(goodsItems.size() - 1)).getId());
            }
        } else {
            params.put("lastId", -1);
        }
        return params;
    }

    /**
     * Parses markup of the form [[[label|||a|||b|||c]]] from position onward into orderLogs and
     * then renders the result. index is the length of display text already produced, so span
     * offsets refer to the output, not the raw text. Callers start with position 0, index 0 and an
     * empty list, since a non-empty list sends even marker-free text down the span branch.
     */
    public static void buildClickableText(int position, int index, TextView textView, String text, List<OrderLogContentBean> orderLogs) {
        try {
            //获取[[[ 位置
            int startIndex = text.indexOf("[[[", position);
            int endIndex = text.indexOf("]]]", position);
            // Both markers are searched from position; each match adds the plain text before it
            // and then the label entry, and recursion continues after "]]]".
            if (startIndex != -1 && endIndex != -1) {
                String content = text.substring(position, startIndex);
                OrderLogContentBean orderLogContentBean = new OrderLogContentBean(content);
                orderLogs.add(orderLogContentBean);
                String orderInfoStr = text.substring(startIndex + 3, endIndex);
                // The marker body must split into at least four parts; fewer throws, and the catch
                // shows the raw text.
                String[] split = orderInfoStr.split("\\|\\|\\|");
                //将转义字符还原
                split[0] = split[0].replace("\\[\\", "[");
                split[0] = split[0].replace("\\]\\", "]");
                split[0] = split[0].replace("\\|\\", "|");

                // For "Call [[[Bob|||...]]] now" the first pass adds "Call " and "Bob" at 5 to 8,
                // then recurses with index 8 so the tail " now" follows it, giving "Call Bob now".
                int start = index + content.length();
                int end = start + split[0].length();
                // The remaining parts go to the constructor in the order 1, 3, 2.
                orderLogContentBean = new OrderLogContentBean(split[0], split[1], split[3], split[2], start, end);
                orderLogs.add(orderLogContentBean);

                String contents = text.substring(endIndex + 3, text.length());
                AppLogger.log(contents + "-------------------");
                buildClickableText(endIndex + 3, index + content.length() + split[0].length(), textView, text, orderLogs);
            } else if (orderLogs.size() != 0) {
                orderLogs.add(new OrderLogContentBean(text.substring(position)));
                StringBuilder sb = new StringBuilder();
                for (OrderLogContentBean orderLog : orderLogs) {
                    sb.append(orderLog.content);
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder(sb.toString());
                for (OrderLogContentBean orderLog : orderLogs) {
                    // Entries with a -1 position or empty content get no color or click span.
                    if (orderLog.endPosition == -1 || orderLog.startPosition == -1 || TextUtils.isEmpty(orderLog.content)) {
                        continue;
                    }
                    // Color.parseColor throws on a bad color string, which lands in the catch and
                    // shows the raw text.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(orderLog.textColor)),
                            orderLog.startPosition, orderLog.endPosition,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // 单击事件
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View widget) {
                            // A click toasts the entry's actionData, runs its action through
                            // onOrderLogClick and then reports the click to the analytics helper.
                            String toastString = orderLog.actionData;
                            ToastUtil.INSTANCE.toast(toastString);
                            onOrderLogClick(orderLog);
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // 设置无下划线
                            ds.setUnderlineText(false);
                        }
                    }, orderLog.startPosition, orderLog.endPosition, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                // LinkMovementMethod routes touches to the ClickableSpans; without it the spans
                // are colored but do not respond.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannableString);

            } else {
                // Text with no markers at all is shown unchanged.
                textView.setText(text);
            }
        } catch (Exception e) {
            textView.setText(text);
        }
    }

    /**
     * Returns the first template whose code equals the given code, or null when bean is null or
     * none match. A null templates list or a template with a null code throws.
     */
    public static PerFeeShareBean.SnippetsBean findShareSnippet(PerFeeShareBean bean, String code) {
        if (bean == null) {
            return null;
        }
        for (PerFeeShareBean.SnippetsBean snippet : bean.templates) {
            if (snippet.code.equals(code)) {
                return snippet;
            }
        }
        return null;
    }

    /**
     * Same first-match search, over the snippets list.
     */
    public static PerFeeSnippetsTextBean.SnippetsBean findSnippetText(PerFeeSnippetsTextBean bean, String code) {
        if (bean == null) {
            return null;
        }
        for (PerFeeSnippetsTextBean.SnippetsBean snippet : bean.snippets) {
            if (snippet.code.equals(code)) {
                return snippet;
            }
        }
        return null;
    }

    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        String rex = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";

        email = email.replaceAll(rex, "$1****$3$4");
        return email;
    }

    /**
     * 手机号脱敏，保留前三位和后三位
     */
    public static String maskPhone(String phoneNumber) {
        // Longer than 10 characters gets five stars, others four: "1234567890" gives "123****890".
        // Fewer than 3 characters throws, and 3 to 5 characters repeat digits, so "12345" gives
        // "123****345".
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        StringBuilder xingStr = new StringBuilder("****");
        if (phoneNumber.length() > 10) {
            xingStr.append("*");
        }
        String maskPhone = phoneNumber.substring(0, 3) + xingStr.toString() + phoneNumber.substring(phoneNumber.length() - 3, phoneNumber.length());
        return maskPhone;
    }

    /**
     * Press times of the last two calls, shared by every view that goes through
     * performClickDebounced.
     */
    private static long[] mHits = new long[2];

    /**
     * Shifts the history left and records now; the click runs only if the previous press is more
     * than 300 ms old. Because the history is static, a press on one view within 300 ms of a press
     * on another view is dropped as well. The zero starting value lets the first call through.
     */
    public static void performClickDebounced(View view) {
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        //300毫秒内多击无效
        if (mHits[0] < (SystemClock.uptimeMillis() - 300)) {
            view.performClick();
        } else {
            AppLogger.log("重复点击");
        }
    }

    /**
     * Returns whether the order's creation time is at or after a fixed cutoff; if the cutoff
     * parses to -1, the answer is false.
     */
    public static boolean isAfterCutoffDate(String orderCreateTime) {
        long cutDate = DateTimeUtils.parseToMillis("2020-08-10 00:00:00");
        if (cutDate == -1) {
            return false;
        }
        long currentTime = DateTimeUtils.toMillis(orderCreateTime);
        return currentTime >= cutDate;
    }

    /**
     * Shows the default image, then resolves a local icon file: the cached one if present,
     * otherwise the icon is downloaded through Glide as a file and copied into the image directory
     * under the name getCategoryIconFile looks for, so later calls find it there.
     */
    public static void loadCategoryImage(ImageView imageView, GoodsSubCategoryBean s) {
        if (ImageLoadUtils.isContextInvalid(imageView)) {
            return;
        }
        imageView.setImageResource(R.mipmap.bg_category_default);
        try {
            Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                    try {
                        File file = getCategoryIconFile(s.getId());
                        if (file != null && file.exists()) {
                            emitter.onNext(file);
                            return;
                        } else {
                            RequestBuilder load = Glide.with(ResourceUtils.getContext()).asFile().apply(new RequestOptions().priority(Priority.HIGH));
                            load.load(GlideUtils.INSTANCE.useWebpPicUrl(s.getIconSmall()));
                            // submit().get() blocks the subscribing thread until the download
                            // finishes.
                            File copyFile = FileCacheUtil.copyToImgDir((File) load.submit().get(), "goodsCategory_" + s.getId() + ".png");
                            emitter.onNext(copyFile);
                        }
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            }).compose(RxThreadSchedulers.ioToMainTransformer())
                    .subscribe(new ObserverCallback<File>() {
                        @Override
                        public void onNext(File file) {
                            super.onNext(file);
                            // latestUpdate is the Glide signature, so a changed value skips the
                            // RESOURCE disk cache entry made earlier for the same file.
                            RequestBuilder load2 = Glide.with(ResourceUtils.getContext()).load(file)
                                    .apply(new RequestOptions().error(R.mipmap.bg_category_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.bg_category_default).centerCrop().signature(new ObjectKey(s
                                    .getLatestUpdate())).dontAnimate());
                            load2.thumbnail(0.55f);
                            load2.into(imageView);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failure in lookup, download or copy falls back to loading the icon
                            // URL directly, with the default image as placeholder and error image.
                            ImageLoadUtils.loadImageWithPlaceholder(imageView,s.getIconSmall(), R.mipmap.bg_category_default,R.mipmap.bg_category_default);
                        }
                    });
        } catch (Exception e) {
            ImageLoadUtils.loadImageWithPlaceholder(imageView,s.getIconSmall(), R.mipmap.bg_category_default,R.mipmap.bg_category_default);
        }
    }

    /**
     * Acts only when both action and actionData are non-empty; "phone" calls the number held in
     * actionData, and any other action is ignored.
     */
    public static void handleOrderLogAction(OrderLogContentBean orderLogContentBean) {
        if (TextUtils.isEmpty(orderLogContentBean.action) || TextUtils.isEmpty(orderLogContentBean.actionData)) {
            return;
        }
        switch (orderLogContentBean.action) {
            case "phone":
                DeviceUtils.INSTANCE.callPhone(ResourceUtils.getContext(), orderLogContentBean.actionData);
                break;
            default:
                break;
        }
    }

    public static void togglePasswordVisibility(EditText editText) {
        // Any current input type other than TYPE_TEXT_VARIATION_VISIBLE_PASSWORD switches to it.
        if (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Resets the typeface because a password input type switches the field to monospace.
        editText.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Keeps the default typeface after the transformation method of a password field changed.
     */
    public static void updateInputStyle(EditText editText) {
        editText.setTypeface(Typeface.DEFAULT);
    }

    /**
     * 设置hint，并设置大小
     */
    public static void setHintWithSize(EditText editText, String hint, int textSize) {
        // The size span covers the whole hint, and its second argument makes textSize a dp value;
        // typed text keeps the field's own size.
        SpannableString ss = new SpannableString(hint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize,true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SpannedString takes an immutable copy of the spanned hint.
        SpannedString spannedString = new SpannedString(ss);
        editText.setHint(spannedString);
    }
    /**
     * 配置RecyclerView的滚动与测量
     */
    public static void configureRecyclerView(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView) {
        // Enable smooth scrollbar for LinearLayoutManager and GridLayoutManager
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).setSmoothScrollbarEnabled(true);
        } else if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSmoothScrollbarEnabled(true);
        }

        // Enable auto measure
        layoutManager.setAutoMeasureEnabled(true);

        // Tells RecyclerView its size may change with content, so adapter changes trigger a new
        // measure; with auto-measure on, the list can wrap its content.
        recyclerView.setHasFixedSize(false);

        // Disable focus and nested scrolling
        recyclerView.setFocusable(false);
        // With nested scrolling off, a scrolling parent handles the gesture instead of the list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Turns only the first {{{...}}} pair into <b> tags and parses the whole string as HTML: "Save
     * {{{10%}}} now" shows "10%" in bold. If "}}}" comes before "{{{", substring throws and the
     * catch shows the text with the braces left in.
     */
    public static void setBoldHtmlText(TextView product_valuticon_tv, String text) {
        try {
            //获取{{{ 位置
            int startIndex = text.indexOf("{{{");
            int endIndex = text.indexOf("}}}");
            if (startIndex != -1 && endIndex != -1) {
                String boldContent = text.substring(startIndex + 3, endIndex);
                String contentPre = text.substring(0, startIndex);
                String contentEnd = text.substring(endIndex + 3, text.length());
                text = contentPre + "<b>" + boldContent + "</b>" + contentEnd;
                product_valuticon_tv.setText(Html.fromHtml(text));
            } else {
                product_valuticon_tv.setText(Html.fromHtml(text));
            }
        } catch (Exception e) {
            product_valuticon_tv.setText(Html.fromHtml(text));
        }
    }

    public static void setPriceHtmlText(TextView product_valuticon_tv, String text, int priceInt) {
        List<String> textToSpan = new ArrayList<>();
        try {
            //获取{{{ 位置
            int startIndex = text.indexOf("{{{");
            int endIndex = text.indexOf("}}}");
            if (startIndex != -1 && endIndex != -1) {
                String boldContent = text.substring(startIndex + 3, endIndex);
                // Only a marker holding exactly "price" is replaced, by priceInt grouped with
                // ",###", so 12500 gives "12,500"; any other marker text is bolded as written.
                if (boldContent.equals("price")) {
                    DecimalFormat priceFormat = getPercentFormat();
                    priceFormat.applyPattern(",###");
                    boldContent = priceFormat.format(priceInt);
                }
                String contentPre = text.substring(0, startIndex);
                String contentEnd = text.substring(endIndex + 3, text.length());
                text = contentPre + "<b>" + boldContent + "</b>" + contentEnd;
                product_valuticon_tv.setText(Html.fromHtml(text));
            } else {
                product_valuticon_tv.setText(Html.fromHtml(text));
            }
        } catch (Exception e) {
            product_valuticon_tv.setText(Html.fromHtml(text));
        }
    }

    /**
     * Counts above 99 show "99+" at 8 sp, counts from 1 to 99 show the number, and 0 or less hides
     * the view.
     */
    public static void setBadgeCount(TextView tv,int count){
        if (count > 0) {
            if(count > 99){
                // Stores the original size in the view tag only once, so the later switch back can
                // restore it; the tag must not be used for another Float.
                if (!(tv.getTag() instanceof Float)) tv.setTag(tv.getTextSize());
                tv.setText("99+");
                tv.setTextSize(8);
            }else{
                tv.setText(String.valueOf(count));
                // getTextSize gave pixels, so COMPLEX_UNIT_PX is needed to restore exactly that
                // size.
                if (tv.getTag() instanceof Float) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tv.getTag());
            }
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }
}
