package com.elrotia.lite.part.sence.contract;

import unnamed.DetailsBindingBase;
import unnamed.SingleDetailsViewModel2;
import unnamed.BaseViewModel2;

/**
 * Binds the single view, DetailsBindingBase and SingleDetailsContract$Model as the model type.
 */
public abstract class SingleDetailsContract$ViewModel extends BaseViewModel2<SingleDetailsViewModel2, DetailsBindingBase, SingleDetailsContract$Model> {}
