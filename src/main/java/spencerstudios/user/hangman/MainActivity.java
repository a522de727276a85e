/*
 * Start screen: reads the word and topic the player typed and, on the start button, launches
 * Main22Activity with the word under "guess" and the topic under "topicEnd". An empty word is
 * refused with an error on the field instead.
 */
package spencerstudios.user.hangman;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    EditText word;
    EditText topic;
    Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        word=findViewById(R.id.word);
        topic=findViewById(R.id.topic);
        start=findViewById(R.id.start);
        // The activity is its own listener, and only this button is registered, so onClick does
        // not look at which view was clicked.
        start.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Main22Activity shows only lowercase letters, so the word is sent in lower case.
        String targetString=word.getText().toString().toLowerCase();
        // The check runs on the lowercased text. A word of only spaces is not empty, so it passes.
        if(targetString.isEmpty())
        {
            word.setError(getString(R.string.empty_word));
            return;
        }
        Intent newIn=new Intent(this,Main22Activity.class);
        newIn.putExtra("guess",targetString);
        // The topic is sent as typed, even when empty, and it is not lowercased.
        newIn.putExtra("topicEnd",topic.getText().toString());
        startActivity(newIn);
    }
}
