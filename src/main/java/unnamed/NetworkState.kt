/*
 * Turns the device's active connection into a short label and checks HTTP response data: whether
 * its Content-Encoding is something other than identity or gzip, and whether its first characters
 * look like text. Only cellular links go on to the telephony service for a generation label.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.elrotia.base.mvvm.base.BaseApp
import okhttp3.Headers
import okio.Buffer
import java.io.EOFException

/**
 * 网络状态与响应体判断
 */
object NetworkState {

    /**
     * 当前网络："Wifi"、"4G"、"3G"、"2G"、"Mobile"、"Ethernet" 或无网络时 "None"
     */
    fun getNetworkState(): String {
        // A missing service, no active network or no capabilities for it all end in "None" through
        // the elvis return below.
        val manager = BaseApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return "None"
        // The order of the checks settles mixed transports: a network with both Wi-Fi and cellular
        // reads "Wifi", and a transport not listed, such as Bluetooth, gives "None" though a
        // network exists.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> mobileGeneration()
            else -> "None"
        }
    }

    fun networkType(): String = getNetworkState()

    private fun mobileGeneration(): String {
        val telephony = BaseApp.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val type = try {
            // Without the phone-state permission this getter can throw SecurityException; that and
            // a missing service both become NETWORK_TYPE_UNKNOWN, which maps to "Mobile".
            telephony?.dataNetworkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
        return when (type) {
            // NR is grouped with LTE, so a 5G link also reads "4G".
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_NR -> "4G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
            else -> "Mobile"
        }
    }

    /**
     * 响应体是否为未知编码（Content-Encoding 既不是 identity 也不是 gzip）
     */
    fun isEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) && !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * 缓冲区开头（最多 16 个字符、64 字节）是否都是文本（非控制字符）
     */
    fun isPlainText(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // copyTo leaves the caller's buffer unread. 64 bytes cover 16 code points of at most 4
            // bytes each.
            buffer.copyTo(prefix, 0, minOf(buffer.size, 64L))
            for (i in 0 until 16) {
                if (prefix.exhausted()) break
                val codePoint = prefix.readUtf8CodePoint()
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass; a NUL byte fails. An empty buffer returns true.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
            }
            true
        } catch (e: EOFException) {
            // A character cut off by the end of a buffer shorter than 64 bytes makes
            // readUtf8CodePoint throw EOFException, which counts as not text.
            false
        }
    }
}
