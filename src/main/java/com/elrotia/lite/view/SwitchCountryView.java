/*
 * Shows the user's chosen country in a bound row. The row is inflated from view_switch_country,
 * and initView hands this view to the binding and sets the label from CountryManager's current
 * country info.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;

import unnamed.CountryManager;
import unnamed.CountrySwitchBinding;

/**
 * 当前国家那一行（view_switch_country）：显示用户选的国家名
 */
public class SwitchCountryView extends BaseCustomView<CountrySwitchBinding> {

    public SwitchCountryView(Context context) {
        super(context);
    }

    public SwitchCountryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_switch_country;
    }

    @Override
    public void initView(Context context) {
        binding.setSwitchCountry(this);
        CountryInfo info = CountryManager.INSTANCE.getCountryInfo();
        // With no country chosen, the label keeps its layout text. The name is read only here, so
        // the label does not follow later changes of country.
        if (info != null) {
            binding.label.setText(info.getName());
        }
    }
}
