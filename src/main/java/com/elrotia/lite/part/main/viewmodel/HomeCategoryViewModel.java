/*
 * Lets the category tab load listing tags through its model, which the CreateModel annotation
 * names as HomeCategoryModel.
 */
package com.elrotia.lite.part.main.viewmodel;

import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.bean.HomeListingTagBean;
import com.elrotia.lite.part.main.contract.HomeCategoryFragmentContract$Model;
import com.elrotia.lite.part.main.contract.HomeCategoryFragmentContract$ViewModel;
import com.elrotia.lite.part.main.model.HomeCategoryModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.ListFragmentBinding;

@CreateModel(HomeCategoryModel.class)
public class HomeCategoryViewModel extends HomeCategoryFragmentContract$ViewModel<ListFragmentBinding> {


    /**
     * Returns the model's Observable unchanged, with goodsCategoryId as the category id, so
     * subscribing and threading stay with the caller.
     */
    public Observable<BaseRequestData<HomeListingTagBean>> loadHomeListingTags(Map<String, Object> params, int goodsCategoryId, int vertical) {
        return model.getHomeListingTags(params, goodsCategoryId);
    }
}
