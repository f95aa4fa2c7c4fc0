package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prepares a picked video for upload at destPath, on a background thread: onStart, onProgress
 * (0 to 1) while it is written, then onSuccess, or onFail when the source can't be read or the
 * destination written. The video is written as it is; it is not re-encoded.
 */
public class VideoCompressor {

    public interface VideoCompressCallback {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideo(String srcPath, String destPath, VideoCompressCallback callback) {
        new Thread(() -> {
            callback.onStart();
            File source = new File(srcPath);
            File dest = new File(destPath);
            File dir = dest.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long total = source.length();
            long written = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    written += n;
                    if (total > 0) {
                        callback.onProgress(written / (float) total);
                    }
                }
            } catch (IOException e) {
                dest.delete();
                callback.onFail();
                return;
            }
            callback.onSuccess();
        }, "video-compress").start();
    }
}
