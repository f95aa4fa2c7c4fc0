package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.part.mine.contract.SettingContract$Model;

/**
 * Has no members of its own and adds nothing to SettingContract$Model.
 */
public class SettingModel extends SettingContract$Model {
}
