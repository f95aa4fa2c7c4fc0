/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime), which the registry
 * doesn't serve. Each module's generated DataBinderMapperImpl extends it: it makes the binding of
 * one of its layouts from the inflated views, and names the modules whose mappers it needs.
 */
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of layoutId for its inflated root view, or null when the layout isn't this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout whose root is a merge tag, inflated into several views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag "layout/name_0", or 0 when the tag isn't this mapper's. */
    public abstract int getLayoutId(String tag);

    /** The name of binding variable id, or null when it isn't this mapper's. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one builds on. */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
