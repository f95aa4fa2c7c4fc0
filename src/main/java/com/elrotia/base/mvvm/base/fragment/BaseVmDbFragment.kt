/*
 * A Fragment base that inflates a ViewDataBinding in onCreateView. Once the view exists, it
 * creates the fragment-scoped ViewModel, observes its loading flag, and calls initView and then
 * createObserver. Subclasses must supply the loading UI.
 */
package com.elrotia.base.mvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrotia.base.mvvm.base.getVmClazz
import com.elrotia.base.mvvm.base.inflateWithGeneric
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel

/**
 * 描述　: 带 ViewDataBinding 的 Fragment 基类，ViewModel 和 binding 都由泛型参数创建
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDataBinding: DB

    //父类 activity
    lateinit var mActivity: AppCompatActivity

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建 LiveData 的观察者
     */
    abstract fun createObserver()

    abstract fun showLoading(message: String = "Loading...")

    abstract fun dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with ClassCastException for any other kind of host.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = inflateWithGeneric(this, inflater, container, false)
        // Uses the view's lifecycle, not the fragment's, so a back-stacked fragment whose view is
        // destroyed stops updating the old binding.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the same ViewModel comes back when the view is recreated
        // after returning from the back stack.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * 让其他 ViewModel 的加载弹窗也在本页显示
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.observe(viewLifecycleOwner, Observer {
                if (it) showLoading() else dismissLoading()
            })
        }
    }
}
