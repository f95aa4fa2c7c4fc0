/*
 * Base for goods-details activities that use the common details layout. initView casts the data
 * binding to that layout's binding type. It then styles a load-more footer and leaves refresh and
 * load-more off for subclasses to turn on. It routes the load page's retry to the abstract
 * loadGoodsDetails. Each resume asks the view model to reload count info, and activity results go
 * on to ShareLoginManager so sharing and login flows can finish.
 */
package com.elrotia.lite.part.goodsdetails

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.lite.manager.ShareLoginManager
import com.elrotia.lite.part.goodsdetails.viewmodel.BaseGoodsDetailsViewModel
import com.elrotia.widgets.loading.LoadPage
import com.scwang.smart.refresh.footer.ClassicsFooter
import unnamed.ActivityCommonGoodsDetailsBinding

abstract class BaseGoodsDetailsActivity<V : BaseGoodsDetailsViewModel, D : ViewDataBinding> : BaseAppActivity<V, D>() {

    lateinit var detailsBinding: ActivityCommonGoodsDetailsBinding

    open override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The cast requires every subclass's layout binding to be
        // ActivityCommonGoodsDetailsBinding; any other type fails here at runtime.
        detailsBinding = mDataBinding as ActivityCommonGoodsDetailsBinding
        // style the load-more footer and attach it to the refresh layout
        val classicsFooter = ClassicsFooter(this)
        classicsFooter.setProgressDrawable(CircularProgressDrawable(this))
        classicsFooter.setDrawableMarginRight(14f)
        classicsFooter.setFinishDuration(150)
        classicsFooter.setDrawableSize(10f)
        classicsFooter.setPrimaryColor(resources.getColor(com.elrotia.widgets.R.color.app_bg_color_f5f5f5))
        detailsBinding.refreshLayout.setRefreshFooter(classicsFooter)
        // Both gestures start off; subclasses turn them on, for example through RefreshLoadHelper.
        detailsBinding.refreshLayout.setEnableRefresh(false)
        detailsBinding.refreshLayout.setEnableLoadMore(false)

        findLoadPage()?.setGetDataListener(object : LoadPage.GetDataListener {
            override fun onGetData() {
                loadGoodsDetails()
            }
        })
    }

    override fun getToolbar(): MaterialToolbar? {
        return null
    }

    abstract fun loadGoodsDetails()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Counts are reloaded on every resume, so they refresh after returning from another
        // screen.
        mViewModel.loadCountInfo()
    }
}
