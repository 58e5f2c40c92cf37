/*
 * Filters log output by the static level threshold: a call passes only when level is at most its
 * rank (verbose 2, debug 3, warn 5, error 6), and null content is dropped. Verbose and debug go to
 * LogPrinter, while warn and error go to android.util.Log.
 */
package com.welnetec.major.utils;

import logging.core.output.LogPrinter;

import android.util.Log;

public class Logger {
    private static int LEVEL_VERBOSE = 2;
    private static int LEVEL_DEBUG = 3;
    private static int LEVEL_WARN = 5;
    private static int LEVEL_ERROR = 6;

    /**
     * Example: level 5 silences verbose and debug but keeps warn and error, and the default of 0
     * lets everything through.
     */
    public static int level;

    public static void verbose(String content) {
        if (content == null) return;
        if (level > LEVEL_VERBOSE) {
            return;
        }
        LogPrinter.verbose(content);
    }

    public static void debug(String tag, String content) {
        if (content == null) return;
        if (level > LEVEL_DEBUG) {
            return;
        }
        LogPrinter.debug(tag, content);
    }

    public static void warn(String tag, String content) {
        if (content == null) return;
        if (level > LEVEL_WARN) {
            return;
        }
        Log.w(tag, content);
    }

    public static void error(String tag, String content) {
        if (content == null) return;
        if (level > LEVEL_ERROR) {
            return;
        }
        Log.e(tag, content);
    }


}
