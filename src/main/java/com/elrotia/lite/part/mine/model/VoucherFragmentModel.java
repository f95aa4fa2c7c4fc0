package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.part.mine.contract.VoucherFragmentContract$Model;

/**
 * Has no members of its own and adds nothing to VoucherFragmentContract$Model.
 */
public class VoucherFragmentModel extends VoucherFragmentContract$Model {
}
