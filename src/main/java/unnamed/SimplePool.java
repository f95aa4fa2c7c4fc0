/*
 * Fixed-capacity stack of reusable objects that never creates instances itself. release pushes
 * onto the end and acquire pops the most recently released one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * 有限池，不会新创建对象。取出时，如果池子不为空，取数组最后一个并置空。
 * 存入的时候，如果没超过size，就放到最末尾，否则不存入并返回false
 */

public class SimplePool<T> implements Pools.Pool<T> {
    public final Object[] items;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            // A size of zero or less is rejected, because the pool could never hold anything.
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    @Override
    public boolean release(@NonNull T instance) {
        // Duplicates are detected by identity, so releasing the same object twice throws rather
        // than letting two callers acquire it.
        if (contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < items.length) {
            items[size++] = instance;
            return true;
        }
        // A full pool refuses the object and returns false. With capacity 2, after releasing a and
        // b, releasing c fails and acquire returns b.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            T instance = (T) items[lastPooledIndex];
            // Clearing the slot keeps the pool from holding a reference to an object it has handed
            // out.
            items[lastPooledIndex] = null;
            size--;
            return instance;
        }
        // An empty pool returns null, so the caller has to create a new instance.
        return null;
    }

    public final boolean contains(@NonNull T instance) {
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
