/*
 * Model for the new arrival list, adding no members to its contract type.
 */
package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.part.goods.contract.GoodsNewArrivalListContract$Model;

public class GoodsNewArrivalListModel extends GoodsNewArrivalListContract$Model {
}
