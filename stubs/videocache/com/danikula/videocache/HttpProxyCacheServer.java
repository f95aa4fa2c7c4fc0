/*
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache), which the
 * registry doesn't serve. Instead of a local streaming proxy it keeps a plain file cache:
 * getProxyUrl answers the cached file's uri once a url has been downloaded, and otherwise the url
 * itself while the file is fetched in the background (with the injected headers). The cache keeps
 * at most maxCacheFilesCount files and maxCacheSize bytes, dropping the least recently used.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.headers.HeaderInjector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final HeaderInjector headerInjector;
    private final int maxCacheFilesCount;
    private final long maxCacheSize;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.headerInjector = builder.headerInjector;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    /**
     * The cached file's uri when url is cached, else url (and the download starts).
     */
    public String getProxyUrl(String url) {
        // A null url gives null here, and isCached gives false for it, whereas the library checks
        // the url and throws a NullPointerException for null.
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (downloading.add(url)) {
            executor.execute(() -> {
                try {
                    download(url, file);
                    trim();
                } catch (IOException e) {
                    Log.w(TAG, "caching " + url + " failed", e);
                } finally {
                    downloading.remove(url);
                }
            });
        }
        return url;
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).exists();
    }

    public void shutdown() {
        executor.shutdownNow();
    }

    private File cacheFile(String url) {
        String name = fileNameGenerator.generate(url);
        while (name.startsWith("/")) {
            name = name.substring(1);
        }
        return new File(cacheRoot, name);
    }

    private void download(String url, File file) throws IOException {
        if (!cacheRoot.exists() && !cacheRoot.mkdirs()) {
            throw new IOException("cannot create " + cacheRoot);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        Map<String, String> headers = headerInjector.addHeaders(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        File temp = new File(file.getPath() + ".download");
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            connection.disconnect();
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("cannot store " + file);
        }
    }

    /** Drops the least recently used files until both limits hold. */
    private void trim() {
        File[] files = cacheRoot.listFiles((dir, name) -> !name.endsWith(".download"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        int count = files.length;
        for (File f : files) {
            // Both limits are enforced together here; in the library, maxCacheFilesCount and
            // maxCacheSize each replace the Builder's disk-usage policy, so only whichever was set
            // last applies.
            if (count <= maxCacheFilesCount && total <= maxCacheSize) {
                break;
            }
            long length = f.length();
            if (f.delete()) {
                count--;
                total -= length;
            }
        }
    }

    public static final class Builder {
        private File cacheRoot;
        /**
         * The default file name here is the hex of url.hashCode(), unlike the library, whose
         * default generator (Md5FileNameGenerator) names the file by the url's MD5.
         */
        private FileNameGenerator fileNameGenerator = url -> Integer.toHexString(url.hashCode());
        private HeaderInjector headerInjector = url -> Collections.emptyMap();
        private int maxCacheFilesCount = Integer.MAX_VALUE;
        private long maxCacheSize = 512 * 1024 * 1024L;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            this.cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder headerInjector(HeaderInjector headerInjector) {
            this.headerInjector = headerInjector;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
