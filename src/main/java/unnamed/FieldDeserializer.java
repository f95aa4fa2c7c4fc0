/*
 * Reads one JSON value for a single bean field and stores it on the target object, or in a
 * name-to-value map when no object is given. The value deserializer is picked lazily and cached in
 * valueDeserializer; parseField then chooses the features, format or plain entry point and hands
 * the field to the parser's last resolve task instead of storing when the resolve status is 1.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.annotation.JSONField;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class FieldDeserializer extends BaseFieldDeserializer {
    public ObjectDeserializer valueDeserializer;

    public FieldDeserializer(ParserSettings mapping, Class<?> clazz, FieldMeta fieldInfo) {
        super(clazz, fieldInfo);
    }

    @Override
    public int getFastMatchToken() {
        // Delegates to the cached value deserializer so the parser can pre-read the token it
        // expects; before one is resolved the fixed fallback is returned.
        if (valueDeserializer != null) {
            return valueDeserializer.getFastMatchToken();
        }

        return 2;
    }

    @Override
    public void parseField(JsonParserContext ctx, Object object, Type wildcardType, Map<String, Object> fieldValues) {

        if (valueDeserializer == null) {
            getValueDeserializer(ctx.getConfig());
        }

        Type fieldType = fieldInfo.fieldType;
        // With a parameterized owner type, the current parse context records that type and the
        // field's generic type is resolved against it, replacing the cached deserializer with one
        // for the concrete type.
        if (wildcardType instanceof ParameterizedType) {
            JsonParserContext context = ctx;

            ParseContext objectContext = context.getContext();
            if (objectContext != null) {
                objectContext.type = wildcardType;
            }

            fieldType = FieldMeta.resolveFieldType(clazz, wildcardType, fieldType);
            valueDeserializer = ctx.getConfig().getDeserializer(fieldType);
        }

        Object value = null;
        // Features take priority over a format: a feature-aware deserializer with non-zero
        // parserFeatures never sees the format; otherwise a format goes to a format-aware
        // deserializer, and all else uses plain deserialize.
        if (valueDeserializer instanceof FeatureAwareDeserializer) {
            if (fieldInfo.parserFeatures != 0) {
                value = ((FeatureAwareDeserializer) valueDeserializer).deserializeWithFeatures(ctx, fieldType, fieldInfo.name, fieldInfo.parserFeatures);
            } else {
                if (fieldInfo.format != null && valueDeserializer instanceof FormatAwareDeserializer) {
                    value = ((FormatAwareDeserializer) valueDeserializer).deserializeWithFormat(ctx, fieldType, fieldInfo.name, fieldInfo.format, fieldInfo.parserFeatures);
                } else {
                    value = valueDeserializer.deserialize(ctx, fieldType, fieldInfo.name);
                }
            }
        } else {
            if (fieldInfo.format != null && valueDeserializer instanceof FormatAwareDeserializer) {
                value = ((FormatAwareDeserializer) valueDeserializer).deserializeWithFormat(ctx, fieldType, fieldInfo.name, fieldInfo.format, fieldInfo.parserFeatures);
            } else {
                value = valueDeserializer.deserialize(ctx, fieldType, fieldInfo.name);
            }
        }

        // The value is not stored now: the last resolve task gets this field and its owner context
        // to set it later, and the status is reset to 0 so the following fields store normally.
        if (ctx.getResolveStatus() == 1) {
            JsonParserContext.ResolveTask context = ctx.getLastResolveTask();
            context.fieldDeserializer = this;
            context.ownerContext = ctx.getContext();
            ctx.setResolveStatus(0);
        } else {
            if (object == null) {
                fieldValues.put(fieldInfo.name, value);
            } else {
                setValue(object, value);
            }
        }
    }

    public ObjectDeserializer getValueDeserializer(ParserSettings config) {
        if (valueDeserializer == null) {
            JSONField annotation = fieldInfo.getAnnotation();

            // An annotation naming a class other than Void wins over the config; that class is
            // built through its no-argument constructor and any failure is rethrown as
            // JSONException.
            if (annotation != null && annotation.deserializeUsing() != Void.class) {
                Class<?> deserializeUsing = annotation.deserializeUsing();
                try {
                    valueDeserializer = (ObjectDeserializer) deserializeUsing.newInstance();
                } catch (Exception e) {
                    throw new JSONException("create deserializeUsing ObjectDeserializer error", e);
                }
            } else {
                valueDeserializer = config.getDeserializerFor(fieldInfo.fieldClass, fieldInfo.fieldType);
            }
        }

        return valueDeserializer;
    }
}
