package com.elrotia.lite.part.goodsdetails

import com.elrotia.base.mvvm.state.ResultState
import com.elrotia.lite.R
import com.elrotia.lite.part.goodsdetails.bean.GoodsDetailsInfoNetBean
import com.elrotia.lite.part.goodsdetails.viewmodel.CommonGoodsDetailsViewModel
import com.elrotia.widgets.ToastUtil
import unnamed.ActivityCommonGoodsDetailsBinding
import unnamed.CountryManager
import androidx.lifecycle.Observer
import unnamed.parseState

class CommonGoodsDetailsActivity : BaseGoodsDetailsActivity<CommonGoodsDetailsViewModel, ActivityCommonGoodsDetailsBinding>() {

    class DetailsStateObserver(private val activity: CommonGoodsDetailsActivity) : Observer<ResultState<GoodsDetailsInfoNetBean>> {
        /**
         * Runs for every emission, success or error, before parseState picks a branch.
         */
        override fun onChanged(state: ResultState<GoodsDetailsInfoNetBean>) {
            activity.detailsBinding.refreshLayout.finishRefresh()
            activity.parseState(state, { data ->
                activity.mViewModel.setDetailsInfo(data)
                // Logged-in users load their own cart. Guests have delivery hidden and load a
                // guest cart keyed by this goods id.
                if (CountryManager.isLogin()) {
                    activity.mViewModel.loadUserCart()
                } else {
                    activity.hideDelivery()
                    activity.mViewModel.loadGuestCart(data.id)
                }
                // Scrolling stays disabled after a successful load and is re-enabled on error.
                activity.setScrollListenerEnabled(false)
                activity.mViewModel.recordDetails(data)

                // Hint priority: status 3 means closed. A missing store or any status other than 1
                // means not in service. Otherwise, missing postage config shows a hint. The hint
                // is hidden only for an open store with postage configured.
                if (data.store != null && data.store.status == 3) {
                    activity.detailsBinding.bottomView.setErrorHint(activity.resources.getString(R.string.store_close))
                } else if (data.store == null || data.store.status != 1) {
                    activity.detailsBinding.bottomView.setErrorHint(activity.resources.getString(R.string.store_not_service))
                } else {
                    if (!data.postageConfigured) {
                        activity.detailsBinding.bottomView.setErrorHint(activity.resources.getString(2131887672))
                    } else {
                        activity.detailsBinding.bottomView.setErrorHintVisible(false)
                    }
                }

                // These loads run only after setDetailsInfo has stored the data.
                activity.mViewModel.loadSimilarGoods()
                activity.mViewModel.loadComments(data.id.toString())
                activity.mViewModel.loadGoodsSpecs(data.id.toString())
                activity.mViewModel.loadCoupon()
                activity.detailsBinding.bottomView.setFavStatus(data.inWishList)
                activity.detailsBinding.tipsView.setPrePaymentTips(data.prepayment)
                activity.detailsBinding.tipsView.setSystemMessage(data.sysMessage)
                activity.detailsBinding.faqView.setFaqUrl(data.faqUrl)
                // A null store hides the store section instead of building its info.
                if (data.store == null) {
                    activity.hideStore()
                } else {
                    activity.detailsBinding.storeView.setStoreInfo(activity.mViewModel.buildStoreInfo(data.store))
                }
            }, { error ->
                activity.setScrollListenerEnabled(true)
                ToastUtil.toast(error.errorMsg)
            })
        }

    }
}
