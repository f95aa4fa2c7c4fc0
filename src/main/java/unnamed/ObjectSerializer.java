package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public interface ObjectSerializer {
	void write(JsonSerializer serializer, Object object, Type fieldType, int features) throws IOException;
}
