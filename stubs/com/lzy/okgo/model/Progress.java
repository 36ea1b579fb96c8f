package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's transfer progress: the share done (0 to 1) and the total size in bytes.
 */
public class Progress {
    public float fraction;
    public long totalSize;
}
