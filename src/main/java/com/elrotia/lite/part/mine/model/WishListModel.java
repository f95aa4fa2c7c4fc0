package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.part.mine.contract.WishListContract$Model;

/**
 * Has no members of its own and adds nothing to WishListContract$Model.
 */
public class WishListModel extends WishListContract$Model {

}
