/*
 * Holds the toolbar and tabbed pager of the voucher screen for its owner to set up. It declares no
 * bindable variables; it only exposes the two views.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.TabViewPageLayout;

/**
 * Binding of layout activity_voucher: a toolbar over the voucher tabs.
 */
public abstract class VoucherBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabViewPageLayout tabPager;

    protected VoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TabViewPageLayout tabPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabPager = tabPager;
    }
}
