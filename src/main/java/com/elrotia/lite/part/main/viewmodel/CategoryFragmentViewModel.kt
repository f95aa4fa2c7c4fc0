/*
 * Loads the goods category tree from the model and shows one of four view states: a loading
 * indicator (only when not refreshing), an error, an empty state or the category list. The model's
 * stream is switched to an io thread for CategoryNetInfoMapper and then to the Android main
 * thread, so the observer's view calls run on the UI thread. The observer picks the empty or
 * populated state from the bean's subs list.
 */
package com.elrotia.lite.part.main.viewmodel

import com.elrotia.lite.bean.GoodsCategorysBean
import com.elrotia.lite.part.main.contract.`CategoryFragmentContract$ViewModel`
import com.elrotia.lite.part.main.model.CategoryFragmentModel
import com.elrotia.lite.widget.mvvm.factory.CreateModel
import unnamed.CategoryFragmentView
import io.reactivex.schedulers.Schedulers
import unnamed.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ResponseObserver

@CreateModel(CategoryFragmentModel::class)
class CategoryFragmentViewModel : `CategoryFragmentContract$ViewModel`() {
    companion object {
        /**
         * Casts the contract's attached view to CategoryFragmentView, so a view of any other type
         * throws ClassCastException here.
         */
        fun viewOf(viewModel: CategoryFragmentViewModel): CategoryFragmentView {
            return viewModel.view as CategoryFragmentView
        }
    }

    override fun loadCategories(isRefreshCategroy: Boolean) {
        AppLogger.debug("CategoryFragmentModel===>$isRefreshCategroy")
        // A refresh skips the loading indicator, so isRefreshCategroy = true goes straight to the
        // request.
        if (!isRefreshCategroy) {
            viewOf(this).showLoading("")
        }
        // The first observeOn runs the mapper on an io thread; the second moves _onNext and
        // _onError onto the main thread before they touch the view.
        model!!.getGoodsCategories(0)
                .observeOn(Schedulers.io())
                .map(CategoryNetInfoMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GoodsCategorysBean>(false, this@CategoryFragmentViewModel) {
                    override fun _onError(msg: String?, code: Int) {
                        super._onError(msg, code)
                        viewOf(this@CategoryFragmentViewModel).showError(msg, code)
                    }

                    override fun _onNext(t: GoodsCategorysBean) {
                        val currentThread = Thread.currentThread()
                        AppLogger.debug("observer thread is getGoodsCategorysBeanList2 : " + currentThread.name)

                        // A null subs list and an empty one both lead to the empty state.
                        if (t.subs == null || t.subs.size == 0) {
                            viewOf(this@CategoryFragmentViewModel).showEmpty("")
                        } else {
                            viewOf(this@CategoryFragmentViewModel).showCategories(t)
                        }
                    }
                })
    }
}
