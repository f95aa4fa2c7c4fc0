/*
 * Wraps the WindowId of a view, read once at construction, as a WindowTokenHolder whose equals and
 * hashCode both use that WindowId, so wrappers made from views in the same window compare equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class WindowIdWrapper implements WindowTokenHolder {
    public final WindowId windowId;

    public WindowIdWrapper(@NonNull View v) {
        windowId = v.getWindowId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowIdWrapper && ((WindowIdWrapper) o).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
