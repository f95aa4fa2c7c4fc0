package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.BaseView;
import unnamed.OrderPayResultBinding;

/**
 * The view type is BaseView, with the shared pay result binding.
 */
public abstract class OrderPayResultSuccessFragmentContract$ViewModel extends BaseViewModel2<BaseView,
        OrderPayResultBinding, OrderPayResultSuccessFragmentContract$Model>
{
}
