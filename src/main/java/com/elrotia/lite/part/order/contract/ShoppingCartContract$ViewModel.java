/*
 * Shopping cart view model base, generic over binding D; besides the usual view and model types,
 * it declares the cart's own operations for subclasses to implement.
 */
package com.elrotia.lite.part.order.contract;

import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.StoresBean;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseMVVMViewModel;
import unnamed.ShoppingCartView;

public abstract class ShoppingCartContract$ViewModel<D extends ViewDataBinding> extends BaseMVVMViewModel<ShoppingCartView, D, ShoppingCartContract$Model>
{
    public abstract Observable getGoodsInfoList(Map<String, Object> map);

    /**
     * Works on the whole stores adapter and returns nothing.
     */
    public abstract void calculatePostage(BindingRecyclerAdapter<StoresBean> singleTypeBindingAdapter);

    public abstract int calculateStoreTotal(StoresBean data);

    public abstract void loadOrderPreview(ArrayList<GoodsInfo> orderDetailsInfo);
}
