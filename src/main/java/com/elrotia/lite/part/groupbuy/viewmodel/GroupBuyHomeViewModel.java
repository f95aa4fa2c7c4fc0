/*
 * Loads the group-buy home tags. It shows the view's loading state, requests the tags from the
 * model and hands the result to onTagsLoaded. On failure the base error handling runs first, and
 * then showError receives the message and code.
 */
package com.elrotia.lite.part.groupbuy.viewmodel;

import com.elrotia.lite.bean.GroupBuyHomeTagBean;
import com.elrotia.lite.part.groupbuy.contract.GroupBuyHomeContract$ViewModel;
import com.elrotia.lite.part.groupbuy.model.GroupBuyHomeModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(GroupBuyHomeModel.class)
public class GroupBuyHomeViewModel extends GroupBuyHomeContract$ViewModel {
    public void loadTags() {
        view.showLoading("");
        model.getHomeTags().subscribe(new ResponseObserver<GroupBuyHomeTagBean>(false, this) {
            @Override
            public void _onNext(GroupBuyHomeTagBean bean) {
                view.onTagsLoaded(bean);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                view.showError(message, code);
            }
        });
    }
}
