/*
 * Abstract model type for the web view contract, adding nothing to BaseModel.
 */
package com.elrotia.lite.part.web.contract;

import unnamed.BaseModel;

public abstract class BaseWebViewContract$Model extends BaseModel {
}
