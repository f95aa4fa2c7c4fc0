package com.elrotia.lite.part.web.viewmodel;

import com.elrotia.lite.part.web.contract.BaseWebViewContract$ViewModel;

/**
 * View model of the in-app browser: the page does its work in the web view and through the JS
 * bridge, so this adds nothing to the contract.
 */
public class BaseWebViewViewModel extends BaseWebViewContract$ViewModel {
}
