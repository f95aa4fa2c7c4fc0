/*
 * Value key built from two required classes and an optional third, with equality and hash computed
 * from all three. The fields are public and set() overwrites them, so one instance can be refilled
 * for repeated lookups. Changing a key already stored in a hash-based collection would hide it
 * from lookup.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.Util;

/**
 * A key made of two classes and an optional third one.
 */
public class MultiClassKey {
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    public MultiClassKey() {}

    public void set(@NonNull Class<?> firstClass, @NonNull Class<?> secondClass,
                     @Nullable Class<?> thirdClass) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.thirdClass = thirdClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;

        // firstClass and secondClass must be non-null: a key made with the no-argument constructor
        // and never set throws NullPointerException here and in hashCode.
        if (!firstClass.equals(that.firstClass)) {
            return false;
        }
        if (!secondClass.equals(that.secondClass)) {
            return false;
        }
        return Util.bothNullOrEqual(thirdClass, that.thirdClass);

    }

    @Override
    public int hashCode() {
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        // With thirdClass null, the hash is 31 * (31 * h1 + h2), where h1 and h2 are the hashes of
        // the first two classes.
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // thirdClass is not printed, so keys that differ only in it look the same here.
        return "MultiClassKey{"
                + "first=" + firstClass
                + ", second=" + secondClass
                + '}';
    }

    public MultiClassKey(@NonNull Class<?> firstClass, @NonNull Class<?> secondClass,
                          @Nullable Class<?> thirdClass) {
        set(firstClass, secondClass, thirdClass);
    }
}
