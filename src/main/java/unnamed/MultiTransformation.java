/*
 * Chains several transformations so that each one's output is the next one's input, and returns
 * the last result. Intermediate resources are recycled as they are replaced. The disk cache key
 * and equality both follow the list in order, so two instances match only when they list equal
 * transformations in the same sequence.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

/**
 * Applies the given transformations to a resource in order, recycling intermediate results.
 */
public class MultiTransformation<T> implements Transformation<T> {
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformationArgs) {
        // An empty argument list is rejected, but a single transformation is allowed.
        if (transformationArgs.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // The list is backed by the varargs array, so its order is the call order.
        this.transformations = Arrays.asList(transformationArgs);
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
            int outHeight) {
        Iterator<? extends Transformation<T>> iterator = transformations.iterator();
        Resource<T> previous = resource;
        while (iterator.hasNext()) {
            Resource<T> transformed = iterator.next().transform(context, previous, outWidth, outHeight);
            // A step's input is recycled only if it is neither the caller's resource nor the same
            // object the step returned. For example, with input A, t1 giving B and t2 giving C, B
            // is recycled after t2 and A never is; if t2 returned B unchanged, B is kept.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        // If every transformation returns its input unchanged, this is the original resource.
        return previous;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (Transformation<T> transformation : transformations) {
            // Each transformation feeds the digest in list order, so reordering the list changes
            // the key.
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            // The comparison uses list equality, so it is order-sensitive and depends on each
            // transformation's own equals.
            return this.transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
