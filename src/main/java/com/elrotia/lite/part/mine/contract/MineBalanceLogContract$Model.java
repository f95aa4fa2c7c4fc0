package com.elrotia.lite.part.mine.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Raw Observable2, so the emitted type is unchecked and subscribers must cast each item.
 */
public abstract class MineBalanceLogContract$Model extends BaseModel {
    //余额变动日志接口
    public abstract Observable2 getBalanceLog(Map<String, Object> params);
}
