/*
 * Declares what VoucherGoodsListActivity calls: loadVoucherInfo or loadVoucherDetail for the cart
 * summary, and createListRequest or createGoodsRequest to build one goods page request from the
 * layout's params.
 */
package com.elrotia.lite.part.voucher.contract;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.ActivityVoucherGoodsListBinding;
import unnamed.BaseMVVMViewModel;
import unnamed.ShopCartVoucherView;

public abstract class VoucherGoodsListContract$ViewModel extends BaseMVVMViewModel<ShopCartVoucherView, ActivityVoucherGoodsListBinding, VoucherGoodsListContract$Model> {

    public abstract void loadVoucherInfo(long voucherId);

    /**
     * The activity calls this with a promotion id.
     */
    public abstract Observable createGoodsRequest(long voucherId, Map<String, Object> map);

    public abstract Observable createListRequest(long voucherId, Map<String, Object> map);

    public abstract void loadVoucherDetail(long promoId);
}
