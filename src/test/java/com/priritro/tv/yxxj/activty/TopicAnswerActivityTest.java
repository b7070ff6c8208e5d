package com.priritro.tv.yxxj.activty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.priritro.tv.yxxj.Harness;
import com.priritro.tv.yxxj.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class TopicAnswerActivityTest {
    @Rule
    public final Harness.Server server = new Harness.Server(true);

    private static void click(TopicAnswerActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static boolean shown(TopicAnswerActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** exam_1 has five questions worth 20 each; the right answers are A B C D A. */
    @Test
    public void answersPageByPageThenTheScore() {
        TopicAnswerActivity activity = Harness.start(TopicAnswerActivity.class,
                new Intent().putExtra("start_activity_zt_id", "exam_1"));
        assertTrue(Harness.await(() -> activity.findViewById(R.id.ll_topic_answer_title).getBackground() != null));
        assertTrue(!shown(activity, R.id.btn_topic_answer_previou) && !shown(activity, R.id.btn_topic_answer_submit));

        // Previous on the first question stays there and sends focus to next.
        click(activity, R.id.btn_topic_answer_previou);
        assertTrue(activity.findViewById(R.id.btn_topic_answer_next).isFocused());

        String[] chosen = {"A", "C", "C", "A", "A"};
        for (int i = 0; i < chosen.length; i++) {
            ((RadioButton) activity.findViewById(answer(chosen[i]))).setChecked(true);
            click(activity, R.id.btn_topic_answer_next);
            Harness.settle(150);
        }
        // On the last question next gives way to submit.
        assertTrue(shown(activity, R.id.btn_topic_answer_submit) && !shown(activity, R.id.btn_topic_answer_next));
        assertTrue(shown(activity, R.id.btn_topic_answer_previou));
        click(activity, R.id.btn_topic_answer_look);
        assertEquals(activity.getString(R.string._no_look), ShadowToast.getTextOfLatestToast());

        click(activity, R.id.btn_topic_answer_submit);
        Intent score = Harness.nextStarted();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertArrayEquals(new boolean[] {true, false, true, false, true}, score.getBooleanArrayExtra("answers_array"));
        assertEquals(20, score.getIntExtra("marks_score", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoQuestionAChoiceAndNextDoNothing() {
        server.stop();
        TopicAnswerActivity activity = Harness.start(TopicAnswerActivity.class,
                new Intent().putExtra("start_activity_zt_id", "exam_1"));
        Harness.settle(100);
        assertTrue(activity.findViewById(R.id.rb_topic_answer_A).isFocused());
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_topic_answer_A)).isChecked());
        activity.findViewById(R.id.btn_topic_answer_next).requestFocus();
        Harness.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(shown(activity, R.id.btn_topic_answer_next) && !shown(activity, R.id.btn_topic_answer_previou));
        assertTrue(!activity.isFinishing());
    }

    private static int answer(String letter) {
        switch (letter) {
            case "A":
                return R.id.rb_topic_answer_A;
            case "B":
                return R.id.rb_topic_answer_B;
            case "C":
                return R.id.rb_topic_answer_C;
            default:
                return R.id.rb_topic_answer_D;
        }
    }

    private static ScoreActivity score(boolean[] answers, int marks) {
        return Harness.start(ScoreActivity.class,
                new Intent().putExtra("answers_array", answers).putExtra("marks_score", marks));
    }

    private static int hint(ScoreActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_score_activity_imageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void scoreIsRightAnswersTimesMarksAndPassesAtSixty() {
        ScoreActivity pass = score(new boolean[] {true, false, true, false, true}, 20);
        assertEquals("60", ((TextView) pass.findViewById(R.id.tv_score_activity_num)).getText().toString());
        assertEquals(R.drawable.hint_ok, hint(pass));
        GridView cells = (GridView) pass.findViewById(R.id.gv_score_activity_score);
        assertEquals(5, cells.getAdapter().getCount());

        ScoreActivity fail = score(new boolean[] {true, true, false}, 25);
        assertEquals("50", ((TextView) fail.findViewById(R.id.tv_score_activity_num)).getText().toString());
        assertEquals(R.drawable.hint_error, hint(fail));

        Harness.press(fail, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(!fail.isFinishing());
        Harness.press(fail, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(fail.isFinishing());
    }
}
