/*
 * Builds API 28 typefaces by calling Typeface's createFromFamiliesWithDefault through reflection.
 * obtainCreateFromFamiliesWithDefaultMethod looks up that method with its four-parameter
 * signature. createFromFamiliesWithDefault wraps one font family in a one-element array and calls
 * the inherited method handle with matching arguments.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.core.graphics.TypefaceCompatApi26Impl;

@RequiresApi(28)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceCompatApi28Impl extends TypefaceCompatApi26Impl {
    @Override
    public Typeface createFromFamiliesWithDefault(Object family) {
        try {
            // The array's component type must be the font family class so that it matches the
            // array parameter type found by getDeclaredMethod.
            final Object familyArray = Array.newInstance(this.mFontFamily, 1);
            Array.set(familyArray, 0, family);
            // The target is static, so the receiver is null. Reflection failures are rethrown
            // unchecked.
            return (Typeface) this.mCreateFromFamiliesWithDefault.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method obtainCreateFromFamiliesWithDefaultMethod(final Class<?> familyClass) throws NoSuchMethodException {
        final Class<Typeface> typefaceClass = Typeface.class;
        final Object familyArray = Array.newInstance(familyClass, 1);
        final Method declaredMethod = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault", familyArray.getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // The method is not public, so access must be enabled before it can be invoked.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
