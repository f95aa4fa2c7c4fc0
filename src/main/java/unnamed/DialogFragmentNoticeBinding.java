/*
 * Declares the two text views and two bindable values of the notice dialog layout, plus static
 * factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_fragment_notice, and the overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * that already exists instead of inflating one. Setting the content or the fragment is left to a
 * subclass, which must store the value in the public field and schedule a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.widget.dialogfragment.NoticeDialogFragment;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract data binding for R.layout.dialog_fragment_notice. A concrete subclass implements the setters.
 */
public abstract class DialogFragmentNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    /**
     * Values read by the layout's binding expressions. They are set through setContent and
     * setFragment.
     */
    @Bindable
    public String mContent;

    @Bindable
    public NoticeDialogFragment mFragment;

    /**
     * The two views are captured once here and stay final; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public DialogFragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * Abstract: the implementation decides which dirty bit a new value sets and when the view text
     * changes. Null is allowed by the annotation.
     */
    public abstract void setContent(@Nullable String content);

    public abstract void setFragment(@Nullable NoticeDialogFragment fragment);

    @NonNull
    public static DialogFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_fragment_notice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent view and without attaching.
        return inflateInternal(inflater, R.layout.dialog_fragment_notice, null, false, component);
    }

    /**
     * Shortest form: no parent, not attached, default component, routed through the deprecated
     * two-argument overload.
     */
    @NonNull
    public static DialogFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view instead of inflating one, using the default component.
     */
    public static DialogFragmentNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from R.layout.dialog_fragment_notice.
        return (DialogFragmentNoticeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fragment_notice);
    }
}
