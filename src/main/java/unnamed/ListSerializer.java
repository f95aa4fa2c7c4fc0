/*
 * Writes a List as a JSON array through the serializer's output. A null list goes to writeNull and
 * an empty one to "[]". Any other list is written in one of two ways. Pretty format walks an
 * iterator, starting each element on its own indented line. Compact format reads elements by index
 * and has fast paths for Integer and Long. In both ways the serializer context is set to the list
 * for the nested writes, and the finally block puts the previous context back.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class ListSerializer implements ValueWriter {
    public static final ListSerializer INSTANCE = new ListSerializer();

    @Override
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        boolean writeClassName = serializer.out.isEnabled(SerializerFeature.WriteClassName);
        SerializeWriter out = serializer.out;
        // The element type is worked out only when class names are written; otherwise each item
        // writer gets null.
        Type elementType = writeClassName ? TypeUtil.getCollectionItemType(fieldType) : null;
        if (object == null) {
            // How the null list appears is left to the writer and the WriteNullListAsEmpty
            // feature.
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
        } else {
            List list = (List) object;
            if (list.size() == 0) {
                out.write("[]");
            } else {
                SerialContext previousContext = serializer.context;
                // The list becomes the parent context, so nested writes can find it through the
                // reference check.
                serializer.setContext(previousContext, object, fieldName, 0);

                try {
                    int i;
                    if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                        out.write('[');
                        serializer.incrementIndent();
                        i = 0;

                        for (Iterator iterator = list.iterator(); iterator.hasNext(); ++i) {
                            Object item = iterator.next();
                            if (i != 0) {
                                out.write(',');
                            }

                            // Each element, including the first, starts on a new line at the
                            // raised indent.
                            serializer.println();
                            if (item != null) {
                                if (serializer.containsReference(item)) {
                                    serializer.writeReference(item);
                                } else {
                                    ValueWriter objectWriter = serializer.getObjectWriter(item.getClass());
                                    // In this branch the context is reset before every non-null
                                    // item that isn't already a reference.
                                    serializer.context = new SerialContext(previousContext, object, fieldName, 0, 0);
                                    // The element index i is passed as the field name.
                                    objectWriter.write(serializer, item, i, elementType, 0);
                                }
                            } else {
                                out.writeNull();
                            }
                        }

                        serializer.decrementIndent();
                        serializer.println();
                        out.write(']');
                        // Returning here still runs the finally block, which restores the context.
                        return;
                    }

                    out.write('[');
                    int size = list.size();

                    for (i = 0; i < size; ++i) {
                        Object item = list.get(i);
                        if (i != 0) {
                            out.write(',');
                        }

                        if (item == null) {
                            out.write("null");
                        } else {
                            Class clazz = item.getClass();
                            // Integer and Long are written straight to the output, with no
                            // reference check or context change.
                            if (clazz == Integer.class) {
                                out.writeInt((Integer) item);
                            } else if (clazz == Long.class) {
                                long value = (Long) item;
                                if (writeClassName) {
                                    out.writeLong(value);
                                    // Only when class names are written does the marker 76 go
                                    // after the long.
                                    out.write(76);
                                } else {
                                    out.writeLong(value);
                                }
                            } else {
                                // In compact mode the per-item context is set only while
                                // circular-reference detection is on.
                                if (!out.disableCircularReferenceDetect) {
                                    serializer.context = new SerialContext(previousContext, object, fieldName, 0, 0);
                                }

                                // An item the serializer has already seen is written as a
                                // reference instead of being serialized again.
                                if (serializer.containsReference(item)) {
                                    serializer.writeReference(item);
                                } else {
                                    ValueWriter objectWriter = serializer.getObjectWriter(item.getClass());
                                    objectWriter.write(serializer, item, i, elementType, 0);
                                }
                            }
                        }
                    }

                    out.write(']');
                    return;
                } finally {
                    serializer.context = previousContext;
                }
            }
        }

    }
}
