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
        Intent intent = new Intent().putExtra("lost", "apple").putExtra("winner", winner);
        Main23Activity activity = Robolectric.buildActivity(Main23Activity.class, intent).setup().get();
        return new String[] {
            ((TextView) activity.findViewById(R.id.result)).getText().toString(),
            ((TextView) activity.findViewById(R.id.word)).getText().toString()};
    }

    @Test
    public void showsWhetherThePlayerWonOrLostAndTheWord() {
        assertEquals("You won!", shown(0)[0]);
        assertEquals("apple", shown(0)[1]);
        assertEquals("You lost!", shown(1)[0]);
        assertEquals("apple", shown(1)[1]);
    }
}
