/*
 * Abstract data-binding base for a country row. It holds the check image, the logo and the name
 * text, and declares setters for the country, its position and a click listener. CountryAdapter
 * sets the info and the position on each bind, and only the listener has a getter here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.data.module.CountryInfo;

/**
 * Binding parent of layout item_welcome_country: one country to choose on the welcome screen.
 */
public abstract class CountryItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final ImageView countryLogo;

    @NonNull
    public final TextView title;

    @Bindable
    protected OnListItemClickListener mListener;

    /**
     * Stores the three views in the order given; the super call passes on the component, the root
     * and the count of observed fields.
     */
    protected CountryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checkbox,
            ImageView countryLogo,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.countryLogo = countryLogo;
        this.title = title;
    }

    public abstract void setInfo(@Nullable CountryInfo info);

    public abstract void setListener(@Nullable OnListItemClickListener listener);

    @Nullable
    public OnListItemClickListener getListener() {
        return mListener;
    }

    public abstract void setPosition(@Nullable Integer position);
}
