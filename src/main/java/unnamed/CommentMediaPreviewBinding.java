/*
 * Binds click handling for a media preview screen. It locates fourteen view slots, attaches one
 * debounced listener to each of four images and an action button, and routes every click to a
 * single ClickHandler. The constructor maps views, creates the listeners and calls invalidateAll,
 * which sets dirty bit 0x2 and schedules executeBindings; that pass attaches the listeners.
 * setEventHandler swaps the handler under bit 0x1 without re-attaching anything, because onClick
 * looks the handler up on each click. Every read and write of mDirtyFlags holds the lock on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elrotia.lite.part.comment.activity.CommentMediaPreviewActivity;
import com.elrotia.widgets.like.LikeView;
import com.elrotia.widgets.materialratingbar.MaterialRatingBar;
import com.youth.banner.Banner;

/**
 * Binding for the comment media preview layout. Each BindingClickListener created here calls back into
 * onClick with its own id, and onClick passes the click to the current event handler.
 */
public class CommentMediaPreviewBinding extends BaseCommentMediaPreviewBinding implements BindingClickListener.ClickCallback {

    /**
     * The five listeners are created once in the constructor and kept final, so each rebind that
     * attaches them reuses the same instances. The number in each name is the id it passes to
     * onClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll replaces it with 0x2.
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression,
     * slots 6 to 13. Slots 0 to 5 are found by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362815, 6);
        sViewsWithIds.put(2131362641, 7);
        sViewsWithIds.put(2131363501, 8);
        sViewsWithIds.put(2131363383, 9);
        sViewsWithIds.put(2131362738, 10);
        sViewsWithIds.put(2131362959, 11);
        sViewsWithIds.put(2131363336, 12);
        sViewsWithIds.put(2131363335, 13);
    }

    public CommentMediaPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the size of the bindings array, one past the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CommentMediaPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Nothing is registered with
        // updateRegistration, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LikeView) bindings[7]
                , (LinearLayout) bindings[10]
                , (Banner) bindings[6]
                , (MaterialRatingBar) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (MaterialButton) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these views, slots 1 to 5 and the
        // root at slot 0.
        this.fourthImage.setTag(null);
        this.firstImage.setTag(null);
        this.thirdImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Ids 1 to 5 must match the cases in onClick. Id 4 goes to fourthImage and id 5 to
        // actionButton.
        mCallback4 = new BindingClickListener(this, 4);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 2);
        // Must run after the listeners exist, since the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending 0x1 loses nothing, because
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id that setEventHandler also passes to notifyPropertyChanged. Any
        // other id returns false so the caller learns the variable is unknown, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setEventHandler((CommentMediaPreviewActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable CommentMediaPreviewActivity.ClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit requests a rebind without re-attaching
            // listeners. A new handler still takes effect, because onClick reads
            // this.eventHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId ,  android.view.View callbackArg_0) {
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        CommentMediaPreviewActivity.ClickHandler eventHandler = this.eventHandler;

        // The handler is read once into a local, so the null check and the call use the same
        // object even if setEventHandler runs between them. With no handler, every click is
        // ignored.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // Id 1 from firstImage closes, 2 from secondImage opens details, 3 from thirdImage toggles
        // expand, 4 from fourthImage toggles sound and 5 from actionButton downloads. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.close();
                }
                break;
            }
            case 2: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.openDetails();
                }
                break;
            }
            case 3: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.toggleExpand();
                }
                break;
            }
            case 4: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.toggleSound();
                }
                break;
            }
            case 5: {
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onDownload();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. A handler change alone (0x1) passes
        // through without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClick(this.fourthImage, mCallback4);
            BindingAdapters.setDebouncedClick(this.firstImage, mCallback1);
            BindingAdapters.setDebouncedClick(this.thirdImage, mCallback3);
            BindingAdapters.setDebouncedClick(this.secondImage, mCallback2);
            BindingAdapters.setDebouncedClick(this.actionButton, mCallback5);
        }
    }
}
