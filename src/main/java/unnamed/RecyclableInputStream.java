/*
 * Wraps an InputStream so that read and skip never throw. An IOException is stored instead, read
 * returns -1 or skip returns 0, and the caller checks getException afterward. Instances come from
 * a shared pool through obtain and go back through release, which clears the stream and any stored
 * exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import com.bumptech.glide.util.Util;

/**
 * 处理InputStream的可回收包装器——异常处理
 */

public class RecyclableInputStream extends InputStream {
    /**
     * The queue starts with capacity 0 and grows; each poll and offer locks on the queue itself.
     */
    public static final Queue<RecyclableInputStream> pool = Util.createQueue(0);

    @NonNull
    public static RecyclableInputStream obtain(@NonNull InputStream inputStream) {
        RecyclableInputStream result;
        synchronized (pool) {
            result = pool.poll();
        }
        if (result == null) {
            result = new RecyclableInputStream();
        }
        result.setStream(inputStream);
        return result;
    }

    public InputStream wrapped;
    public IOException exception;

    @Nullable
    public IOException getException() {
        return exception;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    public void release() {
        // Clearing both fields means the next obtain starts without a stale exception. After
        // release, wrapped is null, so this instance must not be read again until obtain hands it
        // out.
        exception = null;
        wrapped = null;
        synchronized (pool){
            pool.offer(this);
        }
    }

    public void setStream(@NonNull InputStream toWrap) {
        this.wrapped = toWrap;
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        // Example: an IOException on the first read returns -1, the same as end of stream, so only
        // getException tells the two apart.
        int read = -1;
        try {
            read = wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
        }
        return read;
    }

    /**
     * @see InputStream#reset()
     */
    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    /**
     * @see InputStream#skip(long)
     */
    @Override
    public long skip(long byteCount) {
        long skipped = 0;
        try {
            skipped = wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
        }
        return skipped;
    }

    /**
     * @see InputStream#read(byte[], int, int)
     */
    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        int read = -1;
        try {
            read = wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
        }
        return read;
    }

    /**
     * @see InputStream#read()
     */
    @Override
    public int read() {
        int read = -1;
        try {
            read = wrapped.read();
        } catch (IOException e) {
            exception = e;
        }
        return read;
    }
}
