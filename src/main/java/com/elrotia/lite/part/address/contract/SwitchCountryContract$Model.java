package com.elrotia.lite.part.address.contract;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class SwitchCountryContract$Model extends BaseModel {

    /**
     * Raw Observable, so callers must cast the emitted items themselves.
     */
    public abstract Observable fetchCountries();
}
