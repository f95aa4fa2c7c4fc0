/*
 * Gathers device identifiers and starts phone-related intents. getDeviceId and getUuid read a
 * value persisted in DeviceIdStore and, when none is stored, create one and save it, so later
 * calls return the same string. getDeviceId prefers ANDROID_ID and otherwise derives an id from
 * Build fields through buildFallbackId. The Firebase token and advertising id arrive
 * asynchronously through callbacks, the advertising lookup running on a private single-thread
 * executor. The dial and SMS helpers start system activities from the given context or activity.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.installations.FirebaseInstallations
import com.elrotia.base.mvvm.base.BaseApp
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

object DeviceUtils {
    /**
     * ANDROID_ID values in this list are treated as unusable by isUsableId, compared after
     * lowercasing.
     */
    private val invalidAndroidIds = listOf("9774d56d682e549c", "0123456789abcdef")

    /**
     * One background thread serialises advertising id lookups, which block and must not run on the
     * main thread.
     */
    private val advertisingIdExecutor = Executors.newSingleThreadExecutor()


    fun callPhone(context: Context, phoneNumber: String) {
        // An empty number returns without starting anything.
        if (TextUtils.isEmpty(phoneNumber)) {
            return
        }
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        val data =
            Uri.parse("tel:$phoneNumber")
        intent.data = data
        context.startActivity(intent)
    }


    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context):String? {
        var id: String?=null
        // Settings.Secure.getString can return null; an exception instead yields an empty string,
        // which isUsableId rejects as well.
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
        }catch (e :Exception){
            e.printStackTrace()
            id=""
        }
        return id
    }

    fun getUuid(): String {
        // An existing uuid is saved again unchanged; otherwise a random one is created and
        // persisted, so the value stays stable across calls.
        var id: String? = DeviceIdStore.uuid
        if (!TextUtils.isEmpty(id)) {
            DeviceIdStore.saveUuid(id)
        } else {
            id = UUID.randomUUID().toString()
            DeviceIdStore.saveUuid(id)
        }
        return id!!
    }

    fun getDeviceId(): String {
        var id: String? = DeviceIdStore.deviceId
        // ANDROID_ID and the fallback are computed on every call, even when a stored id is reused.
        val androidId: String? = getAndroidId(BaseApp.getInstance())
        val fallbackId: String = buildFallbackId()
        when {
            // Order: stored id, then a usable ANDROID_ID, then the fallback; the chosen value is
            // saved, so later calls take the first branch.
            !id.isNullOrEmpty() -> {
                // 已有，复用
            }
            isUsableId(androidId) -> {
                // 首次，优先用 ANDROID_ID
                id = androidId
                DeviceIdStore.saveDeviceId(id!!)
            }
            else -> {
                 id = fallbackId
                DeviceIdStore.saveDeviceId(id)
            }
        }
        return id!!
    }

    fun buildFallbackId(): String{
        val v = Build.BOARD
        val t = Build.BRAND
        val a = Build.CPU_ABI
        val d = Build.DEVICE
        val dp = Build.DISPLAY
        val id = Build.ID
        val ho = Build.HOST
        val m = Build.MANUFACTURER
        val mo = Build.MODEL
        val p = Build.PRODUCT
        val tg = Build.TAGS
        val y = Build.TYPE
        val use = Build.USER

        // devStr is "35" followed by one digit per Build field, each the field's length mod 10;
        // e.g. a BRAND of length 6 adds 6 and a MODEL of length 12 adds 2.
        val devStr = ("35" +
                v.length % 10 +
                t.length % 10 +
                a.length % 10 +
                d.length % 10 +
                dp.length % 10 +
                id.length % 10 +
                ho.length % 10 +
                m.length % 10 +
                mo.length % 10 +
                p.length % 10 +
                tg.length % 10 +
                y.length % 10 +
                use.length % 10)

        // Falls back to DISPLAY + HOST when the serial is missing or unreadable
        val serial: String? = try {
            // SERIAL is a static field read by reflection, hence the null receiver.
            val value = Build::class.java.getField("SERIAL")[null].toString()
            if (value == "unknown" || TextUtils.isEmpty(value)) dp + ho else value
        } catch (e: Exception) {
            dp + ho
        }
        // Both halves are 32-bit String hash codes widened to Long with sign extension, so
        // identical Build values always give the same id; a negative hash fills its upper 32 bits
        // with ones.
        val uuid = UUID(devStr.hashCode().toLong(), serial.hashCode().toLong())
        return uuid.toString()
    }

    fun getFirebaseToken(success: (String) -> Unit) {
        // getToken(false) may return a cached token; only success is handled, so the callback
        // never runs on failure.
        FirebaseInstallations.getInstance()
            .getToken(false)
            .addOnSuccessListener { result ->
                success(result.token)
            }
    }
    /** 获取IP地址 **/
    fun getIpAddress(): String? {
        try {
            // Returns the first address, IPv4 or IPv6, that is neither loopback nor link-local, in
            // enumeration order; a SocketException or no match yields 127.0.0.1.
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val enumIpAddress = networkInterface.inetAddresses
                while (enumIpAddress.hasMoreElements()) {
                    val inetAddress = enumIpAddress.nextElement()
                    if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress) {
                        return inetAddress.hostAddress
                    }
                }
            }
        } catch (e: SocketException) {
        }
        return "127.0.0.1"
    }

    /**
     * The default-locale lowercasing makes uppercase forms of listed values unusable too.
     */
    fun isUsableId(id: String?): Boolean {
        // 空或黑名单
        if (id.isNullOrEmpty() || id.lowercase(Locale.getDefault()) in invalidAndroidIds) return false
        return true
    }

     fun getAdvertisingId(success: (String) -> Unit, error: (Throwable) -> Unit) {
        // Callbacks run on the executor's thread rather than the caller's, so UI work inside them
        // has to be moved to the main thread.
        advertisingIdExecutor.execute {
            try {
                val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(BaseApp.getInstance())
                success(idInfo.id)
            } catch (e: Exception) {
                error(e)
            }
        }
    }
    /**
     * Opens an SMS composer with no recipient and smsBody prefilled; the return value is always
     * null.
     */
    public fun sendSms(activity: FragmentActivity, smsBody: String?):Boolean? {
        val uri = Uri.parse("smsto:")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", smsBody)
        activity.startActivity(intent)
        return null
    }


}
