/*
 * Stand-in for androidx.databinding.adapters.ListenerUtil (databinding-adapters), which the
 * registry doesn't serve: remembers on a view the listener an adapter set, so that the adapter
 * can take it off again when it sets another.
 */
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {

    /** Stores listener on view under the id resource listenerResourceId; returns the one stored before. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        final T oldListener = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldListener;
    }
}
