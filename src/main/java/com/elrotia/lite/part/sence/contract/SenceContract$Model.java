package com.elrotia.lite.part.sence.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Both queries take free-form parameter maps and return untyped observables.
 */
public abstract class SenceContract$Model extends BaseModel {

    public abstract Observable2 loadSenceList(Map<String, Object> params);

    public abstract Observable2 loadSenceDetail(Map<String, Object> params);
}
