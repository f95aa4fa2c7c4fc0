/*
 * Loads categories for the categories screen and shows the result in one of three view states.
 * loadCategories shows loading and asks the model for categories with id 0. It passes the result
 * through NetInfoLogger on the IO scheduler and switches to the main thread before the observer
 * runs. A bean with no sub-categories shows the empty state, any other bean goes to
 * showCategories, and errors reach showError.
 */
package com.elrotia.lite.part.goods.viewmodel

import com.elrotia.lite.bean.GoodsCategorysBean
import com.elrotia.lite.part.goods.contract.`GoodsCategorysContract$ViewModel`
import com.elrotia.lite.part.goods.model.GoodsCategorysModel
import com.elrotia.lite.widget.mvvm.factory.CreateModel
import io.reactivex.schedulers.Schedulers
import unnamed.AppLogger
import unnamed.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

@CreateModel(GoodsCategorysModel::class)
class GoodsCategorysViewModel : `GoodsCategorysContract$ViewModel`() {

    fun loadCategories() {
        view.showLoading("")
        // The mapping step runs on the IO scheduler, then results switch to AndroidSchedulers.mainThread() before
        // anything touches view.
        model.fetchCategories(0)
                .observeOn(Schedulers.io())
                .map(NetInfoLogger)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GoodsCategorysBean>(false, this@GoodsCategorysViewModel) {
                    override fun _onNext(t: GoodsCategorysBean) {
                        val tname = Thread.currentThread().name
                        AppLogger.log("observer thread is getGoodsCategorysBeanList2 : $tname")
                        // A null subs list and an empty one both count as empty.
                        if (t.subs == null || t.subs.size == 0) {
                            view.showEmpty("")
                        } else {
                            view.showCategories(t)
                        }
                    }

                    override fun _onError(msg: String?, errorCode: Int) {
                        super._onError(msg, errorCode)
                        view.showError(msg, errorCode)
                    }

                })
    }

}
