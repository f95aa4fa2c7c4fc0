/*
 * Starts the debug screen under Robolectric. It checks that the R.id.content view is wrapped by a
 * PageLayout, and that a message passed to the activity's retryHelper.showLoading appears in that
 * layout's loading view.
 */
package com.elrotia.lite.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elrotia.lite.R;
import com.elrotia.lite.widget.pagemanage.PageLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug screen: its content is put under a page state layout. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void theContentSitsInAPageStateLayout() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.content).getParent() instanceof PageLayout);
    }

    @Test
    public void theLoadingPageShowsTheMessageItIsGiven() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.retryHelper.showLoading("Fetching your orders");
        // The PageLayout is reached as the content view's parent, the same wrapping the first test
        // asserts, so a failure there also breaks this test.
        PageLayout page = (PageLayout) activity.findViewById(R.id.content).getParent();
        assertEquals("Fetching your orders", ((TextView) page.getLoadingView().findViewById(R.id.message_view)).getText().toString());
    }
}
