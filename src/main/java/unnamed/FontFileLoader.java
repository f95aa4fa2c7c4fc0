/*
 * Loads font data into read-only memory-mapped ByteBuffers from a content Uri, a File or a raw
 * resource, returning null instead of throwing when loading fails. A resource is first copied into
 * a new uniquely named file in the cache directory through createTempFontFile, copyResourceToFile
 * and copyStreamToFile, then mapped with mapFileToBuffer, and the file is deleted afterwards.
 * fetchBuffersForFonts maps every usable font Uri with mapUriToBuffer.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.provider.FontsContractCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FontFileLoader {
    /**
     * A null argument is allowed, and an IOException from close is swallowed so cleanup in finally
     * blocks cannot throw.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // ignore exception
        }
    }

    /**
     * Create a file backed ByteBuffer from a Uri for the given font. Null is returned in the case the file can't be loaded.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @Nullable
    public static ByteBuffer mapUriToBuffer(Context context, CancellationSignal cancellationSignal, Uri uri) {
        final ContentResolver resolver = context.getContentResolver();
        // Opens read-only; the cancellation signal lets the caller abort the provider call, and a
        // provider may hand back null.
        try (ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                FileChannel fc = fis.getChannel();
                final long size = fc.size();
                // The mapping stays valid after try-with-resources closes the stream and the
                // descriptor, because a FileChannel mapping does not depend on its channel.
                return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Create a file backed ByteBuffer from a File for the given font. Null is returned in the case the file can't be loaded.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @Nullable
    public static ByteBuffer mapFileToBuffer(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            FileChannel fc = fis.getChannel();
            final long size = fc.size();
            return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    @Nullable
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static ByteBuffer mapResourceToBuffer(Context context, Resources resources, int id) {
        File tmpFile = createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!copyResourceToFile(tmpFile, resources, id)) {
                return null;
            }
            return mapFileToBuffer(tmpFile);
        } finally {
            // Runs on success and failure alike, so no temp font file is left behind; the returned
            // mapping outlives the deleted file.
            tmpFile.delete();
        }
    }

    public static boolean copyResourceToFile(File file, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            // The stream is closed in finally even when opening the resource or copying fails.
            return copyStreamToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream is) {
        // Disk writes are allowed for this thread for the copy, and the previous policy is
        // restored in finally whatever happens.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            // False means the file is truncated rather than appended to.
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            // Copies in 1024-byte chunks until read returns -1 at end of stream; an empty stream
            // leaves an empty file and still returns true.
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            String message = "Error copying resource contents to temp file: " + e.getMessage();
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }


    @Nullable
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process and thread ids keep names from colliding across threads; with pid 1234 and tid
        // 5678 the candidates are .font1234-5678-0 through .font1234-5678-99.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // Check up to 100 times for a non-existant temp file
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name already exists, so the loop moves on
                // to the next suffix.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // ignored
            }
        }
        // Reached when all 100 names exist or every creation failed.
        return null;
    }

    /**
     * Maps the Uri of each font whose b() is 0 to a buffer of its contents, once per Uri.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Map<Uri, ByteBuffer> fetchBuffersForFonts(@NonNull Context context, @NonNull FontsContractCompat.FontInfo[] fonts,
                                                            @Nullable CancellationSignal cancellationSignal) {
        final Map<Uri, ByteBuffer> output = new HashMap<>();
        for (FontsContractCompat.FontInfo font : fonts) {
            // Fonts with a non-zero result code are skipped.
            if (font.getResultCode() != 0) {
                continue;
            }
            Uri uri = font.getUri();
            // A Uri listed twice is mapped once; a failed mapping stores null under its Uri, so
            // the result may hold null values and the Uri is not tried again.
            if (!output.containsKey(uri)) {
                ByteBuffer buffer = mapUriToBuffer(context, cancellationSignal, uri);
                output.put(uri, buffer);
            }
        }
        return Collections.unmodifiableMap(output);
    }
}
