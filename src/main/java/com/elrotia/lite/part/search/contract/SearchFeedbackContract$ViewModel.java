package com.elrotia.lite.part.search.contract;

import java.util.Map;

import unnamed.BaseMVVMViewModel;
import unnamed.SearchFeedbackView;
import unnamed.ActivitySearchFeebackBinding;

/**
 * ViewModel for search feedback. It exposes submitting and a loading flag to its SearchFeedbackView
 * view.
 */
public abstract class SearchFeedbackContract$ViewModel
		extends BaseMVVMViewModel<SearchFeedbackView, ActivitySearchFeebackBinding, SearchFeedbackContract$Model> {

	public abstract void submitFeedback(Map<String, Object> params);

	public abstract void setLoading(boolean loading);
}
