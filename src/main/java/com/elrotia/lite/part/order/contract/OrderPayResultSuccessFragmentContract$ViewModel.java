package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.GroupTeamDetailListener;
import unnamed.OrderPayResultBinding;

/**
 * The view type is GroupTeamDetailListener, with the shared pay result binding.
 */
public abstract class OrderPayResultSuccessFragmentContract$ViewModel extends BaseViewModel2<GroupTeamDetailListener,
        OrderPayResultBinding, OrderPayResultSuccessFragmentContract$Model>
{
}
