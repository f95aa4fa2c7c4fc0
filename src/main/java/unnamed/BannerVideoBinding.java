/*
 * Gives typed access to a layout holding an image and a video player controller, plus a bindable
 * banner value. Every static factory ends in ViewDataBinding.bind or inflateInternal with the same
 * constant id, so attaching to an existing view and inflating a new one yield the same binding
 * type. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.part.goods.DetailsVideoPlayerControllerView;
import androidx.databinding.DataBindingUtil;

public abstract class BannerVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final DetailsVideoPlayerControllerView videoPlayer;

  @Bindable
  public BannerInfo mBanner;

  public BannerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, DetailsVideoPlayerControllerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.videoPlayer = videoPlayer;
  }

  @Deprecated
  public static BannerVideoBinding bindWithObject(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was built from the layout behind this id, and the caller
    // supplies the binding component.
    return (BannerVideoBinding)ViewDataBinding.bind(bindingComponent, root, 2131559072);
  }

  public static BannerVideoBinding bind(@NonNull View root) {
    return bindWithObject(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131559072, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, 2131559072, null, false, bindingComponent);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
