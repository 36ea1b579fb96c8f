/*
 * Asks the platform media scanner to index one file path. The constructor connects, the connected
 * callback starts the scan, and the completion callback disconnects and then tells the listener.
 */
package com.torvavo.hong.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection scanner;
    private ScanListener listener;
    private String path;

    public MediaScanner(Context context, String path, ScanListener listener) {
        this.path = path;
        this.listener = listener;
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        scanner.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        scanner.disconnect();
        if (listener != null) {
            listener.onScanFinish();
        }
    }

    public interface ScanListener {
        void onScanFinish();
    }
}
