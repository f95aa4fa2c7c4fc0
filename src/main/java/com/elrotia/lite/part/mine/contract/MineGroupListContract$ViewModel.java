/*
 * Abstract group-list view-model; fetchGroupList returns a raw Observable, as does the model's
 * getGroupList, so subscribers cast each emitted item.
 */
package com.elrotia.lite.part.mine.contract;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.BaseMVVMViewModel;
import unnamed.ListActivityBinding;

public abstract class MineGroupListContract$ViewModel extends BaseMVVMViewModel<Object, ListActivityBinding, MineGroupListContract$Model> {
    public abstract Observable fetchGroupList(Map<String, Object> requestMap);

}
