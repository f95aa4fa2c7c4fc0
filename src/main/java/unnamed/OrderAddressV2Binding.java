/*
 * Holds the views of the order address layout and the values bound to them: the name, phone and
 * address texts, the cash on delivery row and switch, and two hints. Each bound value has a getter
 * that returns its protected field and an abstract setter that a subclass implements, so nothing
 * in this class assigns those fields.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.view.OrderAddressV2View;

/**
 * Binding of layout view_order_address_v2: the delivery address of an order with the cash on delivery switch and its hints.
 */
public abstract class OrderAddressV2Binding extends ViewDataBinding {
    /**
     * Each view field is final and is set once by the constructor from the matching argument.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final LinearLayout codLayout;

    @NonNull
    public final SwitchCompat codSwitch;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView secondHintView;

    /**
     * Boxed, so it can stay null before it is set; unboxing a null from the getter into a boolean
     * throws NullPointerException.
     */
    @Bindable
    protected Boolean mNotSupportCodHint;

    /**
     * The same boxing rule holds for the three Integer values: comparing getCodReasonType() to an
     * int before any set throws NullPointerException.
     */
    @Bindable
    protected Integer mCodReasonType;

    @Bindable
    protected Integer mCodAvailable;

    @Bindable
    protected Integer mFromType;

    @Bindable
    protected ShoppingAddressInfo mAddressInfo;

    @Bindable
    protected OrderAddressV2View mHandler;

    /**
     * super must run first; it receives the root view and the local field count, and only then is
     * each view stored.
     */
    protected OrderAddressV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView phoneText, TextView addressText, LinearLayout codLayout, SwitchCompat codSwitch, TextView hintView, TextView secondHintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.codLayout = codLayout;
        this.codSwitch = codSwitch;
        this.hintView = hintView;
        this.secondHintView = secondHintView;
    }

    /**
     * Abstract, so what setting a value does to the layout depends on the subclass;
     * getNotSupportCodHint only reads back the field.
     */
    public abstract void setNotSupportCodHint(@Nullable Boolean notSupportCodHint);

    @Nullable
    public Boolean getNotSupportCodHint() {
        return mNotSupportCodHint;
    }

    public abstract void setCodReasonType(@Nullable Integer codReasonType);

    @Nullable
    public Integer getCodReasonType() {
        return mCodReasonType;
    }

    public abstract void setCodAvailable(@Nullable Integer codAvailable);

    @Nullable
    public Integer getCodAvailable() {
        return mCodAvailable;
    }

    public abstract void setFromType(@Nullable Integer fromType);

    @Nullable
    public Integer getFromType() {
        return mFromType;
    }

    public abstract void setAddressInfo(@Nullable ShoppingAddressInfo addressInfo);

    @Nullable
    public ShoppingAddressInfo getAddressInfo() {
        return mAddressInfo;
    }

    public abstract void setHandler(@Nullable OrderAddressV2View handler);

    @Nullable
    public OrderAddressV2View getHandler() {
        return mHandler;
    }
}
