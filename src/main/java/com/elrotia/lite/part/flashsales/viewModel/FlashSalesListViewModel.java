/*
 * Drives the flash-sale session list. It puts the view into its loading state, subscribes to the
 * model's session-times request, and sends the outcome to either showSessions or showError on the
 * view.
 */
package com.elrotia.lite.part.flashsales.viewModel;

import com.elrotia.lite.bean.FlashSalesTimeBean;
import com.elrotia.lite.part.flashsales.contract.FlashSalesListContract$ViewModel;
import com.elrotia.lite.part.flashsales.model.FlashSalesListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(FlashSalesListModel.class)
public class FlashSalesListViewModel extends FlashSalesListContract$ViewModel {

    public void loadFlashSalesTimes() {
        // The loading state is set before subscribing, so it is already up when a reply or error
        // arrives.
        view.showLoading ("");
        model.getFlashSalesTimes ()
                .subscribe (new ResponseObserver<FlashSalesTimeBean> (false,this) {
                    @Override
                    public void _onError(String errorMsg, int errorCode) {
                        // The base observer's error handling runs first, and only then is the view
                        // given the message and code.
                        super._onError (errorMsg,errorCode);
                        view.showError (errorMsg,errorCode);
                    }
                    @Override
                    public void _onNext(FlashSalesTimeBean timeBean) {
                        // On success the whole bean goes to the view unchanged.
                        view.showSessions (timeBean);
                    }
                });
    }
}
