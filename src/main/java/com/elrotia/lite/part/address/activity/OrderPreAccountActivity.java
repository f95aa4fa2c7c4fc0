/*
 * Takes a phone number or email address, asks the view model to send a verification code, and
 * shows a dialog in which the user enters the code to log in. The current country's setting picks
 * the account kind: 1 means phone and any other value means email. This choice sets the hint, the
 * length limit, the keyboard and the verify type (1 or 8). A 60-step countdown, together with
 * lastAccount, lets a repeated Next on the same account reopen the dialog without sending a new
 * code. View-model callbacks drive navigation: a sent code opens the dialog, a successful login
 * leads to the order detail page or the address editor, and a login or detail failure closes the
 * screen.
 */
package com.elrotia.lite.part.address.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elrotia.data.base.BaseDataApplication;
import com.elrotia.k_address.activitys.AddressAddEditActivity;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.LoadingFragmentManager;
import com.elrotia.lite.manager.SPManager;
import com.elrotia.lite.part.address.fragment.OrderPrePhoneVerifyDialogFragment;
import com.elrotia.lite.part.address.viewModel.OrderPreAccountViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

import unnamed.OrderPreAccountView;
import unnamed.AppRouter;
import unnamed.ReferEntity;
import unnamed.CountdownTimer;
import unnamed.InputValidators;
import unnamed.AppLogger;
import unnamed.ObserverCallback;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.PhoneVerifyListener;
import unnamed.ActivityOrderPrePhoneBinding;
import io.reactivex.disposables.Disposable;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(OrderPreAccountViewModel.class)
public class OrderPreAccountActivity extends BaseMVVMActivity<OrderPreAccountViewModel, ActivityOrderPrePhoneBinding> implements OrderPreAccountView {
    /**
     * Read from the intent extra "orderPreNetBean"; openAddressEdit and onOrderPreDetailsSuccess
     * dereference it, so the extra must be present.
     */
    public OrderPreNetBean orderPreNet;
    public ShoppingAddressInfo addressInfo;
    public int accountType;  //1 phone  否则 email  倾向的认证方式
    public OrderPrePhoneVerifyDialogFragment verifyDialog;
    public int verifyType;  //1 手机验证码登录 8 订单邮箱验证
    /**
     * Last non-zero value emitted by the countdown. It is reset to 0 on completion, so a non-zero
     * value means a code was sent recently.
     */
    public int countdown;
    /**
     * Subscription of the running countdown; it is disposed before a new countdown starts and
     * again in onDestroy.
     */
    public Disposable disposable;
    /**
     * Account the dialog was last opened for; the empty start value makes the first Next always
     * validate and send.
     */
    public String lastAccount = "";
    /**
     * First entry of the refer list, or null when that list is null or empty.
     */
    public ReferEntity selectedAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pre_phone;
    }

    @Override
    public void initView() {
        super.initView();
        binding.setPresenter(this);
        ToolbarUtils.setupDefault(binding.toolbar, this);
        orderPreNet = getIntent().getParcelableExtra("orderPreNetBean");
        addressInfo = new ShoppingAddressInfo();
        binding.setAddressInfo(addressInfo);
        //1 手机  否则邮箱
        accountType = AccountManager.getInstance().getCountryInfo().getUserAddressInteractionMethod();
        AppLogger.debug("loginMethod" + accountType);
        binding.etAccount.setHint(accountType == 1 ? R.string.my_input_phone : R.string.enter_your_email_address);
        // Phone input is capped at 11 characters and email input at 100.
        binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(accountType == 1 ? 11 : 100)});
        binding.etAccount.setInputType(accountType == 1 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.setType(accountType);

        // Key under which the returned sn is stored in SPManager and later looked up.
        verifyType = accountType == 1 ? 1 : 8;
        //获取已选择地址
        BaseDataApplication.referViewModelInstance.getReferList().observe(this, new Observer<List<ReferEntity>>() {
            @Override
            public void onChanged(List<ReferEntity> cacheDatas) {
                if (cacheDatas != null && !cacheDatas.isEmpty())
                    selectedAddress = cacheDatas.get(0);
                else selectedAddress = null;
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only swaps the Next button's background; onNextClick still validates the input
                // itself.
                updateButtonBackground(!TextUtils.isEmpty(binding.etAccount.getText().toString()));
            }
        });
    }

    @Override
    public void onNextClick() {
        // Same account while the countdown is running: reopen the dialog with the cached sn
        // instead of sending again. For example, after a code is sent to an address, closing the
        // dialog and pressing Next within the countdown reopens it.
        if (lastAccount.equals(addressInfo.account) && countdown != 0) {
            showVerifyDialog("");
            return;
        }
        if (accountType == 1) {
            if (TextUtils.isEmpty(addressInfo.account)) {
                ToastUtil.INSTANCE.toast(R.string.kmlan_verify_code_fail);
                return;
            }
            if (!InputValidators.isValidPhone(addressInfo.account)) {
                ToastUtil.INSTANCE.toast(R.string.str_invaild_phone);
                return;
            }
        } else {
            if (TextUtils.isEmpty(addressInfo.account)) {
                ToastUtil.INSTANCE.toast(R.string.enter_your_email_address);
                return;
            }
            if (!InputValidators.isValidEmail(addressInfo.account)) {
                ToastUtil.INSTANCE.toast(R.string.str_invaild_emai);
                return;
            }
        }
        // Clears the reused dialog's phone value before the new send.
        if (verifyDialog != null)
            verifyDialog.setPhone("");
        // The result comes back through onVerifyCodeSuccess, onVerifyCodeFail or
        // onVerifyCodeError.
        viewModel.sendVerifyCode(addressInfo.account, accountType);
    }

    @Override
    public void onVerifyCodeSuccess(VerifyCodeBean verifyCodeBean) {
        //倒计时
        startCountdown();
        if (verifyCodeBean != null) {
            // Stores the sn per verify type and account, so showVerifyDialog("") can find it after
            // the dialog is closed.
            SPManager.LoginData.saveLoginVerifyData(verifyType, verifyCodeBean.sn, addressInfo.account);
            showVerifyDialog(verifyCodeBean.sn);
        }
    }

    @Override
    public void onVerifyCodeFail(String s, int code) {
        // Only this failure code reopens the dialog, using the cached sn; every other code is
        // ignored here.
        if (code == 2202) {
            //展示 验证码弹框
            showVerifyDialog("");
        }
    }

    @Override
    public void onOrderPreDetailsSuccess(OrderPreDetailsBean orderPreDetailsBean) {
        // An empty goods list is passed along with the detail bean.
        ArrayList<ShoppingGoodsNetBean> cacheData = new ArrayList<>();
        AppRouter.openOrderPreDetailNetFlash(this, orderPreNet.source, cacheData, orderPreDetailsBean, orderPreNet.isFlash);
        finish();
    }

    @Override
    public void onOrderPreNetSuccess(OrderPreNetBean orderPreNetBean) {
        openAddressEdit();
    }

    public void startCountdown() {
        // Cancels any earlier countdown first, so only one countdown writes to countdown at a
        // time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        CountdownTimer.countdown(60).subscribe(new ObserverCallback<Integer>() {
            @Override
            public void onNext(Integer time) {
                super.onNext(time);
                // A zero emission is ignored; onComplete is what sets countdown back to 0.
                if (time == 0) {
                    return;
                }
                countdown = time;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                countdown = 0;
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }
        });
    }

    @Override
    public void onLoginFail(String s, int code) {
        finish();
    }

    @Override
    public void onOrderPreDetailsFail(String s, int code) {
        finish();
    }

    @Override
    public void onVerifyCodeError(String s, int code) {
        //nothing
    }


    public void openAddressEdit() {
        if (accountType == 1) {
            // For phone accounts, the typed account becomes the phone on both addressInfo and
            // orderPreNet before the editor opens.
            addressInfo.phone = orderPreNet.phone = addressInfo.account;
        }
        AddressAddEditActivity.Companion.start(this, null, 1);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void updateButtonBackground(boolean hasText) {
        if (hasText) {
            binding.btnNext.setButtonBackgroundResource(R.drawable.btn_bga_view);
        } else {
            binding.btnNext.setButtonBackgroundResource(R.drawable.btn_disable_bga_view);
        }
    }

    public void showVerifyDialog(String verifyCode) {
        // Recorded before the checks below, so a repeated Next on this account reuses the cache
        // even when no dialog appears.
        lastAccount = addressInfo.account;
        if (TextUtils.isEmpty(verifyCode) ) {
            //拿本地缓存
            verifyCode = SPManager.LoginData.getLoginVerifyData(verifyType, addressInfo.account);
        }
        // With neither a passed nor a cached sn, no dialog is shown.
        if(TextUtils.isEmpty(verifyCode) ) return;
        // The dialog is created once and reused on later calls.
        if (verifyDialog == null) {
            verifyDialog = new OrderPrePhoneVerifyDialogFragment();
        }
        verifyDialog.showDialog(getSupportFragmentManager());
        // Effectively final copy so the listener captures the sn that was resolved at this point.
        String code = verifyCode;
        verifyDialog.setListener(new PhoneVerifyListener() {
            @Override
            public void onConfirm(int i, String s) {
                LoadingFragmentManager.getInstance().showLoadingDialog(OrderPreAccountActivity.this, ResourceUtils.getString(R.string.my_show_logging));//登录中
                // The loading dialog cannot be closed by touching outside it while verifyAndLogin
                // runs with the account, the sn and the entered value s.
                LoadingFragmentManager.getInstance().getLoadingDialogFragment().setCancelOnTouchOutside(false);
                viewModel.verifyAndLogin(OrderPreAccountActivity.this,addressInfo.account, code, s, orderPreNet,addressInfo,accountType,selectedAddress);
            }
        });
    }

}
