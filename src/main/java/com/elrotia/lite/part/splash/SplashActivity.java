/*
 * Decides at launch whether a country must be chosen first, then gets skin data if needed and
 * routes to the home screen or a deep-linked page. When AccountManager holds no country, initView
 * loads the country list into recyclerPage. A single result is saved automatically and an empty
 * result skips selection; several results are shown so the user can pick one through onItemClick
 * and confirm it with confirmCountrySelection. The automatic paths go through
 * showLoadingAndFetchSkin, which reaches startMainFlow either at once or after the skin request
 * succeeds or fails. onDestroy disposes a pending skin request and any showing dialog.
 */
package com.elrotia.lite.part.splash;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.BarHide;
import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCommonActivity;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.AppInitDataManager;
import com.elrotia.lite.manager.SkinManager;
import com.elrotia.lite.manager.SplashImageManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.lite.service.PerfeeService;
import com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment;
import com.elrotia.widgets.loading.LoadPage;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.CountdownTimer;
import io.reactivex.disposables.Disposable;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LocaleHelper;
import unnamed.ListDataSource;
import unnamed.MessageButtonListener;
import io.reactivex.Observable;
import unnamed.ObserverCallback;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RxSchedulers;
import unnamed.SplashBindingBase;
import unnamed.StatusBarHelper;
import com.elrotia.widgets.ToastUtil;

public class SplashActivity extends BaseCommonActivity<SplashBindingBase> implements OnListItemClickListener<CountryInfo>, MessageButtonListener {

    /**
     * Created only in the no-country branch of initView; onItemClick and confirmCountrySelection
     * read its items, so they rely on that branch having run.
     */
    public BindingRecyclerAdapter<CountryInfo> countryAdapter;
    public MessageButtonDialogFragment messageDialog;
    /**
     * Kept so onDestroy can dispose it, which stops a late skin response from running
     * startMainFlow after the activity is gone.
     */
    public Disposable skinRequest;

    /**
     * Status bar styling is applied here by hand instead: StatusBarHelper in the country branch
     * and ImmersionBar in startMainFlow.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onNegativeClick() {
        // Sets English as the language and leaves for the welcome screen; onPositiveClick does the
        // same with the "my" locale.
        LocaleHelper.setLanguage(this, Locale.ENGLISH);
        messageDialog.dismiss();
        AppRouter.openWelcome(this);
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        binding.loadPage.init();
        // Retry from the error page switches back to loading and reruns the country request;
        // onLoadFailed below is what puts the page into STATE_LOAD_ERROR.
        binding.loadPage.setGetDataListener(new LoadPage.GetDataListener() {
            @Override
            public void onGetData() {
                binding.loadPage.switchLoadingType(LoadPage.StatusType.STATE_LOADING);
                binding.recyclerPage.loadData();
            }
        });

        if (AccountManager.getInstance().getCountryInfo() == null) {
            StatusBarHelper.getInstance().apply(this, getStatusBarColor(), isStatusBarDark());
            // Starts with a null list, which recyclerPage fills on a multi-country load; stable
            // ids come from each country's id.
            countryAdapter = new BindingRecyclerAdapter<CountryInfo>(this, null, R.layout.item_init_country) {
                @Override
                public long getStableId(int position, List<CountryInfo> list) {
                    return list.get(position).getId();
                }
            };

            //初始化RecyclerPage配置
            binding.recyclerPage.setRefreshRecyclerNetConfig(new ListDataSource() {
                @Override
                public Observable getData(Map<String, Object> params, int pageSize) {
                    // The incoming params and pageSize are ignored; every call asks for countries
                    // with isRegistrationConfig set to 1.
                    Map<String, Object> params2 = new HashMap<>();
                    params2.put("isRegistrationConfig", 1);
                    return RetrofitJsonManager.getInstance().apiService.getCountries(params2);
                }
            });
            binding.recyclerPage.setAdapter(countryAdapter);

            // Wrap-content heights on the refresh layout and the list let the list take only the
            // height of its rows inside the country panel.
            RefreshLayout refreshLayout = binding.recyclerPage.getRefreshLayout();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            refreshLayout.getLayout().setLayoutParams(layoutParams);
            refreshLayout.setEnableOverScrollBounce(false);
            binding.recyclerPage.setIsShowPageManager(false);

            ViewGroup recyclerView = binding.recyclerPage.getRecyclerView();
            RelativeLayout.LayoutParams recyclerLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(recyclerLayout);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            countryAdapter.setItemClickListener(this);
            // The list is fetched once, so pull-to-refresh and load-more are both turned off.
            binding.recyclerPage.setRefreshAndLoadMoreEnabled(false, false);
            if (binding.recyclerPage.getRefreshLayout() != null) {//去掉头部刷新效果
                binding.recyclerPage.getRefreshLayout().setEnableOverScrollDrag(false);
            }
            binding.setSplashActivity(this);
            binding.recyclerPage.setIsDatObject(true);
            binding.recyclerPage.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<List<CountryInfo>>() {
                @Override
                public void onLoadFailed(String message, int showType, int loadState) {
                    super.onLoadFailed(message, showType, loadState);
                    binding.loadPage.switchLoadingType(LoadPage.StatusType.STATE_LOAD_ERROR);
                }

                @Override
                public void onLoadSuccess(List<CountryInfo> countryInfos, int total) {
                    // Three cases: one country, e.g. [A], saves A and proceeds without showing the
                    // picker; two or more reveal countryLayout and hand the list to recyclerPage
                    // for display; null or empty proceeds with no country saved.
                    if (countryInfos != null && countryInfos.size() > 0) {
                        if (countryInfos.size() == 1) {
                            showLoadingAndFetchSkin();
                            AccountManager.getInstance().saveCountryInfo(countryInfos.get(0));
                            AppInitDataManager.getInstance().handlerLoginConfig(countryInfos, countryInfos.get(0));
                        } else {
                            binding.countryLayout.setVisibility(View.VISIBLE);
                            binding.countryLayout.setBackgroundResource(R.drawable.shape_bg_white);
                            binding.recyclerPage.requestNetObjectSuccess(countryInfos, total);
                        }
                    } else {
                        showLoadingAndFetchSkin();
                    }
                }
            });
            // Called only after the callbacks above are set, so both success and failure reach
            // them.
            binding.recyclerPage.loadData();

        } else {//app启动 系统默认加载布局时候 选中当前国家不为空直接进入首页
            // A stored country means no selection is needed, so the list is never built.
            showLoadingAndFetchSkin();
        }
    }

    /**
     * 去选中国家城市
     */
    public void confirmCountrySelection() {
        // Takes the first checked item; onItemClick keeps at most one checked. With none checked,
        // a toast is shown and the screen stays.
        CountryInfo countryInfo = null;
        List<CountryInfo> countryInfos = countryAdapter.getItems();
        for (CountryInfo info : countryInfos) {
            if (info.isCheck()) {
                countryInfo = info;
                break;
            }
        }
        if (countryInfo == null) {
            ToastUtil.INSTANCE.toast(R.string.pls_select_country);
            return;
        }
        AccountManager.getInstance().saveCountryInfo(countryInfo);
        // The whole list goes to handlerLoginConfig along with the chosen entry; this path then
        // opens the welcome screen instead of startMainFlow.
        AppInitDataManager.getInstance().handlerLoginConfig(countryInfos, countryInfo);
        AccountManager.getInstance().saveCountryInfo(countryInfo);
        AppRouter.openWelcome(this);
        finish();
    }

