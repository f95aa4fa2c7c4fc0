package com.gx.k_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gx.k_user.databinding.UserActivityLoginByPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LoginHeaderBindingImpl;
import unnamed.UserLoginBinding;
import unnamed.VerifyCodeBinding;

/**
 * Maps layout resource ids and root-view tags to the binding classes of the user module's four
 * data binding layouts: the login by password and login by code screens, the third-party login
 * block they include, and the one-field step after the first login (set a password, a referral
 * code). For any other layout it returns null, or 0 from getLayoutId, and leaves the
 * work to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_USERACTIVITYLOGINBYPASSWORD = 1;

  private static final int LAYOUT_USERACTIVITYLOGINCODE = 2;

  private static final int LAYOUT_USERSUBTHIRDLOGIN = 3;

  private static final int LAYOUT_USERACTIVITYVERIFYCODE = 4;

  /**
   * Translates resource ids to the local constants 1 to 4 that the switch uses. 0, what
   * SparseIntArray.get gives for a missing key, means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_by_password, LAYOUT_USERACTIVITYLOGINBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_code, LAYOUT_USERACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_sub_third_login, LAYOUT_USERSUBTHIRDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_code, LAYOUT_USERACTIVITYVERIFYCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_USERACTIVITYLOGINBYPASSWORD: {
          if ("layout/user_activity_login_by_password_0".equals(tag)) {
            return new UserActivityLoginByPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_by_password is invalid. Received: " + tag);
        }
        case LAYOUT_USERACTIVITYLOGINCODE: {
          if ("layout/user_activity_login_code_0".equals(tag)) {
            return new UserLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_code is invalid. Received: " + tag);
        }
        case LAYOUT_USERSUBTHIRDLOGIN: {
          if ("layout/user_sub_third_login_0".equals(tag)) {
            return new LoginHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_sub_third_login is invalid. Received: " + tag);
        }
        case LAYOUT_USERACTIVITYVERIFYCODE: {
          if ("layout/user_activity_verify_code_0".equals(tag)) {
            return new VerifyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the module's layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elrotia.base.DataBinderMapperImpl());
    result.add(new com.elrotia.data.DataBinderMapperImpl());
    result.add(new com.elrotia.widgets.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags with their "_0" suffix, the same strings getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/user_activity_login_by_password_0", R.layout.user_activity_login_by_password);
      sKeys.put("layout/user_activity_login_code_0", R.layout.user_activity_login_code);
      sKeys.put("layout/user_sub_third_login_0", R.layout.user_sub_third_login);
      sKeys.put("layout/user_activity_verify_code_0", R.layout.user_activity_verify_code);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "state");
    }

    private InnerBrLookup() {
    }
  }
}
