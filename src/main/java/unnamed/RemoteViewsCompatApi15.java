/*
 * Calls RemoteViews.setContentDescription for one view id, isolated in a class marked for API 15
 * and kept from inlining.
 */
package unnamed;

import android.widget.RemoteViews;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(15)
public class RemoteViewsCompatApi15 {

  @DoNotInline
  public static void setContentDescription(RemoteViews views, int viewId, CharSequence contentDescription) {
    views.setContentDescription(viewId, contentDescription);
  }
}
