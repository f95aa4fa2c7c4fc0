package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.elrotia.lite.R;

/**
 * Popup to choose how the account is verified: by mobile (type 1) or by email (type 2). The
 * choice goes to the listener, then the popup closes; cancel only closes it.
 */
public class VerifyMethodPopup {

    public interface VerifyMethodListener {
        void onVerifyMethodSelected(int type);
    }

    public PopupWindow popupWindow;
    public PopAccountSettingChooseVerifyMethodBinding binding;
    public VerifyMethodListener listener;

    public VerifyMethodPopup(Context context, String email, String phone) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_account_setting_choose_verify_method, null, false);
        binding.phoneButton.setText(AppViewUtils.maskPhone(phone));
        binding.emailButton.setText(AppViewUtils.maskEmail(email));
        binding.phoneButton.setOnClickListener(v -> select(1));
        binding.emailButton.setOnClickListener(v -> select(2));
        binding.cancelButton.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void setListener(VerifyMethodListener listener) {
        this.listener = listener;
    }

    /**
     * Shown at the bottom of the root view, below the method label it changes.
     */
    public void show(View anchor, View rootView) {
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void select(int type) {
        if (listener != null) {
            listener.onVerifyMethodSelected(type);
        }
        popupWindow.dismiss();
    }
}
