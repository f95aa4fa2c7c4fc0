/*
 * Binds a search layout with text fields for keyword and price and a tag flow layout. It also
 * carries two layout variables, a presenter and a search configuration, whose abstract setters are
 * implemented by a concrete subclass. Every inflate and bind overload ends at the same layout id,
 * and the overloads without a component argument pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.widget.ShadowLayoutView;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;
import androidx.databinding.DataBindingUtil;

public abstract class SearchBinding extends ViewDataBinding {
  @Bindable
  public SearchPresenter mViewModel;

  /**
   * Layout variable set through setSearchConfig; null is accepted.
   */
  @Bindable
  public SearchNetConfigInfo mSearchConfig;

  @NonNull
  public final EditText keywordEdit;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Of the views passed in, only keywordEdit, priceEdit and tagFlowLayout are kept as fields.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText keywordEdit, EditText priceEdit, LinearLayout priceFilterLayout,
      LinearLayout search, LinearLayout searchSaveBtn, RecyclerView tvEmpty,
      RelativeLayout nullIv, NestedScrollView scrollView, ShadowLayoutView submit,
      TagFlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordEdit = keywordEdit;
    this.priceEdit = priceEdit;
    this.tagFlowLayout = tagFlowLayout;
  }

  public abstract void setSearchConfig(@Nullable SearchNetConfigInfo searchConfig);

  public abstract void setViewModel(@Nullable SearchPresenter viewModel);

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, 2131559020, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, 2131559020, null, false, component);
  }

  public static SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from this
    // layout.
    return (SearchBinding)bind(component, view, 2131559020);
  }
}
