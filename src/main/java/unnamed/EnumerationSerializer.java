/*
 * Writes an Enumeration as a JSON array by walking it once and handing each element to the
 * serializer registered for that element's runtime class. Null elements are written as null. The
 * serializer context is switched to the enumeration for the duration and restored afterwards.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Enumeration;

public class EnumerationSerializer implements ObjectSerializer {
	public static EnumerationSerializer a = new EnumerationSerializer();
	
	@Override
	public void write(JSONSerializer serializer, Object obj, Object fieldName, Type fieldType, int features) throws IOException {
		SerializeWriter out = serializer.out;
		
		if (obj == null) {
			// A null enumeration is written as null, with the empty-list feature passed along, and
			// nothing else is output.
			out.writeNull(SerializerFeature.WriteNullListAsEmpty);
			return;
		}
		
		Type elementType = null;
		// The element type is only recovered when class names are written and the field is
		// declared generic; for example, Enumeration<String> yields String. Otherwise items get
		// null as their type.
		if (out.isEnabled(SerializerFeature.WriteClassName)) {
			if (fieldType instanceof ParameterizedType) {
				ParameterizedType param = (ParameterizedType) fieldType;
				elementType = param.getActualTypeArguments()[0];
			}
		}
		
		Enumeration it = (Enumeration) obj;
		
		int i = 0;
		SerialContext parent = serializer.context;
		serializer.setContext(parent, obj, fieldName, 0);
		try {
			out.a('[');
			// The enumeration is consumed here, so a second write of the same object would find no
			// elements.
			for (; it.hasMoreElements(); ++i) {
				Object item = it.nextElement();
				
				if (i != 0) {
					out.a(',');
				}
				
				if (item == null) {
					out.writeNull();
				}
				else {
					ObjectSerializer itemSerializer = serializer.getObjectWriter(item.getClass());
					// The item's running index is passed as its field name.
					itemSerializer.write(serializer, item, i, elementType, 0);
				}
			}
			out.a(']');
		}
		finally {
			// This runs even if an item fails to serialize, so the caller's context is never left
			// pointing at this enumeration.
			serializer.context = parent;
		}
	}
}
