/*
 * Shares one HttpProxyCache per URL among the sockets that request it. processRequest creates the
 * cache on first use, counts the client, serves the request and then releases it in a finally
 * block, even on failure. release shuts the cache down and drops it once the count reaches zero,
 * so the next request builds a new one. Cache progress goes to a handler on the main looper, which
 * passes it to every registered CacheListener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpProxyCacheServerClients {

    public final String url;
    public final CacheFileProvider config;
    public final AtomicInteger clientsCount = new AtomicInteger(0);
    public final List<CacheListener> listeners = new CopyOnWriteArrayList<>();
    public volatile HttpProxyCache proxyCache;
    public final CacheListener uiListener;

    public HttpProxyCacheServerClients(String url, CacheFileProvider config) {
        Preconditions.checkNotNull(url);
        this.url = url;
        Preconditions.checkNotNull(config);
        this.config = config;
        this.uiListener = new UiListenerHandler(url, listeners);
    }

    public void processRequest(GetRequest request, Socket socket) throws ProxyCacheException, IOException {
        synchronized (this) {
            // Creating and counting under the same lock keeps release from shutting down a cache
            // that was just made but not yet counted. ensureProxyCache locks the same monitor,
            // which Java lets this thread re-enter.
            ensureProxyCache();
            clientsCount.incrementAndGet();
        }
        try {
            // The request is served outside the lock, so several clients can stream at once.
            proxyCache.processRequest(request, socket);
        } finally {
            release();
        }
    }

    public final synchronized void ensureProxyCache() throws ProxyCacheException {
        proxyCache = proxyCache == null ? createProxyCache() : proxyCache;
    }

    public final synchronized void release() {
        int clients = clientsCount.decrementAndGet();
        if (clients <= 0) {
            proxyCache.shutdown();
            proxyCache = null;
        }
    }

    public int getClientsCount() {
        return clientsCount.get();
    }

    public final HttpProxyCache createProxyCache() throws ProxyCacheException {
        // Each new cache gets a fresh source and a file cache at the config's file for this URL,
        // and reports progress through uiListener.
        HttpUrlSource source = new HttpUrlSource(url, this.config.entryCodec,
                this.config.sizeLimiter);
        FileCache cache = new FileCache(this.config.getFile(url),
                this.config.keyGenerator);
        HttpProxyCache newProxyCache = new HttpProxyCache(source, cache);
        newProxyCache.registerCacheListener(uiListener);
        return newProxyCache;
    }

    public static final class UiListenerHandler extends Handler implements CacheListener {

        public final String url;
        public final List<CacheListener> listeners;

        public UiListenerHandler(String url, List<CacheListener> listeners) {
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override
        public void onCacheAvailable(File file, String url, int percentsAvailable) {
            // The url argument is not sent; handleMessage reports the url this handler was created
            // with.
            Message message = obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = file;
            sendMessage(message);
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread. The list is the CopyOnWriteArrayList shared with the owning
            // instance, so listeners added there are seen here.
            for (CacheListener listener : listeners) {
                listener.onCacheAvailable((File) msg.obj, url, msg.arg1);
            }
        }
    }
}
