package com.elrotia.lite.part.flashsales.contract;

import unnamed.BaseView;
import unnamed.BaseViewModel2;

/**
 * View model for one flash sale tab. Its presenter type is left as Object.
 */
public abstract class FlashSalesFragmentContract$ViewModel extends BaseViewModel2<Object, BaseView, FlashSalesFragmentContract$Model> {
}
