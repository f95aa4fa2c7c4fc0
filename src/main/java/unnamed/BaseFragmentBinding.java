/*
 * Data binding class for a layout that holds a progress bar, a toolbar and an X5WebView, exposing
 * them as final fields and leaving the WebViewInfo variable setter to the generated subclass.
 * Every inflate and bind factory resolves the same layout id. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.lite.bean.WebViewInfo;
import com.elrotia.lite.widget.X5WebView;
import androidx.databinding.DataBindingUtil;

public abstract class BaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final X5WebView webView;

  /**
   * Receives views already found in the inflated root; the base constructor has to run first with
   * the component, root and local field count.
   */
  public BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, MaterialToolbar toolbar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setWebViewInfo(@Nullable WebViewInfo webViewInfo);

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component go through DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; inflateInternal builds the binding for
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, 2131558440, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is never attached and no parent layout params are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, 2131558440, null, false, component);
  }

  public static BaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id, which bind uses to
    // look up the binding.
    return (BaseFragmentBinding)ViewDataBinding.bind(component, view, 2131558440);
  }
}
