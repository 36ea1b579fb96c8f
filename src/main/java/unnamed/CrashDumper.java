/*
 * Saves one crash report per call, a timestamp line followed by the stack trace, into a file named
 * after that timestamp to the second.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zhibo8.com.cn.lib_icon.StoragePaths;

/**
 * Writes a crash's stack trace to a file in the log folder on external storage, when mounted.
 */
public class CrashDumper {

    public static void dumpExceptionToSDCard(Throwable e) throws IOException {
        // Without mounted external storage the dump is skipped and nothing is thrown.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return;
        }
        File dir = new File(StoragePaths.logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
        // FileWriter truncates an existing file of the same name, so two dumps within one second
        // keep only the last.
        PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".txt")));
        try {
            writer.println(time);
            e.printStackTrace(writer);
        } finally {
            writer.close();
        }
    }
}
