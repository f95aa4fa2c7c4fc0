/*
 * Empty abstract model for the payment-success screen; it adds nothing to BaseModel.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseModel;

public abstract class GroupOrderPayResultSuccessContract$Model extends BaseModel {
}
