package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads an HLS master playlist: each variant's stream line with the URL that follows it.
 */
public class M3U8Utils {

    public static class M3U8 {
        /** Stream info line to the variant's absolute URL, in playlist order. */
        private final Map<String, String> url = new LinkedHashMap<>();

        public Map<String, String> getUrl() {
            return url;
        }
    }

    /**
     * prefix is scheme and host; a relative variant URL is put behind it.
     */
    public static M3U8 parseM3U8(String prefix, BufferedReader reader) throws IOException {
        M3U8 m3u8 = new M3U8();
        String info = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                info = line;
            } else if (info != null && !line.isEmpty() && !line.startsWith("#")) {
                m3u8.url.put(info, line.startsWith("http") ? line : prefix + (line.startsWith("/") ? "" : "/") + line);
                info = null;
            }
        }
        return m3u8;
    }
}
