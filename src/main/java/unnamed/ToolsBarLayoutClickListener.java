/*
 * Reports taps on the three buttons of a ToolsBarLayout, passing the bar and a Context to each
 * callback.
 */
package unnamed;

import android.content.Context;

import com.elrotia.lite.widget.ToolsBarLayout;

/**
 * The three buttons of ToolsBarLayout.
 */
public interface ToolsBarLayoutClickListener {

    void onBackClick(ToolsBarLayout toolsBarLayout, Context context);

    void onSecondaryClick(ToolsBarLayout toolsBarLayout, Context context);

    void onTertiaryClick(ToolsBarLayout toolsBarLayout, Context context);
}
