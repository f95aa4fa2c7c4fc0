package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 工具类 (Gson).
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The JSON text of the object, as a request parameter takes it.
     */
    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