    @Override
    public void onItemClick(int position, CountryInfo countryInfo) {
        List<CountryInfo> countryInfos = countryAdapter.getItems();
        // Single selection: every item is unchecked before the clicked one is checked, then the
        // whole list is redrawn.
        for (CountryInfo info : countryInfos) {
            info.setCheck(false);
        }
        countryInfo.setCheck(true);
        countryAdapter.refresh();
    }

    public void showLoadingAndFetchSkin() {
        // Shown before either branch so the splash view covers the country panel while skin data
        // loads.
        binding.splashView.setVisibility(View.VISIBLE);
        if (SkinManager.getInstance().getSkinConfig() == null) {
            // Both the result and the error handler end in startMainFlow, so a failed skin request
            // never stops the launch.
            skinRequest = RetrofitJsonManager.getInstance().getApiService().getSkinData()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(result -> saveSkinThenStart(result), err -> proceedAfterSkinError(err));
        } else {
            startMainFlow();
        }
    }

    @Override
    public void onPositiveClick() {
        LocaleHelper.setLanguage(this, new Locale("my"));
        messageDialog.dismiss();
        AppRouter.openWelcome(this);
        finish();
    }

    private void saveSkinThenStart(SkinBean skinBean) throws Exception {
        // A null result is not saved, but the flow still continues.
        if (skinBean != null) {
            SkinManager.getInstance().saveSkinConfig(skinBean);
        }
        startMainFlow();
    }

    private void proceedAfterSkinError(Throwable throwable) throws Exception {
        startMainFlow();
    }

    public final void startMainFlow() {
        // Fits system windows, uses dark status icons with 0.2 alpha and hides the navigation bar;
        // init applies these settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();
        SplashImageManager.getInstance().showSplashImage(binding.splashView, this);

        // PerfeeService is started only below API 24 (Android N).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            startService(new Intent(SplashActivity.this, PerfeeService.class));
        }
        CountdownTimer.countdown(2).subscribe(new ObserverCallback<Integer>() {
            @Override
            public void onComplete() {
                super.onComplete();
                // The countdown can complete after the user has left; navigating from a finishing
                // or destroyed activity is skipped.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Intent initialIntent = getIntent();
                // ACTION_VIEW launches are deep links. If MainV2Activity is already open, only the
                // data URI is routed; otherwise the same intent, data and extras included, is
                // retargeted at MainV2Activity with NEW_TASK.
                boolean shouldRouteViaIntent = initialIntent != null
                        && Intent.ACTION_VIEW.equals(initialIntent.getAction());
                if (shouldRouteViaIntent) {
                    if (ActivityNavigator.INSTANCE.hasActivity(MainV2Activity.class)) {
                        AppRouter.handlePageTypeUri(initialIntent.getData());
                    } else {
                        initialIntent.setClass(SplashActivity.this, MainV2Activity.class);
                        initialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(initialIntent);
                    }
                    finish();
                } else {
                    // A plain launch opens home and finishes this activity.
                    AppRouter.openHomeAndFinish(SplashActivity.this);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (skinRequest != null && !skinRequest.isDisposed()) {
            skinRequest.dispose();
            skinRequest = null;
        }
        // Dismissed here so a showing dialog does not outlive the activity; the reference is then
        // cleared.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        messageDialog = null;
    }
}
