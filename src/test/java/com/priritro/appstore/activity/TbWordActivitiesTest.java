/*
 * Robolectric tests for the picture-word exercise activity and its answer sheet. setUp runs
 * authority once, so session holds the stored JSESSIONID, which the tests compare with intent
 * extras and pass to direct SDK calls. The tests move through questions by clicks or remote keys,
 * wait with Harness.await until a page shows the expected content, and read the next started
 * Intent to see what reached the sheet.
 */
package com.priritro.appstore.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.priritro.appstore.R;
import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.priritro.tv.yxxj.utils.TaskUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The picture-word exercise (tb_1: four questions, types 1 2 1 2, right answers A B C D) and its sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class TbWordActivitiesTest {
    /**
     * JUnit makes a new test instance, and with it a new Server rule, for each test method.
     */
    @Rule
    public final Harness.Server server = new Harness.Server(true);
    /**
     * authority returns without storing anything when the server's reply is empty, and this field
     * then holds whatever getAuthority gives.
     */
    private String session;

    @Before
    public void setUp() {
        SharedPreferencesManager preferences = new SharedPreferencesManager(RuntimeEnvironment.getApplication());
        // Runs directly on the test thread before any activity starts, so the session is stored
        // before the first screen opens.
        new TaskUtils(preferences).authority();
        session = preferences.getAuthority();
    }

    private static GridView options(TbWord_SelectionOfImages_Activity activity, int id) {
        return (GridView) activity.findViewById(id);
    }

    /**
     * Passes no view and uses the position as the id as well; the toasts show that 0 stands for
     * option A and 2 for C.
     */
    private static void choose(GridView grid, int position) {
        grid.performItemClick(null, position, position);
    }

    @Test
    public void pagesByTypeChoicesAndTheSheet() {
        TbWord_SelectionOfImages_Activity activity = Harness.start(TbWord_SelectionOfImages_Activity.class,
                new Intent().putExtra("sourceid", "tb_1"));
        // Question 1 is a picture choice.
        assertTrue(Harness.await(() -> activity.findViewById(R.id.gv_tb_word_selectionofimages_gridView) != null));
        GridView first = options(activity, R.id.gv_tb_word_selectionofimages_gridView);
        assertEquals(4, first.getAdapter().getCount());
        activity.findViewById(R.id.ib_tb_word_selectionofimages_leftarrow).performClick();
        // Left on the first question only shows a toast; the page stays.
        assertEquals("这已经是第一题", ShadowToast.getTextOfLatestToast());
        choose(first, 0);
        assertEquals("您选择了选项A", ShadowToast.getTextOfLatestToast());

        // Right submits A and moves to question 2, where the picture is looked at and a word picked.
        activity.findViewById(R.id.ib_tb_word_selectionofimages_rightarrow).performClick();
        // Waiting for the word at position 1 as well as for the grid makes sure question 2's
        // words, not just its layout, are in place.
        assertTrue(Harness.await(() -> activity.findViewById(R.id.gv_tb_word_lookpicture_towords_gridView) != null
                && "月亮".equals(options(activity, R.id.gv_tb_word_lookpicture_towords_gridView).getAdapter().getItem(1))));
        GridView words = options(activity, R.id.gv_tb_word_lookpicture_towords_gridView);
        View option = words.getAdapter().getView(1, null, words);
        // The option row shows the letter for its position, then a dot and the word: position 1
        // gives "B. ".
        assertEquals("B. 月亮", ((TextView) option.findViewById(R.id.tv_item_tbword_option_text)).getText().toString());
        choose(words, 2);
        assertEquals("您选择了选项C", ShadowToast.getTextOfLatestToast());

        // The sheet button takes the answers so far to the sheet.
        activity.findViewById(R.id.iv_tb_word_lookpicture_towords_checksheet).performClick();
        Intent sheet = Harness.nextStartedWithin();
        assertEquals(TbWord_Sheet_Activity.class.getName(), sheet.getComponent().getClassName());
        // One slot per question, four in all: A and C from questions 1 and 2, and null for the two
        // not reached.
        assertArrayEquals(new String[] {"A", "C", null, null}, sheet.getStringArrayExtra("answer"));
        assertEquals(4, sheet.getIntExtra("TotalCount", 0));
        assertEquals(session, sheet.getStringExtra("JSESSIONID"));

        // The sheet's reply, given at a person's pace once the reload after the submit has built
        // the page anew, reloads the page it names.
        assertTrue(Harness.await(() -> options(activity, R.id.gv_tb_word_lookpicture_towords_gridView) != words));
        // position is one-based, as the sheet test shows (cell index 2 returns 3), so 4 names the
        // last question, a type 2 page with the word grid.
        Intent reply = new Intent().putExtra("code", 1).putExtra("position", 4).putExtra("isFinal", false);
        // Hands the reply to the activity as the result for the sheet intent with request code 1.
        shadowOf(activity).receiveResult(sheet, 1, reply);
        // Question 4's first word at position 0 shows that page 4 was loaded.
        assertTrue(Harness.await(() -> "大山".equals(options(activity, R.id.gv_tb_word_lookpicture_towords_gridView).getAdapter().getItem(0))));
        activity.findViewById(R.id.ib_tb_word_lookpicture_towords_rightarrow).performClick();
        assertEquals("这已经是最后一题", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Focus comes first, so the centre key acts on that view as a remote press would.
     */
    private static void pressOn(TbWord_SelectionOfImages_Activity activity, int id) {
        activity.findViewById(id).requestFocus();
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    @Test
    public void aQuestionLeftUnansweredIsSubmittedAsN() {
        TbWord_SelectionOfImages_Activity activity = Harness.start(TbWord_SelectionOfImages_Activity.class,
                new Intent().putExtra("sourceid", "tb_1"));
        assertTrue(Harness.await(() -> activity.findViewById(R.id.gv_tb_word_selectionofimages_gridView) != null));
        // Right from the left arrow enters the options at A.
        activity.findViewById(R.id.ib_tb_word_selectionofimages_leftarrow).requestFocus();
        // Right from the left arrow moves focus into the option grid at position 0, which the
        // centre key then chooses.
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("您选择了选项A", ShadowToast.getTextOfLatestToast());
        pressOn(activity, R.id.ib_tb_word_selectionofimages_rightarrow);
        assertTrue(Harness.await(() -> activity.findViewById(R.id.gv_tb_word_lookpicture_towords_gridView) != null
                && "月亮".equals(options(activity, R.id.gv_tb_word_lookpicture_towords_gridView).getAdapter().getItem(1))));

        // Question 2 is left with no choice: A from question 1 is not carried over.
        pressOn(activity, R.id.ib_tb_word_lookpicture_towords_rightarrow);
        // Question 3 uses the same grid id as question 1, so the wait also checks its first
        // picture to tell the new page from the old one.
        assertTrue(Harness.await(() -> activity.findViewById(R.id.gv_tb_word_selectionofimages_gridView) != null
                && options(activity, R.id.gv_tb_word_selectionofimages_gridView).getAdapter().getItem(0).toString().endsWith("fish.png")));
        pressOn(activity, R.id.iv_tb_word_selectionofimages_checksheet);
        // Only question 1's choice is in the array; question 3 was not answered either when the
        // sheet opened.
        assertArrayEquals(new String[] {"A", null, null, null}, Harness.nextStartedWithin().getStringArrayExtra("answer"));
        // The server's answer card, though, holds N for q2, which moving right without a choice
        // submitted.
        assertTrue(SJDsdkManager.viewAnswerCard("tb_1", session).contains("{\"id\":\"q2\",\"answer\":\"N\""));
    }

    /**
     * Starts the sheet with an intent laid out like the one the exercise sends: tb_1, the session,
     * four questions, and the varargs as the answer array.
     */
    private static TbWord_Sheet_Activity sheet(String session, String... answers) {
        return Harness.start(TbWord_Sheet_Activity.class, new Intent().putExtra("sourceid", "tb_1")
                .putExtra("JSESSIONID", session).putExtra("TotalCount", 4).putExtra("answer", answers));
    }

    @Test
    public void aSheetCellReturnsItsNumber() {
        TbWord_Sheet_Activity activity = sheet(session, "A", null, null, null);
        GridView cells = (GridView) activity.findViewById(R.id.gv_tbword_sheet_gridView);
        assertTrue(Harness.await(() -> cells.getAdapter() != null));
        assertEquals(4, cells.getAdapter().getCount());
        cells.performItemClick(null, 2, 2);
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        // The returned position is the cell index plus one, so index 2 gives 3, with result code
        // 1.
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("position", 0));
    }

    @Test
    public void submittingTheSheetShowsTheServersScore() {
        // q1 to q3 are recorded on the server under this session before the sheet opens; q4 is
        // left out, matching the null in the array.
        SJDsdkManager.submitAnswer("q1", "A", session);
        SJDsdkManager.submitAnswer("q2", "C", session);
        SJDsdkManager.submitAnswer("q3", "C", session);
        TbWord_Sheet_Activity activity = sheet(session, "A", "C", "C", null);
        assertTrue(Harness.await(() -> ((GridView) activity.findViewById(R.id.gv_tbword_sheet_gridView)).getAdapter() != null));
        activity.findViewById(R.id.iv_tbword_sheet_submit).performClick();
        AlertDialog ask = (AlertDialog) Harness.showingDialog();
        assertNotNull(ask);
        // The neutral button is the one that goes on with the submission.
        ask.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TextView total = (TextView) activity.findViewById(R.id.tv_tbword_sheet_totalscore);
        // The score is not yet shown when the click returns, so the test waits for any text before
        // comparing.
        assertTrue(Harness.await(() -> total.getText().length() > 0));
        assertEquals("总得分：50", total.getText().toString());
        // After a submission the submit button is gone and no dialog remains open.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_tbword_sheet_submit).getVisibility());
        assertNull(Harness.showingDialog());
    }
}
