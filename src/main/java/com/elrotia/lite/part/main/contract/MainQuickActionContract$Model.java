/*
 * Model contract with one Observable of HomeNviBean, the same type that the quick action screen's
 * showShortcuts receives.
 */
package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.HomeNviBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class MainQuickActionContract$Model extends BaseModel {
    public abstract Observable<HomeNviBean> getShortcuts();
}
