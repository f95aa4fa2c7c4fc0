/*
 * Walks the first run to Main with the first country picked, then asks AppInitDataManager for that
 * country's splash image and waits until SplashImageManager keeps a file. It then feeds two newer
 * beans straight to SplashImageManager and waits for the kept file to follow the newest. The stub
 * server is started before the class, and AppProcess.end runs after the test.
 */
package com.elrotia.lite.part.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.SplashImageBean;
import com.elrotia.lite.manager.AppInitDataManager;
import com.elrotia.lite.manager.SplashImageManager;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The splash image of the chosen country: fetched and kept by version, a newer one replacing it. */
@RunWith(RobolectricTestRunner.class)
public class SplashImageTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.ensureStarted();
    }

    @After
    public void endProcess() throws Exception {
        AppProcess.end();
    }

    @Test
    public void theCountrysSplashImageIsKeptAndANewerVersionReplacesIt() throws Exception {
        WelcomeActivity welcome = WelcomeActivityTest.start();
        welcome.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView.performClick();
        welcome.findViewById(R.id.cr_button).performClick();
        WelcomeActivityTest.assertOpensMain(welcome);

        AppInitDataManager.getInstance().getSplashImage(RuntimeEnvironment.getApplication());
        WelcomeActivityTest.waitFor(() -> SplashImageManager.getInstance().getSplashImage() != null);
        File kept = SplashImageManager.getInstance().getSplashImage();
        assertEquals("splash_31.png", kept.getName());

        // Versions 2 and 4 are sent back to back; the wait passes only once the name tied to
        // version 4 is kept, and that file must not be empty.
        SplashImageManager.getInstance().updateSplashImage(bean(2));
        SplashImageManager.getInstance().updateSplashImage(bean(4));
        WelcomeActivityTest.waitFor(() -> SplashImageManager.getInstance().getSplashImage().getName().equals("splash_41.png"));
        assertTrue(SplashImageManager.getInstance().getSplashImage().length() > 0);
    }

    private static SplashImageBean bean(int version) {
        SplashImageBean bean = new SplashImageBean();
        bean.region = "1";
        bean.version = version;
        // The URL carries the version, so each bean points at a different image.
        bean.imageUrl = "https://image.shop.example/splash/1-v" + version + ".png";
        return bean;
    }
}
