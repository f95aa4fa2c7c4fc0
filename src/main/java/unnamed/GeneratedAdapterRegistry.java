/*
 * Decides, for each observer class, whether lifecycle events reach an object through generated
 * adapter classes or through reflection, and builds the matching LifecycleEventObserver.
 * createLifecycleObserver first handles objects that already implement an observer interface, then
 * asks getObserverType, which memoizes computeObserverType in observerTypeCache.
 * computeObserverType also fills constructorCache with the adapter constructors for each class it
 * rates as generated, and createLifecycleObserver later reads that list, so a class must be typed
 * before its constructors are looked up. Both caches are static and shared by every caller.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class GeneratedAdapterRegistry {

    private static final int REFLECTIVE = 1;
    private static final int GENERATED_CALLBACK = 2;
    public static Map<Class<?>, Integer> observerTypeCache = new HashMap<>();
    public static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> constructorCache = new HashMap<>();
    public static GeneratedAdapter newAdapterInstance(Constructor<? extends GeneratedAdapter> constructor, Object object) {
        // Any reflective failure, including an exception thrown by the adapter's own constructor,
        // is rethrown unchecked, so callers need not handle it.
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // looks up the "<Outer_Inner>_LifecycleAdapter" class in the observer's package
    @Nullable
    public static Constructor<? extends GeneratedAdapter> findAdapterConstructor(Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            // For com.example.Outer.Inner the package prefix is stripped to Outer.Inner, which
            // becomes Outer_Inner_LifecycleAdapter and then
            // com.example.Outer_Inner_LifecycleAdapter; a class in no package keeps its full name.
            String adapterName =
                    getAdapterName(
                            fullPackage.isEmpty() ? name : name.substring(fullPackage.length() + 1));
            String adapterFullName =
                    fullPackage.isEmpty() ? adapterName : fullPackage + '.' + adapterName;
            final Class<?> aClass = Class.forName(adapterFullName);
            @SuppressWarnings("unchecked")
            Constructor<? extends GeneratedAdapter> constructor = (Constructor<? extends GeneratedAdapter>)
                    aClass.getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getAdapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }

    public static int getObserverType(Class<?> klass) {
        // A cached result skips class loading and the walk over the supertypes.
        Integer callbackCache = observerTypeCache.get(klass);
        if (callbackCache != null) {
            return callbackCache;
        }
        int type = computeObserverType(klass);
        observerTypeCache.put(klass, type);
        return type;
    }

    public static boolean isLifecycleObserver(Class<?> klass) {
        // A null klass, as when the superclass of Object or of an interface is passed, counts as
        // not lifecycle aware.
        if (klass == null || !LifecycleAware.class.isAssignableFrom(klass)) {
            return false;
        }
        return true;
    }

    @NonNull
    public static LifecycleEventObserver createLifecycleObserver(Object object) {
        boolean isLifecycleEventObserver = object instanceof LifecycleEventObserver;
        boolean  isFullLifecycleObserver= object instanceof FullLifecycleObserver;

        // An object implementing both interfaces must get the wrapper that forwards to both, so
        // that case is tested before either single case.
        if(isLifecycleEventObserver&&isFullLifecycleObserver){
            return  new FullLifecycleObserverAdapter((FullLifecycleObserver) object,(LifecycleEventObserver)object);
        }
        if(isFullLifecycleObserver){
            return  new FullLifecycleObserverAdapter((FullLifecycleObserver) object,null);
        }
        if(isLifecycleEventObserver){
            return  (LifecycleEventObserver)object;
        }
        final Class<?> klass = object.getClass();
        int type = getObserverType(klass);
        if (type == GENERATED_CALLBACK) {
            // computeObserverType stored this list before it returned GENERATED_CALLBACK, so the
            // list is present here. One constructor gives a single-adapter observer, and several
            // give a composite that holds one adapter per constructor.
            List<Constructor<? extends GeneratedAdapter>> constructors =
                    constructorCache.get(klass);
            if (constructors.size() == 1) {
                GeneratedAdapter generatedAdapter = newAdapterInstance(
                        constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = newAdapterInstance(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    // generated adapters are used only if the class itself, or all of its lifecycle-aware
    // supertypes, have them; otherwise the observer is called through reflection
    public static int computeObserverType(Class<?> klass) {
        // Anonymous and local classes have no canonical name, so no adapter name can be derived
        // for them.
        if (klass.getCanonicalName() == null) {
            return REFLECTIVE;
        }
        Constructor<? extends GeneratedAdapter> constructor =
                findAdapterConstructor(klass);
        if (constructor != null) {
            constructorCache.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(
                    constructor));
            return GENERATED_CALLBACK;
        }
        // If hasLifecycleMethods reports methods on this class and the class has no adapter of its
        // own, reflection is used instead of combining the adapters of its supertypes.
        if (AdapterRegistry.AnnotationChecker.hasLifecycleMethods(klass)) {
            return REFLECTIVE;
        }
        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedAdapter>> constructors = null;
        if (isLifecycleObserver(superclass)) {
            if (getObserverType(superclass) == REFLECTIVE) {
                return REFLECTIVE;
            }
            // The cached superclass list is copied so that appending interface constructors below
            // does not change the superclass's own entry.
            constructors = new ArrayList<>(constructorCache.get(superclass));
        }
        for (Class<?> intrface : klass.getInterfaces()) {
            if (isLifecycleObserver(intrface)) {
                if (getObserverType(intrface) == REFLECTIVE) {
                    return REFLECTIVE;
                }
                if (constructors == null) {
                    constructors = new ArrayList<>();
                }
                constructors.addAll(constructorCache.get(intrface));
            }
        }
        if (constructors != null) {
            constructorCache.put(klass, constructors);
            return GENERATED_CALLBACK;
        }
        // Reached when no supertype is lifecycle aware, so there are no adapters to combine.
        return REFLECTIVE;
    }
}
