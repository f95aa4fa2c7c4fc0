/*
 * Creates a fresh EngineKey on each call, passing the model, signature, size, transformations,
 * classes and options through unchanged and in the same order.
 */
package unnamed;

import java.util.Map;

/**
 * Builds {@link EngineKey} instances.
 */
public class EngineKeyFactory {
    public EngineKey buildKey(Object model, Charsets signature, int width, int height,
                 Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
                 Class<?> transcodeClass, Options2 options) {
        return new EngineKey(model, signature, width, height, transformations, resourceClass,
                transcodeClass, options);
    }
}
