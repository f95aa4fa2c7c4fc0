package com.elrotia.lite.part.search.contract;

import java.util.Map;

import unnamed.BaseViewModel2;
import unnamed.CountPresenter;
import unnamed.ActivitySearchFeebackBinding;

/**
 * ViewModel for search feedback. It exposes submitting and a loading flag to its CountPresenter
 * view.
 */
public abstract class SearchFeedbackContract$ViewModel
		extends BaseViewModel2<CountPresenter, ActivitySearchFeebackBinding, SearchFeedbackContract$Model> {

	public abstract void submitFeedback(Map<String, Object> params);

	public abstract void setLoading(boolean loading);
}
