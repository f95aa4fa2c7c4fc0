/*
 * Writes any value as its toString text through the fastjson serializer, via the shared instance.
 * A null value goes to writeNull with WriteNullStringAsEmpty, so the writer's settings decide
 * between null and an empty string.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

public class StringSerializer implements ObjectSerializer{
	public static final StringSerializer instance = new StringSerializer();

	@Override
	public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features)
                          throws IOException {
		if (object == null) {
			serializer.out.writeNull(SerializerFeature.WriteNullStringAsEmpty);
			return;
		}

		String string = object.toString();

		serializer.write(string);
	}
}
