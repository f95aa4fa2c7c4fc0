package unnamed;

public abstract class ScopedCharSerializer implements SerializationFilter {
    public static final ThreadLocal<JsonSerializer> currentSerializer = new ThreadLocal();
    public static final ThreadLocal<Character> currentSeparator = new ThreadLocal();

    /**
     * Puts the serializer and separator in thread-locals for writeValue to use. It returns
     * whatever separator is there afterwards, so writeValue may replace it.
     */
    public final char writeWithSeparator(JsonSerializer serializer, Object o, char separator) {
        currentSerializer.set(serializer);
        currentSeparator.set(Character.valueOf(separator));
        this.writeValue(o);
        currentSerializer.set((JsonSerializer) null);
        return ((Character) currentSeparator.get()).charValue();
    }

    public abstract void writeValue(Object object);
}
