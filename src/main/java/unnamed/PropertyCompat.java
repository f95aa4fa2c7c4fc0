/*
 * Describes a named float property of objects of type T through abstract getValue and setValue.
 * The factory wraps a platform FloatProperty, which needs API 24, reusing its name and delegating
 * reads and writes to it.
 */
package unnamed;

import android.util.FloatProperty;

import androidx.annotation.RequiresApi;

public abstract class PropertyCompat<T> {
    public final String mPropertyName;

    public abstract float getValue(T t);

    public abstract void setValue(T t, float f);

    public PropertyCompat(String propertyName) {
        this.mPropertyName = propertyName;
    }

    @RequiresApi(api = 24)
    public static <T> PropertyCompat<T> createFloatPropertyCompat(final FloatProperty<T> property) {
        return new PropertyCompat<T>(property.getName()) {
            @Override // unnamed.PropertyCompat
            public float getValue(T object) {
                // get returns a boxed Float; unboxing a null result throws NullPointerException.
                return property.get(object).floatValue();
            }

            @Override // unnamed.PropertyCompat
            public void setValue(T object, float value) {
                // Uses FloatProperty's primitive-float setter, so no boxing occurs on writes.
                property.setValue(object, value);
            }
        };
    }
}
