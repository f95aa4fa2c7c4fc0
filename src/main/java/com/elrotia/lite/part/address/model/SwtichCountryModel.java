/*
 * Requests the country list with the isRegistrationConfig flag set to 1. Unlike the other models
 * shown, it composes no scheduler transformer onto the service observable.
 */
package com.elrotia.lite.part.address.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.address.contract.SwitchCountryContract$Model;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class SwtichCountryModel extends SwitchCountryContract$Model {

    @Override
    public Observable fetchCountries() {
        Map<String, Object> map = new HashMap<>();
        map.put("isRegistrationConfig", 1);
        return RetrofitJsonManager.getInstance().apiService.getCountries(map);
    }
}
