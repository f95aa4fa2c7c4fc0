/*
 * Drives GuideManager on a bare FragmentActivity whose only added view is a tagged TextView. It
 * checks three things: the guide's page appears over the decor view, it goes away when its
 * R.id.iv_right button is clicked, and it stays away when the same label is shown again.
 */
package com.elrotia.lite.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.R;
import com.elrotia.lite.manager.GuideManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The newbie guide: a page per view (its layout named by the view's tag), shown once per label. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = Application.class)
public class GuideTest {

    @Test
    public void theGuideShowsOncePerLabelAndGoesOnItsButton() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView search = new TextView(screen);
        search.setTag(R.layout.view_arrow_rright_layout);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(search);
        // Lookups go through the decor view, since the test checks the page in the whole window
        // and not only in the content view.
        View window = screen.getWindow().getDecorView();

        GuideManager.getInstance().showGuide(screen, "mainActivityGuide", null, search);
        View ok = window.findViewById(R.id.iv_right);
        assertNotNull(ok);
        ok.performClick();
        assertNull(window.findViewById(R.id.iv_right));

        // Second call with the same label: it was used once already, so no page appears and
        // iv_right stays absent.
        GuideManager.getInstance().showGuide(screen, "mainActivityGuide", null, search);
        assertNull(window.findViewById(R.id.iv_right));
    }
}
