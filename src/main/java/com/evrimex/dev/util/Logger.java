/*
 * Writes debug messages to Android's log under one fixed tag.
 */
package com.evrimex.dev.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "AdController";

    private Logger() {}

    public static void myLog(String msg) {
        Log.d(TAG, msg);
    }
}
