/*
 * Computes external-storage directory paths once, when the class loads; each subfolder path is the
 * root path plus its own name and a slash.
 */
package zhibo8.com.cn.lib_icon;

import android.os.Environment;

public class StoragePaths {

    public static String rootDir = Environment.getExternalStorageDirectory() + "/torvavo/";

    /**
     * Because every path ends in a slash, a file name can be appended directly.
     */
    public static String photoDir = rootDir + "photo/";

    public static String logDir = rootDir + "log/";

    public static String apkDir = rootDir + "apk/";

    public static String apkSuffix = ".apk";
}
