/*
 * Collects a user's rating and comment about a search whose details arrive as a serialized
 * SearchNetConfigInfo under the intent extra "netConfig". initView shows either the searched
 * image's thumbnail or a keyword resolved from that config. It then wires the radio group and text
 * field to this activity. radioChecked and hasText together decide the submit button's look, which
 * is tracked in buttonActive. submitFeedback sends evaluation, session id and content to the view
 * model. When startTimer runs, a one-second delay opens the success screen with hasResults from
 * onCountLoaded and then finishes the activity.
 */
package com.elrotia.lite.part.search.activity;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.search.contract.SearchFeedbackContract$ViewModel;
import com.elrotia.lite.part.search.viewmodel.SearchFeedbackViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import unnamed.DensityUtils;
import unnamed.AppRouter;
import io.reactivex.disposables.Disposable;
import unnamed.ToolbarUtils;
import unnamed.SearchFeedbackView;
import unnamed.ActivitySearchFeebackBinding;
import unnamed.BitmapUtils;
import io.reactivex.Observable;
import com.gyf.immersionbar.ImmersionBar;
import com.elrotia.widgets.ToastUtil;

/**
 * 搜索的反馈界面
 */
@CreateViewModel(SearchFeedbackViewModel.class)
public class SearchFeedbackActivity extends BaseMVVMActivity<SearchFeedbackContract$ViewModel, ActivitySearchFeebackBinding> implements SearchFeedbackView, RadioGroup.OnCheckedChangeListener, TextWatcher {


    /**
     * 搜索返回的检索信息存储
     */
    public SearchNetConfigInfo netConfig;

    /**
     * 是否有单选
     */
    public boolean radioChecked = false;

    /**
     * 是否有内容输入
     */
    public boolean hasText = false;

    /**
     * 按钮的状态
     * true 可用 false不可用
     */
    public boolean buttonActive = false;

    /**
     * 搜索结果是否有结果
     */
    public boolean hasResults;

    /**
     * 关闭定时器的作用变量
     */
    public Disposable mDisposable;

    @Override
    public void startTimer() {
        // The Disposable is kept so onDestroy can cancel a delay still pending when the activity
        // goes away.
        mDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(this::onDelayElapsed,
                        this::onDelayError);
    }

    private void onDelayElapsed(Long tick) throws Exception {
        // Clears the enabled flag set in submitFeedback, then passes hasResults to the success
        // screen; it is still false if no successful count arrived.
        binding.setEnabledFlag(false);
        AppRouter.openFeedbackSucceed(this, hasResults);
        finish();
    }

    private void onDelayError(Throwable e) throws Exception {
        // On a timer error only the flag is reset, so the activity stays open.
        binding.setEnabledFlag(false);
    }

