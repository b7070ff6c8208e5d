package com.priritro.tv.yxxj.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.activty.fragment.HomeFragment;
import com.priritro.tv.yxxj.activty.fragment.UserFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class HomeActivityTest {
    @Rule
    public final Harness.Server server = new Harness.Server(false);

    private HomeActivity home() throws Exception {
        server.start();
        return Harness.start(HomeActivity.class, null);
    }

    private static LinearLayout titles(HomeActivity home) {
        return (LinearLayout) home.findViewById(R.id.ll_home_activity_title);
    }

    /** Title i, whose id is 2184 + i. */
    private static TextView title(HomeActivity home, int i) {
        return (TextView) home.findViewById(2184 + i);
    }

    private static Fragment page(HomeActivity home, int i) {
        ViewPager pager = (ViewPager) home.findViewById(R.id.vp_home_course_viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    @Test
    public void adPopupThenTabsAndPagesFromTheMenu() throws Exception {
        HomeActivity home = home();
        Intent pop = Harness.nextStartedWithin();
        assertEquals(ActivityActivityPop.class.getName(), pop.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/pic/ad_winter.png", pop.getStringExtra("adPic"));
        assertEquals(server.baseUrl() + "/pic/ad_button.png", pop.getStringExtra("btnPic"));
        ActivityActivityPop popup = Harness.start(ActivityActivityPop.class, pop);
        popup.findViewById(R.id.iv_activity_pop_button).performClick();
        assertTrue(popup.isFinishing());

        assertTrue(Harness.await(() -> titles(home).getChildCount() == 3));
        assertEquals("精选", title(home, 0).getText().toString());
        assertEquals("同步课堂", title(home, 1).getText().toString());
        assertTrue(page(home, 0) instanceof HomeFragment);
        assertTrue(page(home, 2) instanceof UserFragment);

        // module_8: two big pictures and a three-column grid of the other six.
        View first = page(home, 0).getView();
        assertTrue(Harness.await(() -> ((LinearLayout) first.findViewById(R.id.ll_home_activity_bigImage)).getChildCount() == 2));
        GridView small = (GridView) first.findViewById(R.id.gv_home_activity_smallImage);
        assertEquals(3, small.getNumColumns());
        assertEquals(6, small.getAdapter().getCount());

        // Right on the first tab selects the second page: module_4, four big pictures, no grid.
        assertTrue(title(home, 0).hasFocus());
        Harness.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        ViewPager pager = (ViewPager) home.findViewById(R.id.vp_home_course_viewpager);
        assertEquals(1, pager.getCurrentItem());
        View second = page(home, 1).getView();
        assertTrue(Harness.await(() -> ((LinearLayout) second.findViewById(R.id.ll_home_activity_bigImage)).getChildCount() == 4));
        assertEquals(View.GONE, second.findViewById(R.id.ll_fragment_home_small_gridview).getVisibility());
        Harness.press(home, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, pager.getCurrentItem());

        // The tab with no kind is the user page, with this session's user.
        pager.setCurrentItem(2);
        View user = page(home, 2).getView();
        assertTrue(Harness.await(() -> "10000001".equals(((TextView) user.findViewById(R.id.tv_user_message_Id_number)).getText().toString())));
    }

    /** A screen in neither size band, and a page with fewer pictures than its template. */
    @Test
    @Config(qualifiers = "w1366dp-h768dp-land-mdpi")
    public void aPageShowsTheConfigsItHasOnAnyScreen() throws Exception {
        JsonArray pictures = server.data.getAsJsonObject("configs").getAsJsonArray("menu_jx");
        while (pictures.size() > 1) {
            pictures.remove(1);
        }
        HomeActivity home = home();
        assertTrue(Harness.await(() -> titles(home).getChildCount() == 3));
        LinearLayout big = (LinearLayout) page(home, 0).getView().findViewById(R.id.ll_home_activity_bigImage);
        assertTrue(Harness.await(() -> big.getChildCount() == 1));
        assertEquals(410, big.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        HomeActivity home = home();
        assertTrue(Harness.await(() -> titles(home).getChildCount() == 3));
        Harness.press(home, KeyEvent.KEYCODE_BACK);
        AlertDialog dialog = (AlertDialog) Harness.showingDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Harness.settle(50);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        Harness.press(home, KeyEvent.KEYCODE_BACK);
        ((AlertDialog) Harness.showingDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Harness.settle(50);
        assertTrue(home.isFinishing());
    }

    @Test
    public void emptyMenuLeavesNoTabsAndNoAdOpensNoPopup() throws Exception {
        server.data.getAsJsonObject("configs").remove("OTT_3JD_HOME_HEAD_MENU");
        server.data.add("ad", new JsonObject());
        HomeActivity home = home();
        Harness.settle(500);
        assertNull(Harness.nextStarted());
        assertEquals(0, titles(home).getChildCount());
        assertNull(((ViewPager) home.findViewById(R.id.vp_home_course_viewpager)).getAdapter());
    }

    @Test
    public void appAdComesBeforeThePlainAd() throws Exception {
        JsonObject plain = new JsonObject();
        plain.addProperty("ad_picture", "plain.png");
        plain.addProperty("button01_pic", "plain_button.png");
        server.data.getAsJsonObject("ad").add("ottAd", plain);
        home();
        assertTrue(Harness.nextStartedWithin().getStringExtra("adPic").endsWith("/pic/ad_winter.png"));

        server.data.getAsJsonObject("ad").remove("ottAdApk");
        Harness.start(HomeActivity.class, null);
        assertEquals("plain_button.png", Harness.nextStartedWithin().getStringExtra("btnPic"));
    }
}
