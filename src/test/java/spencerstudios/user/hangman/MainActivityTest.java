/*
 * Robolectric tests for the start screen. They check that start opens the game with the lowercased
 * word and the topic as typed, and that an empty word starts nothing and flags the field.
 */
package spencerstudios.user.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each method, so every test gets a freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void startOpensGameWithLowerCaseWordAndTopic() {
        ((EditText) activity.findViewById(R.id.word)).setText("Apple Pie");
        ((EditText) activity.findViewById(R.id.topic)).setText("Food");
        activity.findViewById(R.id.start).performClick();

        // The topic "Food" keeps its capital letter, because only the word is lowercased.
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main22Activity.class.getName(), game.getComponent().getClassName());
        assertEquals("apple pie", game.getStringExtra("guess"));
        assertEquals("Food", game.getStringExtra("topicEnd"));
    }

    @Test
    public void emptyWordStartsNoGameAndShowsAnError() {
        // The word field is left untouched, so its text is empty when start is clicked.
        activity.findViewById(R.id.start).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(((EditText) activity.findViewById(R.id.word)).getError());
    }
}
