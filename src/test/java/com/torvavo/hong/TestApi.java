package com.torvavo.hong;

import apiserver.ApiServer;

/**
 * Starts the API stand-in on the port the app is pointed at (system property api.port, 8089 when
 * not given).
 */
public class TestApi {

    public static ApiServer start() {
        return ApiServer.start(Integer.getInteger("api.port", 8089));
    }
}
