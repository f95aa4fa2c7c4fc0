/*
 * Converts between JSON arrays and Java collections for the parser and serializer, through one
 * shared instance. Reading returns null for token 8, fills a raw JSONArray, or builds a collection
 * for the target type and parses each element as its item type. Writing emits the elements in
 * iteration order: Integer and Long are written inline, and every other element goes to the
 * serializer registered for its class. The serializer's context points at the collection while it
 * is written and is restored afterwards.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

public class CollectionCodec implements ObjectSerializer, ObjectDeserializer {

    public final static CollectionCodec instance = new CollectionCodec();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // Token 8 yields null without creating a collection, and nextToken(16) moves the lexer
        // past it before returning.
        if (parser.lexer.token() == 8) {
            parser.lexer.nextToken(16);
            return null;
        }

        Collection list = null;

        // Only the exact JSONArray type takes this path, which parses the elements untyped, with
        // no item type.
        if (type == JSONArray.class) {
            list = new JSONArray();
            parser.parseArray(list);
            return (T) list;
        }

        list = TypeUtils.createCollection(type);

        Type itemType = TypeUtils.getCollectionItemType(type);
        parser.parseArray(itemType, list, fieldName);

        return (T) list;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        // The element type is looked up only when WriteClassName is on; otherwise each element
        // writer receives null as its type.
        Type elementType = null;
        if (out.isEnabled(SerializerFeature.WriteClassName)) {
            elementType = TypeUtils.getCollectionItemType(fieldType);
        }

        Collection<Object> collection = (Collection<Object>) object;
        SerialContext context = serializer.context;
        serializer.setContext(context, object, fieldName, 0);

        if (out.isEnabled(SerializerFeature.WriteClassName)) {
            // The classes are compared exactly, so subclasses of HashSet or TreeSet get no prefix.
            if (HashSet.class == collection.getClass()) {
                out.b("Set");
            } else if (TreeSet.class == collection.getClass()) {
                out.b("TreeSet");
            }
        }

        int i = 0;
        try {
            out.a('[');
            for (Iterator it = collection.iterator(); it.hasNext(); ) {
                Object item = it.next();

                int idx = i++;
                // The first element (idx 0) gets no separator, so for three items a comma goes
                // before idx 1 and idx 2 only.
                if (idx != 0) {
                    out.a(',');
                }

                if (item == null) {
                    out.writeNull();
                } else {
                    Class<?> clazz = item.getClass();
                    if (clazz == Integer.class) {
                        out.writeInt((Integer) item);
                    } else if (clazz == Long.class) {
                        out.writeLong((Long) item);

                        if (out.isEnabled(SerializerFeature.WriteClassName)) {
                            out.write('L');
                        }
                    } else {
                        ObjectSerializer itemWriter = serializer.getObjectWriter(clazz);
                        // The element's index is passed as its field name.
                        itemWriter.write(serializer, item, Integer.valueOf(idx), elementType, 0);
                    }
                }
            }
            out.a(']');
        } finally {
            // Restored in finally, so an exception from an element writer still leaves the
            // caller's context in place.
            serializer.context = context;
        }
    }

    @Override
    public int getFastMatchToken() {
        return 14;
    }
}
