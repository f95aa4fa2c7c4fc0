/*
 * Tests the apk path of an update through DownloadManage and UpdateApkManager. Each test starts
 * the main activity and asks DownloadManage to enqueue the apk with a callback that records every
 * outcome. phoneDownloads then plays the phone's download service: it fetches each enqueued
 * request from the stub server and broadcasts that the download ended. The success test compares
 * the written bytes with the server's, then checks the installer intent and that a later update
 * check starts the same apk. The stub server is started once for the class, and endProcess runs
 * after every test.
 */
package com.elrotia.lite.update;

import static com.elrotia.lite.update.UpdTestSupport.chooseCountry;
import static com.elrotia.lite.update.UpdTestSupport.endProcess;
import static com.elrotia.lite.update.UpdTestSupport.send;
import static com.elrotia.lite.update.UpdTestSupport.settle;
import static com.elrotia.lite.update.UpdTestSupport.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.elrotia.lite.manager.DownloadManage;
import com.elrotia.lite.manager.UpdateApkManager;
import com.elrotia.lite.part.main.activity.MainV2Activity;
import com.elrotia.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApkDownloadCallback;

/**
 * The apk of an update: the phone's download manager fetches the server's file to where the app
 * keeps apks, the app hands it to the installer, and a later update check installs the kept file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ApkDownloadTest {
    /**
     * The server's apk URL. The failure test swaps "v1.0" for "v9.9" in it, so that download is
     * enqueued under another address.
     */
    private static final String APK = "https://img.files.example/app/beta/v1.0/beta1app_version2.0_beta1.apk";
    /**
     * JUnit makes a new instance for each test method, so this list only holds the current test's
     * reports, and index 0 is the first one.
     */
    private final List<Object> outcome = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        // Started before any test, because every download and the direct byte comparison fetch
        // from it.
        StubServer.ensureStarted();
    }

    @After
    public void end() throws Exception {
        endProcess();
    }

    @Test
    public void theServersApkIsWrittenAndInstalledAndLaterFoundAgain() throws Exception {
        chooseCountry();
        MainV2Activity main = start(MainV2Activity.class, new Intent());
        UpdateApkManager updates = UpdateApkManager.getInstance();
        // getFileName("1.1") names the destination, so getApkFile("1.1") has to resolve to the
        // same File that the callback reports.
        DownloadManage.getInstance().downloadApk(main, APK, updates.getFileName("1.1"), callback());
        phoneDownloads(DownloadManager.STATUS_SUCCESSFUL);

        File apk = (File) outcome.get(0);
        assertEquals(updates.getApkFile("1.1"), apk);
        // The kept file must match the server's bytes exactly, so any byte lost in phoneDownloads'
        // string-to-bytes step fails this check.
        try (InputStream server = new URL(APK).openStream()) {
            assertArrayEquals(server.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
        updates.installAPK(apk);
        // installAPK starts the installer as an activity, and the shadow records it as the next
        // started one: a VIEW of the package-archive type.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // The update check has to find the kept apk and install it again, so the next started
        // activity carries the same data URI as the first install.
        updates.getUpdateApkData();
        assertEquals(install.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void aFailedDownloadIsReported() throws Exception {
        chooseCountry();
        MainV2Activity main = start(MainV2Activity.class, new Intent());
        // With STATUS_FAILED, phoneDownloads writes no file, so the only report expected is
        // onFailed's marker.
        DownloadManage.getInstance().downloadApk(main, APK.replace("v1.0", "v9.9"), "prefee9.9.apk", callback());
        phoneDownloads(DownloadManager.STATUS_FAILED);
        assertEquals("failed", outcome.get(0));
    }

    @Test
    public void aLaterDownloadsEndDoesNotReportAFinishedOneAgain() throws Exception {
        chooseCountry();
        MainV2Activity main = start(MainV2Activity.class, new Intent());
        DownloadManage.getInstance().downloadApk(main, APK, UpdateApkManager.getInstance().getFileName("1.1"), callback());
        phoneDownloads(DownloadManager.STATUS_SUCCESSFUL);
        // A completion broadcast for another download id, sent after the real one has already been
        // reported.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 99L));
        // Runs the broadcast's receiver before the count, which must still be one.
        settle();
        assertEquals(1, outcome.size());
    }

    private ApkDownloadCallback callback() {
        return new ApkDownloadCallback() {
            @Override
            public void onSuccess(Uri uri, File file) {
                outcome.add(file);
            }

            @Override
            public void onFailed() {
                outcome.add("failed");
            }
        };
    }

    /**
     * The phone's download service: fetches each enqueued file to its destination and announces
     * the end, as it ended (a failed download writes nothing).
     */
    private static void phoneDownloads(int status) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor enqueued = manager.query(new DownloadManager.Query());
        while (enqueued.moveToNext()) {
            long id = enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID));
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                // The request's destination URI has a path, and the app expects the apk at that
                // path.
                File to = new File(request.getDestination().getPath());
                // Creates the download directory, which may not exist yet in the sandbox.
                to.getParentFile().mkdirs();
                // Converting the text with ISO-8859-1 gives one byte per char from 0 to 255.
                Files.write(to.toPath(), send("GET", request.getUri().toString(), null).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            }
            // The status is set before the broadcast, so a receiver that queries this id sees the
            // final state.
            request.setStatus(status);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
        enqueued.close();
        // Runs the queued broadcasts, so the callback has fired by the time this returns.
        settle();
    }
}
