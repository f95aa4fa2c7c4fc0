package com.elrotia.lite.part.aftersales.contract;

import unnamed.BaseModel;

/**
 *     Model  抽象
 */
public abstract class AfterSalesListContract$Model extends BaseModel {
}
