/*
 * Forwards after-sales application requests to the model and passes the results to the view.
 * loadDetails shows a loading state, subscribes to the model's detail request, then sends either
 * the error or the loaded bean to the view. submitApply normalises the cause description before
 * submitting and passes the returned bean to the view on success.
 */
package com.elrotia.lite.part.aftersales.viewmodel;

import android.text.TextUtils;

import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.part.aftersales.contract.AfterSalesApplyContract$ViewModel;
import com.elrotia.lite.part.aftersales.model.AfterSalesApplyModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.ResponseObserver;

@CreateModel(AfterSalesApplyModel.class)
public class AfterSalesApplyViewModel extends AfterSalesApplyContract$ViewModel {

    public void loadDetails(long apply_id) {
        view.showLoading("");
        model.loadDetails(apply_id).subscribe(new ResponseObserver<AfterSalesDetailsBean>(false, this) {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                view.showError(msg, code);
            }

            @Override
            public void _onNext(AfterSalesDetailsBean objBean) {
                view.onDetailsLoaded(objBean);
            }
        });
    }

    public void submitApply(Map<String, Object> map, String[] uris, String cause_desc) {
        // TextUtils.isEmpty is true for both null and "", so the model always gets a non-null
        // string. For example, a null description becomes "".
        final String newCauseDesc = TextUtils.isEmpty(cause_desc) ? "" : cause_desc;
        model.submitApply(map, uris, newCauseDesc).subscribe(new ResponseObserver<AfterSalesDetailsBean>(this) {
            @Override
            public void _onNext(AfterSalesDetailsBean objBean) {
                view.onSubmitSuccess(objBean);
            }
        });
    }
}
