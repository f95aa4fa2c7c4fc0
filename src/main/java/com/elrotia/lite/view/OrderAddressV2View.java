/*
 * Fills the order address card through data binding. bindAddressData passes the attributes to
 * setAddressData, which fills the binding. When fromType is -1, it also works out the COD hint and
 * availability. It then installs a switch listener that shows or masks the phone number.
 * codAvailable is derived from the account's country and the address's second area, and
 * openAddressEdit acts only when fromType is -1.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.base.BaseCustomView;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AppRouter;
import unnamed.AppLogger;
import unnamed.OrderAddressV2Binding;
import unnamed.AppViewUtils;

public class OrderAddressV2View extends BaseCustomView<OrderAddressV2Binding> {

    public int fromType;
    /**
     * Set by setIsSupportCOD; only its value is copied into the binding, as 1 or 0.
     */
    public ObservableBoolean codAvailable = new ObservableBoolean(false);
    public OrderAddressV2View(Context context) {
        super(context);
    }
    public OrderAddressV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2131559107;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    /**
     * A null address leaves the value unchanged. A country id other than 1 gives false. Otherwise,
     * the two second-area names listed give false and any other name gives true.
     */
    private void setIsSupportCOD(ShoppingAddressInfo addressInfo) {
        if (addressInfo == null) return;
        if(AccountManager.getInstance().getCountryId()!=1){
            codAvailable.set(false);
            return;
        }
        if (addressInfo.getSecondArea().getName().equals("Dhaka-North") || addressInfo.getSecondArea().getName().equals("Dhaka-South")) {
            codAvailable.set(false);
        } else {
            codAvailable.set(true);
        }
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // Both hint views start hidden.
        binding.hintView.setVisibility(View.GONE);
        binding.secondHintView.setVisibility(View.GONE);
    }


    public void openAddressEdit() {
        // Only fromType -1 sends the analytics event and opens the address list; getContext() must
        // be a FragmentActivity for the cast.
        if (fromType == -1) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("CO_Addr_Edit");
            AppRouter.openAddressList((FragmentActivity) getContext(), true);
        }
    }

    public void setFromType(int localFromType) {
        this.fromType = localFromType;
    }


    /**
     * requireAll is false, so unset attributes arrive as 0 or null; a null address skips the whole
     * update.
     */
    @BindingAdapter(requireAll = false, value = {"onFromType", "onAddressInfo", "onCodAvailable", "onCodReasonType"})
    public static void bindAddressData(OrderAddressV2View orderAddressView, int fromType, ShoppingAddressInfo info, int codAvailable, int codReasonType) {
        if (info == null) return;
        AppLogger.debug("setAddressData" + info.name);
        orderAddressView.setAddressData(fromType, info, codAvailable, codReasonType);
    }

    public void setAddressData(int fromType, ShoppingAddressInfo addressInfo, int codAvailable, int codReasonType) {
        if (fromType == -1) {
            // The hint shows only when codAvailable is not 1 and codReasonType is 3: 0 and 3 give
            // true, while 1 and 3 give false.
            boolean showNotSupportCodHint = codAvailable != 1 && codReasonType == 3;
            binding.setNotSupportCodHint(showNotSupportCodHint);
            binding.setCodReasonType(codReasonType);
            setIsShowNotSupportCodHint(showNotSupportCodHint);
            setIsSupportCOD(addressInfo);
            // The binding's codAvailable comes from the local check, not from the codAvailable
            // argument.
            binding.setCodAvailable(this.codAvailable.get() ? 1 : 0);
        }
        setFromType(fromType);
        setAddressInfo(addressInfo);
        binding.setFromType(fromType);
        binding.setAddressInfo(addressInfo);
        binding.setHandler(this);
        // Each call replaces the listener, and the new one captures this addressInfo: checked
        // shows the full phone number, unchecked shows the masked one.
        binding.codSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOpenCod) {
                //cod
                binding.phoneText.setText(isOpenCod ? addressInfo.phone : AppViewUtils.maskPhone(addressInfo.phone));
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    public void setIsShowNotSupportCodHint(boolean b) {
    }

    public void setAddressInfo(ShoppingAddressInfo addressInfo) {
    }

    public void setCodAvailable(int codAvailable) {
    }
}
