/*
 * Groups four callback interfaces, all extending NetworkListener, for separate stages of a
 * request: completion, the status code with response headers, each received data chunk, and the
 * input stream. Every callback also receives an untyped context object.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class NetworkCallbacks {

    public interface FinishedListener extends NetworkListener {
        public void onFinished(NetworkEvents.ResponseInfo responseInfo, Object context);
    }

    public interface ResponseCodeListener extends NetworkListener {
        public boolean onResponseCode(int statusCode, Map<String, List<String>> headers, Object context);
    }

    public interface DataReceivedListener extends NetworkListener {
        public void onDataReceived(NetworkEvents.ChunkInfo info, Object context);
    }

    public interface InputStreamListener extends NetworkListener {
        public void onInputStreamGet(anetwork.channel.aidl.j stream, Object context);
    }

}
