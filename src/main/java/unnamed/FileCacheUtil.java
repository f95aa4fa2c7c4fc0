/*
 * Builds directories under one storage root and handles file chores around them: emptying a
 * directory, pointing an install intent at an APK file, guessing a MIME type and copying a file
 * into the image directory. getStorageRoot computes the root once and keeps it in cacheRootPath.
 * Most directory getters append a fixed suffix to that root and call mkdirs when the directory is
 * missing. The static block calls getStorageRoot as the class loads, so the context from
 * ResourceUtils.getContext() may be needed at first use.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;

import okhttp3.MediaType;

public class FileCacheUtil {
    /**
     * An empty value is what makes getStorageRoot compute the root; once non-empty it is returned
     * as is, so assigning a path here overrides the computed root.
     */
    public static String cacheRootPath = "";

    static {
        // resolves the storage root as soon as the class is loaded
        String cachePath = getStorageRoot() + "/prefee/cache";
    }

    /**
     * For a directory, each direct child goes to deleteFile and the directory itself is kept; a
     * plain file is deleted. A child directory is removed only when File.delete succeeds on it,
     * which needs it to be empty.
     */
    public static void clearDirectory(File dir) {
        if (dir.isDirectory()) {
            File[] child = dir.listFiles();
            for (int i = 0; i < child.length; i++) {
                deleteFile(child[i]);
            }
        } else if (dir.exists()) {
            dir.delete();
        }
    }

    public static void deleteFile(File file) {
        if (file == null)
            return;
        if (file.isFile() || file.exists()) {
            file.delete();
        }
    }

    /**
     * Empties the video directory without removing the directory itself.
     */
    public static void clearVideoCache() {
        clearDirectory(getVideoDir());
    }

    public static String fileDirName = "/prefee/file";
    public static String apkDirName = "/prefee/apk";

    /**
     * isSdcardAvailable always returns true, so null here comes only from an empty root.
     */
    public static File getApkDir() {
        if (!isSdcardAvailable()) {
            return null;
        }

        String path = getStorageRoot();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        path += "/prefee/apk";
        File apkDir = new File(path);
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }
        return apkDir;
    }

    /**
     * Uses external storage when it is mounted or not removable: first a fixed path under the
     * external storage directory, then the context's external cache dir if mkdirs fails. Otherwise
     * it uses the internal cache dir. An exception is printed, and whatever cacheRootPath holds at
     * that point is kept.
     */
    public static String getStorageRoot() {
        if (TextUtils.isEmpty(cacheRootPath)) {
            try {
                if (Environment.MEDIA_MOUNTED.equals(Environment
                        .getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
                    cacheRootPath = Environment.getExternalStorageDirectory()
                            + "/Android/data/com.elrotia.lite/cache";

                    // create the directory if it doesn't exist
                    File memDir = new File(cacheRootPath);
                    if (!memDir.exists()) {
                        if (!memDir.mkdirs()) {
                            // If the external cache dir is null too, the fixed path stays even
                            // though it could not be created.
                            File tempDir = ResourceUtils.getContext().getExternalCacheDir();
                            if (tempDir != null) {
                                cacheRootPath = tempDir.getAbsolutePath();
                            }
                        }
                    }
                } else {
                    cacheRootPath = ResourceUtils.getContext().getCacheDir()
                            .getPath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Last resort after an exception or empty result, so the root falls back to the internal
        // cache dir rather than staying empty.
        if (TextUtils.isEmpty(cacheRootPath)) {
            cacheRootPath = ResourceUtils.getContext().getCacheDir().getPath();
        }

        return cacheRootPath;
    }

    private final static String cacheDirName = "/prefee/cache";

    /**
     * Same pattern as getApkDir, with the cache suffix.
     */
    public static File getCacheDir2() {
        if (!isSdcardAvailable()) {
            return null;
        }

        String path = getStorageRoot();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        path += cacheDirName;
        File apkDir = new File(path);
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }
        return apkDir;
    }

    public static File getExceptionDir() {
        if (!isSdcardAvailable()) {
            return null;
        }

        String path = getStorageRoot();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        path += "/prefee/exception";
        File apkDir = new File(path);
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }
        return apkDir;
    }

    public static void setApkIntentData(Intent intent, File apkFile) {
        Uri apkUri = Uri.parse("file://" + apkFile.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(ResourceUtils.getContext(), ResourceUtils.getContext().getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // setFlags replaces any flags already on the intent, while the N path adds to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    private final static String imgDirName = "/prefee/img";

    public static File getImgDir() {
        if (!isSdcardAvailable()) {
            return null;
        }

        // getImgDirPath returns null only when the root is empty.
        String path = getImgDirPath();
        if (path == null) {
            return null;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Nullable
    public static String getImgDirPath() {
        String path = getStorageRoot();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        path += imgDirName;
        return path;
    }

    /**
     * Returns an empty string instead of null when there is no image directory.
     */
    public static String getImgDirAbsolutePath() {
        File dir = getImgDir();
        if (dir == null) {
            return "";
        }
        return dir.getAbsolutePath();
    }

    private final static String videoDirName = "/prefee/video";

    public static File getVideoDir() {
        if (!isSdcardAvailable()) {
            return null;
        }

        String path = getStorageRoot();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        path += videoDirName;
        File videoDir = new File(path);
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        return videoDir;
    }


    /**
     * Every '#' is removed before the lookup by extension; for example "photo#1.jpg" becomes
     * "photo1.jpg" and maps to image/jpeg. Names the map does not know fall back to
     * application/octet-stream.
     */
    public static MediaType getMimeType(String file_path) {
        String path = file_path.replace("#", "");
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(path);
        if (type == null) {
            type = "application/octet-stream";
        }
        return MediaType.parse(type);
    }

    /**
     * Logs the external storage state; storage is always treated as available.
     *
     * @return always true
     */
    public static boolean isSdcardAvailable() {
        String status = Environment.getExternalStorageState();
        AppLogger.log("sdcard: " + status);
        return true;
    }

    /**
     * Copies the file into the image directory under the given name,
     * unless a file with that name already exists there.
     *
     * @param file source file
     * @param dir  name of the copy inside the image directory
     * @return the target file, or null when there is no image directory or the copy fails
     */
    public static File copyToImgDir(File file, String dir) {
        File targetDir = getImgDir();
        if (targetDir == null) {
            return null;
        }
        File targetFile = new File(targetDir, dir);
        // An existing target is returned unchanged, without comparing its contents to the source.
        if (!targetFile.exists()) {
            try {
                targetFile.createNewFile();
                try (InputStream in = new FileInputStream(file);
                     FileOutputStream out = new FileOutputStream(targetFile)) {
                    // Copies in 1 KB chunks until read returns -1; only len bytes are written each
                    // time, because the last read may fill just part of the buffer.
                    byte[] buff = new byte[1024];
                    int len;
                    while ((len = in.read(buff)) != -1) {
                        out.write(buff, 0, len);
                    }
                }
                return targetFile;
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the partly written target so a later call does not find it existing and
                // return incomplete contents.
                targetFile.delete();
                return null;
            }

        }
        return targetFile;
    }
}
