/*
 * Holds the splash screen's views and the SplashActivity that the layout binds. A subclass passes
 * seven views into the constructor, which stores each one in a final field, and implements
 * setSplashActivity. getSplashActivity returns the protected field, which is null until a value is
 * stored there.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout activity_splash, in the order its generated binding SplashActivityBinding passes them.
 */
public abstract class SplashBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * view1 is a ShadowLayoutView, despite its plain name.
     */
    @NonNull
    public final com.elrotia.lite.widget.ShadowLayoutView view1;

    @NonNull
    public final android.widget.ImageView splashView;

    /**
     * This field and the other views use fully qualified types, so the file imports none of them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countryLayout;

    @NonNull
    public final com.elrotia.widgets.loading.LoadPage loadPage;

    @NonNull
    public final com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout recyclerPage;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.elrotia.lite.part.splash.SplashActivity splashActivity;

    protected SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView confirmButton,
            com.elrotia.lite.widget.ShadowLayoutView view1,
            android.widget.ImageView splashView,
            androidx.constraintlayout.widget.ConstraintLayout countryLayout,
            com.elrotia.widgets.loading.LoadPage loadPage,
            com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout recyclerPage,
            android.widget.TextView titleText) {
        // ViewDataBinding receives the first three arguments; the views must follow them in field
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.view1 = view1;
        this.splashView = splashView;
        this.countryLayout = countryLayout;
        this.loadPage = loadPage;
        this.recyclerPage = recyclerPage;
        this.titleText = titleText;
    }

    public abstract void setSplashActivity(@Nullable com.elrotia.lite.part.splash.SplashActivity splashActivity);

    @Nullable
    public com.elrotia.lite.part.splash.SplashActivity getSplashActivity() {
        return splashActivity;
    }
}
