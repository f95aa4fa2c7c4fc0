/*
 * Shows a dialog pinned to the bottom of the screen, with a close button that dismisses it and
 * reports the click to Sensors analytics. initView wires the button, and onStart resizes the
 * window each time the dialog starts.
 */
package com.elrotia.lite.part.order.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.elrotia.base.mvvm.base.fragment.BaseVmDbDialogFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.widgets.ext.getScreenHeight
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.HowCodDialogBinding

/**
 * HOW COD? page
 */
class HowCodDialogFragment : BaseVmDbDialogFragment<BaseViewModel, HowCodDialogBinding>() {
    override fun createObserver() {}
    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.btnClose.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val window = this.dialog!!.window
        val dm = getScreenHeight(window!!.context)
        // Clearing the decor view padding lets the full-width layout reach both screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is 60% of the screen, so a 2000 px screen gives a 1200 px dialog.
        params.height = (dm * 0.6).toInt()
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        // A ColorDrawable with no color is transparent, so only the dialog's own layout shows
        // behind its content.
        window.setBackgroundDrawable(ColorDrawable())
    }
}
