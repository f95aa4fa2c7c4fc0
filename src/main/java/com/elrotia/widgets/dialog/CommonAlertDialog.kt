/*
 * Shows a confirmation dialog whose content text, button labels and close-icon visibility come
 * from the arguments Bundle built by newInstance and read back in initView. Each button click goes
 * to an optional listener set through the setters, and dismisses the dialog only when no listener
 * is set. onStart then sizes the window to its content, centres it and makes its background
 * transparent.
 */
package com.elrotia.widgets.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.elrotia.base.mvvm.base.fragment.BaseVmDbDialogFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.widgets.databinding.DialogFragmentCommonAlertBinding

/**
 * 一个普通的确认dialog
 */
class CommonAlertDialog : BaseVmDbDialogFragment<BaseViewModel, DialogFragmentCommonAlertBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val content = arguments?.getString(CommonAlertDialog.KEY_CONTENT)
        val positiveText = arguments?.getString(CommonAlertDialog.KEY_POSITIVE_TEXT)
        val negativeText = arguments?.getString(CommonAlertDialog.KEY_NEGATIVE_TEXT)
        // The default true applies only when the key is absent; newInstance always stores the key,
        // so dialogs built through it get false unless the caller passes true.
        val closable = arguments?.getBoolean(CommonAlertDialog.KEY_CLOSABLE, true)

        mDataBinding.tvDialogContent.text = content
        mDataBinding.tvDialogPositive.text = positiveText
        mDataBinding.tvDialogNegative.text = negativeText
        mDataBinding.ivDialogClose.visibility = if (closable!!) View.VISIBLE else View.GONE
        mDataBinding.tvDialogPositive.setOnClickListener {
            // onClick returns Unit, so the elvis branch runs only when positiveClickListener is
            // null; a caller that sets a listener must call dismiss() itself.
            positiveClickListener?.onClick(it) ?: kotlin.run {
                dismiss()
            }
        }
        mDataBinding.tvDialogNegative.setOnClickListener {
            // Same rule as the positive button: it dismisses only when no negative listener is
            // set.
            negativeClickListener?.onClick(it) ?: kotlin.run {
                dismiss()
            }
        }
    }

    override fun createObserver() {

    }

    override fun onStart() {
        super.onStart()
        // Any exception here is only printed, so the dialog keeps whatever window settings it
        // already had.
        try {
            val window = dialog?.window
            // Removing the decor padding makes the WRAP_CONTENT size match the content view.
            window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = window?.attributes
            lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            window?.attributes = lp
            // A ColorDrawable made without a color is transparent, so only the layout's own
            // background shows.
            window?.setBackgroundDrawable(ColorDrawable())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 点击negativeButton自定义事件，不传dismiss，仍需在Fragment中点击时自己调用dismiss()
    private var negativeClickListener: View.OnClickListener? = null
    fun setOnNegativeClickListener(clickListener: View.OnClickListener) {
        negativeClickListener = clickListener
    }

    // 点击positiveButton自定义事件，不传dismiss，仍需在Fragment中点击时自己调用dismiss()
    private var positiveClickListener: View.OnClickListener? = null
    fun setOnPositiveClickListener(clickListener: View.OnClickListener) {
        positiveClickListener = clickListener
    }

    companion object {
        private const val KEY_CONTENT = "content"
        private const val KEY_POSITIVE_TEXT = "positiveText"
        private const val KEY_NEGATIVE_TEXT = "negativeText"
        private const val KEY_CLOSABLE = "closable"

        /**
         * The dialog starts with no listeners, so both buttons just dismiss until the setters are
         * called.
         */
        fun newInstance(
            content: String,
            positiveText: String = "Confirm",
            negativeText: String = "Cancel",
            closable: Boolean = false
        ): CommonAlertDialog {
            val bundle = Bundle().apply {
                putString(KEY_CONTENT, content)
                putString(KEY_POSITIVE_TEXT, positiveText)
                putString(KEY_NEGATIVE_TEXT, negativeText)
                putBoolean(KEY_CLOSABLE, closable)
            }
            return CommonAlertDialog().apply {
                arguments = bundle
            }
        }
    }
}
