/*
 * Binds one article paragraph row: setting itemData marks the binding dirty and requests a rebind,
 * and executeBindings later copies the first entry's value of the item's content list into the
 * text view. A 64-bit dirty mask guarded by synchronized blocks records pending work;
 * invalidateAll sets both bits so the first pass always writes the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.CommentReviewsListBean;

/**
 * Binding of layout item_acticle_content_text: a paragraph of an article.
 */
public class ArticleContentTextBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
    }

    @NonNull
    public final TextView contentText;
    @Nullable
    protected CommentReviewsListBean mItemData;
    private long mDirtyFlags = -1;

    public ArticleContentTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated root: slot 0 is the root itself and
        // slot 1 the view with id tv_content, as registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ArticleContentTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking everything dirty at construction makes the first executeBindings write the text
        // even if setItemData is never called, in which case it sets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        if (BR.itemData == variableId) {
            setItemData((CommentReviewsListBean) variable);
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            return false;
        }
        return true;
    }

    public void setItemData(@Nullable CommentReviewsListBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Nullable
    public CommentReviewsListBean getItemData() {
        return mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setItemData arriving during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CommentReviewsListBean itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {
            // a text row holds its text as its data's entry (dataBean is filled for image and video rows only)
            this.contentText.setText(itemData != null && itemData.contentListBean != null && itemData.contentListBean.data != null
                    && !itemData.contentListBean.data.isEmpty() ? itemData.contentListBean.data.get(0).value : null);
        }
    }
}
