/*
 * Declares the bindable itemData variable and leaves setItemData to HeadArticleDetailsBindingImpl,
 * which stores the bean, marks it dirty and requests a rebind.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.ArticleDetailsBean;

/**
 * Binding of layout head_article_details: the head of an article: its title and text.
 */
public abstract class HeadArticleDetailsBinding extends ViewDataBinding {
    @Bindable
    protected ArticleDetailsBean mItemData;

    protected HeadArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemData(@Nullable ArticleDetailsBean itemData);

    @Nullable
    public ArticleDetailsBean getItemData() {
        return mItemData;
    }
}
