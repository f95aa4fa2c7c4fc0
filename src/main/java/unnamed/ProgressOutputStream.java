/*
 * Counts every byte written through the wrapped stream and turns the counts into progress reports
 * for a request batch. Each write adds to the tracker of the current request, if one is set, and
 * to a batch total. The total goes to the batch's progress callbacks once it has grown by the
 * ApiConfig threshold or reached maxProgress. close reports every per-request tracker and then the
 * batch total.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * OutputStream 的每个请求进度的子类
 *
 * <p/>
 * 此类用于跟踪当已经写入的字节数
 * 更改为与此 OutputStream 关联的 GraphRequest 对象列表，
 * 并在适当的时候广播这些进展
 */
public class ProgressOutputStream extends FilterOutputStream implements RequestTrackingStream {

    // 报告的最小进展量，除非达到阈值
    public final long reportInterval;

    /**
     * setCurrentRequest looks trackers up here, and close asks each of them to report.
     */
    public final Map<GraphRequest, RequestProgressTracker> progressMap;
    public final RequestBatch batch;
    public long batchProgress;
    public long lastReportedProgress;
    public long maxProgress;
    public RequestProgressTracker currentRequestProgress;

    /**
     * 构造一个新的ProgressOutputStream。
     *
     * @param out      {@link java.io.OutputStream}
     * @param requests {@link RequestBatch}
     * @param progressMap 集合，跟踪每个GraphRequest 实例的进展
     */
    public ProgressOutputStream(
            OutputStream out,
            RequestBatch requests,
            Map<GraphRequest, RequestProgressTracker> progressMap,
            long maxProgress
    ) {
        super(out);

        this.batch = requests;
        this.progressMap = progressMap;
        this.maxProgress = maxProgress;

        // 获取最小进展阈值
        this.reportInterval = ApiConfig.getOnProgressThreshold();
    }

    @Override
    public void setCurrentRequest(GraphRequest request) {
        // A request with no entry in the map leaves no current tracker, so its bytes count only
        // toward the batch total.
        this.currentRequestProgress = request != null ? progressMap.get(request) : null;
    }

    @Override
    public void close() throws IOException {
        // The wrapped stream is closed first, so the final reports come after the last bytes are
        // flushed.
        super.close();

        for (RequestProgressTracker p : progressMap.values()) {
            p.reportProgress();
        }

        reportProgress();
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        out.write(buffer);

        addProgress(buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // Passing the whole range to out avoids FilterOutputStream's default, which writes one
        // byte at a time.
        out.write(buffer, offset, length);

        addProgress(length);
    }

    @Override
    public void write(int oneByte) throws IOException {
        out.write(oneByte);

        addProgress(1);
    }

    public final void addProgress(long size) {
        if (currentRequestProgress != null) {
            currentRequestProgress.addProgress(size);
        }

        batchProgress += size;

        // Example: with a threshold of 8192, a last report at 0 and 8000 bytes written, a 500-byte
        // write makes 8500 and triggers a report. Reaching maxProgress forces a report even below
        // the threshold.
        if (batchProgress >= lastReportedProgress + reportInterval || batchProgress >= maxProgress) {
            reportProgress();
        }
    }

    public final void reportProgress() {
        // Nothing is sent unless the total has grown since the last report, so close does not
        // repeat the final value.
        if (batchProgress > lastReportedProgress) {
            for (final RequestBatch.Callback callback : batch.getCallbacks()) {
                if (callback instanceof RequestBatch.OnProgressCallback) {
                    Handler callbackHandler = batch.getCallbackHandler();
                    final RequestBatch.OnProgressCallback callback1 = (RequestBatch.OnProgressCallback) callback;
                    // Without a handler, the callback runs on the writing thread. With one, it is
                    // posted to that handler.
                    if (callbackHandler == null) {
                        callback1.onBatchProgress(batch, batchProgress, maxProgress);
                    } else {
                        callbackHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (CrashReporter.isObjectCrashing(this)) return;
                                try {
                                    // The posted task reads the total when it runs, so it may
                                    // report more than the value that triggered it.
                                    callback1.onBatchProgress(getBatch(ProgressOutputStream.this),
                                            getBatchProgress(ProgressOutputStream.this),
                                            getMaxProgress(ProgressOutputStream.this));
                                } catch (Throwable e) {
                                    CrashReporter.handleThrowable(e, this);
                                }
                            }
                        });
                    }
                }
            }

            // Recorded once all callbacks are called or posted, even if a posted task has not run
            // yet.
            lastReportedProgress = batchProgress;
        }
    }

    public static RequestBatch getBatch(ProgressOutputStream stream) {
        return stream.batch;
    }

    public static long getMaxProgress(ProgressOutputStream stream) {
        return stream.maxProgress;
    }

    public static long getBatchProgress(ProgressOutputStream stream) {
        return stream.batchProgress;
    }


}
