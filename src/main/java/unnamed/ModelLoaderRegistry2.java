/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds loaders from the entries whose classes match a request. Lookups walk the list in
 * order. Each matching entry's factory is given this registry, so building a loader may call back
 * into the lookup methods. The shared entriesInUse set marks the entries being built, so those
 * nested calls skip them instead of recursing without end. Several matches are combined through
 * MultiModelLoaderFactory, a single match is returned as is, and no match yields either the shared
 * empty loader or an exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps {@link ModelLoaderFactory ModelLoaderFactories} in order and builds the
 * {@link ModelLoader ModelLoaders} that handle given model and data classes.
 */
public class ModelLoaderRegistry2 {
    public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
    @SuppressWarnings("rawtypes")
    public static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new NullModelLoader();
    /**
     * Order decides precedence: lookups build loaders in list order, so an entry inserted at index
     * 0 comes before every existing entry.
     */
    public final List<Entry<?, ?>> entries = new ArrayList<>();
    public final MultiModelLoaderFactory factory;
    public final ObjectPool2<List<Throwable>> exceptionListPool;
    /**
     * Holds the entries whose factories are building right now. Nested lookups made during a build
     * see the same set, because Java monitors are reentrant for the thread already holding the
     * lock.
     */
    public final Set<Entry<?, ?>> entriesInUse = new HashSet<>();

    public ModelLoaderRegistry2(@NonNull ObjectPool2<List<Throwable>> exceptionListPool) {
        this(exceptionListPool, DEFAULT_FACTORY);
    }

    @NonNull
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        // The single shared NullModelLoader is cast to any type pair; this is workable because it
        // never produces data.
        return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
    }

    @VisibleForTesting
    public ModelLoaderRegistry2(@NonNull ObjectPool2<List<Throwable>> throwableListPool,
                         @NonNull MultiModelLoaderFactory factory) {
        this.exceptionListPool = throwableListPool;
        this.factory = factory;
    }

    public final <Model, Data> void add(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
        // With append false the entry goes to the front, ahead of every existing entry; with true
        // it goes last.
        entries.add(append ? entries.size() : 0, entry);
    }

    /**
     * Appends the given {@link ModelLoaderFactory} to the end of the list of factories.
     *
     * @param modelClass The base class of the models that can be loaded using this {@link
     *                   ModelLoaderFactory}.
     * @param dataClass  The base class of the data that can be loaded using this {@link
     *                   ModelLoaderFactory}.
     * @param factory    The {@link ModelLoaderFactory} to append.
     * @param <Model>    The type of the model for which the factory can load data.
     * @param <Data>     The type of data that will be loaded.
     */
    public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass,
                                                  @NonNull Class<Data> dataClass,
                                                  @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        add(modelClass, dataClass, factory, true);
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> buildModelLoader(@NonNull Entry<?, ?> entry) {
        @SuppressWarnings("unchecked")
        Entry<Model, Data> typedEntry = (Entry<Model, Data>) entry;
        // The factory receives this registry so it can look up other loaders it wraps. The
        // unchecked cast relies on the entry's class pair matching what the caller asked for.
        ModelLoader<Model, Data> loader = (ModelLoader<Model, Data>) typedEntry.factory.build(this);
        Preconditions5.checkNotNull(loader);
        return loader;
    }

    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> getModelLoader(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> modelLoaders = new ArrayList<>();
            boolean alreadyUsedEntry = false;
            for (Entry<?, ?> entry : entries) {
                // Entries already being built further up the call chain are skipped to avoid
                // endless recursion; remember that at least one was skipped.
                if (entriesInUse.contains(entry)) {
                    alreadyUsedEntry = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    // The entry is marked before building and unmarked afterwards, so only a build
                    // in progress is hidden from nested lookups.
                    entriesInUse.add(entry);
                    @SuppressWarnings("unchecked")
                    ModelLoader<Model, Data> loader = (ModelLoader<Model, Data>) buildModelLoader(entry);
                    modelLoaders.add(loader);
                    entriesInUse.remove(entry);
                }
            }
            if (modelLoaders.size() > 1) {
                // Two or more matches are wrapped in one loader that shares the exception-list
                // pool.
                return factory.build(modelLoaders, exceptionListPool);
            } else if (modelLoaders.size() == 1) {
                return modelLoaders.get(0);
            } else {
                // A skipped entry might have handled the request, so return the empty loader
                // instead of failing.
                if (alreadyUsedEntry) {
                    return emptyModelLoader();
                } else {
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
            // A failure anywhere in the build chain can leave marks behind, so the whole set is
            // cleared before rethrowing; otherwise later lookups would keep skipping those
            // entries.
            entriesInUse.clear();
            throw t;
        }
    }

    /**
     * Unlike getModelLoader, this matches on the model class only and returns an empty list when
     * nothing matches, without throwing for that case.
     */
    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(
            @NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (Entry<?, ?> entry : entries) {
                // Avoid recursively building the same entry.
                if (entriesInUse.contains(entry)) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                Entry<Model, ?> uncheckedEntry = (Entry<Model, ?>) entry;
                if (uncheckedEntry.handlesModel(modelClass)) {
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Object>buildModelLoader(entry));
                    entriesInUse.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            entriesInUse.clear();
            throw t;
        }
    }

    /**
     * Lists each distinct data class available for the model, in entry order, without building
     * loaders. Example: entries (Object, InputStream) and (String, InputStream) give a single
     * InputStream for a String model.
     */
    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static class MultiModelLoaderFactory {
        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> modelLoaders,
                @NonNull ObjectPool2<List<Throwable>> throwableListPool) {
            return new MultiModelLoader<>((List<ModelLoader<Model, Data>>) modelLoaders, throwableListPool);
        }
    }

    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(
                @NonNull Class<Model> modelClass,
                @NonNull Class<Data> dataClass,
                @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handlesModel(@NonNull Class<?> modelClass) {
            // Subclasses also match: an entry for Object handles a String model, but an entry for
            // String does not handle an Object model.
            return this.modelClass.isAssignableFrom(modelClass);
        }

        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            // Both checks run from the entry's class to the requested class, so the requested data
            // class must be the entry's data class or a subclass of it.
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }
    }

    public static class NullModelLoader implements ModelLoader<Object, Object> {
        @Override
        public boolean handles(@NonNull Object model) {
            // Handles no model and builds no load data, so a caller that receives it gets nothing
            // to load instead of an error.
            return false;
        }

        @Override
        @Nullable
        public LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options2 options) {
            return null;
        }
    }
}
