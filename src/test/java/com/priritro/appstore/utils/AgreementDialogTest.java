/*
 * Shows the agreement dialog on a bare activity and checks its two tabs, the agree button that
 * waits for the tick box, and what agree and refuse leave behind: the privacy_agreement preference
 * and the listener call.
 */
package com.priritro.appstore.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.priritro.appstore.R;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh activity and a fresh
     * flag.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AtomicBoolean refused = new AtomicBoolean();

    private AgreementDialog show() {
        // setListener returns the dialog, so the listener is in place before show.
        AgreementDialog dialog = new AgreementDialog(activity).setListener(() -> refused.set(true));
        dialog.show();
        return dialog;
    }

    private static String title(AgreementDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString();
    }

    @Test
    public void tabsSwitchTextsAndAgreeWaitsForTheTick() {
        AgreementDialog dialog = show();
        assertEquals("用户协议", title(dialog));
        dialog.findViewById(R.id.dialog_text_policy).performClick();
        assertEquals("隐私政策", title(dialog));
        // The policy tab's text begins with its 前言 heading.
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString().startsWith("前言"));
        dialog.findViewById(R.id.dialog_text_agreement).performClick();
        assertEquals("用户协议", title(dialog));

        Button agree = (Button) dialog.findViewById(R.id.dialog_agree_button);
        // Agree stays disabled until the box is ticked, and is then both enabled and focusable for
        // the remote.
        assertFalse(agree.isEnabled());
        ((CheckBox) dialog.findViewById(R.id.dialog_check)).setChecked(true);
        assertTrue(agree.isEnabled() && agree.isFocusable());
        agree.performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores privacy_agreement as true and does not call the refuse listener.
        assertEquals(true, SharedPreferencesUtils.getParam(activity, "privacy_agreement", false));
        assertFalse(refused.get());
    }

    @Test
    public void refuseClosesAndTellsTheListener() {
        AgreementDialog dialog = show();
        dialog.findViewById(R.id.dialog_refuse_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(refused.get());
        // Refusing leaves the preference at its default false.
        assertEquals(false, SharedPreferencesUtils.getParam(activity, "privacy_agreement", false));
    }
}
