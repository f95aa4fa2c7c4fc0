package com.elrotia.lite.part.goods.contract;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddCartInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.BaseModel;

/**
 * The requests of the goods details screen (V2): cart count, default address, adding to the cart,
 * the listing, its delivery for an address, and the pre-order of the chosen sku.
 */
public abstract class GoodsDetailsV2Contract$Model extends BaseModel {

    public abstract Observable<CountInfo> getCountInfo();

    public abstract Observable<ShoppingAddressInfo> getAddress();

    public abstract Observable<ShoppingAddCartInfo> addToCart(Map<String, Object> params);

    public abstract Observable<GoodsDetailsInfo> getGoodsDetails(long goodsId, long skuId);

    public abstract Observable<GoodsDetailsInfo> getGoodsDetailsByType(long source, long skuId, int type);

    public abstract Observable<OrderPreDetailsBean> getOrderPreDetails(List<ShoppingGoodsNetBean> cartGoodsInfoList, ArrayList<ShoppingGoodsReferBean> refers, int shippingAddress);
}
