/*
 * Empty model for the order list; it declares no calls.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseModel;

public abstract class OrderListContract$Model extends BaseModel
{
}
