package com.elrotia.lite.part.search.contract;

import unnamed.ViewDataBindingBase2;
import unnamed.BaseViewModel2;
import unnamed.OrderListView;

/**
 * ViewModel base for feedback success, typed to OrderListView and its model.
 */
public abstract class FeedbackSuccedContract$ViewModel extends BaseViewModel2<OrderListView, ViewDataBindingBase2, FeedbackSuccedContract$Model> {

}
