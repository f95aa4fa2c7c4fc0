/*
 * Records a close click event for analytics when the back key is first pressed down, ignoring
 * repeats. It returns false, so the dialog still handles the back key itself.
 */
package com.elrotia.lite.widget.dialogfragment

import android.content.DialogInterface
import android.view.KeyEvent
import com.elrotia.lite.manager.GoogleAnalyticsManager

class CloseKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        when (i) {
            KeyEvent.KEYCODE_BACK -> if (event!!.repeatCount == 0
                    && event.action == KeyEvent.ACTION_DOWN) {
                GoogleAnalyticsManager.getInstance().sendClickEvent("SPEC_Close")
            }
        }
        return false
    }
}
