/*
 * Binds one list-item layout to a BigDiscountSalesBean: the constructor pulls a root
 * RelativeLayout, two ImageViews and a title TextView from a four-slot view array. Setting the
 * bean or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads
 * and clears the flags and copies the bean's check state, tag image and title into the views. The
 * activity and position variables are accepted by setVariable, but their setters store nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.BigDiscountSalesBean;
import com.elrotia.lite.part.search.activity.SearchActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BigDiscountSalesItemBinding extends BigDiscountSalesItemBindingBase {
  
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView titleText;

    public BigDiscountSalesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers four views of root into the array that the second constructor reads
        // by index; both the includes and the id table are null here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void setActivity(@Nullable SearchActivity activity) {
    }

    public void setPosition(@Nullable Integer position) {
    }

    @Override
    public void setBigDiscountSales(@Nullable BigDiscountSalesBean bigDiscountSales1) {
        this.bigDiscountSales = bigDiscountSales1;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed and is one half of the 0x9 mask tested in
            // executeBindings; it is set under the same lock executeBindings uses to swap the
            // flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public BigDiscountSalesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 0 is the root RelativeLayout, 1 the check image, 2 the tag image
        // and 3 the title, assigned below.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0]);
        this.checkImage.setTag(null);
        this.tagImageView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x8, so the first executeBindings writes every view even if no bean
        // was ever set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
          if (mDirtyFlags != 0L) {
          return true;
          }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already satisfies the 0x9 mask and so
            // refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than these three returns false, meaning this binding did not take the
            // variable.
            if (77 == variableId) {
                setBigDiscountSales((BigDiscountSalesBean) variable);
            }
            else if (106 == variableId) {
                setActivity((SearchActivity) variable);
            }
            else if (78 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored and never marks
        // the binding dirty.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a bean set while views are being
            // written raises a fresh flag and a new pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean SNCheck = false;
        String bigDiscountSalesTitle = null;
        String bigDiscountSalesTagImage = null;
        BigDiscountSalesBean salesBean = this.bigDiscountSales;

        // 0x1: bean changed, 0x8: everything invalidated
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null bean the defaults stand, so the check is false and the title and tag
                // image become null, clearing the views.
                if (salesBean != null) {
                    SNCheck = salesBean.isCheck;
                    bigDiscountSalesTitle = salesBean.title;
                    bigDiscountSalesTagImage = salesBean.tagImage;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // After setBigDiscountSales the flags are 0x1, and 0x1 & 0x9 is nonzero, so all three
            // views are written; a flag outside 0x9 would skip them.
            BindingAdapters.setImageViewSelected(this.checkImage, SNCheck);
            BindingAdapters.setNotPlaceholderImage(this.tagImageView, bigDiscountSalesTagImage);
            TextViewBindingAdapter.setText(this.titleText, bigDiscountSalesTitle);
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll resets the flags to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
