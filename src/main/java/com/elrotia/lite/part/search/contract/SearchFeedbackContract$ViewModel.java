package com.elrotia.lite.part.search.contract;

import java.util.Map;

import unnamed.BaseMVVMViewModel;
import unnamed.CountPresenter;
import unnamed.BaseCountSettingsBinding;

/**
 * ViewModel for search feedback. It exposes submitting and a loading flag to its CountPresenter
 * view.
 */
public abstract class SearchFeedbackContract$ViewModel
		extends BaseMVVMViewModel<CountPresenter, BaseCountSettingsBinding, SearchFeedbackContract$Model> {

	public abstract void submitFeedback(Map<String, Object> params);

	public abstract void setLoading(boolean loading);
}
