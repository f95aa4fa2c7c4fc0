/*
 * Declares the abstract binding for the store details screen. It keeps the header, rating, list,
 * tab and text views that a subclass passes to its constructor, and two bindable variables that
 * the subclass reads. The static bind and inflate helpers all call ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_store_details and cast the result. The overloads that
 * take no component fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.view.TabViewPageLayout;
import com.elrotia.lite.widget.FloatRatingBar;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the R.layout.activity_store_details layout. Of the views the constructor receives, only those
 * stored in final fields below are reachable from this class.
 */
public abstract class ActivityStoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FloatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabViewPageLayout tabViewPageLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  /**
   * The subclass in this document reads mViewModel only when a click arrives, while mStoreDetails
   * drives executeBindings.
   */
  @Bindable
  public StoreDetailsView mViewModel;

  @Bindable
  public StoreDetailsBean mStoreDetails;

  /**
   * appBarLayout, storeMaskColor and toolbar are accepted but not stored. _localFieldCount tells
   * the base class how many observable slots to allocate.
   */
  public ActivityStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ImageView storeLogo,
      ImageView favoriteIcon, ImageView shareIcon, ImageView backIcon, LinearLayout storeMaskColor,
      LinearLayout headerLayout, FloatRatingBar ratingBar, RecyclerView recyclerView,
      LinearLayout toolbar, TabViewPageLayout tabViewPageLayout, TextView nameText,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.storeLogo = storeLogo;
    this.favoriteIcon = favoriteIcon;
    this.shareIcon = shareIcon;
    this.backIcon = backIcon;
    this.headerLayout = headerLayout;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.tabViewPageLayout = tabViewPageLayout;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  /**
   * The subclass stores the value in mViewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable StoreDetailsView viewModel);

  public abstract void setStoreDetails(@Nullable StoreDetailsBean storeDetails);

  /**
   * Casts the generic bind result. A view not inflated from R.layout.activity_store_details fails here or
   * inside bind.
   */
  @Deprecated
  public static ActivityStoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreDetailsBinding)bind(component, view, R.layout.activity_store_details);
  }

  /**
   * The default component may be null when none has been set, and bind accepts that.
   */
  public static ActivityStoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root only
    // supplies layout parameters.
    return (ActivityStoreDetailsBinding)inflateInternal(inflater, R.layout.activity_store_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached and gets no parent layout
    // parameters.
    return (ActivityStoreDetailsBinding)inflateInternal(inflater, R.layout.activity_store_details, null, false, component);
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
