/*
 * Abstract data-binding base for a rewards screen: keeps final references to thirteen views of one
 * layout, two @Bindable models with abstract setters, and bind and inflate factories. Each factory
 * passes one shared layout number to ViewDataBinding and casts the result to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and are the
 * non-deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.MineRewardsBean;
import com.elrotia.lite.view.ArrowExpandableView;
import androidx.databinding.DataBindingUtil;

public abstract class MineRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ArrowExpandableView arrowAccount;

  @NonNull
  public final ArrowExpandableView arrowOrders;

  @NonNull
  public final ArrowExpandableView arrowPoints;

  @NonNull
  public final ArrowExpandableView arrowCoupons;

  @NonNull
  public final RecyclerView rewardsList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView rewardsText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * mPresenter is typed MineRewardsView; both model fields start null until the subclass's
   * setPresenter or setRewards stores a value.
   */
  @Bindable
  public MineRewardsView mPresenter;

  @Bindable
  public MineRewardsBean mRewards;

  /**
   * Arguments are positional; view1, view2, bottomNavigation, linearLayout2, linearLayout3,
   * linearLayout4, mainContent, topImage and title are accepted but get no field here.
   * contentLayout and mainContent are both ConstraintLayout and the four ArrowExpandableView
   * arguments share a type, so a misordered call still compiles.
   */
  public MineRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowExpandableView arrowAccount, ArrowExpandableView arrowOrders,
      ArrowExpandableView arrowPoints, ArrowExpandableView arrowCoupons, View view1, View view2,
      LinearLayout bottomNavigation, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, RecyclerView rewardsList, ImageView backButton,
      ConstraintLayout contentLayout, RelativeLayout headerLayout, ConstraintLayout mainContent,
      NestedScrollView topImage, Toolbar toolbar, TextView pointsText, TextView balanceText,
      TextView rewardsText, LinearLayout footerLayout, TextView title) {
    // The first three arguments go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAccount = arrowAccount;
    this.arrowOrders = arrowOrders;
    this.arrowPoints = arrowPoints;
    this.arrowCoupons = arrowCoupons;
    this.rewardsList = rewardsList;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.pointsText = pointsText;
    this.balanceText = balanceText;
    this.rewardsText = rewardsText;
    this.footerLayout = footerLayout;
  }

  public abstract void setPresenter(@Nullable MineRewardsView presenter);

  public abstract void setRewards(@Nullable MineRewardsBean rewards);

  @Deprecated
  public static MineRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Same layout number as both inflate overloads; keep them equal.
    return (MineRewardsBinding)bind(component, view, 2131558471);
  }

  public static MineRewardsBinding bind(@NonNull View view) {
    // Non-deprecated bind; supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return (MineRewardsBinding)ViewDataBinding.inflateInternal(inflater, 2131558471, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view comes back detached.
    return (MineRewardsBinding)ViewDataBinding.inflateInternal(inflater, 2131558471, null, false, component);
  }

  @NonNull
  public static MineRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and routes to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
