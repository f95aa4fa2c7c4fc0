package com.elrotia.lite.part.mine.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Raw Observable, so the emitted type is unchecked and subscribers must cast each item.
 */
public abstract class MineBalanceLogContract$Model extends BaseModel {
    //余额变动日志接口
    public abstract Observable getBalanceLog(Map<String, Object> params);
}
