/*
 * Empty model base for the feedback success screen; it adds nothing to BaseModel.
 */
package com.elrotia.lite.part.search.contract;

import unnamed.BaseModel;

public abstract class FeedbackSuccedContract$Model extends BaseModel {
}
