package com.elrotia.lite.part.search.contract;

import unnamed.ViewDataBindingBase2;
import unnamed.BaseMVVMViewModel;
import unnamed.FeedbackSucceedView;

/**
 * ViewModel base for feedback success, typed to FeedbackSucceedView and its model.
 */
public abstract class FeedbackSuccedContract$ViewModel extends BaseMVVMViewModel<FeedbackSucceedView, ViewDataBindingBase2, FeedbackSuccedContract$Model> {

}
