/*
 * Loads the home quick-action shortcuts and routes the result to the view as loading, error, empty
 * or content.
 */
package com.elrotia.lite.part.main.viewmodel;

import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.part.main.contract.MainQuickActionContract$ViewModel;
import com.elrotia.lite.part.main.model.MainQuickActionModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(MainQuickActionModel.class)
public class MainQuickActionViewModel extends MainQuickActionContract$ViewModel {

    @Override
    public void loadShortcuts() {
        view.showLoading("");
        model.getShortcuts().subscribe(new ResponseObserver<HomeNviBean>(false, MainQuickActionViewModel.this) {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                // After ResponseObserver's own error handling, the view replaces its loading state
                // with an error.
                view.showError(msg, code);
            }

            @Override
            public void _onNext(HomeNviBean homeNviBean) {
                // A null bean, a null list or an empty list all count as empty, so showShortcuts
                // only receives at least one shortcut.
                if (homeNviBean == null ||
                        homeNviBean.shortcuts == null ||
                        homeNviBean.shortcuts.size() == 0) {
                    view.showEmpty("");
                    return;
                }
                view.showShortcuts(homeNviBean);
            }

        });
    }

}
