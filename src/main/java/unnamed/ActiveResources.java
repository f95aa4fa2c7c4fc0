/*
 * Tracks resources that are in use by key through weak references, and hands each one back to the
 * listener once the garbage collector clears its wrapper. activate and deactivate change the map
 * under the instance lock, and getResource reads it, reclaiming any entry whose referent is
 * already gone. A single task, started by the constructor, blocks on the reference queue and
 * passes each cleared reference to cleanupReference. That method re-wraps the strongly held inner
 * resource and gives it to the listener. It dereferences listener, so setListener must run before
 * any cacheable reference is cleaned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Keeps weak references to the resources that are currently in use, keyed by {@link Key}.
 * Cleared references are picked up on a background thread and handed back to the listener.
 */
public final class ActiveResources {

    /**
     * When false, no reference holds the inner resource, so a collected wrapper has nothing to
     * hand back to the listener.
     */
    public final boolean isActiveResourceRetentionAllowed;
    public final Executor monitorClearedResourcesExecutor;
    @VisibleForTesting
    public final Map<Key, ResourceWeakReference> activeResources =
            new HashMap<>();
    /**
     * The garbage collector puts each ResourceWeakReference here after clearing its referent, and
     * the background loop drains it.
     */
    public final ReferenceQueue<EngineResource<?>> resourceReferenceQueue =
            new ReferenceQueue<>();
    public EngineResource.ResourceListener listener;

    /**
     * Volatile so the loop thread sees a shutdown requested from another thread.
     */
    public volatile boolean isShutdown;

    @Nullable
    public volatile CleanupListener cleanupListener;

    public ActiveResources(boolean isActiveResourceRetentionAllowed) {
        this(
                isActiveResourceRetentionAllowed,
                Executors.newSingleThreadExecutor(
                        new ThreadFactory() {
                            @Override
                            public Thread newThread(@NonNull final Runnable r) {
                                return new Thread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // The worker drops to background priority before it
                                                // runs the cleaning task.
                                                android.os.Process
                                                        .setThreadPriority(
                                                                android.os.Process.THREAD_PRIORITY_BACKGROUND);
                                                r.run();
                                            }
                                        },
                                        "glide-active-resources");
                            }
                        }));
    }

    @VisibleForTesting
    public ActiveResources(boolean isActiveResourceRetentionAllowed, Executor monitorClearedResourcesExecutor) {
        this.isActiveResourceRetentionAllowed = isActiveResourceRetentionAllowed;
        this.monitorClearedResourcesExecutor = monitorClearedResourcesExecutor;
        // The cleaning loop holds the executor's thread for the object's lifetime and returns only
        // on interrupt or once isShutdown is seen.
        monitorClearedResourcesExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        cleanReferenceQueue();
                    }
                });
    }

    public void setListener(EngineResource.ResourceListener listener) {
        // Locks are taken in the order listener, then this.
        synchronized (listener) {
            synchronized (this) {
                this.listener = listener;
            }
        }
    }

    public synchronized void activate(Key key, EngineResource<?> resource) {
        ResourceWeakReference toPut =
                new ResourceWeakReference(
                        key, resource, resourceReferenceQueue, isActiveResourceRetentionAllowed);

        // For example, activate(k, A) followed by activate(k, B) resets A's reference, so A's
        // resource is never released to the listener when A is later collected.
        ResourceWeakReference removed = activeResources.put(key, toPut);
        if (removed != null) {
            removed.reset();
        }
    }

    public synchronized void deactivate(Key key) {
        ResourceWeakReference removed = activeResources.remove(key);
        if (removed != null) {
            removed.reset();
        }
    }

    @Nullable
    public synchronized EngineResource<?> getResource(Key key) {
        ResourceWeakReference activeRef = activeResources.get(key);
        if (activeRef == null) {
            return null;
        }

        EngineResource<?> active = activeRef.get();
        // The referent was collected but the queue has not delivered it yet, so it is cleaned now
        // and the caller gets null.
        if (active == null) {
            cleanupReference(activeRef);
        }
        return active;
    }

    public void cleanReferenceQueue() {
        while (!isShutdown) {
            try {
                // remove() blocks until a reference is enqueued. An interrupt restores the flag
                // and ends the loop, as does setting isShutdown.
                ResourceWeakReference ref = (ResourceWeakReference) resourceReferenceQueue.remove();
                // The cast holds because only ResourceWeakReference instances are registered with
                // this queue.
                cleanupReference(ref);

                // The field is read once so that a concurrent change cannot null it between the
                // check and the call.
                CleanupListener current = cleanupListener;
                if (current != null) {
                    current.onCleared();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public void shutdown() {
        isShutdown = true;
        // Only an ExecutorService can be interrupted here; a plain Executor leaves the loop
        // blocked in remove() until another reference arrives, and then the flag ends it.
        if (monitorClearedResourcesExecutor instanceof ExecutorService) {
            ((ExecutorService) monitorClearedResourcesExecutor).shutdownNow();
        }
    }

    public void cleanupReference(@NonNull ResourceWeakReference ref) {
        Resource<?> resource;

        synchronized (this) {
            // The key leaves the map even when nothing is released below.
            activeResources.remove(ref.key);

            // References that are not cacheable, that were reset, or that were built with
            // retention off carry no resource, so only the map entry goes.
            if (!ref.isCacheable || ref.resource == null) {
                return;
            }

            resource = ref.resource;
        }

        // The wrapper is created and released outside the lock.
        EngineResource<?> newResource =
                new EngineResource<>(resource, true, false, ref.key, listener);
        // This runs on the queue thread when called from the loop, or on the caller's thread when
        // called from getResource.
        listener.onResourceReleased(ref.key, newResource);
    }

    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final Key key;
        public final boolean isCacheable;
        @Nullable
        public Resource<?> resource;

        public ResourceWeakReference(
                @NonNull Key key,
                @NonNull EngineResource<?> referent,
                @NonNull ReferenceQueue<? super EngineResource<?>> queue,
                boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            this.key = Preconditions.checkNotNull(key);
            // A strong hold on the inner resource is kept only when the referent is
            // memory-cacheable and retention is allowed; this is what outlives the weak referent.
            this.resource =
                    referent.isMemoryCacheable() && isActiveResourceRetentionAllowed
                            ? Preconditions.checkNotNull(referent.getResource())
                            : null;
            // Recorded separately because resource can be null even for a cacheable referent.
            isCacheable = referent.isMemoryCacheable();
        }

        public void reset() {
            resource = null;
            // With resource cleared, any later cleanupReference for this reference returns without
            // notifying the listener.
            clear();
        }
    }

    @VisibleForTesting
    public interface CleanupListener {
        void onCleared();
    }
}
