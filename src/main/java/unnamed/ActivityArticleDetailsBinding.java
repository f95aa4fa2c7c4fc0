/*
 * Binds the article details screen: the toolbar, the comment list, the input bar and two tagged
 * buttons, in the order the parent constructor expects. Two variables are kept, data under id 34
 * on bit 0x1 and handler under id 0 on bit 0x2. Each setter stores its value, sets its bit,
 * notifies and requests a rebind. executeBindings then attaches the click listeners for send, the
 * check box and share when the handler bit or the invalidateAll bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout activity_article_details: the article with its comments and the comment input bar.
 */
public class ActivityArticleDetailsBinding extends ArticleDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.et_comment, 6);
        sViewsWithIds.put(R.id.check_box, 7);
        sViewsWithIds.put(R.id.layout_send, 8);
    }

    private long mDirtyFlags = -1;

    public ActivityArticleDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, the two tagged views at 1 and 2, and the six id-mapped views at 3
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityArticleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[3]
                , (RefreshRecyclerViewLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (EditText) bindings[6]
                , (CheckBox) bindings[7]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[2]);
        // Tags served only to locate the views during mapBindings, so they are cleared once the
        // fields are set.
        this.shareButton.setTag(null);
        this.sendButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 adds bit 0x4, which no setter sets. This way the 0x6 mask matches after
            // invalidateAll even before any handler is set, and the listeners get attached.
            mDirtyFlags = 0x7L;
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
        // These ids must match the ones each setter passes to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast.
        if (34 == variableId) {
            setData((ArticleDetailsBean) variable);
        } else if (0 == variableId) {
            setHandler((ArticleDetailsView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable ArticleDetailsBean data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ArticleDetailsView handler) {
        this.mHandler = handler;
        synchronized (this) {
            // 0x2 falls inside the 0x6 mask, so a new handler reattaches the listeners. setData's
            // 0x1 does not, so a new data bean changes no view here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into finals so each lambda captures the handler current at this pass, not a later
        // one.
        final ArticleDetailsBean data = mData;
        final ArticleDetailsView handler = mHandler;
        if ((dirtyFlags & 0x6L) != 0) {
            this.sendButton.setOnClickListener(v -> {
                // The null check runs at click time, so clicks before a handler is set do nothing.
                if (handler != null) handler.onSendClick();
            });
            this.checkBox.setOnClickListener(v -> {
                if (handler != null) handler.onCheckClick();
            });
            this.shareButton.setOnClickListener(v -> {
                if (handler != null) handler.onShareClick();
            });
        }
    }
}
