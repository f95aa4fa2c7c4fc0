/*
 * Stores a tag on a view under an integer key and returns the tag it replaced. From
 * ICE_CREAM_SANDWICH on, it uses View.setTag(key, tag). Below that, it keeps one WeakHashMap per
 * key in weakTagMaps, holding views and tags only weakly.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTagCompat {
  public static final SparseArray<WeakHashMap<View, WeakReference<?>>> weakTagMaps =
      new SparseArray<>();

  public static <T> T setAndGetPreviousTag(View view, T tag, int key) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      T previousTag = (T) view.getTag(key);
      view.setTag(key, tag);
      return previousTag;
    } else {
      // Older platforms: keep tags in weak maps keyed by view.
      synchronized (weakTagMaps) {
        WeakHashMap<View, WeakReference<?>> map = weakTagMaps.get(key);
        if (map == null) {
          map = new WeakHashMap<>();
          weakTagMaps.put(key, map);
        }

        WeakReference<?> result;
        // A null tag removes the entry: the old tag is returned and the key is cleared for this
        // view.
        if (tag == null) {
          result = map.remove(view);
        } else {
          result = map.put(view, new WeakReference<>(tag));
        }

        // No previous entry, or a tag already collected through its weak reference, both return
        // null.
        if (result == null) {
          return null;
        } else {
          return (T) result.get();
        }
      }
    }
  }
}
