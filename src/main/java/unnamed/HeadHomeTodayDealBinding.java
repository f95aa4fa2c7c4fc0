/*
 * Holds the today-deal header's dot container and its auto-switching view as final fields. These
 * are set once through the protected constructor, together with a nullable presenter that a
 * subclass stores and reads.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.widget.loopviewpage.AutoSwitchView;

/**
 * Binding of layout head_home_today_deal: a row of switching notices with its dots.
 */
public abstract class HeadHomeTodayDealBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clickDotLc;

    @NonNull
    public final AutoSwitchView switchView;

    /**
     * Protected so that a subclass can read it when a click happens; it stays null until a
     * presenter is set.
     */
    @Nullable
    protected HomeView presenter;

    protected HeadHomeTodayDealBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clickDotLc, AutoSwitchView switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickDotLc = clickDotLc;
        this.switchView = switchView;
    }
}
