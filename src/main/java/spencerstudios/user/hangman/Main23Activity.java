/*
 * Shows the end-of-game screen, choosing the won or lost message from the "winner" extra and
 * always showing the word passed in the "lost" extra.
 */
package spencerstudios.user.hangman;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Main23Activity extends AppCompatActivity {

    TextView result;
    TextView word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the two findViewById calls below, or there are no
        // views to find.
        setContentView(R.layout.activity_main23);

        result=findViewById(R.id.result);
        word=findViewById(R.id.word);

        // "winner" is 0 after a win and 1 after a loss; "lost" carries the word in both.
        if(getIntent().getExtras().getInt("winner")==0)
        {
            result.setText(R.string.won);
        }
        else
        {
            result.setText(R.string.lost);
        }
        word.setText(getIntent().getExtras().getString("lost"));
    }
}
