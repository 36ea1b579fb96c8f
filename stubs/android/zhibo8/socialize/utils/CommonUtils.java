package android.zhibo8.socialize.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.zhibo8.fileprovider.FileProviderUtils;

import java.io.File;

/**
 * Stand-in for the socialize SDK's utilities: installed apps, version names and APK install.
 */
public class CommonUtils {

    public static boolean isAppInstall(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    /**
     * Null when the package is not installed.
     */
    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? null : info.versionName;
    }

    public static String getVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" > "1.9"); a missing part counts as
     * 0. Negative, zero or positive as version1 is lower, equal or higher.
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1 == null ? new String[0] : version1.split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            long v1 = i < parts1.length ? leadingNumber(parts1[i]) : 0;
            long v2 = i < parts2.length ? leadingNumber(parts2[i]) : 0;
            if (v1 != v2) {
                return v1 < v2 ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Opens the system installer for the APK, through the app's file provider.
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProviderUtils.getUriForFile(context, file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // "12beta" counts as 12, a part without leading digits as 0.
    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
