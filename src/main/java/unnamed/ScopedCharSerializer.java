/*
 * Serialize filter that hands writeValue its serializer and separator through per-thread state.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializeFilter;

public abstract class ScopedCharSerializer implements SerializeFilter {
    public static final ThreadLocal<JSONSerializer> currentSerializer = new ThreadLocal();
    public static final ThreadLocal<Character> currentSeparator = new ThreadLocal();

    /**
     * Subclasses read both thread-locals inside writeValue and may replace the separator. The
     * value returned is whatever separator writeValue left behind. The serializer is cleared
     * afterwards; the separator is kept.
     */
    public final char writeWithSeparator(JSONSerializer serializer, Object o, char separator) {
        currentSerializer.set(serializer);
        currentSeparator.set(Character.valueOf(separator));
        this.writeValue(o);
        currentSerializer.set((JSONSerializer) null);
        return currentSeparator.get().charValue();
    }

    public abstract void writeValue(Object object);
}
