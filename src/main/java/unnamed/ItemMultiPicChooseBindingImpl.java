/*
 * Binds one picture entry in a multi-picture chooser to its layout. The bean supplies the image
 * URL and decides whether the delete button, the overlay and the type marker are visible, while
 * the view and position variables are read only when a click arrives. Setters and bean change
 * notifications OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the widgets whose inputs
 * changed. Three BindingClickListener instances route clicks back through onClick, which hands
 * them to the MultiPicChooseView together with the current position and bean.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.MultiPicChooseBean;
import com.elrotia.lite.view.MultiPicChooseView;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 0x1 bean, 0x2 view, 0x4 position, 0x8 bean.type, 0x10 imgUrlString, 0x20
 * isNotShowDelete, 0x40 visiable and 0x80 full rebind. Bits 0x100 and above are set only on the
 * local copy inside executeBindings, where they record which branch an expression took.
 */
public class ItemMultiPicChooseBindingImpl extends ItemMultiPicChooseBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Places the img_video view at index 5 of the array filled by mapBindings, and the
        // constructor hands that entry to the superclass.
        viewsWithIds.put(R.id.img_video, 5);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout overlayLayout;
    @Nullable
    public final View.OnClickListener secondCallback;
    @Nullable
    public final View.OnClickListener thirdCallback;
    @Nullable
    public final View.OnClickListener firstCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any bind runs.
     */
    public long dirtyFlags = -1L;

    public ItemMultiPicChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated hierarchy into an array of 6 views, which the
        // three-argument constructor below consumes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    public ItemMultiPicChooseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable local fields, matching slot 0, which setBean uses for
        // the bean.
        super(bindingComponent, view, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[1]
        );
        // Clearing the tags used for binding lookup frees them; setRootTag then links the root
        // view back to this binding.
        this.deleteView.setTag(null);
        this.imageView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[4];
        this.overlayLayout.setTag(null);
        this.typeView.setTag(null);
        setRootTag(view);
        // listeners
        secondCallback = new BindingClickListener(this, 2);
        thirdCallback = new BindingClickListener(this, 3);
        firstCallback = new BindingClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings applies every expression and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(
            final int sourceId,
            android.view.View callbackArg_0
    ) {
        // sourceId is the id passed to BindingClickListener in the constructor: 1 image, 2 delete, 3
        // overlay.
        switch (sourceId) {

            // Bean, view and position are read at click time rather than cached at bind time, so a
            // click uses the latest values set. With no view set, the click is dropped. For
            // example, an image click with position 2 calls onImageClick(clicked view, 2, bean).
            case 1: {
                final MultiPicChooseBean bean = this.bean;
                final MultiPicChooseView view = this.view;
                final Integer position = this.position;

                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onImageClick(callbackArg_0, position, bean);
                }
                break;
            }

            case 2: {
                final MultiPicChooseBean bean = this.bean;
                final MultiPicChooseView view = this.view;
                final Integer position = this.position;

                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onDeleteClick(position, bean);
                }
                break;
            }

            case 3: {
                final MultiPicChooseBean bean = this.bean;
                final MultiPicChooseView view = this.view;
                final Integer position = this.position;

                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onOverlayClick(position, bean);
                }
                break;
            }
        }
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change arriving mid-pass sets
     * fresh bits and requests another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanImgUrlString = null;

        com.elrotia.lite.bean.MultiPicChooseBean bean = this.bean;

        int beanType = 0;
        boolean booleanBeanTypeInt0 = false;
        boolean beanIsNotShowDelete = false;
        int beanIsNotShowDeleteViewGONEViewVISIBLE = 0;
        boolean beanVisiable = false;
        int beanVisiableViewVISIBLEViewGONE = 0;
        boolean beanTypeInt1 = false;
        int beanTypeInt1ViewVISIBLEViewGONE = 0;

        // 0xf9 is the union of every bean-dependent mask below (0xa1, 0x91, 0xc9, 0x89); 0x2 and
        // 0x4 appear in none of them, because view and position are read only at click time in
        // onClick.
        if ((dirtyFlags & 0xf9L) != 0) {

            // 0xa1 means a full rebind, a replaced bean, or a changed isNotShowDelete. A null bean
            // leaves the flag false, so the delete view is shown.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (bean != null) {
                        // read bean.isNotShowDelete
                        beanIsNotShowDelete = bean.isNotShowDelete;
                    }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (beanIsNotShowDelete) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read bean.isNotShowDelete ? View.GONE : View.VISIBLE
                    beanIsNotShowDeleteViewGONEViewVISIBLE = ((beanIsNotShowDelete) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x91 covers imgUrlString. With a null bean, a null URL is passed to setDisplayImage.
            if ((dirtyFlags & 0x91L) != 0) {


                    if (bean != null) {
                        // read bean.imgUrlString
                        beanImgUrlString = bean.imgUrlString;
                    }
            }
            // 0xc9 includes both the type bit and the visiable bit, because the overlay depends on
            // both. A null bean leaves the type at 0.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (bean != null) {
                        // read bean.type
                        beanType = bean.type;
                    }


                    // read bean.type == 0
                    booleanBeanTypeInt0 = (beanType) == (0);
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (booleanBeanTypeInt0) {
                            // 0x8000 marks type 0, which is the only case in which bean.visiable
                            // is read below.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0x89 leaves out the visiable bit, so typeView is recomputed only when the type
                // or the whole bean changes. Example: type 1 makes typeView VISIBLE, while types 0
                // and 2 make it GONE.
                if ((dirtyFlags & 0x89L) != 0) {

                        // read bean.type == 1
                        beanTypeInt1 = (beanType) == (1);
                    if ((dirtyFlags & 0x89L) != 0) {
                        if (beanTypeInt1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read bean.type == 1 ? View.VISIBLE : View.GONE
                        beanTypeInt1ViewVISIBLEViewGONE = ((beanTypeInt1) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }

        // Only the type == 0 branch above sets 0x8000, so visiable is read only in that case.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (bean != null) {
                    // read bean.visiable
                    beanVisiable = bean.visiable;
                }
        }

        // Example: type 0 with visiable true makes the overlay VISIBLE. Type 0 with visiable
        // false, or type 1, makes it GONE, because the value is forced to false for any non-zero
        // type. A null bean counts as type 0 with visiable false, so the overlay is GONE.
        if ((dirtyFlags & 0xc9L) != 0) {

                // read bean.type == 0 ? bean.visiable : false
                if (!booleanBeanTypeInt0) {
                    beanVisiable = false;
                }
            if ((dirtyFlags & 0xc9L) != 0) {
                if (beanVisiable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (bean.type == 0 ? bean.visiable : false) ? View.VISIBLE : View.GONE
                beanVisiableViewVISIBLEViewGONE = ((beanVisiable) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener objects never change after construction, so they are attached only on a
            // full rebind.
            BindingAdapters.setDebouncedClick(this.deleteView, secondCallback);
            BindingAdapters.setDebouncedClick(this.imageView, firstCallback);
            BindingAdapters.setDebouncedClick(this.overlayLayout, thirdCallback);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.deleteView.setVisibility(beanIsNotShowDeleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            BindingAdapters.setDisplayImage(this.imageView, beanImgUrlString);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            this.overlayLayout.setVisibility(beanVisiableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.typeView.setVisibility(beanTypeInt1ViewVISIBLEViewGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 alone is enough because every mask tested at the top
            // level of executeBindings includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter call or field change has not yet been applied by
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes id 77 to setBean, 106 to setView and 78 to setPosition, and returns false for any
        // other id. A value of the wrong type fails at its cast with ClassCastException.
        if (77 == variableId) {
            setBean((com.elrotia.lite.bean.MultiPicChooseBean) variable);
        } else if (106 == variableId) {
            setView((com.elrotia.lite.view.MultiPicChooseView) variable);
        } else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.elrotia.lite.bean.MultiPicChooseBean Bean) {
        // Observes the bean as local field 0, which is how its property changes reach
        // onFieldChange. Bit 0x1 then re-evaluates every bean-dependent expression.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setView(@Nullable com.elrotia.lite.view.MultiPicChooseView View) {
        // No observer is registered here; the stored value is only what onClick hands clicks to.
        this.view = View;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position changes nothing on screen; onClick only passes it along.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onBeanChanged((com.elrotia.lite.bean.MultiPicChooseBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property change into its own dirty bit, so executeBindings refreshes only the
     * dependent views. Returning true tells the binding a rebind is needed, and false ignores the
     * change. BR._all, a whole-object change, marks the entire bean.
     */
    public final boolean onBeanChanged(com.elrotia.lite.bean.MultiPicChooseBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // type
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // imgUrlString
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // isNotShowDelete
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 140) {
            // visiable
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
