/*
 * Maps eighteen views of the goods details header onto the parent binding: the today-deal block
 * with its prices and countdown, the regular price group, description, prepayment and promotion
 * texts, the spec choice and system message views, and the review block with its rating. The
 * binding declares no variables. setVariable rejects every id, and executeBindings only clears the
 * single pending flag. The values shown in these views are therefore set from outside through the
 * view references given to the parent.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsBasicInfoSpecSelectView;
import com.elrotia.lite.part.goodsdetails.widgets.DetailsSystemMessageView;
import com.elrotia.widgets.textview.HMSCountDownTextView;

/**
 * Binding of layout layout_details_basic_info: price, today deal, description, prepayment, promotions, spec choice, system message and review score of a goods.
 */
public class LayoutDetailsBasicInfoBindingImpl extends DetailsBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots run from 0 to 17 with no gaps, matching the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_today_deal, 0);
        sViewsWithIds.put(R.id.tv_today_price, 1);
        sViewsWithIds.put(R.id.tv_list_price, 2);
        sViewsWithIds.put(R.id.tv_toady_prive_tag, 3);
        sViewsWithIds.put(R.id.hms_count_down, 4);
        sViewsWithIds.put(R.id.tv_details_price, 5);
        sViewsWithIds.put(R.id.tv_details_line_price, 6);
        sViewsWithIds.put(R.id.tv_details_discount, 7);
        sViewsWithIds.put(R.id.group_goods_price, 8);
        sViewsWithIds.put(R.id.tv_details_goods_desc, 9);
        sViewsWithIds.put(R.id.tv_prepayment_tips, 10);
        sViewsWithIds.put(R.id.tv_promotions_message, 11);
        sViewsWithIds.put(R.id.view_spec_select_block, 12);
        sViewsWithIds.put(R.id.view_system_message, 13);
        sViewsWithIds.put(R.id.cl_details_basic_info_review, 14);
        sViewsWithIds.put(R.id.rb_details_basic_info_review_grade, 15);
        sViewsWithIds.put(R.id.tv_details_basic_info_review_grade, 16);
        sViewsWithIds.put(R.id.tv_details_basic_info_review_count, 17);
    }

    private long mDirtyFlags = -1;

    public LayoutDetailsBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills one slot for each id found in any of the roots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutDetailsBasicInfoBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The casts follow the slot numbers exactly. For example, slot 8 must hold the Group and
        // slot 15 the RatingBar. Changing an id's slot without changing its cast here would throw
        // a ClassCastException when the binding is built.
        super(bindingComponent, root[0], 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (HMSCountDownTextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (Group) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (DetailsBasicInfoSpecSelectView) bindings[12]
                , (DetailsSystemMessageView) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (RatingBar) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]);
        // Every root in the array is tagged, though the parent only receives root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone bit keeps hasPendingBindings true until the first executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, so false is returned for every id.
        return false;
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
            // After the flags are reset nothing else runs, so no view is touched by binding.
            mDirtyFlags = 0;
        }
    }
}
