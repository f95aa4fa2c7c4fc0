/*
 * Empty abstract wish-list model adding nothing to BaseModel.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseModel;

public abstract class WishListContract$Model extends BaseModel {
}
