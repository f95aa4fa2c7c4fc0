package com.elrotia.lite.part.sence.contract;

import unnamed.DetailsBindingBase;
import unnamed.SingleDetailsView;
import unnamed.BaseViewModel2;

/**
 * Binds the single view, DetailsBindingBase and SingleDetailsContract$Model as the model type.
 */
public abstract class SingleDetailsContract$ViewModel extends BaseViewModel2<SingleDetailsView, DetailsBindingBase, SingleDetailsContract$Model> {}
