/*
 * Robolectric tests for the game screen. Each test starts Main22Activity with a word and the topic
 * "fruit", clicks letter buttons, and checks the masked word, the hangman frame and the result
 * intent. Helpers read the shown word, the frame's source resource id and the next started
 * activity. A win opens the result screen at once. A loss opens it two seconds after the last
 * frame.
 */
package spencerstudios.user.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main22ActivityTest {

    private Main22Activity start(String word) {
        Intent intent = new Intent().putExtra("guess", word).putExtra("topicEnd", "fruit");
        // setup() drives the activity through create, start and resume, so its views exist when
        // the test reads them.
        return Robolectric.buildActivity(Main22Activity.class, intent).setup().get();
    }

    private String shown(Main22Activity activity) {
        return ((TextView) activity.findViewById(R.id.targetWord)).getText().toString();
    }

    private int frame(Main22Activity activity) {
        // Reads the field iv directly, so this test must stay in the activity's package.
        return shadowOf(activity.iv.getDrawable()).getCreatedFromResId();
    }

    private Intent started(Main22Activity activity) {
        // Each call takes the next started intent off the queue and returns null when nothing has
        // been started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertResult(Intent result, String word, int winner) {
        assertEquals(Main23Activity.class.getName(), result.getComponent().getClassName());
        assertEquals(word, result.getStringExtra("lost"));
        // The default of -1 makes a missing "winner" extra fail the check instead of looking like
        // a win (0) or a loss (1).
        assertEquals(winner, result.getIntExtra("winner", -1));
    }

    @Test
    public void masksTheWordAndShowsTopicAndFirstFrame() {
        Main22Activity activity = start("ab c");
        // Each letter is masked as one bullet and the space as a slash, so "ab c" gives bullet,
        // bullet, slash, bullet.
        assertEquals("••/•", shown(activity));
        assertEquals("fruit", ((TextView) activity.findViewById(R.id.topicWord)).getText().toString());
        assertEquals(R.drawable.hang1, frame(activity));
    }

    @Test
    public void rightGuessShowsEveryPositionAndDisablesItsButton() {
        Main22Activity activity = start("banana");
        Button a = activity.findViewById(R.id.a);
        a.performClick();
        assertEquals("•a•a•a", shown(activity));
        assertFalse(a.isEnabled());
        // A used button is recoloured so that its text and background share one colour.
        assertEquals(Color.parseColor("#00888f"), a.getCurrentTextColor());
        assertEquals(Color.parseColor("#00888f"), ((ColorDrawable) a.getBackground()).getColor());
        assertEquals(R.drawable.hang1, frame(activity));
    }

    @Test
    public void ninthMissShowsLastFrameDisablesAllAndOpensResultTwoSecondsLater() {
        Main22Activity activity = start("a");
        int[] misses = {R.id.b, R.id.c, R.id.d, R.id.e, R.id.f, R.id.g, R.id.h, R.id.i, R.id.j};
        activity.findViewById(misses[0]).performClick();
        // One miss moves the frame from hang1 to hang2, so the frame number is the miss count plus
        // one, and nine misses reach hang10.
        assertEquals(R.drawable.hang2, frame(activity));
        for (int i = 1; i < misses.length; i++) {
            activity.findViewById(misses[i]).performClick();
        }
        assertEquals(R.drawable.hang10, frame(activity));
        assertFalse(activity.findViewById(R.id.a).isEnabled());
        // At 1999 ms nothing has been started yet. One more millisecond reaches the 2000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(started(activity));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertResult(started(activity), "a", 1);
    }

    @Test
    public void lastHiddenLetterOpensResultAtOnceAsWin() {
        Main22Activity activity = start("a b");
        activity.findViewById(R.id.a).performClick();
        // After "a", the "b" is still hidden, so the game is not over.
        assertNull(started(activity));
        activity.findViewById(R.id.b).performClick();
        assertResult(started(activity), "a b", 0);
    }

    @Test
    public void settingsItemIsConsumed() {
        Main22Activity activity = start("a");
        // The PopupMenu only supplies an empty Menu to inflate the options into.
        Menu menu = new PopupMenu(activity, activity.iv).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(1, menu.size());
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(settings));
    }
}
