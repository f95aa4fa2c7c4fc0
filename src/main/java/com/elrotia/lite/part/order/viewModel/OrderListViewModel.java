package com.elrotia.lite.part.order.viewModel;

import com.elrotia.lite.part.order.contract.OrderListContract$ViewModel;

/**
 * View model of the order list screen: the tabs are built by the screen, so it adds no calls.
 */
public class OrderListViewModel extends OrderListContract$ViewModel {
}
