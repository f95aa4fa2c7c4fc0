/*
 * Holds lookup tables from views to transition values and from ids, long keys and names to views,
 * all created empty and filled by callers.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

/**
 * Lookup tables for the views of a hierarchy.
 */
public class ViewCache {
    public final ArrayMap<View, TransitionValues> viewInfos =
            new ArrayMap<View, TransitionValues>();
    public final SparseArray<View> viewsById = new SparseArray<View>();
    /**
     * Keyed by long values rather than view ids.
     */
    public final LongSparseArray<View> transientViews = new LongSparseArray<>();
    public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
