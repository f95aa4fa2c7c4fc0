/*
 * Converts between server time strings, epoch milliseconds and display text. Many methods first
 * look up the account's country time zone through AccountManager and install it with
 * TimeZone.setDefault, which changes the process-wide default zone for all later Calendar, Date
 * and formatter use. Strings with a 'T' separator are parsed as UTC by parseUtc, while
 * space-separated strings go through the per-thread DATE_TIME_FORMAT. Countdown text comes from a
 * millisecond difference split into days, hours, minutes and seconds by the same integer divisions
 * that toDays and the part helpers use.
 */
package unnamed;

import android.text.TextUtils;

import com.elrotia.lite.manager.AccountManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    /**
     * Keeps one SimpleDateFormat per thread because SimpleDateFormat holds mutable parse state.
     * With no explicit zone, each instance uses the default zone that is current when its thread
     * first calls get.
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);//localeEnglish
        }
    };

    static {
        new ThreadLocal<SimpleDateFormat>() {
            @Override
            public SimpleDateFormat initialValue() {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            }
        };
    }

    /**
     * desc  格式化倒计时显示时间(天  时  分)
     */
    public static String formatRemainingTime(String endtime, int i) {
        try {
            TimeZone defaultTimeZone = TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone());
            TimeZone.setDefault(defaultTimeZone);
            Date d1 = parseUtc(endtime);
            // Parses endtime as UTC, adds i calendar days in the default zone set just above, then
            // subtracts the current time. A malformed endtime throws ParseException from parseUtc
            // and ends in an empty string.
            long diff = DateTimeUtils.addDays(d1, i) - new Date().getTime();
            if (diff <= 0) return "";
            long days = DateTimeUtils.toDays(diff);
            long hours = DateTimeUtils.toHoursPart(diff);
            long minutes = DateTimeUtils.toMinutesPart(diff);
            long seconds = DateTimeUtils.toSecondsPart(diff);
            AppLogger.log("时间相差：" + days + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒。");
            StringBuilder sb = new StringBuilder();
            // The day part is left out when it is zero, hours and minutes are always written, and
            // seconds only go to the log. For example, 93,784,000 ms splits into 1 day, 2 hours, 3
            // minutes and 4 seconds, which gives 1, 2 and 3, each followed by its unit string.
            if (days != 0) {
                sb.append(days).append(" ").append(ResourceUtils.getString(R.string.s)).append(" ");
            }
            sb.append(hours).append(" ").append(ResourceUtils.getString(R.string.s_hour)).append(" ");
            sb.append(minutes).append(" ").append(ResourceUtils.getString(R.string.s_minute));
            return sb.toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * desc  天数
     */
    public static long toDays(long millis) {
        // Whole days, truncated toward zero; 86,400,000 fits in an int, so the product does not
        // overflow. For example, 90,000,000 ms gives 1.
        return millis / (1000 * 60 * 60 * 24);
    }

    /**
     * desc  不足一天的小时数
     */
    public static long toHoursPart(long millis) {
        // Takes the remainder after whole days and divides it by 3,600,000. For 90,000,000 ms this
        // leaves 3,600,000 and gives 1.
        return (millis) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
    }

    /**
     * desc  不足一小时的分钟数
     */
    public static long toMinutesPart(long millis) {
        return (millis) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
    }

    /**
     * desc  不足一分钟的秒数
     */
    public static long toSecondsPart(long millis) {
        // Java's % keeps the sign of the dividend, so a negative input gives negative parts here
        // and in the other helpers.
        return (millis) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
    }

    /**
     * desc 格式化倒计时显示时间(天 时 分 秒)
     */
    public static String formatDuration(long endtime) {
        try {
            // The zone switch does not affect the arithmetic below; it only changes the process
            // default.
            TimeZone defaultTimeZone = TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone());
            TimeZone.setDefault(defaultTimeZone);
            // endtime here is a length in milliseconds, not a moment. Zero or a negative value
            // gives an empty string, and unlike formatRemainingTime the seconds are appended.
            if (endtime <= 0) return "";
            long days = (endtime) / (1000 * 60 * 60 * 24);
            long hours = (endtime) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long minutes = (endtime) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
            long seconds = (endtime) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
            StringBuilder sb = new StringBuilder();
            if (days != 0)
                sb.append(days).append(" ").append(ResourceUtils.getString(R.string.s)).append(" ");
            sb.append(hours).append(" ").append(ResourceUtils.getString(R.string.s_hour)).append(" ");
            sb.append(minutes).append(" ").append(ResourceUtils.getString(R.string.s_minute))
                    .append(" ").append(seconds).append(" ").append(ResourceUtils.getString(R.string.s_second));
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * desc 按UTC解析 yyyy-MM-dd'T'HH:mm:ss 格式的时间
     */
    public static Date parseUtc(String date) throws ParseException {
        String time = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat parser = new SimpleDateFormat(time, Locale.ENGLISH);//localeEnglish
        // A fresh formatter fixed to UTC makes the result independent of the default zone.
        // DateFormat.parse reads from the start of the string and can ignore trailing text after
        // the seconds.
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        return parser.parse(date);
    }

    /**
     * desc 取出时间中的毫秒数 默认返回0
     */
    public static long toMillis(String endtime) {
        try {
            // Empty or null text and unparseable text all return 0, the same value as the epoch
            // itself.
            if (TextUtils.isEmpty(endtime)) return 0;
            TimeZone utcTimeZone = TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone());
            TimeZone.setDefault(utcTimeZone);
            // The Calendar round trip returns the same instant that parseUtc produced, because
            // setting the calendar's zone does not change getTimeInMillis.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(utcTimeZone);
            calendar.setTime(parseUtc(endtime));
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * desc 获取当前时间的毫秒数
     */
    public static long currentMillis() {
        TimeZone utcTimeZone = TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone());
        // The result equals the current epoch time; the zone lookup only has the side effect of
        // resetting the default.
        TimeZone.setDefault(utcTimeZone);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(utcTimeZone);
        calendar.setTime(new Date());
        return calendar.getTimeInMillis();
    }

    /**
     * desc  在日期上加上指定天数后的毫秒数
     */
    public static long addDays(Date date, int i) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adds days in the default zone, so across a daylight-saving change the wall-clock time is
        // kept and the result can differ from i times 86,400,000 ms. A lenient Calendar rolls an
        // overflowing day into the next month.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + i);
        return cal.getTime().getTime();
    }

    /**
     * desc 返回时间在当月中的第几天
     */
    public static int dayOfMonth(String timeStr) {
        try {
            TimeZone utcTimeZone = TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone());
            TimeZone.setDefault(utcTimeZone);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(utcTimeZone);
            Date time = parseUtc(timeStr);
            calendar.setTime(time);
            // The day is read in the country zone, so an instant late on the 5th in UTC can be the
            // 6th locally. Any exception returns 0.
            return calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * desc 返回日期的st/nd/rd/th后缀
     */
    public static String ordinalSuffix(int i) {
        // Values 4 to 20 always get th, which covers 11, 12 and 13. Other values use the last
        // digit: 22 gives nd and 31 gives st. Negative numbers end in th because their remainder
        // is negative.
        if (i > 3 && i < 21) {
            return "th";
        }
        int j = i % 10;
        if (j == 1) {
            return "st";
        }
        if (j == 2) {
            return "nd";
        }
        if (j == 3) {
            return "rd";
        }
        return "th";
    }

    /**
     * desc 将 yyyy-MM-dd HH:mm:ss 格式的时间转为时间戳  -1 获取失败
     */
    public static long parseToMillis(String time) {
        try {
            //转到当前时区
            TimeZone utcTimeZone = TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone());
            TimeZone.setDefault(utcTimeZone);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(utcTimeZone);
            // The cached formatter's zone was fixed when this thread first used it, not
            // necessarily the zone just set. A parse error returns -1.
            calendar.setTime(DATE_TIME_FORMAT.get().parse(time));
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * desc 按指定格式格式化时间
     */
    public static String formatDate(Date date, String formatStr) {
        TimeZone utcTimeZone = TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone());
        TimeZone.setDefault(utcTimeZone);
        SimpleDateFormat format = new SimpleDateFormat(formatStr, Locale.ENGLISH);
        // Formats in the country zone, so the same Date can show a different day than it has in
        // UTC.
        format.setTimeZone(TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone()));
        return format.format(date.getTime());
    }


    public static long diffMillis(String eTime, String time) {
        long dayMillis = DateTimeUtils.toMillis(eTime);
        long currentMillis = DateTimeUtils.toMillis(time);
        // Returns time minus eTime in milliseconds. A side that does not parse counts as 0, so the
        // difference is then measured from the epoch.
        return currentMillis - dayMillis;
    }

    public static String formatDateTime(String timeStr) {
        return formatDateWithPattern(timeStr, "dd MMM, yyyy HH:mm");
    }

    public static String formatDateWithPattern(String timeStr, String pattern) {
        if (TextUtils.isEmpty(timeStr)) return "";
        try {
            Date item = parseUtc(timeStr);
            return formatDate(item, pattern);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input comes back unchanged rather than as an empty string.
            return timeStr;
        }
    }

    public static String format12Hour(String timeStr, boolean isSale) {
        try {
            //转到当前时区
            TimeZone utcTimeZone = TimeZone.getTimeZone(AccountManager.getInstance().getCountryInfo().getTimeZone());
            TimeZone.setDefault(utcTimeZone);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(utcTimeZone);
            calendar.setTime(DateTimeUtils.parseUtc(timeStr));
            //12-hours format.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (isSale) {
                hour = (hour + 1) % 24;//加一小时
            }
            // With isSale the hour first moves forward one and wraps, so 23 becomes 0. The hour
            // then maps 0 to 12AM, 13 to 01PM and 12 to 12PM, padded to two digits, with no
            // minutes.
            int h = hour % 12;
            if (h == 0) h = 12;
            String hs = String.format("%02d", h);
            String ms = "AM";
            if (hour < 12) {
                ms = "AM";
            } else {
                ms = "PM";
            }
            return hs + ms;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String currentIsoTimestamp() {
        Calendar calendar = Calendar.getInstance();
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        // Subtracts the default zone and DST offsets so that formatting in the default zone prints
        // UTC wall-clock time. In a UTC+8 zone, 28,800,000 ms are subtracted, and the trailing Z
        // is literal text.
        calendar.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));//转换结果-偏移值
        AppLogger.log("timeInMillis---" + calendar.getTimeInMillis());
        Locale localeEnglish = Locale.ENGLISH;
        AppLogger.log("timeInMillis" + localeEnglish.getLanguage() + "--------" + localeEnglish.getCountry());
        // SSS'000Z' prints milliseconds followed by three zeros as six fractional digits. For example, 123 ms prints as 123000.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", localeEnglish).format(calendar.getTime());
    }

    /**
     * 返回指定时间的时间戳是否是在当前add天数内
     *
     * @param endtime 格式是 "yyyy-MM-dd'T'HH:mm:ss"
     */
    public static boolean isWithinDays(String endtime, int add) {
        long currentMillis = System.currentTimeMillis();
        // The 60L operand makes the day-to-millisecond product long, so large day counts do not
        // overflow an int. The result is true when endtime is no later than now plus add days,
        // which includes past times and unparseable ones, since those count as 0.
        long i = currentMillis + (add * 60L * 60 * 24 * 1000);
        return i >= DateTimeUtils.toMillis(endtime);
    }

    /**
     * 返回指定时间的时间是否未过期
     *
     * @param endtime 格式是 "yyyy-MM-dd HH:mm:ss"
     */
    public static boolean isNotExpired(String endtime) {
        Date _endDate = parseOrNull(endtime);
        Date _nowDate = new Date();
        // A parse failure gives null, which counts as expired.
        return _endDate != null && _nowDate.getTime() < _endDate.getTime();
    }

    public static Date parseOrNull(String endtime) {
        try {
            return DATE_TIME_FORMAT.get().parse(endtime);
        } catch (ParseException e) {
        }
        return null;
    }
}
