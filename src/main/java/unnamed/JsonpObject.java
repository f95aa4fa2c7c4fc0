/*
 * Builds a JSONP call as text: parameters are collected with addParameter, then write emits the
 * optional comment prefix, the function name and each parameter serialized by the given
 * JSONSerializer, comma-separated inside parentheses. commentPrefix and the BrowserSecure mask are
 * static, so changing the prefix affects every instance.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.JSONSerializer;

public class JsonpObject implements ObjectSerializer {
	public static String                  commentPrefix    = "/**/";
	public static final int               browserSecureMask = SerializerFeature.BrowserSecure.mask;
	public final List<Object>             parameters       = new ArrayList<Object>();
	public String                         functionName;

	public JsonpObject() {
		super();
	}

	public JsonpObject(String functionName) {
		super();
		this.functionName = functionName;
	}

	@Override
	public void write(JSONSerializer serializer, Object object, Type fieldType, int features) throws IOException {
		SerializeWriter out = serializer.out;

		// The prefix is written if BrowserSecure is set in either this call's feature bits or the
		// writer's own enabled features.
		if ((features & browserSecureMask) != 0
				|| out.isEnabled(browserSecureMask)) {
			out.write(commentPrefix);
		}

		out.write(functionName);

		out.write('(');

		for (int i = 0; i < parameters.size(); ++i) {
			if (i != 0) {
				out.write(',');
			}
			serializer.write(parameters.get(i));
		}

		out.write(')');
	}

	public void addParameter(Object param) {
		this.parameters.add(param);
	}

	@Override
	public String toString() {
		return JsonUtils.toJSONString(this);
	}
}
