package com.elrotia.lite.part.mine.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Group list Model. It has one paged call driven by the params map.
 */
public abstract class MineGroupListContract$Model extends BaseModel {
    /**
     * Raw Observable, so subscribers must cast what it emits.
     */
    public abstract Observable getGroupList(Map<String, Object> params);
}
