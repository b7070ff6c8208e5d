/*
 * Checks the course grid of the favourites fragment. D-pad centre on a course shows an overlay
 * whose play and delete buttons answer with toasts, and an arrow key on a course hides the
 * overlays. A row view reused for another position must act for the course it shows now. grid
 * hosts a new fragment in a bare FragmentActivity and settles before returning the grid, and each
 * test calls Harness.tvHost() before it builds that host.
 */
package com.priritro.tv.yxxj.activty.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class CollectionCourseFragmentTest {

    private static GridView grid(FragmentActivity host) {
        CollectionCourseFragment fragment = new CollectionCourseFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Harness.settle(50);
        return (GridView) fragment.getView().findViewById(R.id.gvCourseDatails);
    }

    @Test
    public void centreShowsACoursesOverlayWhoseButtonsAnswer() {
        Harness.tvHost();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GridView grid = grid(host);
        // No server rule is used here, and the grid still holds eight courses.
        assertEquals(8, grid.getAdapter().getCount());

        View second = grid.getChildAt(1);
        View overlay = second.findViewById(R.id.rl_item_collection_course);
        second.findViewById(R.id.iv_Item_ImageView_Course).requestFocus();
        // Centre on the focused course image shows the overlay and moves focus onto its play
        // button. A second centre then toasts "播放", and right followed by centre toasts "删除".
        Harness.press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(second.findViewById(R.id.iv_item_collection_course_play).isFocused());
        Harness.press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("播放", ShadowToast.getTextOfLatestToast());
        Harness.press(host, KeyEvent.KEYCODE_DPAD_RIGHT);
        Harness.press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("删除", ShadowToast.getTextOfLatestToast());

        // An arrow on a course hides the overlays.
        grid.getChildAt(2).findViewById(R.id.iv_Item_ImageView_Course).requestFocus();
        // An arrow on another course hides the second course's overlay with INVISIBLE, not GONE.
        Harness.press(host, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void aRecycledRowAnswersForTheCourseItNowShows() {
        Harness.tvHost();
        GridView grid = grid(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // As the grid does when it scrolls: the row made for the first course is bound to the last.
        BaseAdapter adapter = (BaseAdapter) grid.getAdapter();
        // getView(0, null) makes a new row, and passing that row as the convert view for position
        // 7 returns the same view, as happens when the grid scrolls.
        View row = adapter.getView(0, null, grid);
        assertEquals(row, adapter.getView(7, row, grid));
        // The key goes straight to the reused row's image, without going through the grid's focus.
        // Only that detached row shows its overlay, while the grid's own rows for positions 0 and
        // 7 stay hidden.
        row.findViewById(R.id.iv_Item_ImageView_Course).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_item_collection_course).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.rl_item_collection_course).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(7).findViewById(R.id.rl_item_collection_course).getVisibility());
    }
}
