/*
 * Data-binding holder for the camera search screen layout. It keeps the image view, image button
 * and toolbar of the inflated layout, plus an activity property that layout expressions can read.
 * Every static factory goes through ViewDataBinding with the same layout id and casts the result,
 * so the layout must declare data binding with this class as its binding type, or the cast fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.part.search.activity.SearchImageCameraActivity;

/**
 * Binding for R.layout.activity_search_image_camera. A subclass supplies setActivity.
 */
public abstract class SearchImageCameraBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public SearchImageCameraActivity activity;

    public SearchImageCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView surface_view, ImageView imageView, ImageButton imageButton, ImageView viewResult, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageButton = imageButton;
        this.toolbar = toolbar;
    }


    public abstract void setActivity(@Nullable SearchImageCameraActivity activity);

    @NonNull
    public static SearchImageCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered on DataBindingUtil. With attachToRoot true
        // the inflated root is also added to root.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchImageCameraBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchImageCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_image_camera, root, attachToRoot, component);
    }

    @NonNull
    public static SearchImageCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout params that depend on a parent are
        // not applied to the root.
        return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchImageCameraBinding inflateDeprecated(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchImageCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_image_camera, null, false, component);
    }

    /**
     * The view must be the root of this layout, or the binding cannot be created for it.
     */
    public static SearchImageCameraBinding bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchImageCameraBinding bindDeprecated(@NonNull View view, @Nullable Object component) {
        return (SearchImageCameraBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_image_camera);
    }
}
