/*
 * Calls showFilingNumber on a TextView preset to "old" and checks the text and colour it sets for
 * each channel and platform pair.
 */
package com.priritro.payment.manager.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilingNumberDisplayTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private TextView show(String channel, String platform) {
        TextView view = new TextView(context);
        // The preset text shows whether the call wrote anything: an unlisted platform leaves
        // "old".
        view.setText("old");
        FilingNumberDisplay.showFilingNumber(channel, platform, view, context);
        return view;
    }

    @Test
    public void textAndColourForTheChannelAndPlatform() {
        TextView hisense = show("yx_xj", "Hisense");
        assertEquals("备案号：视听备【2023】B0535", hisense.getText().toString());
        assertEquals(Color.BLACK, hisense.getCurrentTextColor());
        // The second platform on the same channel gets two numbers joined by a vertical bar; its
        // colour is not checked.
        assertEquals("备案号：视听备【2023】B4240|粤ICP备09181037号-20A", show("yx_xj", "YunOS_box").getText().toString());

        TextView tbkt = show("v4_xxtbkt_rjb", "LT");
        assertEquals("备案号：视听备【2023】B2849", tbkt.getText().toString());
        // The other channel's text is white, where the first channel's is black.
        assertEquals(Color.WHITE, tbkt.getCurrentTextColor());
    }

    @Test
    public void anUnlistedPlatformKeepsTheText() {
        assertEquals("old", show("yx_xj", "SomeOtherBox").getText().toString());
    }
}
