// Stand-in for the AWS S3 SDK's TransferUtility (com.amazonaws:aws-android-sdk-s3), which the
// registry doesn't serve: the members the app calls. An upload really sends the file: on a
// background thread it is PUT to https://<bucket>/<key> (a bucket named as its own host name, so
// the object is then served at that address), and the state and progress go to the observer's
// listener on the main thread: WAITING, IN_PROGRESS, progress, then COMPLETED, or FAILED with
// onError.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private final String defaultBucket;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TransferUtility(Builder builder) {
        this.defaultBucket = builder.defaultBucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String key, File file) {
        return upload(key, file, null);
    }

    public TransferObserver upload(String key, File file, CannedAccessControlList cannedAcl) {
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), key);
        notifyState(observer, TransferState.WAITING);
        EXECUTOR.execute(() -> send(observer, file, cannedAcl));
        return observer;
    }

    private void send(TransferObserver observer, File file, CannedAccessControlList cannedAcl) {
        HttpURLConnection connection = null;
        try {
            long total = file.length();
            connection = (HttpURLConnection) new URL("https://" + defaultBucket + "/" + observer.getKey()).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
            if (cannedAcl != null) {
                connection.setRequestProperty("x-amz-acl", cannedAcl.toString());
            }
            notifyState(observer, TransferState.IN_PROGRESS);
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    sent += n;
                    notifyProgress(observer, sent, total);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("upload of " + observer.getKey() + " answered HTTP " + code);
            }
            notifyState(observer, TransferState.COMPLETED);
        } catch (Exception e) {
            mainHandler.post(() -> {
                TransferListener listener = observer.getTransferListener();
                if (listener != null) listener.onError(observer.getId(), e);
            });
            notifyState(observer, TransferState.FAILED);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void notifyState(TransferObserver observer, TransferState state) {
        mainHandler.post(() -> {
            TransferListener listener = observer.getTransferListener();
            if (listener != null) listener.onStateChanged(observer.getId(), state);
        });
    }

    private void notifyProgress(TransferObserver observer, long bytesCurrent, long bytesTotal) {
        mainHandler.post(() -> {
            TransferListener listener = observer.getTransferListener();
            if (listener != null) listener.onProgressChanged(observer.getId(), bytesCurrent, bytesTotal);
        });
    }

    public static class Builder {
        private Context context;
        private String defaultBucket;

        public Builder context(Context context) {
            // In this stub the context is stored and never used, while the SDK uses it to run its
            // transfer service and keep transfer records.
            this.context = context.getApplicationContext();
            return this;
        }

        public Builder defaultBucket(String defaultBucket) {
            this.defaultBucket = defaultBucket;
            return this;
        }

        /**
         * Builds with no checks, unlike the SDK, whose build() throws IllegalArgumentException
         * when no AmazonS3 client or context was set; this stub has no s3Client setter at all.
         */
        public TransferUtility build() {
            return new TransferUtility(this);
        }
    }
}
