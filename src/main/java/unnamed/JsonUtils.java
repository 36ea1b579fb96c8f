/*
 * Wraps one shared Gson instance and org.json parsing behind static helpers that never throw parse
 * errors to the caller. Instead, each logs the error and returns a fallback: null, 0 or an empty
 * string. getAssetJson reads a text file from the app's assets through AppContextHolder's context.
 */
package unnamed;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import org.json.JSONObject;

public class JsonUtils {
    /**
     * One Gson is shared by all calls, which works because Gson instances are thread-safe.
     */
    private static Gson gson = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object src) {
        String json = null;
        // A null source is written as a JSON null, so the result is "null" rather than a null
        // reference.
        if (src ==null) {
            json =  gson.toJson(JsonNull.INSTANCE);
        }else{
            try {
                json = gson.toJson(src);
            } catch ( JsonSyntaxException e) {
                LogUtils.printStackTrace(e);
            }
        }
        return json;
    }

    /**
     * Returns null both for unparsable input and when the parse itself yields null, so callers
     * can't tell these cases apart.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        T object = null;
        try {
            object = gson.fromJson(json, (Type) cls);
        } catch ( JsonSyntaxException e) {
            LogUtils.printStackTrace(e);
        }
        return object;
    }

    public static <T> T fromJson(String json, Type type) {
        T object = null;
        try {
            object = gson.fromJson(json, type);
        } catch ( JsonSyntaxException e) {
            LogUtils.printStackTrace(e);
        }
        return object;
    }

    /**
     * Returns null if the text isn't a JSON object or the field is missing.
     */
    public static String getValue(String json, String field) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString(field);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return null;
    }

    /**
     * Shortcut for getValue with the field "list".
     */
    public static String getListValue(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString("list");
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return null;
    }

    /**
     * Boxed Double so that failure can be returned as null.
     */
    public static Double getDoubleValue(String json, String field) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getDouble(field);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return null;
    }

    /**
     * Returns 0 on failure, which can't be told apart from a stored 0.
     */
    public static int getIntValue(String json, String field) {
        int value = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            value = jsonObject.getInt(field);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return value;
    }

    /**
     * Lines are joined without their line breaks. That is harmless for JSON, where newlines are
     * only whitespace. If the asset can't be opened or read, the text read so far is returned,
     * which is empty if opening failed.
     */
    public static String getAssetJson(String filePath) {
        StringBuilder json = new StringBuilder();
        try {
            AssetManager am = AppContextHolder.getContext().getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(am.open(filePath)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    json.append(line);
                }
            }
        } catch (IOException e) {
            LogUtils.printStackTrace(e);
        }

        return json.toString();
    }
}
