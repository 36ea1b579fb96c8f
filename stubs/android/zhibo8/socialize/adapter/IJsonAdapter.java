package android.zhibo8.socialize.adapter;

/**
 * Stand-in for the socialize SDK's JSON adapter interface, which the app implements with Gson.
 */
public interface IJsonAdapter {
    <T> T toObj(String json, Class<T> clz);

    String toJson(Object obj);
}
