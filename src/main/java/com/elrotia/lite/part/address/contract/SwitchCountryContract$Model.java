package com.elrotia.lite.part.address.contract;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class SwitchCountryContract$Model extends BaseModel {

    /**
     * Raw Observable2, so callers must cast the emitted items themselves.
     */
    public abstract Observable2 fetchCountries();
}
