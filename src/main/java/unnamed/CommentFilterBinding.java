/*
 * Binds a comment-filter layout to a CommentListKtViewModel and a CommentTypeSelector. It shows
 * the average score on a rating bar and as text, and a total count. It puts per-filter counts on
 * seven of nine radio buttons, checks the button whose index equals the integer in
 * getCommentCount(), and turns button clicks into select(index). Every input path (setViewModel,
 * setEventHandler, invalidateAll, onFieldChange) only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits and rewrites just the views whose bits are set,
 * using the bit layout listed in the flag mapping at the end.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrotia.base.mvvm.callback.databind.FloatObservableField;
import com.elrotia.base.mvvm.callback.databind.IntObservableField;
import com.elrotia.base.mvvm.callback.databind.StringObservableField;
import com.elrotia.lite.part.comment.activity.CommentListKtActivity;
import com.elrotia.lite.part.comment.viewmodel.CommentListKtViewModel;
import com.elrotia.widgets.loading.LoadPage;
import com.elrotia.widgets.materialratingbar.MaterialRatingBar;

public class CommentFilterBinding extends CommentFilterBinderBase implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null here and every view is found either by tag or
     * through sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag. mapBindings stores them in slots 13
     * and 14 of the bindings array, which the three-argument constructor casts to the TextView and
     * LoadPage passed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363702, 13);
        sViewsWithIds.put(2131362785, 14);
    }

    /**
     * Slot 0 of the bindings array: the root LinearLayout of the layout.
     */
    @NonNull
    public final LinearLayout mRoot;
    /**
     * Click listeners with source ids 1 to 9, one per radio button. They are created once in the
     * constructor and installed on the buttons only when executeBindings sees the
     * full-invalidation bit.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Pending-change bits, read and written only under synchronized(this): bits 0-9 are the
     * observable fields, 0x400 the event handler, 0x800 the view model and 0x1000 a full
     * invalidation. The all-ones start value is overwritten with 0x1000 by the invalidateAll call
     * at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CommentFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 15 slots because the other constructor reads indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CommentFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable field slots, matching local ids 0-9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
                , (LoadPage) bindings[14]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (MaterialRatingBar) bindings[2]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // mapBindings has already located these views, so their tags are cleared. setRootTag then
        // attaches this binding to the root view.
        this.mRoot.setTag(null);
        this.rbFilter8.setTag(null);
        this.rbFilter7.setTag(null);
        this.rbFilter6.setTag(null);
        this.rbFilter5.setTag(null);
        this.rbFilter4.setTag(null);
        this.rbFilter0.setTag(null);
        this.rbFilter1.setTag(null);
        this.ratingBar.setTag(null);
        this.rbFilter2.setTag(null);
        this.rbFilter3.setTag(null);
        this.tvRatingCount.setTag(null);
        this.tvAverageRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 6);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback8 = new BindingClickListener(this, 8);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 5);
        // Sets only the full-invalidation bit, so the first executeBindings pass rebinds every
        // view and installs the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because field-change callbacks and setters write the same flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 and 139 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller can tell this layout has no such variable.
        if (18 == variableId) {
            setEventHandler((CommentListKtActivity.CommentTypeSelector) variable);
        } else if (139 == variableId) {
            setViewModel((CommentListKtViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable CommentListKtActivity.CommentTypeSelector EventHandler) {
        // Sets bit 0x400, which no view update in executeBindings tests. Swapping the handler
        // therefore repaints nothing, and onClick picks up the new handler at click time.
        this.eventHandler = EventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CommentListKtViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x800 is part of every field mask in executeBindings, so a new view model makes
            // all ten fields be re-read and re-registered.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x1000 is included in every mask tested in
            // executeBindings.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and case k sets bit 1 << k. A true
        // result reports that the change needs a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeKeywordField((StringObservableField) object, fieldId);
            case 1:
                return onChangeSortField((StringObservableField) object, fieldId);
            case 2:
                return onChangeSummaryField((StringObservableField) object, fieldId);
            case 3:
                return onChangeRatingField((FloatObservableField) object, fieldId);
            case 4:
                return onChangeHintField((StringObservableField) object, fieldId);
            case 5:
                return onChangeCommentField((StringObservableField) object, fieldId);
            case 6:
                return onChangeLabelField((StringObservableField) object, fieldId);
            case 7:
                return onChangeStatusField((IntObservableField) object, fieldId);
            case 8:
                return onChangeCountField((StringObservableField) object, fieldId);
            case 9:
                return onChangePhotoField((StringObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the bit; any other property id is ignored and returns false. The nine
     * handlers below follow the same pattern, each with its own bit.
     */
    public final boolean onChangeKeywordField(StringObservableField ObservableKeywordField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortField(StringObservableField ObservableSortField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryField(StringObservableField ObservableSummaryField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both the rating bar and the average-score text.
     */
    public final boolean onChangeRatingField(FloatObservableField ObservableRatingField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintField(StringObservableField ObservableHintField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentField(StringObservableField ObservableCommentField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelField(StringObservableField ObservableLabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 controls the checked state of all nine radio buttons at once.
     */
    public final boolean onChangeStatusField(IntObservableField ObservableStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountField(StringObservableField ObservableCountField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhotoField(StringObservableField ObservablePhotoField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one reference even if setViewModel runs
        // meanwhile.
        CommentListKtViewModel viewModel = this.viewModel;
        String filterLabel5 = null;
        String filterLabel8;
        String filterLabel7;
        boolean filter6Checked;
        boolean filter2Checked;
        boolean filter7Checked;
        boolean filter3Checked;
        String ratingCountText;
        String filterLabel4;
        String commentCountText;
        String averageRatingText;
        boolean filter0Checked;
        float averageRating;
        boolean filter4Checked;
        boolean filter8Checked;
        boolean filter5Checked;
        boolean filter1Checked;
        String photoCountText;
        String filterLabel6;
        // 0x1bff covers every bit except 0x400. When only the event handler changed, every local
        // takes its default, and since no later view mask includes 0x400, no view is touched.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // Each mask is the field's own bit plus 0x800 and 0x1000; for example 0x1801 = 0x1 |
            // 0x800 | 0x1000. A null view model registers null for slot 0, dropping any earlier
            // field listener there, and leaves the label null.
            if ((dirtyFlags & 0x1801L) != 0) {
                StringObservableField field = viewModel != null ? viewModel.getFiveStarNum() : null;
                updateRegistration(0, field);
                filterLabel4 = field != null ? field.get() : null;
            } else {
                filterLabel4 = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                StringObservableField field = viewModel != null ? viewModel.getWithPhotosNum() : null;
                updateRegistration(1, field);
                // The count follows the prefix with no separator, so a count of "5" gives "With
                // photos5".
                photoCountText = "With photos" + (field != null ? field.get() : null);
            } else {
                photoCountText = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                StringObservableField field = viewModel != null ? viewModel.getThreeStarNum() : null;
                updateRegistration(2, field);
                filterLabel6 = field != null ? field.get() : null;
            } else {
                filterLabel6 = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                FloatObservableField field = viewModel != null ? viewModel.getAvgScore() : null;
                updateRegistration(3, field);
                // safeUnbox turns a null score into 0, so the bar shows no stars while the text
                // stays null. A score of 4.5 gives 4.5f on the bar and "4.5" as text.
                Float rating = field != null ? field.get() : null;
                averageRatingText = rating != null ? rating.toString() : null;
                averageRating = ViewDataBinding.safeUnbox(rating);
            } else {
                averageRatingText = null;
                averageRating = 0f;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                StringObservableField field = viewModel != null ? viewModel.getOneStarNum() : null;
                updateRegistration(4, field);
                filterLabel8 = field != null ? field.get() : null;
            } else {
                filterLabel8 = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                StringObservableField field = viewModel != null ? viewModel.getWithContentsNum() : null;
                updateRegistration(5, field);
                commentCountText = "With Comment" + (field != null ? field.get() : null);
            } else {
                commentCountText = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                StringObservableField field = viewModel != null ? viewModel.getTwoStarNum() : null;
                updateRegistration(6, field);
                filterLabel7 = field != null ? field.get() : null;
            } else {
                filterLabel7 = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                IntObservableField field = viewModel != null ? viewModel.getCommentCount() : null;
                updateRegistration(7, field);
                // A null field unboxes to 0, so rbFilter0 is checked by default. A value of 3 sets
                // only filter3Checked, and a value outside 0-8 leaves all nine false.
                int selectedFilter = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                filter5Checked = selectedFilter == 5;
                filter1Checked = selectedFilter == 1;
                filter6Checked = selectedFilter == 6;
                filter2Checked = selectedFilter == 2;
                filter7Checked = selectedFilter == 7;
                filter3Checked = selectedFilter == 3;
                filter0Checked = selectedFilter == 0;
                filter4Checked = selectedFilter == 4;
                filter8Checked = selectedFilter == 8;
            } else {
                filter8Checked = false;
                filter0Checked = false;
                filter7Checked = false;
                filter6Checked = false;
                filter2Checked = false;
                filter3Checked = false;
                filter4Checked = false;
                filter5Checked = false;
                filter1Checked = false;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                StringObservableField field = viewModel != null ? viewModel.getTotalNum() : null;
                updateRegistration(8, field);
                // For example, a total of "40" gives "40 ratings".
                ratingCountText = (field != null ? field.get() : null) + " ratings";
            } else {
                ratingCountText = null;
            }
            // There is no else branch here; filterLabel5 keeps its null initializer when the bit
            // is clear or the field is null.
            if ((dirtyFlags & 0x1a00L) != 0) {
                StringObservableField field = viewModel != null ? viewModel.getFourStarNum() : null;
                updateRegistration(9, field);
                if (field != null) {
                    filterLabel5 = field.get();
                }
            }
        } else {
            // Reached only when no field bit, 0x800 or 0x1000 is set, such as after a change to
            // the event handler alone.
            filterLabel5 = null;
            filterLabel7 = null;
            filterLabel6 = null;
            filterLabel8 = null;
            filterLabel4 = null;
            averageRatingText = null;
            commentCountText = null;
            photoCountText = null;
            ratingCountText = null;
            filter8Checked = false;
            filter5Checked = false;
            filter7Checked = false;
            filter4Checked = false;
            filter0Checked = false;
            filter6Checked = false;
            filter1Checked = false;
            filter2Checked = false;
            filter3Checked = false;
            averageRating = 0f;
        }
        // All nine buttons are written in one step, so at most one stays checked.
        if ((dirtyFlags & 0x1880L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbFilter8, filter8Checked);
            CompoundButtonBindingAdapter.setChecked(this.rbFilter7, filter7Checked);
            CompoundButtonBindingAdapter.setChecked(this.rbFilter6, filter6Checked);
            CompoundButtonBindingAdapter.setChecked(this.rbFilter5, filter5Checked);
            CompoundButtonBindingAdapter.setChecked(this.rbFilter4, filter4Checked);
            CompoundButtonBindingAdapter.setChecked(this.rbFilter0, filter0Checked);
            CompoundButtonBindingAdapter.setChecked(this.rbFilter1, filter1Checked);
            CompoundButtonBindingAdapter.setChecked(this.rbFilter2, filter2Checked);
            CompoundButtonBindingAdapter.setChecked(this.rbFilter3, filter3Checked);
        }
        // Listeners are installed only on a full invalidation. They are final and route every
        // click through onClick, so later passes have nothing to change.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdapters.setDebouncedClick(this.rbFilter8, mCallback9);
            BindingAdapters.setDebouncedClick(this.rbFilter7, mCallback8);
            BindingAdapters.setDebouncedClick(this.rbFilter6, mCallback7);
            BindingAdapters.setDebouncedClick(this.rbFilter5, mCallback6);
            BindingAdapters.setDebouncedClick(this.rbFilter4, mCallback5);
            BindingAdapters.setDebouncedClick(this.rbFilter0, mCallback1);
            BindingAdapters.setDebouncedClick(this.rbFilter1, mCallback2);
            BindingAdapters.setDebouncedClick(this.rbFilter2, mCallback3);
            BindingAdapters.setDebouncedClick(this.rbFilter3, mCallback4);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Star-count labels run from rbFilter8 (one star) up to rbFilter4 (five stars).
            // rbFilter0 and rbFilter1 get no text from this binding.
            TextViewBindingAdapter.setText(this.rbFilter8, filterLabel8);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.rbFilter7, filterLabel7);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.rbFilter6, filterLabel6);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.rbFilter5, filterLabel5);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.rbFilter4, filterLabel4);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, averageRating);
            TextViewBindingAdapter.setText(this.tvAverageRating, averageRatingText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // rbFilter2 shows the with-comment count and rbFilter3 the with-photo count.
            TextViewBindingAdapter.setText(this.rbFilter2, commentCountText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.rbFilter3, photoCountText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvRatingCount, ratingCountText);
        }
    }

    // callback source id n selects filter n - 1
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean eventHandlerJavaLangObjectNull = false;
        // Read at click time, so a handler set after binding is used; a null handler makes every
        // click do nothing.
        CommentListKtActivity.CommentTypeSelector eventHandler = this.eventHandler;

        switch (sourceId) {
            // rbFilterK is wired to callback K+1, so clicking it calls select(K), the same index
            // that checks rbFilterK in executeBindings.
            case 6: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.select(5);
                }
                break;
            }
            case 2: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.select(1);
                }
                break;
            }
            case 7: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.select(6);
                }
                break;
            }
            case 3: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.select(2);
                }
                break;
            }
            case 8: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.select(7);
                }
                break;
            }
            case 4: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.select(3);
                }
                break;
            }
            case 9: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.select(8);
                }
                break;
            }
            case 1: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.select(0);
                }
                break;
            }
            case 5: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.select(4);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.getFiveStarNum()
        flag 1 (0x2L): viewModel.getWithPhotosNum()
        flag 2 (0x4L): viewModel.getThreeStarNum()
        flag 3 (0x8L): viewModel.getAvgScore()
        flag 4 (0x10L): viewModel.getOneStarNum()
        flag 5 (0x20L): viewModel.getWithContentsNum()
        flag 6 (0x40L): viewModel.getTwoStarNum()
        flag 7 (0x80L): viewModel.getCommentCount()
        flag 8 (0x100L): viewModel.getTotalNum()
        flag 9 (0x200L): viewModel.getFourStarNum()
        flag 10 (0x400L): eventHandler
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
