package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.HomeNviBean;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Shortcuts arrive inside a HomeNviBean, whose shortcuts list the quick action screen shows.
 */
public abstract class MainQuickActionContract$Model extends BaseModel {
    public abstract Observable2<HomeNviBean> getShortcuts();
}
