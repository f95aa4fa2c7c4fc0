/*
 * Abstract holder for the shopping cart screen's views and its three bindable variables. The
 * subclass looks up the views and hands them to this constructor, which keeps them as final
 * fields. The subclass also implements each setter to store the field, mark a dirty bit and
 * request a rebind. goodsInfo and postageInfo are observed, so their changes redraw the edit,
 * delete and fee views. activity only serves clicks, which read it when they happen.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.PostageInfo;
import com.elrotia.lite.part.order.activity.ShoppingCartActivity;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Views and variables of layout activity_shopping_cart, in the order its generated binding ActivityShoppingCartBindingImpl passes them.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkoutLayout;

    @NonNull
    public final LinearLayout deleteMenu;

    @NonNull
    public final LinearLayout editMenu;

    @NonNull
    public final RefreshRecyclerViewLayout refreshView;

    @NonNull
    public final Toolbar menuActionbar;

    @NonNull
    public final TextView settleLabel;

    @NonNull
    public final TextView settleButton;

    /**
     * Read when the edit, delete or settle views are clicked. When it is null, those clicks do
     * nothing.
     */
    @Bindable
    protected ShoppingCartActivity activity;

    /**
     * Only isShowDeleteOrEditor is read from this object. A null value counts as false, so edit
     * shows and delete hides.
     */
    @Bindable
    protected GoodsInfo goodsInfo;

    /**
     * A null value or a fee of 0 hides the fee row and picks the first tip string.
     */
    @Bindable
    protected PostageInfo postageInfo;

    protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout checkoutLayout,
            LinearLayout deleteMenu,
            LinearLayout editMenu,
            RefreshRecyclerViewLayout refreshView,
            Toolbar menuActionbar,
            TextView settleLabel,
            TextView settleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutLayout = checkoutLayout;
        this.deleteMenu = deleteMenu;
        this.editMenu = editMenu;
        this.refreshView = refreshView;
        this.menuActionbar = menuActionbar;
        this.settleLabel = settleLabel;
        this.settleButton = settleButton;
    }

    public abstract void setActivity(@Nullable ShoppingCartActivity activity);

    @Nullable
    public ShoppingCartActivity getActivity() {
        return activity;
    }

    public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

    @Nullable
    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public abstract void setPostageInfo(@Nullable PostageInfo postageInfo);

    @Nullable
    public PostageInfo getPostageInfo() {
        return postageInfo;
    }
}
