/*
 * Wraps android.util.Log and prefixes each message with the simple class name, method and line
 * number of one stack frame. The level flags are derived from level when the class loads and
 * recomputed only by setDebugMode, so writing level directly leaves them as they were.
 */
package com.draralor.log;

import android.util.Log;

@SuppressWarnings({"UnusedDeclaration"})
public class Logger {
    public static int level = 5;

    public static boolean verbose = (level > 4);

    public static boolean DEBUG = (level > 3);

    public static boolean info = (level > 2);

    public static boolean warn = (level > 1);

    public static boolean error = (level > 0);

    private static final int size = 1;

    // Offers only two states: level 5 turns every flag on and 0 turns every flag off.
    public static void setDebugMode(boolean enabled) {
        level = enabled ? 5 : 0;
        verbose = (level > 4);
        DEBUG = (level > 3);
        info = (level > 2);
        warn = (level > 1);
        error = (level > 0);
    }

    // A Foo whose hashCode is 255 gives "Fooff ". A negative hash is widened to long first, so -1
    // becomes "ffffffffffffffff".
    public static String objectTag(Object ref) {
        return ref.getClass().getSimpleName() + Long.toHexString(ref.hashCode()) + " ";
    }

    // Index of the stack frame named in the prefix; frames 0 to 2 are skipped.
    private static final int STACK_DEPTH = 3;

    // The prefix is built even when DEBUG is false. Each of d, i, w and e is gated on DEBUG, not
    // on its own level flag.
    public static void d(String tag, String message) {
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        message = buildLogMessage(message, ste, STACK_DEPTH, size);
        if (DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void i(String tag, String message) {
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        message = buildLogMessage(message, ste, STACK_DEPTH, size);
        if (DEBUG) {
            Log.i(tag, message);
        }
    }

    public static void w(String tag, String message) {
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        message = buildLogMessage(message, ste, STACK_DEPTH, size);
        if (DEBUG) {
            Log.w(tag, message);
        }
    }

    public static void e(String tag, String message) {
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        message = buildLogMessage(message, ste, STACK_DEPTH, size);
        if (DEBUG) {
            Log.e(tag, message);
        }
    }


    private static String buildLogMessage(String message, StackTraceElement[] stack, int depth, int count) {
        String temp = "";
        try {
            for (int i = depth; i < depth + count; i++) {
                StackTraceElement element = stack[i];
                int lineNumber = element.getLineNumber();
                String methodName = element.getMethodName();
                String className = element.getClassName();
                temp += className.substring(className.lastIndexOf(".") + 1) + "." + methodName + ":" + lineNumber + ": " + message;
            }

        } catch (Exception e) {
            e.printStackTrace();

            return message;
        }
        return temp;
    }
}
