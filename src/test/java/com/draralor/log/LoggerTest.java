package com.draralor.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void tearDown() {
        Logger.setDebugMode(true);
    }

    /**
     * Logger takes the frame three below the top of the stack: on Android that is its caller; on
     * this JVM, whose stack has one frame less above it, the caller's caller.
     */
    private static void logAll() {
        Logger.d("T", "debug");
        Logger.i("T", "info");
        Logger.w("T", "warn");
        Logger.e("T", "error");
    }

    @Test
    public void messagesGoToTheLogWithTheirFrameWhileDebugIsOn() {
        logAll();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        assertEquals(4, logs.size());
        int[] levels = {Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        String[] words = {"debug", "info", "warn", "error"};
        for (int i = 0; i < 4; i++) {
            assertEquals(levels[i], logs.get(i).type);
            assertTrue(logs.get(i).msg, logs.get(i).msg.matches(
                    "LoggerTest\\.messagesGoToTheLogWithTheirFrameWhileDebugIsOn:\\d+: " + words[i]));
        }

        Logger.setDebugMode(false);
        logAll();
        assertEquals(4, ShadowLog.getLogsForTag("T").size());
    }
}
