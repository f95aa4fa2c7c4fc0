package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BaseView;
import unnamed.OrderPayResultBinding;

/**
 * The view type is BaseView, with the shared pay result binding.
 */
public abstract class OrderPayResultSuccessFragmentContract$ViewModel extends BaseMVVMViewModel<BaseView,
        OrderPayResultBinding, OrderPayResultSuccessFragmentContract$Model>
{
}
