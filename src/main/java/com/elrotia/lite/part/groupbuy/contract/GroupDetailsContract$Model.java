/*
 * Empty abstract model for the group details screen; it adds nothing to BaseModel.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseModel;

public abstract class GroupDetailsContract$Model extends BaseModel {
}
