/*
 * Bound service that hands clients the binder created in onCreate and turns progress messages
 * posted to its handler into a fraction for the progress listener. The listener, broadcast
 * receiver and content observer are fields the handler and teardown read. On destroy, the receiver
 * and observer are unregistered when set, and the handler reference is cleared.
 */
package com.elrotia.lite.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import unnamed.ProgressListener;

public class DownloadService extends Service {
    private DownloadBinder binder;
    private BroadcastReceiver receiver;
    private ProgressListener progressListener;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressListener != null) {
                // what为1时是下载进度消息
                if (1 == msg.what) {
                    // Progress is reported only for a non-negative current count and a positive
                    // total, so the division never divides by zero. For example, arg1=50 and
                    // arg2=200 give 0.25.
                    if (msg.arg1 >= 0 && msg.arg2 > 0) {
                        float progress = (float) msg.arg1 / msg.arg2;
                        progressListener.onProgress(progress);
                    }
                }

            }
        }
    };
    private DownloadObserver observer;

    @Override
    public IBinder onBind(Intent intent) {
        intent.getStringExtra("");
        intent.getStringExtra("fileName");
        intent.getStringExtra("filePath");

        // onCreate runs before onBind, so this is the binder built there and not null.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseReceiver();
        releaseObserver();
        // Cleared after the releases above, so the handler cannot be reached through this field
        // once the service is gone.
        handler = null;
    }

    private void releaseReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void releaseObserver() {
        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
        }
    }


    public class DownloadBinder extends Binder {

    }

    public class DownloadObserver extends ContentObserver {
        /**
         * The null Handler means change callbacks are not posted through any Handler.
         */
        protected DownloadObserver() {
            super(null);
        }
    }
}
