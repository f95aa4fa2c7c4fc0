/*
 * Abstract base binding for the base_custom_message_item layout. It keeps the row's shadow layout,
 * image, title and content texts and divider, plus the bindable click listener, message bean and
 * position. The static bind and inflate methods go through ViewDataBinding, which builds the
 * concrete binding registered for that layout; the non-deprecated forms pass DataBindingUtil's
 * default component to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.MessageOderListBean;
import com.elrotia.lite.widget.ShadowLayoutView;

public abstract class MessageOrderListBinding extends ViewDataBinding {
   @NonNull
   public final ShadowLayoutView shadowLayout;
   @NonNull
   public final ImageView image;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView contentText;
   @NonNull
   public final View divider;
   @Bindable
   public OnListItemClickListener itemClickListener;

   @Bindable
   public MessageOderListBean messageOrder;

   @Bindable
   public Integer position;

   public MessageOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayoutView shadowLayout, ImageView image, TextView titleText, TextView contentText, View divider) {
      // _localFieldCount, the number of observables a concrete binding may register, goes straight
      // to ViewDataBinding.
      super(_bindingComponent, _root, _localFieldCount);
      this.shadowLayout = shadowLayout;
      this.image = image;
      this.titleText = titleText;
      this.contentText = contentText;
      this.divider = divider;
   }

   @Deprecated
   public static MessageOrderListBinding bindView(@NonNull View view, @Nullable Object component) {
      // The cast holds only for a view inflated from base_custom_message_item.
      return (MessageOrderListBinding)ViewDataBinding.bind(component, view, R.layout.base_custom_message_item);
   }

   public static MessageOrderListBinding bind(@NonNull View view) {
      return bindView(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static MessageOrderListBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the new row is added to root; with a null root it is not attached
      // anywhere.
      return (MessageOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_custom_message_item, root, attachToRoot, component);
   }

   @NonNull
   public static MessageOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static MessageOrderListBinding inflateWithInflater(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is passed, so the row is never attached and its root layout parameters are not
      // generated from a parent.
      return (MessageOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_custom_message_item, null, false, component);
   }

   @NonNull
   public static MessageOrderListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithInflater(inflater, DataBindingUtil.getDefaultComponent());
   }
}
