/*
 * Installs a Toolbar as an activity's support action bar and sets its title, an optional title
 * colour and a navigation icon, in three variants.
 */
package unnamed;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ToolbarUtils {

    public static void setupDefault(Toolbar toolbar, AppCompatActivity activity) {
        // Empty title, -1 so the colour is left as is, and the back icon shown.
        setup(toolbar, "", -1, true, activity);
    }

    public static void setup(Toolbar toolbar, String title,@ColorRes int color, boolean back, AppCompatActivity activity) {

        // A null toolbar returns before the activity is touched.
        if (toolbar == null) return;

        toolbar.setTitle(title);
        // -1 is a sentinel meaning keep the current title colour; any other value is resolved as a
        // colour resource.
        if(color!=-1) toolbar.setTitleTextColor(  ResourceUtils.getColor(color));
        activity.setSupportActionBar(toolbar);
        if(back)    toolbar.setNavigationIcon(2131231386);
        // The up arrow stays off because the navigation icon is set on the toolbar directly;
        // setSupportActionBar runs first, so the action bar read here is the toolbar.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    public static void setupWithIcon(Toolbar toolbar, AppCompatActivity activity, @DrawableRes int res) {
        if (toolbar == null) return;
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(res);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    public static void setupWithAlternateIcon(Toolbar toolbar, AppCompatActivity activity) {
        if (toolbar == null) return;
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(2131231387);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }
}
