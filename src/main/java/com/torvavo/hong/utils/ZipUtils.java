package com.torvavo.hong.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip archives of files and folders.
 */
public class ZipUtils {

    /**
     * Zips the file or folder at srcPath into srcPath + ".zip" and returns the archive's path.
     * A folder's files are stored under paths relative to its parent.
     */
    public static String ZipFolder(String srcPath) throws IOException {
        File src = new File(srcPath);
        String zipPath = srcPath + ".zip";
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            addToZip(out, src, src.getName());
        }
        return zipPath;
    }

    private static void addToZip(ZipOutputStream out, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            out.putNextEntry(new ZipEntry(entryName + "/"));
            out.closeEntry();
            if (children != null) {
                for (File child : children) {
                    addToZip(out, child, entryName + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(entryName));
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        out.closeEntry();
    }
}