    @Override
    public void onCountLoaded(@NotNull CountInfo countInfo, boolean isSuccess) {
        // Failed or null results leave hasResults and the bound count unchanged; for example, a
        // count of 0 gives false and 3 gives true.
        if (isSuccess && countInfo != null) {
            //有结果
            hasResults = countInfo.count > 0;
            binding.setCountInfo(countInfo);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text always greys the button, but non-empty text lights it only if a rating was
        // already picked, mirroring onCheckedChanged.
        if (TextUtils.isEmpty(editable)) {
            hasText = false;
            updateButtonState(false);
        } else {
            hasText = true;
            if (radioChecked) {
                updateButtonState(true);
            }
        }
    }

    public final void updateButtonState(boolean isActive) {
        // buttonActive records the last background applied, so repeated calls with the same state
        // skip redrawing; it changes only the look, as submitFeedback validates its inputs on its
        // own.
        if (isActive == buttonActive) {
            return;
        }
        if (isActive) {
            binding.btnSubmit.setBackgroundResource(R.drawable.btn_red_bg);
        } else {
            binding.btnSubmit.setBackgroundResource(R.drawable.btn_grey_adead);
        }
        buttonActive = isActive;
    }

    @Override
    public void previewImage() {
        // Without a config or an image path there is nothing to preview, so no screen opens.
        if (netConfig == null || TextUtils.isEmpty(netConfig.imageFilePath)) {
            return;
        }

        List<String> images = new ArrayList<>();
        images.add(netConfig.imageFilePath);

        // Opens the viewer on a one-item list starting at index 0.
        AppRouter.openBigImage(this, images, 0, 2);
    }

    /**
     * 根据不同的类型获取keyword
     */
    public final String resolveKeyword(SearchNetConfigInfo resp) {
        String keyword;

        // A non-empty keyword wins over fromType; otherwise 5 uses brandIds, 1 uses catetoryIds
        // and 3 uses storeId as text, so storeId 42 shows "42".
        if (!TextUtils.isEmpty(resp.keyword)) {
            keyword = resp.keyword;
        } else if (5 == resp.fromType) {
            //"品牌"
            keyword = resp.brandIds;
        } else if (1 == resp.fromType) {
            //"分类"
            keyword = resp.catetoryIds;
        } else if (3 == resp.fromType) {
            //"店铺"
            keyword = resp.storeId + "";
        } else {
            // Any other fromType returns the keyword field itself, which here is null or empty.
            keyword = resp.keyword;
        }

        return keyword;
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        ImmersionBar styler = ImmersionBar.with(this);
        styler.titleBar(R.id.v_shadow);
        styler.statusBarDarkFont(true, 0.2f);
        styler.init();

        // If the extra is missing, the early return skips binding the presenter and listeners and
        // never clears loading.
        netConfig = (SearchNetConfigInfo) getIntent().getSerializableExtra("netConfig");

        if (netConfig == null) {
            return;
        }
        // fromType 4 is the image search case, which shows the thumbnail instead of the keyword
        // row.
        if (netConfig.fromType == 4) {
            //进行图题搜索
            binding.layoutImage.setVisibility(View.VISIBLE);
            binding.layoutKeyword.setVisibility(View.GONE);
            loadImageThumbnail();
        } else {
            binding.layoutImage.setVisibility(View.GONE);
            binding.layoutKeyword.setVisibility(View.VISIBLE);
            String keyword = resolveKeyword(netConfig);
            binding.tvKeyword.setText(keyword);
        }

        binding.setPresenter(this);
        binding.rgEvaluation.setOnCheckedChangeListener(this);
        binding.etContent.addTextChangedListener(this);
        // Loading is cleared only after the view is fully wired.
        viewModel.setLoading(false);

    }

    public final void loadImageThumbnail() {

        // thumbSize is the pixel area of a 78dp square; at density 2, that is 156 × 156 = 24336.
        int thumbSize = DensityUtils.dp2px(78) * DensityUtils.dp2px(78);
        Bitmap bitmap = BitmapUtils.decodeScaled(netConfig.imageFilePath, thumbSize);
        binding.ivSearchImage.setImageBitmap(bitmap);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_feeback;
    }

    @Override
    public void openCart() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Cart");
        AppRouter.openShoppingCart(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any selection sets the flag, and nothing resets it, because a radio group cannot return
        // to no selection through the user.
        radioChecked = true;
        if (hasText) {
            updateButtonState(true);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending delay from opening the success screen after the activity is
        // destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void showError(String errorMsg, int errorCode) {
        ToastUtil.INSTANCE.toast(errorMsg);
        // The flag is cleared so the user can try again after an error.
        binding.setEnabledFlag(false);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void submitFeedback() {
        int checkedRadioButtonId = binding.rgEvaluation.getCheckedRadioButtonId();
        // getCheckedRadioButtonId gives -1 when nothing is selected, so a value of zero or less
        // means no rating was chosen.
        if (checkedRadioButtonId <= 0 || TextUtils.isEmpty(binding.etContent.getText().toString())) {
            ToastUtil.INSTANCE.toast(getString(R.string.Login_Parameter_errors_please_check));
            return;
        }
        int evaluation;
        // The buttons map to the evaluation values 1, 2 and 5, and any other id is rejected with
        // the same message.
        if (R.id.rb_0 == checkedRadioButtonId) {
            evaluation = 1;

        } else if (R.id.rb_1 == checkedRadioButtonId) {
            evaluation = 2;
        } else if (R.id.rb_2 == checkedRadioButtonId) {
            evaluation = 5;
        } else {
            ToastUtil.INSTANCE.toast(getString(R.string.Login_Parameter_errors_please_check));
            return;
        }

        // The flag stays set until onDelayElapsed, onDelayError or showError clears it.
        binding.setEnabledFlag(true);

        Map<String, Object> params = new HashMap<>();
        params.put("evaluation", evaluation);
        params.put("searchSessionId", netConfig.sessionId);
        params.put("content", binding.etContent.getText().toString());
        viewModel.submitFeedback(params);
    }


}
