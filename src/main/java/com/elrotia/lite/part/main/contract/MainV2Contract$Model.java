package com.elrotia.lite.part.main.contract;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Takes a url and emits an untyped Object; callers must cast.
 */
public abstract class MainV2Contract$Model extends BaseModel {
    public abstract Observable2<Object> getData(String url);
}
