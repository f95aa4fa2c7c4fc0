/*
 * Abstract host that reports whether it is active and looks up its views by id. It also builds
 * fragments from a class name and optional arguments through the deprecated Fragment.instantiate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class FragmentHost {

    @Deprecated
    @NonNull
    public Fragment createFragment(@NonNull Context ctx, @NonNull String cls, @Nullable Bundle args) {
        return Fragment.instantiate(ctx, cls, args);
    }

    public abstract boolean isActive();

    @Nullable
    public abstract View findViewById(@IdRes int id);
}
