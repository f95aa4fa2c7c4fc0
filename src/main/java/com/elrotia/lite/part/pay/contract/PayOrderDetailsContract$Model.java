/*
 * Empty model base for the pay order details contract, adding nothing to BaseModel.
 */
package com.elrotia.lite.part.pay.contract;

import unnamed.BaseModel;

public abstract class PayOrderDetailsContract$Model extends BaseModel {
}
