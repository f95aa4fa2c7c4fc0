/*
 * Writes address text into a TextView. bind builds a spannable from the text, with null becoming
 * empty, and when isSupportCod is true appends two spaces and then the label, with a background
 * colour and white text spanning only the label. setPickupInfo clears the view for null or empty
 * text and otherwise calls bind.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * 地址文字，支持货到付款时在后面加 COD 标记
 */
object AddressViewBinder {

    private const val COD_MARK = " COD "

    @JvmStatic
    fun bind(textView: TextView, text: String?, isSupportCod: Boolean) {
        val builder = SpannableStringBuilder(text ?: "")
        if (isSupportCod) {
            builder.append("  ")
            // start is taken after the two spaces, so the spans cover only the label: for text
            // "Home", start is 6 and the spans end at 11.
            val start = builder.length
            builder.append(COD_MARK)
            builder.setSpan(BackgroundColorSpan(Color.parseColor("#FF6A00")), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.WHITE), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
    }

    /**
     * No station chosen yet leaves the layout's hint showing.
     */
    @JvmStatic
    fun setPickupInfo(textView: TextView, pickupInfo: String?, isSupportCod: Boolean) {
        if (pickupInfo.isNullOrEmpty()) {
            // Returning here instead of calling bind keeps an empty value from showing a lone COD
            // label.
            textView.text = ""
            return
        }
        bind(textView, pickupInfo, isSupportCod)
    }
}
