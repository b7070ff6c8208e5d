/*
 * Checks the three ways VideoAuthActivity can end: starting the player, showing a play-error
 * dialog, or starting payment. Every path ends with the activity finishing. authorise sets up the
 * session state that startup leaves. play starts the activity with a video id, a grade and the
 * group "grp_a", which must reach the player unchanged. The third test starts without a session
 * and then with a stale one, to check that the session is renewed before the subscription check.
 */
package com.priritro.tv.yxxj.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.priritro.app.player.PlayerActivity;
import com.priritro.payment.activity.PaymentActivity;
import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.priritro.tv.yxxj.utils.TaskUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class VideoAuthActivityTest {
    @Rule
    public final Harness.Server server = new Harness.Server(true);

    /** A session as startup leaves it. */
    private static void authorise() {
        // authority() gets a session that SharedPreferencesManager then holds, which is where the
        // tests read it back.
        new TaskUtils(new SharedPreferencesManager(RuntimeEnvironment.getApplication())).authority();
    }

    private static VideoAuthActivity play(String video, String grade) {
        return Harness.start(VideoAuthActivity.class, new Intent().putExtra("course_play_video_id", video)
                .putExtra("course_play_grade_id", grade).putExtra("play_video_list_course", "grp_a"));
    }

    @Test
    public void theAddressGoesToThePlayerHdFirst() {
        authorise();
        VideoAuthActivity auth = play("py_01", "g1");
        // py_01 has both addresses, and the player gets the hd one.
        Intent player = Harness.nextStartedWithin();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/video/py_01_hd.mp4", player.getStringExtra("playerURL"));
        assertEquals("grp_a", player.getStringExtra("play_video_list_course"));
        assertTrue(Harness.await(auth::isFinishing));

        // py_03 has only the standard address.
        play("py_03", "g1");
        assertEquals(server.baseUrl() + "/video/py_03_sd.mp4", Harness.nextStartedWithin().getStringExtra("playerURL"));
    }

    @Test
    public void noAddressShowsThePlayErrorThatCloses() {
        authorise();
        // gs_13 has no address, so a dialog titled "播放失败" appears. Its positive button closes this
        // screen, once the settle step has let the dismissal run.
        VideoAuthActivity auth = play("gs_13", "g1");
        assertTrue(Harness.await(() -> Harness.showingDialog() != null));
        AlertDialog error = (AlertDialog) Harness.showingDialog();
        assertEquals("播放失败", shadowOf(error).getTitle().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.settle(50);
        assertTrue(auth.isFinishing());
    }

    @Test
    public void anExpiredSessionIsRenewedAndGoesThroughTheSubscriptionCheck() {
        // No session yet: the server answers unlogined, the app re-authorises and checks g1, which
        // the channel holds, so the video plays.
        play("py_02", "g1");
        // With no session stored, the request still ends at the player, and a session is stored
        // afterwards.
        assertEquals(PlayerActivity.class.getName(), Harness.nextStartedWithin().getComponent().getClassName());
        assertNotNull(new SharedPreferencesManager(RuntimeEnvironment.getApplication()).getAuthority());

        // g2 is not subscribed: the payment screen opens with the session and closes this one.
        new SharedPreferencesManager(RuntimeEnvironment.getApplication()).setAuthority("expired", "DangBei");
        VideoAuthActivity auth = play("jf_01", "g2");
        Intent pay = Harness.nextStartedWithin();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("yx_xj", pay.getStringExtra("apkType"));
        assertEquals("DangBei", pay.getStringExtra("channelType"));
        // The payment screen must receive a renewed session, not the stale one.
        assertNotEquals("expired", pay.getStringExtra("JSESSIONID"));
        assertTrue(Harness.await(auth::isFinishing));
    }
}
