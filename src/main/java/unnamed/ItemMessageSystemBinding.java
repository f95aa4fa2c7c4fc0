/*
 * Holds the five views of the item_message_system layout, which a concrete binding passes in, and
 * three @Bindable fields that such a subclass sets and reads. The static bind and inflate helpers
 * all go through ViewDataBinding with R.layout.item_message_system and cast the result to this
 * type. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated variants that take an explicit component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.MessageSystemListBean;
import com.elrotia.lite.widget.ShadowLayoutView;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding for the item_message_system layout. It holds the layout's views and its
 * bindable variables.
 */
public abstract class ItemMessageSystemBinding extends ViewDataBinding  {

    /**
     * Listener whose onItemClick receives position and item when the row is clicked.
     */
    @Bindable
    public OnListItemClickListener viewModel;
    @Bindable
    public MessageSystemListBean item;
    /**
     * Passed as-is, possibly null, to onItemClick.
     */
    @Bindable
    public Integer position;


    @NonNull
    public final ShadowLayoutView shadowLayout;
    @NonNull
    public final ImageView   image;
    @NonNull
    public final TextView   title;
    @NonNull
    public final TextView   subtitleText;
    @NonNull
    public final View dividerView;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the views must
     * already be located by the caller, because they are stored straight into final fields.
     */
    public ItemMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowLayoutView shadowLayout, ImageView   image, TextView   title, TextView   subtitleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.shadowLayout = shadowLayout;
        this.image = image;
        this.title = title;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }


    @Deprecated
    public static ItemMessageSystemBinding bindDeprecated(@NonNull View arg0, @Nullable Object arg1) {
        // The cast assumes the view's layout is item_message_system.
        return (ItemMessageSystemBinding) ViewDataBinding.bind(arg1, arg0, R.layout.item_message_system);
    }



    public static ItemMessageSystemBinding bind(@NonNull View arg0) {
        // Uses the default component from DataBindingUtil.
        return bindDeprecated(arg0, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated
    public static ItemMessageSystemBinding inflateWithParentDeprecated(@NonNull LayoutInflater arg0, @Nullable ViewGroup
        arg1, boolean arg2, @Nullable Object arg3) {
        // arg1 is the optional parent, arg2 says whether the inflated root is attached to it, and
        // arg3 is the binding component.
        return (ItemMessageSystemBinding) ViewDataBinding.inflateInternal(arg0, R.layout.item_message_system, arg1, arg2, arg3);
    }


    @Deprecated
    @NonNull
    public static ItemMessageSystemBinding inflateDeprecated(@NonNull LayoutInflater arg0, @Nullable Object arg1) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ItemMessageSystemBinding) ViewDataBinding.inflateInternal(arg0, R.layout.item_message_system, null, false, arg1);
    }



    @NonNull
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater arg0, @Nullable
    ViewGroup arg1, boolean arg2) {
        // Uses the default component from DataBindingUtil.
        return inflateWithParentDeprecated(arg0, arg1, arg2, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater arg0) {
        // Uses the default component from DataBindingUtil.
        return inflateDeprecated(arg0, DataBindingUtil.getDefaultComponent());
    }



}
