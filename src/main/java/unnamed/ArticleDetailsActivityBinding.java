/*
 * Holds the views of the article details screen that code reaches directly: the toolbar, the
 * refreshable comment list, and the bottom bar with its comment field, check box, share icon and
 * send button. Two bindable variables, the article data and the ArticleDetailsView handler, are
 * set through abstract setters that a concrete subclass implements, and are read back through
 * plain getters.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout activity_article_details: the article with its comments and the comment input bar.
 */
public abstract class ArticleDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final LinearLayout layoutSend;

    @NonNull
    public final TextView sendButton;

    @Bindable
    protected ArticleDetailsBean mData;

    @Bindable
    protected ArticleDetailsView mHandler;

    /**
     * Each view argument is stored once in a final field. super receives the binding component,
     * the root view and the count of observed local fields, which ViewDataBinding keeps for
     * tracking observable data.
     */
    protected ArticleDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RefreshRecyclerViewLayout recyclerView, LinearLayout layoutBottom, EditText etComment, CheckBox checkBox, ImageView shareButton, LinearLayout layoutSend, TextView sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.layoutBottom = layoutBottom;
        this.etComment = etComment;
        this.checkBox = checkBox;
        this.shareButton = shareButton;
        this.layoutSend = layoutSend;
        this.sendButton = sendButton;
    }

    public abstract void setData(@Nullable ArticleDetailsBean data);

    @Nullable
    public ArticleDetailsBean getData() {
        // Returns whatever mData holds, which is null until a value is stored, since Java starts
        // reference fields as null.
        return mData;
    }

    public abstract void setHandler(@Nullable ArticleDetailsView handler);

    @Nullable
    public ArticleDetailsView getHandler() {
        return mHandler;
    }
}
