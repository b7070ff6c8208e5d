/*
 * Exercises the six pages of the user screen against a server rule built as Server(false), which a
 * test must start itself. The tab indices follow the tests: account 0, favourites 1, orders 2,
 * play record 3, backgrounds 4, notices 5. open starts the server, launches the activity, jumps
 * straight to a tab and settles. page reads that tab's fragment view, and payment checks the
 * extras that every payment launch carries. Some tests edit server.data before open, play videos
 * beforehand or start HomeActivity as well, so that they can check effects that cross screens.
 */
package com.priritro.tv.yxxj.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priritro.payment.activity.PaymentActivity;
import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.activty.fragment.UserFragment;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;
import com.priritro.tv.yxxj.pojo.CourseResultRes;
import com.priritro.tv.yxxj.utils.TaskUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class UserMessageActivityTest {
    /**
     * A new rule is made for each test. Tests that edit server.data do so before calling open or
     * server.start.
     */
    @Rule
    public final Harness.Server server = new Harness.Server(false);

    /**
     * The server is started before the activity, so requests sent at launch have something to
     * answer them. setCurrentItem with smoothScroll false switches tabs without a scroll
     * animation.
     */
    private UserMessageActivity open(int tab) throws Exception {
        server.start();
        UserMessageActivity activity = Harness.start(UserMessageActivity.class, null);
        pager(activity).setCurrentItem(tab, false);
        Harness.settle(100);
        return activity;
    }

    private static ViewPager pager(UserMessageActivity activity) {
        return (ViewPager) activity.findViewById(R.id.vp_user_message);
    }

    /**
     * getView is null until the fragment has been created, which is why callers go through open
     * and its settle step first.
     */
    private static View page(UserMessageActivity activity, int i) {
        return ((FragmentPagerAdapter) pager(activity).getAdapter()).getItem(i).getView();
    }

    /**
     * Waits for the next started intent and checks the three fixed extras every payment launch
     * must have: apkType yx_xj, channel DangBei and the app's package name.
     */
    private static Intent payment() {
        Intent pay = Harness.nextStartedWithin();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("yx_xj", pay.getStringExtra("apkType"));
        assertEquals("DangBei", pay.getStringExtra("channelType"));
        assertEquals("com.priritro.tv.yxxj", pay.getStringExtra("packageName"));
        return pay;
    }

    @Test
    public void accountShowsTheSessionsUserProductAndProducts() throws Exception {
        UserMessageActivity activity = open(0);
        // The keep-screen-on window flag must be set on this screen.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        View account = page(activity, 0);
        GridView products = (GridView) account.findViewById(R.id.gvCourseDatails);
        // The product grid getting an adapter marks the point where the account reply has been
        // bound, so the text fields below are read only after that.
        assertTrue(Harness.await(() -> products.getAdapter() != null));
        assertEquals("10000001", ((TextView) account.findViewById(R.id.tv_user_message_Id_number)).getText().toString());
        assertEquals("小学全科会员", ((TextView) account.findViewById(R.id.tv_user_message_product)).getText().toString());
        assertEquals("2027-12-31", ((TextView) account.findViewById(R.id.tv_user_message_stop_date)).getText().toString());
        // The end-date row shows here because the DangBei channel holds a product. The test with
        // no product checks that it is gone.
        assertEquals(View.VISIBLE, account.findViewById(R.id.user_message_shop_date_llayout_id).getVisibility());
        assertEquals(R.drawable.user_erweima, shadowOf(((ImageView) account.findViewById(R.id.iv_user_message_erweima)).getDrawable()).getCreatedFromResId());
        // The product adapter's items are picture addresses. Item 1 is the season set-price
        // picture.
        assertEquals(3, products.getAdapter().getCount());
        assertEquals(server.baseUrl() + "/pic/product_season_setprice.png", products.getAdapter().getItem(1));

        // A click on position 2 sends number 2, so the payment extra is the clicked position, and
        // the session sent is the one stored in preferences.
        products.performItemClick(products.getChildAt(2), 2, 2);
        Intent pay = payment();
        assertEquals(2, pay.getIntExtra("number", -1));
        assertEquals(new SharedPreferencesManager(activity).getAuthority(), pay.getStringExtra("JSESSIONID"));
    }

    @Test
    public void theAccountComesBackWhenTheScreenIsRestored() throws Exception {
        server.start();
        // recreate() destroys the activity and builds it again, so the account id has to be loaded
        // again rather than kept in a view. The check allows for the text view not existing yet
        // while it waits.
        UserMessageActivity activity = Robolectric.buildActivity(UserMessageActivity.class).setup().recreate().get();
        assertTrue(Harness.await(() -> activity.findViewById(R.id.tv_user_message_Id_number) != null
                && "10000001".equals(((TextView) activity.findViewById(R.id.tv_user_message_Id_number)).getText().toString())));
    }

    @Test
    public void aReplyThatIsNoUserLeavesTheAccountEmpty() throws Exception {
        // This reply is plain text with status 200, not a user object.
        HttpServer text = Harness.serve(exchange -> {
            byte[] body = "服务器维护中".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SharedPreferencesManager preferences = new SharedPreferencesManager(host);
            // The account fragment is hosted alone in a bare FragmentActivity with tab 0, to test
            // how it handles the reply without the user screen around it.
            UserFragment account = new UserFragment(0, new TaskUtils(preferences), preferences);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, account).commitNow();
            Harness.settle(300);
            // Whatever cannot be read as a user leaves the id empty and the product grid without
            // an adapter, and the test expects no failure to escape.
            assertEquals("", ((TextView) account.getView().findViewById(R.id.tv_user_message_Id_number)).getText().toString());
            assertNull(((GridView) account.getView().findViewById(R.id.gvCourseDatails)).getAdapter());
        } finally {
            // The server is stopped in finally so it does not outlive a failed assertion.
            text.stop(0);
        }
    }

    @Test
    public void withoutAProductTheProductRowsStayHidden() throws Exception {
        // Removing the channel's subscription from the server data before the screen opens leaves
        // the user with no product.
        server.data.getAsJsonObject("subscriptions").remove("DangBei");
        View account = page(open(0), 0);
        // The grid still gets an adapter without a product, so the adapter still marks when the
        // reply was handled. Both product rows then hide with GONE.
        assertTrue(Harness.await(() -> ((GridView) account.findViewById(R.id.gvCourseDatails)).getAdapter() != null));
        assertEquals(View.GONE, account.findViewById(R.id.user_message_shop_date_llayout_id).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.user_message_app_name_llayout_id).getVisibility());
    }

    @Test
    public void favouritesAreChainedRadioButtonsThatFocusChecks() throws Exception {
        UserMessageActivity activity = open(1);
        RadioGroup group = (RadioGroup) page(activity, 1).findViewById(R.id.lv_Collection_fragment_course);
        // The favourite buttons get consecutive ids from 0x666 in row order, and each points up
        // and down to its neighbours. For example, row 1 is 0x667, its up is 0x666 and its down is
        // 0x668.
        assertEquals(3, group.getChildCount());
        RadioButton second = (RadioButton) group.getChildAt(1);
        assertEquals(0x667, second.getId());
        assertEquals(0x666, second.getNextFocusUpId());
        assertEquals(0x668, second.getNextFocusDownId());
        // Gaining focus alone checks the button and shows a toast with its course name, with no
        // click.
        second.requestFocus();
        assertTrue(second.isChecked());
        assertEquals("语文1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ordersListTheProductsAndOpenPayment() throws Exception {
        UserMessageActivity activity = open(2);
        GridView orders = (GridView) page(activity, 2).findViewById(R.id.gvCourseDatails);
        // The test waits for all three rows to be laid out, because performItemClick needs
        // getChildAt(0).
        assertTrue(Harness.await(() -> orders.getAdapter() != null && orders.getChildCount() == 3));
        assertEquals(server.baseUrl() + "/pic/product_month.png", orders.getAdapter().getItem(0));
        orders.performItemClick(orders.getChildAt(0), 0, 0);
        // Position 0 gives number 0, the same position-to-number rule as on the account page.
        assertEquals(0, payment().getIntExtra("number", -1));
    }

    @Test
    public void playRecordListsWhatThisSessionPlayed() throws Exception {
        server.start();
        SharedPreferencesManager session = new SharedPreferencesManager(RuntimeEnvironment.getApplication());
        // The session is made first, and the two videos are asked for under it, py_02 and then
        // jf_03, so the server has a play record for that session.
        new TaskUtils(session).authority();
        SJDsdkManager.findVideoUrl("py_02", session.getAuthority());
        SJDsdkManager.findVideoUrl("jf_03", session.getAuthority());
        UserMessageActivity activity = open(3);
        // On this page the fragment's root view is itself the grid.
        GridView record = (GridView) page(activity, 3);
        assertTrue(Harness.await(() -> record.getAdapter() != null && record.getChildCount() == 2));
        // The record is listed newest first: jf_03, played last, is item 0, and py_02 is item 1.
        assertEquals("jf_03", ((CourseResultRes) record.getAdapter().getItem(0)).getSourceid());
        // The click goes to the row's focus layout, and it reopens that row's video through
        // VideoAuthActivity.
        record.getChildAt(1).findViewById(R.id.ll_bg_layout_focus).performClick();
        Intent again = Harness.nextStarted();
        assertEquals(VideoAuthActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("py_02", again.getStringExtra("course_play_video_id"));
    }

    @Test
    public void aNewBackgroundIsStoredBroadcastAndShownOnBothScreens() throws Exception {
        server.start();
        // HomeActivity is started before the user screen so that it is running when the background
        // changes and can be checked afterwards.
        HomeActivity home = Harness.start(HomeActivity.class, null);
        UserMessageActivity activity = open(4);
        GridView grid = (GridView) page(activity, 4).findViewById(R.id.gvCourseDatails);
        assertEquals(3, grid.getAdapter().getCount());
        // Choosing row 1 stores its drawable id under "app_backgroud", sets it on this screen and
        // the home screen, and shows the shadow on the chosen row only.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Harness.settle(50);
        assertEquals(R.drawable.backgroup_2, SharedPreferencesUtils.getParam(activity, "app_backgroud", 0));
        assertEquals(R.drawable.backgroup_2, shadowOf(activity.findViewById(R.id.ll_user_message_bg).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.backgroup_2, shadowOf(home.findViewById(R.id.ll_home_main_layout).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.ll_viewYinying).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.ll_viewYinying).getVisibility());

        // Choosing the stored background again sends nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void noticesAndTheirReadToast() throws Exception {
        UserMessageActivity activity = open(5);
        ListView notices = (ListView) page(activity, 5).findViewById(R.id.lv_notice_fragment_message);
        assertEquals(1, notices.getAdapter().getCount());
        View row = notices.getChildAt(0);
        assertEquals("分类与整理", ((TextView) row.findViewById(R.id.tv_item_notice_fragment_name)).getText().toString());
        // The tab views have ids 2457 plus the tab index, so 2462 is the notices tab. D-pad down
        // then moves focus onto the first notice's read button.
        activity.findViewById(2457 + 5).requestFocus();
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(row.findViewById(R.id.tv_item_notice_fragment_read).isFocused());
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("阅读", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFocusedTabSelectsItsPageAndAPageSelectsItsTab() throws Exception {
        UserMessageActivity activity = open(0);
        // Focusing tab 2 (id 2459) switches the pager to page 2 and shows the underline in that
        // tab's parent.
        activity.findViewById(2457 + 2).requestFocus();
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals(View.VISIBLE, ((View) activity.findViewById(2459).getParent()).findViewById(R.id.viewLine).getVisibility());
        // Going the other way, selecting page 5 enlarges tab 5's text to 30 pixels (at mdpi, 30
        // sp) and hides tab 2's underline again.
        pager(activity).setCurrentItem(5);
        assertEquals(30f, ((TextView) activity.findViewById(2457 + 5)).getTextSize(), 0.01f);
        assertEquals(View.GONE, ((View) activity.findViewById(2459).getParent()).findViewById(R.id.viewLine).getVisibility());
    }
}
