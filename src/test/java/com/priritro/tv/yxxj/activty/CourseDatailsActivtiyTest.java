package com.priritro.tv.yxxj.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class CourseDatailsActivtiyTest {
    @Rule
    public final Harness.Server server = new Harness.Server(true);

    private static ViewFlipper flipper(CourseDatailsActivtiy activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_course_datails);
        return (ViewFlipper) pager.getChildAt(0).findViewById(R.id.vf_course_datails_viewflipper);
    }

    private static View course(ViewFlipper flipper, int page, int position) {
        return ((GridView) flipper.getChildAt(page)).getChildAt(position).findViewById(R.id.ll_bg_layout_focus);
    }

    @Test
    public void groupTabsAndCoursePagesThatTheKeysFlip() {
        Intent intent = new Intent().putExtra("start_activity_zt_id", "zt_course")
                .putExtra("course_play_grade_id", "g1").putExtra("start_zt_send_backgroup", "bg.png");
        CourseDatailsActivtiy activity = Harness.start(CourseDatailsActivtiy.class, intent);
        // The groups in numeric display order: 2, 9, 10.
        assertTrue(Harness.await(() -> activity.findViewById(2459) != null));
        assertEquals("拼音", ((TextView) activity.findViewById(2457)).getText().toString());
        assertEquals("古诗", ((TextView) activity.findViewById(2458)).getText().toString());
        assertEquals("识字", ((TextView) activity.findViewById(2459)).getText().toString());

        // 30 courses: pages of 12, 12 and 6 load one after the other into the flipper.
        assertTrue(Harness.await(() -> flipper(activity).getChildCount() == 3));
        ViewFlipper flipper = flipper(activity);
        assertEquals(6, ((GridView) flipper.getChildAt(2)).getAdapter().getCount());
        Harness.settle(100);

        // From the tab, Down enters the grid; Down on the bottom row shows the next page.
        activity.findViewById(2457).requestFocus();
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(course(flipper, 0, 0).isFocused());
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(course(flipper, 0, 8).isFocused());
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(1, flipper.getDisplayedChild());

        // Up on the top row of a later page shows the previous one.
        Harness.settle(100);
        course(flipper, 1, 1).requestFocus();
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(0, flipper.getDisplayedChild());

        // A course opens the video check with its ids.
        course(flipper, 0, 2).performClick();
        Intent video = Harness.nextStarted();
        assertEquals(VideoAuthActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("py_03", video.getStringExtra("course_play_video_id"));
        assertEquals("g1", video.getStringExtra("course_play_grade_id"));
        assertEquals("grp_a", video.getStringExtra("play_video_list_course"));
    }

    @Test
    public void aPageThatCannotBeHadIsAskedForOnce() throws Exception {
        // Between the app and the content server: every later course page fails.
        String content = server.baseUrl();
        AtomicInteger laterPages = new AtomicInteger();
        HttpServer relay = Harness.serve(exchange -> {
            String uri = exchange.getRequestURI().toString();
            byte[] body = new byte[0];
            if (uri.startsWith("/course") && !uri.endsWith("page=1")) {
                laterPages.incrementAndGet();
            } else {
                try (InputStream in = new URL(content + uri).openStream()) {
                    body = in.readAllBytes();
                }
            }
            exchange.sendResponseHeaders(body.length == 0 ? 500 : 200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        try {
            CourseDatailsActivtiy activity = Harness.start(CourseDatailsActivtiy.class,
                    new Intent().putExtra("start_activity_zt_id", "zt_course").putExtra("course_play_grade_id", "g1"));
            ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_course_datails);
            assertTrue(Harness.await(() -> pager.getChildCount() > 0 && flipper(activity).getChildCount() == 1));
            Harness.settle(500);
            assertEquals(1, laterPages.get());
            assertEquals(1, flipper(activity).getChildCount());
        } finally {
            relay.stop(0);
        }
    }
}
