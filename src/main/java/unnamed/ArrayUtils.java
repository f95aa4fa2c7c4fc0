/*
 * Appends to arrays whose logical size is tracked separately from their capacity. When the array
 * is full, it is replaced by a larger copy, so callers must keep the returned array and increment
 * the size themselves.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayUtils {

    public static int[] appendInt(int[] array, int currentSize, int element) {
        if(currentSize + 1 > array.length) {
            int[] newArray = new int[growSize(currentSize)];
            System.arraycopy(array, 0, newArray, 0, currentSize);
            array = newArray;
        }
        array[currentSize] = element;
        return array;
    }

    public static int growSize(int currentSize) {
        // Sizes up to 4 grow to 8 and larger sizes double; for example, 10 becomes 20.
        return currentSize <= 4 ? 8 : currentSize * 2;
    }

    public static <T> T[] appendElement(T[] array, int currentSize, T element) {
        if(currentSize + 1 > array.length) {
            Object[] newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(), growSize(currentSize));
            System.arraycopy(array, 0, newArray, 0, currentSize);
            array = (T[]) newArray;
        }

        array[currentSize] = element;
        return array;
    }

}
