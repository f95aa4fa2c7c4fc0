/*
 * Gives data-bound dialog fragments the same load page and loading dialog support as the activity
 * base. Once the view is created, a tagged LoadPage is bound to the view model's status stream.
 * The loading dialog is shown on the host activity's fragment manager and kept in loadingDialog
 * until dismissLoading clears it.
 */
package com.elrotia.data.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.elrotia.base.mvvm.base.fragment.BaseVmDbDialogFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.data.R
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingDialog
import androidx.lifecycle.Observer

abstract class BaseAppDialogFragment<VM : BaseViewModel, DB :
ViewDataBinding> : BaseVmDbDialogFragment<VM, DB>() {
    class StatusObserver<T>(private val page: LoadPage?) :
        Observer<Int> {
        /**
         * Each status integer goes straight to switchLoadingType.
         */
        override fun onChanged(integer: Int) {
            page?.switchLoadingType(integer)
        }
    }

    protected var loadingDialog: LoadingDialog? = null
    fun findLoadPage(): LoadPage? {
        return mDataBinding?.root?.findViewWithTag(
            getString(
                R.string.load_page_tag
            )
        )
    }

    /**
     * 绑定状态
     */
    fun bindLoadPage() {
        // The fragment itself is the lifecycle owner here, so the observer is removed when the
        // fragment is destroyed, not when its view is.
        findLoadPage()?.let { page ->
            page.init()
            mViewModel.statusChange.observe(
                this,
                StatusObserver<Int>(page)
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens on every view creation, so a recreated view gets its page initialized
        // and observed again.
        bindLoadPage()
    }

    override fun showLoading(message: String) {
        // Nothing is shown without a host activity, and a finishing host returns early.
        activity?.let { activity ->
            if (activity.isFinishing) {
                return
            }
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog()
            }
            // The dialog is added to the activity's fragment manager, not this fragment's child
            // manager.
            loadingDialog?.show(activity.supportFragmentManager, "loading")
        }
    }

    /**
     * Nulling the field makes the next showLoading build a new dialog.
     */
    override fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
