/*
 * Shows an order address card whose fromType decides whether openAddressEdit opens the address
 * list; initAttributes hides the address container and the address layout.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.ShoppingAddressInfo;

import unnamed.AppRouter;
import unnamed.OrderAddressBinding;

public class OrderAddressView extends BaseCustomView<OrderAddressBinding> {

    /**
     * Set through setFromType; only the value -1 lets openAddressEdit act.
     */
    public int fromType;
    public ObservableBoolean codAvailable = new ObservableBoolean(false);

    public OrderAddressView(Context context) {
        super(context);
    }

    public OrderAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131559106;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    private void setIsSupportCOD(ShoppingAddressInfo addressInfo) {
        if (addressInfo == null) return;
        if (addressInfo.getSecondArea().getName().equals("Dhaka-North") || addressInfo.getSecondArea().getName().equals("Dhaka-South")) {
            codAvailable.set(false);
        } else {
            codAvailable.set(true);
        }
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // Both the container and the address layout start hidden.
        binding.addressContainer.setVisibility(View.GONE);
        binding.addressLayout.setVisibility(View.GONE);
    }


    public void openAddressEdit() {
        // Any fromType other than -1 makes the call do nothing; -1 opens the address list, and
        // getContext() must be a FragmentActivity for the cast.
        if (fromType == -1) {
            AppRouter.openAddressList((FragmentActivity) getContext(), true);
        }
    }

    public void setFromType(int localFromType) {
        this.fromType = localFromType;
    }

    public void setOnIsSupportCOD(boolean b) {
    }

    public void setAddressInfo(ShoppingAddressInfo addressInfo) {
    }
}
