/*
 * Gives data-bound, view-model-backed fragments a load page, a loading dialog and opt-in page
 * tracking. In onViewCreated, a tagged LoadPage is attached to the view model's status stream, and
 * the fragment is reported to tracking if the subclass asks for it. The loading dialog lives on
 * the host activity's fragment manager and is held in loadingDialog until dismissLoading clears
 * it.
 */
package com.elrotia.data.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.elrotia.base.mvvm.base.fragment.BaseVmDbFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.data.R
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingDialog
import androidx.lifecycle.Observer

/**
 * 为 业务层的 Fragment 注入加载页与加载弹窗支持
 **/
abstract class BaseAppFragment<VM : BaseViewModel, DB :
        ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    class StatusObserver<T>(private val page: LoadPage?) :
            Observer<Int> {
        /**
         * Forwards each status integer to the page; with a null page the value is ignored.
         */
        override fun onChanged(integer: Int) {
            page?.switchLoadingType(integer)
        }
    }

    protected var loadingDialog: LoadingDialog? = null
    /**
     * Searches the binding root for the view tagged with load_page_tag; returns null when there is
     * no binding or no match.
     */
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
        // Nothing is observed when no tagged page exists.
        findLoadPage()?.let { page ->
            page.init()
            // The observer follows this fragment's view lifecycle; each status integer goes to
            // switchLoadingType.
            mViewModel.statusChange.observe(viewLifecycleOwner,
                StatusObserver<Int>(page))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindLoadPage needs viewLifecycleOwner, which is available from onViewCreated on, so it
        // runs here after super.
        bindLoadPage()
        if(shouldTrackPage()){
            BaseDataApplication.sensorTrack.trackFragment(this)
        }
    }

    /**
     * Subclasses return true to have this fragment reported in onViewCreated.
     */
    open fun shouldTrackPage(): Boolean {return false}

    override fun showLoading(message: String) {
        // With no host activity no dialog is shown, and a finishing host returns early.
        activity?.let { activity ->
            if (activity.isFinishing) {
                return
            }
            // An existing, undismissed dialog is reused and shown again.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog()
            }
            loadingDialog?.show(activity.supportFragmentManager, "loading")
        }

    }

    /**
     * Clearing the field lets the next showLoading create a new dialog.
     */
    override fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
