/*
 * Empty model for the pay-failure fragment; it declares no calls.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseModel;

public abstract class OrderPayResultFailFragmentContract$Model extends BaseModel
{
}
