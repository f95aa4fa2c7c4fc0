package com.elrotia.lite.part.main.contract;

import unnamed.BaseViewModel2;
import unnamed.MineFragmentBinding;
import unnamed.MineView;

/**
 * Ties MineView, MineFragmentBinding and the Mine model.
 */
public abstract class MineFragmentContract$ViewModel extends BaseViewModel2<MineView, MineFragmentBinding, MineFragmentContract$Model> {
}
