/*
 * Runs one round of hangman: a word and a topic arrive as intent extras, the word is shown masked,
 * and each of twenty-six letter buttons either reveals matching positions or costs a life.
 * onCreate builds the masked display and two char copies of the word. onClick stores the pressed
 * letter in the shared guess field, retires that button and calls guessedLetter, which updates the
 * display, the gallows image and the life count. The round ends by starting Main23Activity with
 * the word and an int result: at once on a win, and after a two-second delay on the ninth wrong
 * guess.
 */
package spencerstudios.user.hangman;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Serves as the click listener for every letter button, so one onClick tells the presses apart by
 * view id.
 */
public class Main22Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One field per letter; all of them are needed again in guessedLetter to disable the whole
     * keyboard on a loss.
     */
    private Button buttonA;
    private Button buttonB;
    private Button buttonC;
    private Button buttonD;
    private Button buttonE;
    private Button buttonF;
    private Button buttonG;
    private Button buttonH;
    private Button buttonI;
    private Button buttonJ;
    private Button buttonK;
    private Button buttonL;
    private Button buttonM;
    private Button buttonN;
    private Button buttonO;
    private Button buttonP;
    private Button buttonQ;
    private Button buttonR;
    private Button buttonS;
    private Button buttonT;
    private Button buttonU;
    private Button buttonV;
    private Button buttonW;
    private Button buttonX;
    private Button buttonY;
    private Button buttonZ;
    ImageView iv;
    TextView targetWord;
    TextView topicWord;
    /**
     * Masked display, the same length as the word: '•' for a hidden character, '/' for a space,
     * and the letter itself once it is guessed.
     */
    StringBuilder strB;
    /**
     * The word exactly as received; it is never modified, so guessedLetter rebuilds the original
     * string from it.
     */
    char[] targetArr;
    /**
     * The word with spaces turned into '/', so it equals strB exactly when every non-space
     * character has been revealed.
     */
    char[] targetArr2;
    /**
     * Letter of the latest button press, set in onClick just before guessedLetter reads it.
     */
    char guess;
    /**
     * Ten gallows images indexed by lifeLost; index 0 shows at the start and index 9 on the losing
     * guess, so every reachable count has an image.
     */
    int[] picArray = {R.drawable.hang1,R.drawable.hang2,R.drawable.hang3,R.drawable.hang4,R.drawable.hang5,R.drawable.hang6,R.drawable.hang7,R.drawable.hang8,R.drawable.hang9,R.drawable.hang10};
    /**
     * Wrong guesses so far; it runs from 0 up to 9, where the game ends.
     */
    int lifeLost=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main22);

        iv=findViewById(R.id.iv);
        buttonA = findViewById(R.id.a);
        buttonB = findViewById(R.id.b);
        buttonC = findViewById(R.id.c);
        buttonD = findViewById(R.id.d);
        buttonE = findViewById(R.id.e);
        buttonF = findViewById(R.id.f);
        buttonG = findViewById(R.id.g);
        buttonH = findViewById(R.id.h);
        buttonI = findViewById(R.id.i);
        buttonJ = findViewById(R.id.j);
        buttonK = findViewById(R.id.k);
        buttonL = findViewById(R.id.l);
        buttonM = findViewById(R.id.m);
        buttonN = findViewById(R.id.n);
        buttonO = findViewById(R.id.o);
        buttonP = findViewById(R.id.p);
        buttonQ = findViewById(R.id.q);
        buttonR = findViewById(R.id.r);
        buttonS = findViewById(R.id.s);
        buttonT = findViewById(R.id.t);
        buttonU = findViewById(R.id.u);
        // The V button uses the id vv, and onClick matches on that same id.
        buttonV = findViewById(R.id.vv);
        buttonW = findViewById(R.id.w);
        buttonX = findViewById(R.id.x);
        buttonY = findViewById(R.id.y);
        buttonZ = findViewById(R.id.z);

        // Every button routes to this activity's onClick.
        buttonA.setOnClickListener(this);
        buttonB.setOnClickListener(this);
        buttonC.setOnClickListener(this);
        buttonD.setOnClickListener(this);
        buttonE.setOnClickListener(this);
        buttonF.setOnClickListener(this);
        buttonG.setOnClickListener(this);
        buttonH.setOnClickListener(this);
        buttonI.setOnClickListener(this);
        buttonJ.setOnClickListener(this);
        buttonK.setOnClickListener(this);
        buttonL.setOnClickListener(this);
        buttonM.setOnClickListener(this);
        buttonN.setOnClickListener(this);
        buttonO.setOnClickListener(this);
        buttonP.setOnClickListener(this);
        buttonQ.setOnClickListener(this);
        buttonR.setOnClickListener(this);
        buttonS.setOnClickListener(this);
        buttonT.setOnClickListener(this);
        buttonU.setOnClickListener(this);
        buttonV.setOnClickListener(this);
        buttonW.setOnClickListener(this);
        buttonX.setOnClickListener(this);
        buttonY.setOnClickListener(this);
        buttonZ.setOnClickListener(this);

        // Start with the image for zero lives lost.
        iv.setImageResource(picArray[0]);
        targetWord=findViewById(R.id.targetWord);
        topicWord=findViewById(R.id.topicWord);
        strB=new StringBuilder();

        // Both extras must be present, because targetString is used at once with no null check.
        String targetString=getIntent().getExtras().getString("guess");
        String topic=getIntent().getExtras().getString("topicEnd");
        // Two arrays from the same string: targetArr keeps the spaces for matching guesses, and
        // targetArr2 gets slashes for the win test.
        targetArr=targetString.toCharArray();
        targetArr2=targetString.toCharArray();
        // strB has length i on each pass, so insert(i, ...) appends; for "red fox" this builds
        // "•••/•••".
        for(int i=0; i<(targetString.length()); i++)
        {
            if(targetArr[i]==' ')
            {
                strB.insert(i, "/");
            }
            else
            {
                strB.insert(i, "•");
            }
        }
        // Mirrors the mask rule above, so for "red fox" targetArr2 becomes "red/fox".
        for(int i=0; i<(targetString.length()); i++)
        {
            if(targetArr2[i]==' ')
            {
                targetArr2[i]='/';
            }
        }
        topicWord.setText(topic);
        // Only the mask is shown; the word itself stays hidden until its letters are guessed.
        targetWord.setText(strB);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main22, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v)
    {
        // Each branch below follows the same steps for its letter: record it, paint the background
        // and text the same teal so the label disappears, disable the button so that letter can't
        // be guessed twice, then score it. The ids are compared in separate ifs, but a view has
        // only one id, so only one branch runs.
        if(v.getId()==R.id.a)
        {
            guess='a';
            buttonA.setBackgroundColor(Color.parseColor("#00888f"));
            buttonA.setTextColor(Color.parseColor("#00888f"));
            buttonA.setEnabled(false);
            guessedLetter();
        }

        if(v.getId()==R.id.b)
        {
            guess='b';
            buttonB.setBackgroundColor(Color.parseColor("#00888f"));
            buttonB.setTextColor(Color.parseColor("#00888f"));
            buttonB.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.c)
        {
            guess='c';
            buttonC.setBackgroundColor(Color.parseColor("#00888f"));
            buttonC.setTextColor(Color.parseColor("#00888f"));
            buttonC.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.d)
        {
            guess='d';
            buttonD.setBackgroundColor(Color.parseColor("#00888f"));
            buttonD.setTextColor(Color.parseColor("#00888f"));
            buttonD.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.e)
        {
            guess='e';
            buttonE.setBackgroundColor(Color.parseColor("#00888f"));
            buttonE.setTextColor(Color.parseColor("#00888f"));
            buttonE.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.f)
        {
            guess='f';
            buttonF.setBackgroundColor(Color.parseColor("#00888f"));
            buttonF.setTextColor(Color.parseColor("#00888f"));
            buttonF.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.g)
        {
            guess='g';
            buttonG.setBackgroundColor(Color.parseColor("#00888f"));
            buttonG.setTextColor(Color.parseColor("#00888f"));
            buttonG.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.h)
        {
            guess='h';
            buttonH.setBackgroundColor(Color.parseColor("#00888f"));
            buttonH.setTextColor(Color.parseColor("#00888f"));
            buttonH.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.i)
        {
            guess='i';
            buttonI.setBackgroundColor(Color.parseColor("#00888f"));
            buttonI.setTextColor(Color.parseColor("#00888f"));
            buttonI.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.j)
        {
            guess='j';
            buttonJ.setBackgroundColor(Color.parseColor("#00888f"));
            buttonJ.setTextColor(Color.parseColor("#00888f"));
            buttonJ.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.k)
        {
            guess='k';
            buttonK.setBackgroundColor(Color.parseColor("#00888f"));
            buttonK.setTextColor(Color.parseColor("#00888f"));
            buttonK.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.l)
        {
            guess='l';
            buttonL.setBackgroundColor(Color.parseColor("#00888f"));
            buttonL.setTextColor(Color.parseColor("#00888f"));
            buttonL.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.m)
        {
            guess='m';
            buttonM.setBackgroundColor(Color.parseColor("#00888f"));
            buttonM.setTextColor(Color.parseColor("#00888f"));
            buttonM.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.n)
        {
            guess='n';
            buttonN.setBackgroundColor(Color.parseColor("#00888f"));
            buttonN.setTextColor(Color.parseColor("#00888f"));
            buttonN.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.o)
        {
            guess='o';
            buttonO.setBackgroundColor(Color.parseColor("#00888f"));
            buttonO.setTextColor(Color.parseColor("#00888f"));
            buttonO.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.p)
        {
            guess='p';
            buttonP.setBackgroundColor(Color.parseColor("#00888f"));
            buttonP.setTextColor(Color.parseColor("#00888f"));
            buttonP.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.q)
        {
            guess='q';
            buttonQ.setBackgroundColor(Color.parseColor("#00888f"));
            buttonQ.setTextColor(Color.parseColor("#00888f"));
            buttonQ.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.r)
        {
            guess='r';
            buttonR.setBackgroundColor(Color.parseColor("#00888f"));
            buttonR.setTextColor(Color.parseColor("#00888f"));
            buttonR.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.s)
        {
            guess='s';
            buttonS.setBackgroundColor(Color.parseColor("#00888f"));
            buttonS.setTextColor(Color.parseColor("#00888f"));
            buttonS.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.t)
        {
            guess='t';
            buttonT.setBackgroundColor(Color.parseColor("#00888f"));
            buttonT.setTextColor(Color.parseColor("#00888f"));
            buttonT.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.u)
        {
            guess='u';
            buttonU.setBackgroundColor(Color.parseColor("#00888f"));
            buttonU.setTextColor(Color.parseColor("#00888f"));
            buttonU.setEnabled(false);
            guessedLetter();
        }
        // V is matched on the vv id bound in onCreate.
        if(v.getId()==R.id.vv)
        {
            guess='v';
            buttonV.setBackgroundColor(Color.parseColor("#00888f"));
            buttonV.setTextColor(Color.parseColor("#00888f"));
            buttonV.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.w)
        {
            guess='w';
            buttonW.setBackgroundColor(Color.parseColor("#00888f"));
            buttonW.setTextColor(Color.parseColor("#00888f"));
            buttonW.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.x)
        {
            guess='x';
            buttonX.setBackgroundColor(Color.parseColor("#00888f"));
            buttonX.setTextColor(Color.parseColor("#00888f"));
            buttonX.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.y)
        {
            guess='y';
            buttonY.setBackgroundColor(Color.parseColor("#00888f"));
            buttonY.setTextColor(Color.parseColor("#00888f"));
            buttonY.setEnabled(false);
            guessedLetter();
        }
        if(v.getId()==R.id.z)
        {
            guess='z';
            buttonZ.setBackgroundColor(Color.parseColor("#00888f"));
            buttonZ.setTextColor(Color.parseColor("#00888f"));
            buttonZ.setEnabled(false);
            guessedLetter();
        }
    }

    /**
     * Scores the letter in guess against the word. It relies on onCreate having filled targetArr,
     * targetArr2 and strB, which all share the word's length.
     */
    public void guessedLetter()
    {
        // targetString is the original word with spaces, and targetString2 is the slash form used
        // for the win test; targetString is final so the delayed Runnable below can capture it.
        final String targetString=String.valueOf(targetArr);
        final String targetString2=String.valueOf(targetArr2);

        //CHECK TO SEE IF ANY LETTER MATCHES
        for(int p=0; p<(strB.toString().length()); p++)
        {
            // The comparison is an exact char match, so only characters equal to the lowercase
            // button letter are revealed.
            if(targetArr[p]==guess)
            {
                strB.setCharAt(p,guess);
                // The display is refreshed inside the loop, once for each matched position.
                targetWord.setText(strB.toString().toLowerCase());
            }
        }

        //CHECK TO SEE IF THE GUESS WAS WRONG
        if(!targetString.contains(String.valueOf(guess)))
        {
            lifeLost++;
            // lifeLost is at most 9 here, because the keyboard is disabled when it reaches 9, so
            // the index stays within picArray's ten entries.
            iv.setImageResource(picArray[lifeLost]);
            //LOST GAME
            if(lifeLost==9)
            {
                buttonA.setEnabled(false);
                buttonB.setEnabled(false);
                buttonC.setEnabled(false);
                buttonD.setEnabled(false);
                buttonE.setEnabled(false);
                buttonF.setEnabled(false);
                buttonG.setEnabled(false);
                buttonH.setEnabled(false);
                buttonI.setEnabled(false);
                buttonJ.setEnabled(false);
                buttonK.setEnabled(false);
                buttonL.setEnabled(false);
                buttonM.setEnabled(false);
                buttonN.setEnabled(false);
                buttonO.setEnabled(false);
                buttonP.setEnabled(false);
                buttonQ.setEnabled(false);
                buttonR.setEnabled(false);
                buttonS.setEnabled(false);
                buttonT.setEnabled(false);
                buttonU.setEnabled(false);
                buttonV.setEnabled(false);
                buttonW.setEnabled(false);
                buttonX.setEnabled(false);
                buttonY.setEnabled(false);
                buttonZ.setEnabled(false);

                // A Handler made with no arguments posts to the current thread's looper, here the
                // UI thread; the 2000 ms delay keeps the final gallows image on screen before the
                // result screen opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // On a loss, "winner" carries 1 and "lost" carries the word with its
                        // spaces.
                        int lost=1;
                        Intent newIn=new Intent(Main22Activity.this,Main23Activity.class);
                        newIn.putExtra("lost",targetString);
                        newIn.putExtra("winner",lost);
                        startActivity(newIn);
                    }
                },2000);
            }


        }

        //CHECK TO SEE IF THE GAME WAS WON
        if(targetString2.equals(strB.toString()))
        {
            // A win sends 0 under "winner" and opens the result screen at once, with no delay.
            int lost=0;
            Intent newIn=new Intent(this,Main23Activity.class);
            newIn.putExtra("lost",targetString);
            newIn.putExtra("winner",lost);
            startActivity(newIn);
        }
    }
}
