/*
 * Clears the recently viewed list through the model and, on success, refreshes the view and shows
 * a removal toast.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.R;
import com.elrotia.lite.part.mine.contract.RecentViewContract$ViewModel;
import com.elrotia.lite.part.mine.model.RecentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;
import com.elrotia.widgets.ToastUtil;

@CreateModel(RecentViewModel.class)
public class RecentViewViewModel extends RecentViewContract$ViewModel {
    @Override
    public void clearRecentViews() {
        model.getRecentViews().subscribe(new ResponseObserver<Object>(true, this) {

            @Override
            public void _onError(String msg, int errCode) {
                super._onError(msg, errCode);
            }

            @Override
            public void _onNext(Object o) {
                // The view is cleared before the toast appears, and neither happens unless the
                // model call succeeds.
                view.clearAndRefresh();
                ToastUtil.INSTANCE.toast(R.string.remove_successfully);
            }
        });
    }
}
