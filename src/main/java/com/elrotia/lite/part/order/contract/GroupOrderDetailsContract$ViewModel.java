/*
 * Binds the group order details view to the shared pay result binding and the group order model.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.GroupOrderDetailsView;
import unnamed.OrderPayResultBinding;

public abstract class GroupOrderDetailsContract$ViewModel extends BaseMVVMViewModel<GroupOrderDetailsView,
        OrderPayResultBinding, GroupOrderDetailsContract$Model>
{
}
