/*
 * Ties the goods overview view-model base to its view, binding and model types through the generic
 * base class.
 */
package com.elrotia.lite.part.goods.contract

import unnamed.GoodsOverviewView
import unnamed.BaseMVVMViewModel
import unnamed.GoodsOverviewBinding

abstract class `GoodsOverviewFragmentContract$ViewMode` : BaseMVVMViewModel<GoodsOverviewView, GoodsOverviewBinding, `GoodsOverviewFragmentContract$Model`>()
