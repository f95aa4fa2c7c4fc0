/*
 * Fills an article-details layout from an ArticleDetailsBean. The title goes into a TextView, and
 * the author's nick and avatar plus the article's creation time and score go to an included
 * user-info binding. setArticleDetails stores the bean, sets dirty bit 0x2 and requests a rebind.
 * executeBindings later takes and clears the flags under a lock, pushes values only when bit 0x2
 * or 0x8 is set, and then flushes the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.part.sence.activity.ArticleDetailsActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class ArticleDetailsBinding extends BaseArticleDetailsBinding {
    /**
     * Layout slot 1 includes the item_comment_info layout, and its binding is placed in slot 3 of
     * the four-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final BaseUserInfoBinding mboundView2;
    /**
     * Bit 0x2 means the details bean changed and 0x8 means a full invalidation; the field is read
     * and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(4)).setIncludes(1, new String[] { "item_comment_info" }, new int[] { 3 }, new int[] { 2131558734 });
        sViewsWithIds = null;
    }

    public ArticleDetailsBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        // The casts in the next constructor read slot 0 as a LinearLayout, slot 1 as a
        // FrameLayout, slot 2 as a TextView and slot 3 as the included binding.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, ArticleDetailsBinding.sIncludes, ArticleDetailsBinding.sViewsWithIds));
    }

    public ArticleDetailsBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] array) {
        super(dataBindingComponent, root, 0, (FrameLayout)array[1], (LinearLayout)array[0], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.fragmentContainer.setTag(null);
        this.linearLayout.setTag(null);
        // Keeps the included binding from slot 3 so executeBindings, hasPendingBindings and
        // invalidateAll can reach it.
        this.setContainedBinding(this.mboundView2 = (BaseUserInfoBinding)array[3]);
        this.tv.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ArticleDetailsBean articleDetails = this.mArticleDetails;
        float skuScore = 0.0f;
        // 0xA is 0x8|0x2. After invalidateAll the flags are 8 and 8&0xA=8, and after
        // setArticleDetails bit 2 is set, so either case makes changed non-zero.
        final long changed = mDirtyFlags & 0xAL;
        String avatar = null;
        String nick;
        String createAt;
        String title;
        if (changed != 0L) {
            ArticleDetailsBean.AccountBean accountBean;
            ArticleDetailsBean.ArticleBean articleBean;
            // A null bean, account or article leaves the matching strings null; with no article
            // the score keeps its 0.0f start value.
            if (articleDetails != null) {
                accountBean = articleDetails.account;
                articleBean = articleDetails.article;
            }
            else {
                accountBean = null;
                articleBean = null;
            }
            if (accountBean != null) {
                nick = accountBean.nick;
                avatar = accountBean.avatar;
            }
            else {
                nick = null;
                avatar = null;
            }
            if (articleBean != null) {
                createAt = articleBean.createAt;
                title = articleBean.title;
                skuScore = articleBean.skuScore;
            }
            else {
                createAt = null;
                title = null;
            }
        }
        else {
            createAt = null;
            title = null;
            nick = null;
        }
        if (changed != 0L) {
            this.mboundView2.setAvatar(avatar);
            this.mboundView2.setCreateAt(createAt);
            this.mboundView2.setNick(nick);
            this.mboundView2.setScore(skuScore);
            TextViewBindingAdapter.setText(this.tv, title);
        }
        // Runs even when changed is 0, so pending values on the included binding are flushed in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }

    public void setArticleDetails(@Nullable final ArticleDetailsBean articleDetails) {
        this.mArticleDetails = articleDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 77 is the id that setVariable maps to this setter.
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(@Nullable final Integer n) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-invalidation
            // bit.
            this.mDirtyFlags = 8L;
        }
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 78, 77 and 106 return true after casting the value to the setter's type, so a value
        // of the wrong type throws ClassCastException; any other id returns false.
        if (78 == n) {
            this.setPosition((Integer)o);
        }
        else if (77 == n) {
            this.setArticleDetails((ArticleDetailsBean)o);
        }
        else {
            if (106 != n) {
                return false;
            }
            this.setActivity((ArticleDetailsActivity)o);
        }
        return true;
    }

    public void setActivity(@Nullable final ArticleDetailsActivity activity) {
    }
}
