/*
 * Empty abstract settings model; it adds nothing to BaseModel.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseModel;

public abstract class SettingContract$Model extends BaseModel {
}
