/*
 * Empty abstract model for the payment-failed screen; it adds nothing to BaseModel.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseModel;

public abstract class GroupOrderPayResultFailContract$Model extends BaseModel {



}
