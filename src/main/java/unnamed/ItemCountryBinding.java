/*
 * Binds one CountryInfo to a row made of a flag image, a name text and a check mark. The setters
 * for country, position and presenter each store their value, set a dirty bit (0x1, 0x2, 0x4) and
 * request a rebind, and invalidateAll sets all bits to 0xf. executeBindings copies and clears the
 * mask under the lock, then redraws all three views from the country when bit 0x1 or 0x8 is set. A
 * null country is allowed and blanks the row.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrotia.data.module.CountryInfo;

/**
 * Binding of layout item_country: one country of the country picker, its flag, name and a check on the chosen one.
 */
public class ItemCountryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView checkImage;
    @Nullable
    protected CountryInfo mCountry;
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected OnListItemClickListener mPresenter;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0xf.
     */
    private long mDirtyFlags = -1;

    public ItemCountryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then flag, name and check at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCountryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flagImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.checkImage = (ImageView) bindings[3];
        this.flagImage.setTag(null);
        this.nameText.setTag(null);
        this.checkImage.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are matched against the same numbers the setters pass to notifyPropertyChanged; any
        // other id returns false and leaves the flags unchanged.
        if (77 == variableId) {
            setCountry((CountryInfo) variable);
        } else if (78 == variableId) {
            setPosition((Integer) variable);
        } else if (106 == variableId) {
            setPresenter((OnListItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCountry(@Nullable CountryInfo country) {
        this.mCountry = country;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners added with addOnPropertyChangedCallback hear of id 77, and requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public CountryInfo getCountry() {
        return mCountry;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setPresenter(@Nullable OnListItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public OnListItemClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CountryInfo country = mCountry;
        final Integer position = mPosition;
        final OnListItemClickListener presenter = mPresenter;
        // Worked mask: invalidateAll gives 0xf, and 0xf & 0x9 = 0x9, so all views draw;
        // setPosition alone gives 0x2 & 0x9 = 0, so the row is not redrawn.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null country the flag and name adapters receive null, and the check mark
            // below becomes INVISIBLE.
            BindingAdapters.setDisplayImage(this.flagImage, country == null ? null : country.getFlag());
            TextViewBindingAdapter.setText(this.nameText, country == null ? null : country.getName());
            // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
            // shift when the chosen country changes.
            this.checkImage.setVisibility(country != null && country.isCheck() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
