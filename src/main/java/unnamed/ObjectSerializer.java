/*
 * Declares the single write callback that emits an object through a JSONSerializer, given its type
 * and feature bits.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;

public interface ObjectSerializer {
	void write(JSONSerializer serializer, Object object, Type fieldType, int features) throws IOException;
}
