package com.priritro.tv.yxxj.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.tencent.stat.StatService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class MainActivityTest {
    @Rule
    public final Harness.Server server = new Harness.Server(true);

    @Test
    public void startupAuthorisesAndOpensHome() {
        MainActivity main = Harness.start(MainActivity.class, null);
        HomeActivity home = Harness.follow(HomeActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals("STAT-KEY-YXXJ-0001", StatService.getAppKey());
        assertTrue(new SharedPreferencesManager(home).getAuthority().startsWith("S"));
        assertEquals("DangBei", new SharedPreferencesManager(home).getChannelType());
    }

    @Test
    public void serverDownShowsHiddenLayoutAndStartsNothing() {
        server.stop();
        MainActivity main = Harness.start(MainActivity.class, null);
        Harness.await(() -> main.findViewById(R.id.ll_main_activity).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main_activity).getVisibility());
        assertEquals(main.getString(R.string.connect_toast), ShadowToast.getTextOfLatestToast());
        Harness.settle(200);
        assertNull(Harness.nextStarted());
        assertNull(new SharedPreferencesManager(main).getAuthority());
    }
}
