/*
 * Builds a drop-down menu under the given view on each share call, from a freshly inflated layout
 * in a new PopupWindow. Each row first closes its window, then hands the activity to AppRouter for
 * that row's destination. Before the new window shows, the one stored by the previous call is
 * dismissed, so repeated taps do not stack menus.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.elrotia.lite.R
import com.elrotia.widgets.WidgetsUtils

/**
 * The "more" menu of the goods details title bar: home, messages, search and, when the goods have
 * one, its FAQ page.
 */
class ShareHelper {

    /**
     * Read only to close the earlier menu; it is not cleared when a row closes the window.
     */
    private var popupWindow: PopupWindow? = null

    fun share(anchor: View, faqUrl: String?) {
        // Nothing is shown when the anchor's context yields no FragmentActivity.
        val activity: FragmentActivity = WidgetsUtils.getAppCompActivity(anchor.context) ?: return
        val binding: LayoutMenuPopupWindowBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_menu_popup_window, null, false)
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A null or empty faqUrl hides the FAQ row, so its click handler runs only when an address
        // was given.
        binding.faqItem.visibility = if (faqUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.homeItem.setOnClickListener {
            window.dismiss()
            AppRouter.backToHome(activity)
        }
        binding.messageItem.setOnClickListener {
            window.dismiss()
            AppRouter.openMessageCenter(activity)
        }
        binding.searchItem.setOnClickListener {
            window.dismiss()
            AppRouter.openSearch(activity)
        }
        binding.faqItem.setOnClickListener {
            window.dismiss()
            AppRouter.openWebView(activity, faqUrl)
        }
        popupWindow?.dismiss()
        popupWindow = window
        window.showAsDropDown(anchor)
    }
}
