/*
 * Fills the article head from an ArticleDetailsBean: setItemData stores the bean, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings later copies article.title into titleText and
 * account.nick into contentText. mDirtyFlags, guarded by this, is the shared state;
 * executeBindings takes and clears it in one step, so a change arriving during binding waits for
 * the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ArticleDetailsBean;

/**
 * Binding of layout head_article_details: the head of an article: its title and text.
 */
public class HeadArticleDetailsBindingImpl extends HeadArticleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so mapBindings finds the child views only by their binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    private long mDirtyFlags = -1;

    public HeadArticleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and 1 and 2 are the tagged title and content views cast in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeadArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 covers bit 0x1, set by setItemData, and bit 0x2, which no setter here sets, so
            // that bit only comes from this method.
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
            setItemData((ArticleDetailsBean) variable);
        } else {
            // Any other id is refused with false, so the caller learns this layout has no such
            // variable.
            return false;
        }
        return true;
    }

    @Override
    public void setItemData(@Nullable ArticleDetailsBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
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
        final ArticleDetailsBean itemData = mItemData;
        // Either bit triggers the write; a null bean, article or account gives the matching view
        // null text instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(itemData != null && itemData.article != null ? itemData.article.title : null);
            this.contentText.setText(itemData != null && itemData.account != null ? itemData.account.nick : null);
        }
    }
}
