/*
 * Hands the group list request map straight to the model and returns its Observable, leaving
 * subscription and paging to the caller.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.part.mine.contract.MineGroupListContract$ViewModel;
import com.elrotia.lite.part.mine.model.MineGroupListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;

@CreateModel(MineGroupListModel.class)
public class MineGroupListViewModel extends MineGroupListContract$ViewModel {
    @Override
    public Observable fetchGroupList(Map<String, Object> requestMap) {
        return model.getGroupList(requestMap);
    }
}
