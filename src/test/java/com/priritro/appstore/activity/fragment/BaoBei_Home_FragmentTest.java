/*
 * Hosts the home fragment in a bare FragmentActivity, with a Config whose entity id is
 * baobei_video and position 1. One test checks the grid, the focus border, the selected title and
 * the Intents that clicks start. The other adds 120 courses to the server data and expects every
 * course to reach the adapter.
 */
package com.priritro.appstore.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.open.androidtvwidget.view.GridViewTV;
import com.open.androidtvwidget.view.MainUpView;
import com.priritro.appstore.R;
import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.activty.VideoAuthActivity;
import com.priritro.tv.yxxj.pojo.Config;
import com.priritro.tv.yxxj.pojo.CourseResultRes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class BaoBei_Home_FragmentTest {
    @Rule
    public final Harness.Server server = new Harness.Server(true);

    /**
     * commitNow adds the fragment at once, so its view exists when open returns.
     */
    private static BaoBei_Home_Fragment open() {
        Config config = new Config();
        config.setEntityId("baobei_video");
        Bundle arguments = new Bundle();
        arguments.putInt("position", 1);
        arguments.putSerializable("config", config);
        BaoBei_Home_Fragment fragment = new BaoBei_Home_Fragment();
        fragment.setArguments(arguments);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void videoCoursesWithABorderOnTheSelectedOne() {
        BaoBei_Home_Fragment fragment = open();
        GridViewTV grid = (GridViewTV) fragment.getView().findViewById(R.id.gv_baobei_home_fragment_gridview);
        assertEquals(2185, grid.getNextFocusUpId());
        // The sample data holds six courses, as 126 minus the 120 added in the second test shows.
        assertTrue(Harness.await(() -> grid.getAdapter() != null && grid.getChildCount() == 6));
        MainUpView border = (MainUpView) fragment.getView().findViewById(R.id.mainUpView);
        // The border is first placed 500 ms after the fragment resumes, and a focus change sends
        // the selection back to the first course after 100 ms. Both are past before the move.
        Harness.settle(1000);

        grid.setSelection(2);
        // The border's focus view follows the selected child, here child 2.
        assertTrue(Harness.await(() -> border.getFocusView() == grid.getChildAt(2)));
        TextView title = (TextView) grid.getChildAt(2).findViewById(R.id.tv_baobei_item_course_title);
        // The selected course's title turns yellow.
        assertEquals(Color.YELLOW, title.getCurrentTextColor());
        assertEquals("故事：小蝌蚪找妈妈", title.getText().toString());

        // is_free 0 plays as free; is_free 1 does not.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent first = Harness.nextStarted();
        assertEquals(VideoAuthActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("bb_01", first.getStringExtra("course_play_video_id"));
        assertEquals("g3", first.getStringExtra("course_play_grade_id"));
        // The default is false, so only an isFree extra set to true passes.
        assertTrue(first.getBooleanExtra("isFree", false));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(Harness.nextStarted().getBooleanExtra("isFree", true));
    }

    @Test
    public void coursesPastThePageOf120LoadToo() {
        // The data is changed before open, so the fragment's first load already sees 126 courses.
        JsonArray courses = server.data.getAsJsonObject("courses").getAsJsonArray("baobei_video");
        for (int i = 0; i < 120; i++) {
            // deepCopy gives each added course its own object; without it, every addProperty would
            // rename the one shared object, course 0 included.
            JsonObject more = courses.get(0).getAsJsonObject().deepCopy();
            more.addProperty("sourceid", "bb_more_" + i);
            courses.add(more);
        }
        GridViewTV grid = (GridViewTV) open().getView().findViewById(R.id.gv_baobei_home_fragment_gridview);
        // 6 + 120 = 126 is more than one page of 120, so the count is reached only if a later page
        // is loaded too.
        assertTrue(Harness.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 126));
        assertEquals("bb_01", ((CourseResultRes) grid.getAdapter().getItem(0)).getSourceid());
        // Index 125 holds the last course added, bb_more_119, so the order is kept.
        assertEquals("bb_more_119", ((CourseResultRes) grid.getAdapter().getItem(125)).getSourceid());
    }
}
