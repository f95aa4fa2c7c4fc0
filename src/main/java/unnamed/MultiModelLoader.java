/*
 * Loader selection goes through handles, and loading runs through MultiFetcher, which moves to the
 * next fetcher on an error or null data. A list for errors comes from the shared pool in loadData
 * and goes back in cleanup; cancel sets a flag that stops any further fallback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A ModelLoader that combines the LoadData of every wrapped ModelLoader that can handle the model
 * into one LoadData whose fetcher tries each fetcher in turn until one returns data.
 *
 * @param <Model> The type of the Model.
 * @param <Data>  The type of the data that will be retrieved by the LoadData obtained from this
 *                ModelLoader.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
  /**
   * The wrapped loaders, tried in list order; buildLoadData reads them through this.fetchers
   * because a local list of fetchers shares the name.
   */
  public final List<ModelLoader<Model, Data>> fetchers;
  public final ObjectPool2<List<Throwable>> pool;

  public MultiModelLoader(
      @NonNull List<ModelLoader<Model, Data>> fetchers, @NonNull ObjectPool2<List<Throwable>> pool) {
        this.fetchers = fetchers;
        this.pool = pool;
  }

  @Override
  public boolean handles(@NonNull Model model) {
    for (ModelLoader<Model, Data> fetcher : fetchers) {
      if (fetcher.handles(model)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull Model model, int width, int height, @NonNull Options2 options) {
    // The key comes from the last loader that built load data; e.g. with three loaders where the
    // second does not handle the model and the others return data, the result wraps two fetchers
    // and takes the third loader's key. Null is returned when none produced any.
    Key sourceKey = null;
    int size = fetchers.size();
    List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      ModelLoader<Model, Data> modelLoader = this.fetchers.get(i);
      if (!modelLoader.handles(model)) {
        continue;
      }
      LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
      if (loadData != null) {
        sourceKey = loadData.sourceKey;
        fetchers.add(loadData.fetcher);
      }
    }

    return !fetchers.isEmpty() && sourceKey != null
        ? new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, pool))
        : null;
  }

  @Override
  public String toString() {
    return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(fetchers.toArray()) + '}';
  }

  public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
    public final List<DataFetcher<Data>> fetchers;
    public final ObjectPool2<List<Throwable>> pool;

    /**
     * Index of the fetcher now loading; it only grows, so no fetcher is retried.
     */
    public int currentIndex;
    public Priority priority;
    public DataCallback<? super Data> callback;
    @Nullable
    public List<Throwable> exceptions;
    public boolean cancelled;

    public MultiFetcher(
        @NonNull List<DataFetcher<Data>> fetchers, @NonNull ObjectPool2<List<Throwable>> pool) {
      this.pool = pool;
      Preconditions.checkNotEmpty(fetchers);
      this.fetchers = fetchers;
      currentIndex = 0;
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      // Reports the first fetcher's class, whichever fetcher ends up delivering data.
      return fetchers.get(0).getDataClass();
    }

    @Override
    public void cleanup() {
      // The error list goes back to the pool, and every fetcher is cleaned, including ones never
      // started.
      if (exceptions != null) {
        pool.release(exceptions);
      }
      exceptions = null;

      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cleanup();
      }
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
      Preconditions.checkNotNull(exceptions);
      exceptions.add(e);
      // Records the failure, then moves to the next fetcher or to the final error.
      startNextOrFail();
    }

    @Override
    public void cancel() {
      cancelled = true;
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cancel();
      }
    }

    @NonNull
    @Override
    public com.bumptech.glide.load.DataSource getDataSource() {
      return fetchers.get(0).getDataSource();
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      this.priority = priority;
      this.callback = callback;
      exceptions = pool.acquire();
      // This object is the callback, so each fetcher's result comes back through onDataReady or
      // onLoadFailed here; the check afterwards forwards a cancel recorded before or during the
      // start.
      fetchers.get(currentIndex).loadData(priority, this);
      if (cancelled) {
        cancel();
      }
    }

    @Override
    public void onDataReady(@Nullable Data data) {
      // Null data counts as a failure of the current fetcher without adding an exception.
      if (data != null) {
        callback.onDataReady(data);
      } else {
        startNextOrFail();
      }
    }

    public final void startNextOrFail() {
      // After cancel no further fetcher starts, and the callback is not told of a failure.
      if (cancelled) {
        return;
      }

      // E.g. with two fetchers, a failure at index 0 starts index 1; a failure at index 1 reaches
      // the else branch and reports one GlideException.
      if (currentIndex < fetchers.size() - 1) {
        currentIndex++;
        loadData(priority, callback);
      } else {
        Preconditions.checkNotNull(exceptions);
        // The exceptions are copied because the list is released to the pool in cleanup.
        callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
      }
    }
  }
}
