package com.elrotia.lite.part.search.contract;

import unnamed.ActivityFeedbackSucceedBinding;
import unnamed.BaseViewModel2;
import unnamed.OrderListView;

/**
 * ViewModel base for feedback success, typed to OrderListView and its model.
 */
public abstract class FeedbackSuccedContract$ViewModel extends BaseViewModel2<OrderListView, ActivityFeedbackSucceedBinding, FeedbackSuccedContract$Model> {

}
