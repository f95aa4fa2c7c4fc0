/*
 * Returns the group orders stream from getGroupOrders for the given parameter map.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.MineGroupListContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class MineGroupListModel extends MineGroupListContract$Model {

    /**
     * The map goes through unchanged, and no scheduler transformer is applied.
     */
    @Override
    public Observable getGroupList(Map<String,Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().getGroupOrders(map);
    }

}
