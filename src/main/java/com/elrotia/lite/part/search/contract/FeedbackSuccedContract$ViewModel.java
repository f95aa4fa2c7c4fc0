package com.elrotia.lite.part.search.contract;

import unnamed.ViewDataBindingBase2;
import unnamed.BaseMVVMViewModel;
import unnamed.OrderListView;

/**
 * ViewModel base for feedback success, typed to OrderListView and its model.
 */
public abstract class FeedbackSuccedContract$ViewModel extends BaseMVVMViewModel<OrderListView, ViewDataBindingBase2, FeedbackSuccedContract$Model> {

}
