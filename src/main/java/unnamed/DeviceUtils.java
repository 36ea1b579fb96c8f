package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Device identity and system facts sent with logins and push registration.
 */
public class DeviceUtils {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The system's Android id.
     */
    public static String getZhibo8AndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A device id derived from the Android id, the same on every call for this device.
     */
    public static String getZhibo8Udid(Context context) {
        String androidId = getZhibo8AndroidId(context);
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes(Charset.forName("UTF-8"))).toString();
    }
}
