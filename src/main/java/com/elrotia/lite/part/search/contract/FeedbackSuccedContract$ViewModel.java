package com.elrotia.lite.part.search.contract;

import unnamed.ActivityFeedbackSucceedBinding;
import unnamed.BaseMVVMViewModel;
import unnamed.FeedbackSucceedView;

/**
 * ViewModel base for feedback success, typed to FeedbackSucceedView and its model.
 */
public abstract class FeedbackSuccedContract$ViewModel extends BaseMVVMViewModel<FeedbackSucceedView, ActivityFeedbackSucceedBinding, FeedbackSuccedContract$Model> {

}
