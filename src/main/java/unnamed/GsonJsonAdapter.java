/*
 * Connects the socialize library's JSON interface to Gson. Parsing builds a new Gson on each call
 * and turns any failure into a null result. Serializing builds a Gson that writes dates as
 * millisecond numbers.
 */
package unnamed;

import android.zhibo8.socialize.adapter.IJsonAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Date;

public class GsonJsonAdapter implements IJsonAdapter {

    @Override
    public <T> T toObj(String json, Class<T> clz) {
        // Stays null if fromJson throws, so callers get null for malformed JSON or a type mismatch
        // instead of an exception; the error is only logged.
        T t = null;
        try {
            t = new Gson().fromJson(json, clz);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return t;
    }

    @Override
    public String toJson(Object obj) {
        // The registered serializer writes each Date as its epoch-millisecond count, so a Date
        // 1500 ms after the epoch is written as the number 1500.
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class,
                new JsonSerializer<Date>() {
                    @Override
                    public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
                        return new JsonPrimitive(date.getTime());
                    }
                }).setDateFormat(DateFormat.LONG).create();
        return gson.toJson(obj);
    }
}
