/*
 * Maps a model's runtime class to the loaders able to read it. Registration appends a factory to
 * the ModelLoaderRegistry2 and empties the cache. Lookups build the loader list for a class once,
 * wrap it unmodifiable and cache it, and getModelLoaders then keeps only the loaders whose handles
 * accepts the concrete model. Methods that mutate state or touch the cache synchronize on the
 * registry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds {@link ModelLoader}s for model classes through a {@link ModelLoaderRegistry2} and caches
 * them per model class until another factory is registered.
 */
public class ModelLoaderRegistry {
    public final ModelLoaderRegistry2 multiModelLoaderFactory;
    public final ModelLoaderCache cache = new ModelLoaderCache();

    public ModelLoaderRegistry(@NonNull ObjectPool2<List<Throwable>> throwableListPool) {
        this(new ModelLoaderRegistry2(throwableListPool));
    }

    public ModelLoaderRegistry(@NonNull ModelLoaderRegistry2 multiModelLoaderFactory) {
        this.multiModelLoaderFactory = multiModelLoaderFactory;
    }

    @NonNull
    public static <A> Class<A> getModelClass(@NonNull A model) {
        return (Class<A>) model.getClass();
    }

    public synchronized <Model, Data> void register(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        multiModelLoaderFactory.append(modelClass, dataClass, factory);
        // Clearing is required because cached lists were built before this factory existed and
        // would otherwise omit its loaders.
        cache.clear();
    }

    public synchronized @NonNull List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        return multiModelLoaderFactory.getDataClasses(modelClass);
    }

    @NonNull
    public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
        List<ModelLoader<A, ?>> result =
                getModelLoadersForClass(getModelClass(model));
        if (result.isEmpty()) {
            // Thrown when no loader exists for the class at all, while the second throw below
            // covers loaders that exist but all reject this model.
            throw new Registry.NoModelLoaderAvailableException(model);
        }

        int size = result.size();

        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        boolean isEmpty = true;

        for (int i = 0; i < size; i++) {
            ModelLoader<A, ?> loader = result.get(i);
            if (loader.handles(model)) {
                if (isEmpty) {
                    // The list is allocated only on the first match, sized to the loaders still
                    // left: with 3 loaders and a first match at index 1, the capacity is 2.
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }
        if (filteredLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model, result);
        }
        return filteredLoaders;
    }

    @NonNull
    public final synchronized <A> List<ModelLoader<A, ?>> getModelLoadersForClass(
            @NonNull Class<A> modelClass) {
        // Check and insert happen under the same lock, so putLoaders never finds an existing entry
        // here.
        List<ModelLoader<A, ?>> loaders = cache.getLoaders(modelClass);
        if (loaders == null) {
            // Wrapped unmodifiable because the same list is returned to every caller until the
            // cache is cleared.
            loaders = Collections.unmodifiableList(multiModelLoaderFactory.getModelLoaders(modelClass));
            cache.putLoaders(modelClass, loaders);
        }
        return loaders;
    }

    public static class ModelLoaderCache {
        public final Map<Class<?>, Entry<?>> cachedModelLoaders = new HashMap<>();

        public void clear() {
            cachedModelLoaders.clear();
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public <Model> List<ModelLoader<Model, ?>> getLoaders(Class<Model> modelClass) {
            Entry<?> entry = cachedModelLoaders.get(modelClass);
            // The unchecked cast is sound because putLoaders stores each list under its own model
            // class key.
            return entry == null ? null : (List<ModelLoader<Model, ?>>) entry.loaders;
        }

        @SuppressWarnings("unchecked")
        public <Model> void putLoaders(
                Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            Entry<?> previous = cachedModelLoaders.put(
                    modelClass, new Entry<>(loaders));
            // A second put for one class is treated as a logic error rather than silently
            // replacing the list.
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        public static class Entry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public Entry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
