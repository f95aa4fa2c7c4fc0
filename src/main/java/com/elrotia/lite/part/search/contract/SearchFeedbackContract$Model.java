package com.elrotia.lite.part.search.contract;

import com.elrotia.lite.bean.CountInfo;

import java.util.Map;

import unnamed.BaseModel2;
import unnamed.Observable2;

/**
 * Feedback data source. submitFeedback takes the raw request parameters as a map.
 */
public abstract class SearchFeedbackContract$Model extends BaseModel2 {

	public abstract Observable2<Object> submitFeedback(Map<String, Object> params);

	public abstract Observable2<CountInfo> getCountInfo();
}
