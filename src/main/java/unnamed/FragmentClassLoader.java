package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.collection.SimpleArrayMap;

public class FragmentClassLoader {
    // A cache of ClassLoader to (Map of class name to loaded classes)
    public static final SimpleArrayMap<ClassLoader, SimpleArrayMap<String, Class<?>>> classCache =
            new SimpleArrayMap<>();

    /**
     * Returns whether the class named {@code fname} can be loaded from the given ClassLoader and is a
     * subclass of {@link Fragment}. Loaded classes are kept in a per-ClassLoader cache; a class
     * that cannot be found yields {@code false}.
     */
    public static boolean isFragmentClass(@NonNull ClassLoader loader, @NonNull String fname) {
        try {
            // A class that loads but is not a Fragment also yields false.
            return Fragment.class.isAssignableFrom(loadClass(loader, fname));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Not supported here; always throws a {@link NullPointerException}.
     */
    @NonNull
    public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
        throw null;
    }

    /**
     * Load the class with the name specified by {@code fname} from the specified ClassLoader and
     * cache it so that it can be checked without needing to load the actual class again. Successful
     * results will be cached and future calls will immediately return.
     *
     * @param classLoader The {@code ClassLoader} to load the class from.
     * @param fname       The name of the {@code Class} to load.
     * @return the loaded {@link Class} object.
     * @throws ClassNotFoundException if the {@code Class} can not be found.
     */
    @NonNull
    public static Class<?> loadClass(@NonNull ClassLoader classLoader, @NonNull String fname)
            throws ClassNotFoundException {
        // Classes are cached per loader, because the same name can resolve to different classes in
        // different loaders.
        SimpleArrayMap<String, Class<?>> classes = classCache.get(classLoader);
        if (classes == null) {
            classes = new SimpleArrayMap<>();
            classCache.put(classLoader, classes);
        }

        Class<?> clazz = classes.get(fname);
        // Only successful loads are cached; a failed lookup throws before the put, so a missing
        // name is searched again on every call.
        if (clazz == null) {
            // With initialize false, the class's static initializers do not run here.
            clazz = Class.forName(fname, /* initialize= */ false, classLoader);
            classes.put(fname, clazz);
        }
        return clazz;
    }

    /**
     * Load the {@link Fragment} with the name specified by {@code fname} from the specified
     * {@code classLoader}.
     *
     * @param classLoader the {@code ClassLoader} to load the class with.
     * @param fname       The name of the {@link Fragment} to load.
     * @return the {@link Fragment} class that was loaded.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static Class<? extends Fragment> loadFragmentClass(@NonNull ClassLoader classLoader,
                                                              @NonNull String fname) {
        try {
            return (Class<? extends Fragment>) loadClass(classLoader, fname);
        } catch (ClassNotFoundException e) {
            // A missing class becomes the unchecked Fragment.InstantiationException, so callers
            // need no checked-exception handling.
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + fname
                    + ": make sure class name exists", e);
        } catch (ClassCastException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + fname
                    + ": make sure class is a valid subclass of Fragment", e);
        }
    }
}
