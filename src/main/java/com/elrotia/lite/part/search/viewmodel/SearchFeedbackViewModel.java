/*
 * Runs the search feedback requests for its view. submitFeedback sends the parameters and, on
 * success, tells the view to start its timer. setLoading fetches the count info and passes it to
 * onCountLoaded with true. Submission errors go through ResponseObserver's own handling first,
 * then to view.showError.
 */
package com.elrotia.lite.part.search.viewmodel;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.part.search.contract.SearchFeedbackContract$Model;
import com.elrotia.lite.part.search.contract.SearchFeedbackContract$ViewModel;
import com.elrotia.lite.part.search.model.SearchFeedbackModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.ResponseObserver;

@CreateModel(SearchFeedbackModel.class)
public class SearchFeedbackViewModel extends SearchFeedbackContract$ViewModel {

    @Override
    public void submitFeedback(Map<String, Object> params) {
        model.submitFeedback(params).subscribe(new ResponseObserver<Object>(false, this) {
            @Override
            public void _onNext(Object result) {
                view.startTimer();
            }

            @Override
            public void _onError(String msg, int flag) {
                super._onError(msg, flag);
                view.showError(msg, flag);
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        model.getCountInfo().subscribe(new ResponseObserver<CountInfo>(false, this) {
            @Override
            public void _onNext(CountInfo result) {
                view.onCountLoaded(result, true);
            }
        });
    }
}
