/*
 * Builds a flattened two-level category list for a category fragment. loadCategoryList fetches the
 * categories under an id and, when there are sub-categories, starts loadSubCategories, which
 * fetches each sub-category's children one after another. Emissions are counted in currentIndex:
 * the first clears goodsCategorysList, and the last builds the flat list and hands it to
 * showCategoryList. A failing child fetch is replaced by a placeholder bean, so the count still
 * reaches the last index.
 */
package com.elrotia.lite.part.goods.viewmodel

import com.elrotia.lite.bean.GoodsCategorysBean
import com.elrotia.lite.bean.GoodsSubCategoryBean
import com.elrotia.lite.part.goods.contract.`GoodsFragmentCategorysContract$ViewModel`
import com.elrotia.lite.part.goods.model.GoodsFragmentCategorysModel
import com.elrotia.lite.widget.mvvm.factory.CreateModel
import io.reactivex.schedulers.Schedulers
import unnamed.AppLogger
import io.reactivex.Observable
import unnamed.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@CreateModel(GoodsFragmentCategorysModel::class)
class GoodsFragmentCategorysViewModel : `GoodsFragmentCategorysContract$ViewModel`() {
    var currentIndex: Int = 0

    private fun loadSubCategories(b: GoodsCategorysBean, parentIndex: Long) {
        // Creates one Observable per sub, in subs order. onErrorResumeNext swaps a failure for
        // GoodsCategorysBean(-1000), so a failed fetch still yields an emission and
        // goodsCategorysList stays aligned with subs by index.
        val observerOnSubCategories = b.subs.map { model.fetchSubCategories(it.id).observeOn(Schedulers.io()).map(SubsCheckMapper).onErrorResumeNext(Observable.just(GoodsCategorysBean(-1000))) }
        currentIndex = 0
        // concat subscribes to the next fetch only after the previous one completes, which keeps
        // the results in subs order.
        Observable.concat(observerOnSubCategories)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<GoodsCategorysBean>(false, this@GoodsFragmentCategorysViewModel) {
                    override fun _onNext(goodsCategorysBean: GoodsCategorysBean) {
                        // The list is replaced on the first emission, so results from an earlier
                        // load on the same bean are dropped.
                        if (currentIndex == 0) b.goodsCategorysList = ArrayList()
                        AppLogger.log("$currentIndex----------")
                        b.goodsCategorysList.add(goodsCategorysBean)
                        // Completion is detected by count rather than by onComplete: with three
                        // subs, the list is built on the emission where currentIndex is 2.
                        if (currentIndex == b.subs.size - 1) {
                            val categoryList = ArrayList<GoodsSubCategoryBean>()
                            // Each sub becomes a row with itemType 1, followed by its children,
                            // then an empty bean with itemType 2. With subs A (children a1, a2)
                            // and B (no children), the result is A, a1, a2, sep, B, sep.
                            for ((index, item) in b.subs.withIndex()) {
                                item.itemType = 1
                                categoryList.add(item)
                                val bean = b.goodsCategorysList[index]
                                // A null child list is replaced with an empty one, so mapTo can
                                // run and the sub still gets its row and separator.
                                if (bean.subs == null) {
                                    bean.subs = ArrayList()
                                }
                                bean.subs.mapTo(categoryList) {
                                    it
                                }
                                val headBean = GoodsSubCategoryBean()
                                headBean.itemType = 2
                                categoryList.add(headBean)
                            }
                            view.showCategoryList(b, categoryList)
                        } else {
                            currentIndex++
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }
                })
    }

    fun loadCategoryList(categoryId: Long, isRefreshCategory: Boolean) {
        // A refresh skips the loading state; the request is made either way.
        if (!isRefreshCategory) {
            view.showLoading("")
            AppLogger.log("getCategoryList===>$isRefreshCategory")
        }
        model.fetchCategories(categoryId).subscribe(object : ResponseObserver<GoodsCategorysBean>(false, this@GoodsFragmentCategorysViewModel) {
            override fun _onNext(goodsCategorysBean: GoodsCategorysBean) {
                // A null or empty subs list shows the empty state, and no child fetches start.
                if (goodsCategorysBean.subs == null || goodsCategorysBean.subs.size == 0) {
                    view.showEmpty("")
                } else {
                    loadSubCategories(goodsCategorysBean, categoryId)
                }
            }

            override fun _onError(errorMessage: String, errorCode: Int) {
                super._onError(errorMessage, errorCode)
                view.showError(errorMessage, errorCode)
            }

        })
    }
}
