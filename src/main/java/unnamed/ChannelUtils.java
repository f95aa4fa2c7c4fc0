/*
 * Copies a readable channel into a file channel and forces the written content to storage. Both
 * channels are closed even when the copy or the force fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ChannelUtils {

    private static final int BUF_SIZE = 4096;

    /**
     * Copy src to dest, then close both channels.
     *
     * @param src  A ReadableByteChannel to read from.
     * @param dest A FileChannel to write to.
     * @throws IOException
     */
    @SuppressLint("LambdaLast")
    public static void copy(@NonNull ReadableByteChannel src,
                            @NonNull FileChannel dest) throws IOException {
        try {
            // On API 23 and below the copy goes through stream wrappers with a 4096-byte buffer.
            // Newer levels call transferFrom, writing from file position 0 with no practical count
            // limit.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                InputStream is = Channels.newInputStream(src);
                OutputStream os = Channels.newOutputStream(dest);
                byte[] buffer = new byte[BUF_SIZE];
                int length;
                // The loop ends when read returns -1 at end of stream.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
            } else {
                dest.transferFrom(src, 0, Long.MAX_VALUE);
            }
            // force(false) flushes the file content without requiring metadata updates, and runs
            // before the finally block closes the channels.
            dest.force(false);
        } finally {
            src.close();
            dest.close();
        }
    }

}
