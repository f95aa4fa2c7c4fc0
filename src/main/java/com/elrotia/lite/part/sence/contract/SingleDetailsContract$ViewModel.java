/*
 * Fills BaseMVVMViewModel's type slots with SingleDetailsView, DetailsBindingBase and
 * SingleDetailsContract$Model for the single details screen.
 */
package com.elrotia.lite.part.sence.contract;

import unnamed.DetailsBindingBase;
import unnamed.SingleDetailsView;
import unnamed.BaseMVVMViewModel;

public abstract class SingleDetailsContract$ViewModel extends BaseMVVMViewModel<SingleDetailsView, DetailsBindingBase, SingleDetailsContract$Model> {}
