/*
 * Checks, under Robolectric at a landscape 1920x1080 mdpi screen, how pictures on the home screen
 * open topic screens and how TopicsActivity forwards a topic to the screen its template chooses.
 * Picture and background addresses are built from the server rule's baseUrl. homePage must run
 * before any click, because the pager adapter and the small-picture grid fill in later than the
 * activity starts. clickAndNext then turns each click into the intent it started. route starts
 * TopicsActivity the way a picture would and expects it to finish after starting exactly one
 * screen for the same topic.
 */
package com.priritro.tv.yxxj.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From a home picture to the topic's screen, and the topic course list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class TopicsActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server rule
     * and its own data.
     */
    @Rule
    public final Harness.Server server = new Harness.Server(true);

    /**
     * Returns the first pager page only once it is usable: the test first waits for the adapter,
     * then for at least one grid child, so that later findViewById and getChildAt calls do not
     * meet null or an empty grid.
     */
    private static View homePage(HomeActivity home) {
        ViewPager pager = (ViewPager) home.findViewById(R.id.vp_home_course_viewpager);
        assertTrue(Harness.await(() -> pager.getAdapter() != null));
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertTrue(Harness.await(() -> ((GridView) page.findViewById(R.id.gv_home_activity_smallImage)).getChildCount() > 0));
        return page;
    }

    /**
     * Fails the test at once if the click started nothing, so callers can read the intent's
     * component without a null check.
     */
    private static Intent clickAndNext(View view) {
        view.performClick();
        Intent started = Harness.nextStarted();
        assertTrue(started != null);
        return started;
    }

    @Test
    public void homePicturesOpenTheirScreens() {
        HomeActivity home = Harness.start(HomeActivity.class, null);
        View page = homePage(home);
        // Dropping this start keeps the queue aligned, so each later clickAndNext reads the intent
        // of its own click.
        Harness.nextStarted(); // the ad popup
        LinearLayout big = (LinearLayout) page.findViewById(R.id.ll_home_activity_bigImage);

        // The first big picture opens a topic. It carries the "from a big picture" marker, whose
        // value equals its key, and it stores the background address in preferences for the next
        // screen.
        Intent topic = clickAndNext(big.getChildAt(0));
        assertEquals(TopicsActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("zt_course", topic.getStringExtra("start_activity_zt_id"));
        assertEquals("start_activity_zt_string", topic.getStringExtra("start_activity_zt_string"));
        assertEquals(server.baseUrl() + "/pic/bg_jx.png",
                SharedPreferencesUtils.getParam(home, "home_to_course_backgroup", ""));

        // The second big picture is an exam, so it skips TopicsActivity and opens the answer
        // screen directly.
        Intent exam = clickAndNext(big.getChildAt(1));
        assertEquals(TopicAnswerActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("exam_1", exam.getStringExtra("start_activity_zt_id"));

        GridView small = (GridView) page.findViewById(R.id.gv_home_activity_smallImage);
        // The click goes to the image inside grid row 1, not to the row. It opens a topic without
        // the marker extra, and route relies on that absence to tell small pictures from big ones.
        Intent fromSmall = clickAndNext(small.getChildAt(1).findViewById(R.id.iv_item_home_image));
        assertEquals(TopicsActivity.class.getName(), fromSmall.getComponent().getClassName());
        assertEquals("zt_course2", fromSmall.getStringExtra("start_activity_zt_id"));
        assertNull(fromSmall.getStringExtra("start_activity_zt_string"));
    }

    /**
     * fromBig decides whether the marker extra is added. The activity must already be finishing
     * once the next screen has started, and it must pass the topic id through unchanged.
     */
    private static Intent route(String topic, boolean fromBig) {
        Intent intent = new Intent().putExtra("start_activity_zt_id", topic);
        if (fromBig) {
            intent.putExtra("start_activity_zt_string", "start_activity_zt_string");
        }
        TopicsActivity activity = Harness.start(TopicsActivity.class, intent);
        Intent next = Harness.nextStartedWithin();
        assertTrue(activity.isFinishing());
        assertEquals(topic, next.getStringExtra("start_activity_zt_id"));
        return next;
    }

    @Test
    public void theTemplateChoosesTheScreen() {
        // Opened from a small picture, the course template leads to the course details screen with
        // grade g1 and the background address from the server.
        Intent course = route("zt_course", false);
        assertEquals(CourseDatailsActivtiy.class.getName(), course.getComponent().getClassName());
        assertEquals("g1", course.getStringExtra("course_play_grade_id"));
        assertEquals(server.baseUrl() + "/pic/bg_course.png", course.getStringExtra("start_zt_send_backgroup"));

        assertEquals(UserMessageActivity.class.getName(), route("zt_user", true).getComponent().getClassName());

        // zt_list opened from a big picture reaches the list screen with grade g2. Together with
        // the case below, this shows that the marker extra, not the topic id alone, decides
        // whether a screen opens.
        Intent list = route("zt_list", true);
        assertEquals(ZtDatailsActivtiy.class.getName(), list.getComponent().getClassName());
        assertEquals("g2", list.getStringExtra("course_play_grade_id"));

        // From a small picture, a topic of any other template has no screen: this one only closes.
        TopicsActivity none = Harness.start(TopicsActivity.class, new Intent().putExtra("start_activity_zt_id", "zt_list"));
        // The test waits for the activity to finish and then checks that nothing was started.
        assertTrue(Harness.await(none::isFinishing));
        assertNull(Harness.nextStarted());
    }

    @Test
    public void theTopicCourseListPlaysARowAndItsButtonCloses() {
        ZtDatailsActivtiy activity = Harness.start(ZtDatailsActivtiy.class, new Intent()
                .putExtra("start_activity_zt_id", "zt_list").putExtra("course_play_grade_id", "g2"));
        ListView list = (ListView) activity.findViewById(R.id.lv_zt_datails_activtiy_listview);
        assertTrue(Harness.await(() -> list.getAdapter() != null));
        assertEquals(6, list.getAdapter().getCount());
        // The row view passed in is null, yet the intent names sx_04 for position 3, so the
        // handler picks the video by position alone. The topic id travels on as
        // "play_video_list_course".
        list.performItemClick(null, 3, 0);
        Intent video = Harness.nextStarted();
        assertEquals(VideoAuthActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("sx_04", video.getStringExtra("course_play_video_id"));
        assertEquals("g2", video.getStringExtra("course_play_grade_id"));
        assertEquals("zt_list", video.getStringExtra("play_video_list_course"));
        // The screen's button only finishes the activity and starts nothing else.
        activity.findViewById(R.id.iv_zt_datails_activity_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
