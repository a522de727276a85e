/*
 * Robolectric test for the result screen. It builds Main23Activity once for a win and once for a
 * loss and checks the message and the word each time shows.
 */
package spencerstudios.user.hangman;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main23ActivityTest {

    private String[] shown(int winner) {
        // Both runs pass the word "apple", so only the message should differ between them.
        Intent intent = new Intent().putExtra("lost", "apple").putExtra("winner", winner);
        Main23Activity activity = Robolectric.buildActivity(Main23Activity.class, intent).setup().get();
        return new String[] {
            ((TextView) activity.findViewById(R.id.result)).getText().toString(),
            ((TextView) activity.findViewById(R.id.word)).getText().toString()};
    }

    @Test
    public void showsWhetherThePlayerWonOrLostAndTheWord() {
        String[] won = shown(0);
        String[] lost = shown(1);
        // These texts are the default string resources behind R.string.won and R.string.lost.
        assertEquals("You won!", won[0]);
        assertEquals("apple", won[1]);
        assertEquals("You lost!", lost[0]);
        assertEquals("apple", lost[1]);
    }
}
