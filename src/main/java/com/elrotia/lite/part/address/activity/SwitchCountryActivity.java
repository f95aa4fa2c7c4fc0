/*
 * Shows a country list and saves the user's choice, either at launch (fromType 0) or when
 * switching later (fromType 1). At launch, a saved country, an empty or null list, or a
 * single-country list skips the screen and opens the welcome page. Tapping a country saves it and
 * hands the whole list to AppInitDataManager. When switching, a SwitchCountryEvent is also posted
 * and, for ids 3 and 1, the locale is set to English and MainV2Activity is restarted in a new
 * task. The dialog callbacks save selectedCountry, set a locale and relaunch the main screen.
 */
package com.elrotia.lite.part.address.activity;

import android.content.Intent;
import android.view.View;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.lite.R;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.AppInitDataManager;
import com.elrotia.lite.part.address.viewModel.SwitchCountryViewModel;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseView;
import unnamed.LocaleHelper;
import unnamed.ListDataSource;
import unnamed.MessageButtonListener;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.SwitchCountryEvent;
import unnamed.ActivitySwitchCountryBinding;
import unnamed.ToolbarUtils;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(SwitchCountryViewModel.class)
public class SwitchCountryActivity extends BaseMVVMActivity<SwitchCountryViewModel, ActivitySwitchCountryBinding> implements BaseView, OnListItemClickListener<CountryInfo>, MessageButtonListener {
    public BindingRecyclerAdapter<CountryInfo> adapter;
    public CountryInfo selectedCountry;

    /**
     * From the intent extra "fromType", defaulting to 0 when absent.
     */
    public int fromType;
    /**
     * Used by the dialog button callbacks and dismissed in onDestroy.
     */
    public MessageButtonDialogFragment dialog;



    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_country;
    }

    @Override
    public void initView() {
        super.initView();
        fromType = getIntent().getIntExtra("fromType", 0);//0启动页显示 1切换语言
        // Any fromType other than 1 leaves at once when a country is already saved.
        if (fromType != 1 && AccountManager.getInstance().getCountryInfo() != null) {
            exitToLauncher();
            return;
        }

        ToolbarUtils.setupDefault(binding.toolbar, this);
        binding.contentLayout.setVisibility(View.VISIBLE);
        adapter = new BindingRecyclerAdapter<>(this,null, R.layout.item_country);
        // Params and page index are ignored; the whole list comes from one viewModel call.
        binding.refreshRecyclerView.setRefreshRecyclerNetConfig(new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> params, int PageIndex) {
                return viewModel.loadCountries();
            }
        });
        binding.refreshRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        binding.refreshRecyclerView.setRootViewBackgroundRes(R.color.white);
        binding.refreshRecyclerView.setIsDatObject(true);
        binding.refreshRecyclerView.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<List<CountryInfo>>() {
            @Override
            public void onLoadSuccess(List<CountryInfo> results, int id) {
                // At launch, nothing is shown when the list is null, empty or has a single entry.
                // For example, a one-country result goes straight to the welcome screen.
                if (fromType==0) {
                    if (results != null && results.size() > 0) {
                        if (results.size() == 1) {
                            exitToLauncher();
                            return;
                        }

                    } else {
                        exitToLauncher();
                        return;
                    }
                }

                // Marks the currently saved country as checked before the list is displayed.
                for (CountryInfo result : results) {
                    if (result.getId() == AccountManager.getInstance().getCountryId()) {
                        result.setCheck(true);
                    }
                }
                binding.refreshRecyclerView.requestNetObjectSuccess(results, id);
            }
        });
        binding.refreshRecyclerView.loadData();
    }

    public final void exitToLauncher() {
        finish();
        AppRouter.openWelcome(SwitchCountryActivity.this);
    }

    @Override
    public void onItemClick(int pos, CountryInfo info) {
        selectedCountry = null;
        // Read before the save below, so the id-1 branch compares against the previous country.
        // For example, a previous id 2 followed by a tap on id 1 restarts the app, while tapping
        // id 1 again does not.
        int selected = AccountManager.getInstance().getCountryId();
        saveCountrySelection(adapter.getItems(),info);
        if(fromType == 0) {
            AccountManager.getInstance().saveCountryInfo(info);
            AppRouter.openWelcome(SwitchCountryActivity.this);
        } else {
            //保存并进入app首页
            //保存选中的国家信息
            AccountManager.getInstance().saveCountryInfo(info);

            EventBus.getDefault().post(new SwitchCountryEvent(info));

            // The restart for id 3 happens only when setLanguage returns true.
            if (info.getId() == 3) {
                    if(LocaleHelper.setLanguage(SwitchCountryActivity.this, new Locale("en"))) {
                        Intent intent = new Intent(SwitchCountryActivity.this, MainV2Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
            }  else if(info.getId()==1 && selected!=info.getId()) {
                LocaleHelper.setLanguage(SwitchCountryActivity.this, new Locale("en"));
                Intent intent = new Intent(SwitchCountryActivity.this, MainV2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        // Reached on every path, so this screen always closes after a tap.
        finish();
    }

    /**
     * Saves the country, then passes the full list and the choice to handlerLoginConfig.
     */
    public final void saveCountrySelection(List<CountryInfo> results, CountryInfo info) {
        AccountManager.getInstance().saveCountryInfo(info);
        AppInitDataManager.getInstance().handlerLoginConfig(results, info);
    }

    @Override
    public void onPositiveClick() {
        // selectedCountry is set to null in onItemClick and is saved here as it stands.
        saveCountrySelection(adapter.getItems(),selectedCountry);
        // The positive button applies the "my" locale and relaunches whatever setLanguage returns.
        LocaleHelper.setLanguage(SwitchCountryActivity.this,new Locale("my"));
        dialog.dismiss();
        launchMainActivity();
    }

    @Override
    public void onNegativeClick() {
        saveCountrySelection(adapter.getItems(),selectedCountry);
        dialog.dismiss();
        // The negative button relaunches only when setLanguage returns true; otherwise it closes
        // the screen and posts the event instead.
        if(LocaleHelper.setLanguage(SwitchCountryActivity.this, new Locale("en"))) {
            launchMainActivity();
        } else {
            finish();
            EventBus.getDefault().post(new SwitchCountryEvent(selectedCountry));
        }
    }

    public void launchMainActivity() {
        //更换完语言要重启app
        Intent intent = new Intent(SwitchCountryActivity.this, MainV2Activity.class);
        // Clearing the task removes the old screens, so the main screen starts fresh with the new
        // locale.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible dialog, then drops both references.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        selectedCountry = null;
        dialog = null;
    }
}
