package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gx.k_user.ui.UserLoginByCodeActivity;

/**
 * Opens the login screens over the current screen: login by phone or email code, or the other
 * ways (password, Google, Facebook). pageFromType says where the login was asked for; the login
 * screen reads it as "loginType".
 */
public class LoginLauncher {
    public static final LoginLauncher instance = new LoginLauncher();

    public void openPhoneLogin(int pageFromType) {
        Activity activity = ActivityNavigator.INSTANCE.getCurrentActivity();
        Intent intent = new Intent(activity, UserLoginByCodeActivity.class);
        intent.putExtra("loginType", pageFromType);
        activity.startActivity(intent);
    }

    public void openOtherLogin(int pageFromType) {
        ARouter.getInstance().build("/user/loginByPassword")
                .withInt("loginType", pageFromType)
                .navigation(ActivityNavigator.INSTANCE.getCurrentActivity());
    }
}
