/*
 * Supplies list data sources for a voucher screen, each of which chooses its fetch method by a
 * request type fixed when the source is created.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.part.mine.contract.VoucherFragmentContract$ViewModel;
import com.elrotia.lite.part.mine.model.VoucherFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.ListDataSource;
import io.reactivex.Observable;

@CreateModel(VoucherFragmentModel.class)
public class VoucherFragmentViewModel extends VoucherFragmentContract$ViewModel {

    public final Observable fetchVoucherPageOne(Map<String, Object> baseParams, int type) {
        return null;
    }

    public final Observable fetchVoucherPageOther(Map<String, Object> baseParams, int type) {
        return null;
    }

    public ListDataSource createVoucherRequest(final int requestType) {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> baseParams, int type) {
                // requestType is captured once at creation, so a source keeps calling the same
                // method for its whole life. A value of 1 selects fetchVoucherPageOne and any
                // other value selects fetchVoucherPageOther. Both get the caller's params and type
                // unchanged.
                return (requestType == 1) ? fetchVoucherPageOne(baseParams, type) : fetchVoucherPageOther(baseParams, type);
            }
        };

    }
}
