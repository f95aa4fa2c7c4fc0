/*
 * Writes a Map as a JSON object after passing each entry through key filters, entry filters, name
 * filters and value resolvers, both the serializer's and this writer's own. When map sorting is
 * requested, an unordered map is first copied into a TreeMap. If the serializer has already seen
 * the object, a reference is written in place of the body. While the body is written, the
 * serializer's context is this map, so nested writes see it as their parent. Each kept entry
 * writes a comma if something came before it, then the key, then the value through a writer looked
 * up by the value's class.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class MapObjectWriter extends MapSerializerBase implements ValueWriter {

    public static MapObjectWriter INSTANCE = new MapObjectWriter();

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonSerializer serializer //
            , Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonOutputWriter out = serializer.out;
        if (object == null) {
            out.writeNull();
            return;
        }

        Map<Object, Object> map = (Map<Object, Object>) object;

        // Sorting applies when MapSortField is set either on the output or in the per-call
        // features; maps that already define an order, SortedMap or LinkedHashMap, are left as
        // they are.
        final int mapSortFieldMask = SerializerFeature.MapSortField.mask;
        if (((out.features & mapSortFieldMask) != 0 || (features & mapSortFieldMask) != 0)
                && !(map instanceof SortedMap) && !(map instanceof LinkedHashMap)) {
            try {
                // TreeMap orders keys naturally, so keys "b","a" come out as "a","b"; keys that
                // cannot be compared with each other throw, and the unsorted map is kept.
                map = new TreeMap<Object, Object>(map);
            } catch (Exception e) {
                // keys that cannot be compared keep their original order
            }
        }

        // Checked before any output, so a repeated map becomes a reference and no brace is
        // written.
        if (serializer.containsReference(object)) {
            serializer.writeReference(object);
            return;
        }

        WriteContext parent = serializer.context;
        // The finally block restores the parent context even if a value writer throws.
        serializer.setContext(parent, object, fieldName, 0);
        try {
            out.write('{');
            serializer.incrementIndent();

            boolean commaFlag = false;

            if (out.isEnabled(SerializerFeature.WriteClassName)) {
                String typeKey = serializer.config.typeKey;
                Class<?> mapClass = map.getClass();

                // The class name is written under the type key unless the map is a plain
                // JSONObject, HashMap or LinkedHashMap that already holds that key, so an existing
                // type entry is not written twice.
                if ((mapClass != JSONObject.class && mapClass != HashMap.class && mapClass != LinkedHashMap.class)
                        || !map.containsKey(typeKey)) {
                    out.writeFieldName(typeKey);
                    out.writeString(object.getClass().getName());
                    // Every entry after the type entry now needs a leading comma.
                    commaFlag = true;
                }
            }

            // The last value class and its writer are cached, so a run of values of the same class
            // avoids repeated writer lookups.
            Class<?> preClazz = null;
            ValueWriter preWriter = null;

            for (final Map.Entry<Object, Object> entry : map.entrySet()) {
                Object propertyValue = entry.getValue();
                Object entryKey = entry.getKey();

                // The entry is skipped when the serializer has key filters and apply2 rejects it.
                // String and null keys are handed over as they are, Number keys as their JSON
                // text, and keys of any other type skip this check and are kept.
                List<KeyPreFilter> serializerPropertyFilters2 = serializer.propertyFilters2;
                if (serializerPropertyFilters2 != null && serializerPropertyFilters2.size() > 0
                        && !(entryKey != null && !(entryKey instanceof String)
                                ? !entryKey.getClass().isPrimitive() && !(entryKey instanceof Number)
                                        || apply2(serializer, object, JsonUtils.toJSONString(entryKey))
                                : apply2(serializer, object, (String) entryKey))) {
                    continue;
                }
                // Same test with this writer's own key filters; an entry must pass both to be
                // written.
                List<KeyPreFilter> ownPropertyFilters2 = this.propertyFilters2;
                if (ownPropertyFilters2 != null && ownPropertyFilters2.size() > 0
                        && !(entryKey != null && !(entryKey instanceof String)
                                ? !entryKey.getClass().isPrimitive() && !(entryKey instanceof Number)
                                        || apply2(serializer, object, JsonUtils.toJSONString(entryKey))
                                : apply2(serializer, object, (String) entryKey))) {
                    continue;
                }

                // Entry filters follow the same key rules but also receive the value, so they can
                // reject an entry by its value.
                List<EntryFilter> serializerPropertyFilters = serializer.propertyFilters;
                if (serializerPropertyFilters != null && serializerPropertyFilters.size() > 0
                        && !(entryKey != null && !(entryKey instanceof String)
                                ? !entryKey.getClass().isPrimitive() && !(entryKey instanceof Number)
                                        || apply(serializer, object, JsonUtils.toJSONString(entryKey), propertyValue)
                                : apply(serializer, object, (String) entryKey, propertyValue))) {
                    continue;
                }
                List<EntryFilter> ownPropertyFilters = this.propertyFilters;
                if (ownPropertyFilters != null && ownPropertyFilters.size() > 0
                        && !(entryKey != null && !(entryKey instanceof String)
                                ? !entryKey.getClass().isPrimitive() && !(entryKey instanceof Number)
                                        || apply(serializer, object, JsonUtils.toJSONString(entryKey), propertyValue)
                                : apply(serializer, object, (String) entryKey, propertyValue))) {
                    continue;
                }

                // processKey's result replaces the key. Number keys go in as their JSON text, and
                // keys of other non-String types are left unchanged.
                List<KeyNameFilter> serializerNameFilters = serializer.nameFilters;
                if (serializerNameFilters != null && serializerNameFilters.size() > 0) {
                    if (entryKey != null && !(entryKey instanceof String)) {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            entryKey = processKey(serializer, object //
                                ,  JsonUtils.toJSONString(entryKey), propertyValue);
                        }
                    } else {
                        entryKey = processKey(serializer, object, (String) entryKey, propertyValue);
                    }
                }
                // Runs after the serializer's name filters, so it sees a key they may already have
                // renamed.
                List<KeyNameFilter> ownNameFilters = this.nameFilters;
                if (ownNameFilters != null && ownNameFilters.size() > 0) {
                    if (entryKey != null && !(entryKey instanceof String)) {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            entryKey = processKey(serializer, object //
                                ,  JsonUtils.toJSONString(entryKey), propertyValue);
                        }
                    } else {
                        entryKey = processKey(serializer, object, (String) entryKey, propertyValue);
                    }
                }

                // The value is replaced by processValueResolver's result, computed with the key as
                // renamed so far, before the null check below.
                List<EntryValueFilter> serializerPreFilters = serializer.preFilters;
                List<ValueResolver> resolvers = this.valueResolvers;
                if (serializerPreFilters != null && serializerPreFilters.size() > 0
                        || resolvers != null && resolvers.size() > 0) {
                    if (entryKey != null && !(entryKey instanceof String)) {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            propertyValue = processValueResolver(serializer, null, object //
                                ,  JsonUtils.toJSONString(entryKey), propertyValue);
                        }
                    } else {
                        propertyValue = processValueResolver(serializer, null, object, (String) entryKey, propertyValue);
                    }
                }
                // This writer's own resolvers are enough to trigger both this block and the
                // previous one.
                List<EntryValueFilter> ownPreFilters = this.preFilters;
                List<ValueResolver> ownResolvers = this.valueResolvers;
                if (ownPreFilters != null && ownPreFilters.size() > 0
                        || ownResolvers != null && ownResolvers.size() > 0) {
                    if (entryKey != null && !(entryKey instanceof String)) {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            propertyValue = processValueResolver(serializer, null, object //
                                ,  JsonUtils.toJSONString(entryKey), propertyValue);
                        }
                    } else {
                        propertyValue = processValueResolver(serializer, null, object, (String) entryKey, propertyValue);
                    }
                }

                // Null values are dropped unless a write-map-null feature is on; commaFlag is left
                // as it is, so no stray comma appears.
                if (propertyValue == null //
                        && !out.isWriteMapNull(SerializerFeature.WRITE_MAP_NULL_FEATURES)) {
                    continue;
                }

                // String keys are written directly as object keys; under PrettyFormat each one
                // starts on a new line.
                if (entryKey instanceof String) {
                    String key = (String) entryKey;

                    if (commaFlag) {
                        out.write(',');
                    }

                    if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                        serializer.println();
                    }
                    out.writeKey(key, true);
                } else {
                    if (commaFlag) {
                        out.write(',');
                    }
                    // A non-String key is written as its own JSON value unless a browser or
                    // string-key feature is on, in which case its JSON text is written as a quoted
                    // string.
                    if (!out.isEnabled(SerializerFeature.BrowserCompatible)
                            && !out.isEnabled(SerializerFeature.WriteNonStringKeyAsString)
                            && !out.isEnabled(SerializerFeature.BrowserSecure)) {
                        serializer.write(entryKey);
                    } else {
                        serializer.writeString(JsonUtils.toJSONString(entryKey));
                    }
                    // The non-String branch ends its key with the colon itself.
                    out.write(':');
                }

                if (propertyValue == null) {
                    out.writeNull();
                } else {
                    Class<?> clazz = propertyValue.getClass();

                    // A value of the same class as the previous one reuses the cached writer;
                    // otherwise a writer is looked up and cached. Values are written with no
                    // declared type and zero features.
                    if (clazz == preClazz) {
                        preWriter.write(serializer, propertyValue, entryKey, null, 0);
                    } else {
                        preWriter = serializer.getObjectWriter(clazz);
                        preWriter.write(serializer, propertyValue, entryKey, null, 0);
                        preClazz = clazz;
                    }
                }

                // Set only after an entry is actually written, so skipped entries add no commas.
                commaFlag = true;
            }

        } finally {
            serializer.context = parent;
        }

        // Balances the indent increase made after the opening brace.
        serializer.decrementIdent();

        // map.size counts entries before filtering, so under PrettyFormat a map whose entries were
        // all dropped still gets a newline before the closing brace.
        if (out.isEnabled(SerializerFeature.PrettyFormat) //
                && map.size() > 0) {
            serializer.println();
        }
        out.write('}');
    }
}
