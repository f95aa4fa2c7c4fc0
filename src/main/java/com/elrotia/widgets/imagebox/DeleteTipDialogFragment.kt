/*
 * A centered confirmation dialog whose message and two button labels come from the argument bundle
 * built by newInstance. onCreateView inflates the layout, and initView fills it from those
 * arguments, keeping the layout's own text whenever a value is null or empty. onStart then sizes
 * the window and stops touches outside from closing it. The right button calls deleteMediaFile on
 * the preview view given through setPreviewView, if there is one, and then closes the dialog; the
 * left button only closes it.
 */
package com.elrotia.widgets.imagebox

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elrotia.widgets.R
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.screenWidth

class DeleteTipDialogFragment : DialogFragment() {

    private var contentView: View? = null
    private var tvDialogContent: TextView? = null
    private var tvLeftButton: TextView? = null
    private var tvRightButton: TextView? = null

    /**
     * Read only when the right button is clicked, so it may be set at any point before that; while
     * null, that click just closes the dialog.
     */
    private var mPreviewView: MediaBoxPreviewView? = null

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Needs the arguments set by newInstance; a fragment created without them throws here.
        val bundle = this.arguments!!

        val strContent = bundle.getString("content")
        val strLeft = bundle.getString("left")
        val strRight = bundle.getString("right")

        tvDialogContent = contentView!!.findViewById(R.id.tv_dialog_content)
        tvLeftButton = contentView!!.findViewById(R.id.tv_left_button)
        tvRightButton = contentView!!.findViewById(R.id.tv_right_button)

        if (!TextUtils.isEmpty(strContent)) {
            tvDialogContent?.setText(strContent)
        }
        if (!TextUtils.isEmpty(strLeft)) {
            tvLeftButton?.setText(strLeft)
        }
        if (!TextUtils.isEmpty(strRight)) {
            tvRightButton?.setText(strRight);
        }

        tvRightButton?.setOnClickListener {
            if (mPreviewView != null) {
                mPreviewView!!.deleteMediaFile()
            }

            dismiss()
        }
        tvLeftButton?.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.fragment_dialog_back_tip, null)
        // Must follow inflation because initView looks up its views inside contentView.
        initView()
        return contentView
    }

    override fun onStart() {
        super.onStart()

        val dialog = this.dialog!!
        val window = dialog.window!!
        val screenWidth = window.context.screenWidth
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        // For example, if dp2px(100) returns 300 on a 1080 px wide screen, the dialog is 780 px
        // wide, leaving a margin on each side.
        attributes.width = screenWidth - context!!.dp2px(100)
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes

        // A ColorDrawable with no color is transparent, so only the inflated layout's own
        // background shows.
        window.setBackgroundDrawable(ColorDrawable())
        this.dialog!!.setCanceledOnTouchOutside(false)
    }

    fun setPreviewView(previewView: MediaBoxPreviewView?) {
        this.mPreviewView = previewView
    }

    companion object {

        fun newInstance(content: String?, left: String?, right: String?): DeleteTipDialogFragment {
            val args = Bundle()
            args.putString("content", content)
            args.putString("left", left)
            args.putString("right", right)
            val fragment = DeleteTipDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
