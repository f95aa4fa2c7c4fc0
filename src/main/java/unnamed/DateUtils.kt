/*
 * Shifts a Date by whole days and turns Unix timestamps in seconds into English text; parse
 * failures give an empty string or null instead of throwing.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * 获取多少天后时间
     */
    fun addDaysToMillis(date: Date?, day: Int): Long {
        val rightNow = Calendar.getInstance()
        rightNow.time = date
        // Calendar rolls the day over into later months, e.g. adding 5 days to the 30th of a
        // 31-day month lands on the 4th.
        rightNow[Calendar.DAY_OF_MONTH] += day
        return rightNow.time.time
    }

    fun formatUnixDate(timestamp: String?): String {
        var formatedDate = ""
        if (timestamp != null) {
            try {
                val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                // The timestamp is in seconds, so it is scaled to milliseconds; a non-numeric
                // string throws and the empty result is kept.
                formatedDate = formatter.format(Date(timestamp.toLong() * 1000))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return formatedDate
    }

    fun formatSlashDate(l: Long, format: String?): String? {
        if (l == 0L) {
            return null
        }
        try {
            val formatter = SimpleDateFormat(format, Locale.ENGLISH)
            val formatedDate = formatter.format(Date(l * 1000))
            // The format must yield month/day/year with a two-digit month first; the month becomes
            // an English abbreviation, and a missing part throws and returns null.
            val split = formatedDate.split(Regex("/")).toTypedArray()
            var txt_month = ""
            when (split[0]) {
                "01" -> txt_month = "Jan "
                "02" -> txt_month = "Feb "
                "03" -> txt_month = "Mar "
                "04" -> txt_month = "Apr "
                "05" -> txt_month = "May "
                "06" -> txt_month = "Jun "
                "07" -> txt_month = "Jul "
                "08" -> txt_month = "Aug "
                "09" -> txt_month = "Sept "
                "10" -> txt_month = "Oct "
                "11" -> txt_month = "Nov "
                "12" -> txt_month = "Dec "
            }
            return "$txt_month${split[1]}, ${split[2]}"
        } catch (e: java.lang.Exception) {
            return null
        }
    }


}
