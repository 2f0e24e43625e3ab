/*
 * Counts down a number of seconds the user types, then plays the sound chosen in the spinner.
 * onCreate loads a banner ad, requests an interstitial that shows itself once loaded, and wires
 * the start button. The button switches between Start and Stop using its own label and the shared
 * isCanceled flag. Each press with non-empty input creates a new CountDownTimer: its onTick shows
 * the remaining seconds or, once isCanceled is set, hides the display and resets the button, and
 * its onFinish plays sound[selectitem]. onBackPressed cancels the timer and stops and releases any
 * player.
 */
package com.example.divyrajsinh.fartsound;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FartBombActivity extends AppCompatActivity {
    Button btnstart;
    EditText edittimer;
    TextView texttimer;
    /**
     * Most recently created timer; replaced on every accepted press and cancelled from onTick, the
     * Stop branch and onBackPressed.
     */
    CountDownTimer wait;
    /**
     * Boxed flag written by the button before each timer is built and read in onTick; it is null
     * until the first accepted press, which assigns it before any tick.
     */
    Boolean isCanceled;
    /**
     * Player for the finished countdown; cleared by its own completion listener, so a non-null
     * value is a player that has not been released.
     */
    MediaPlayer mp;
    InterstitialAd mInterstitialAd;
    /**
     * Spinner position used by onFinish; 0 until a selection is made.
     */
    int selectitem;
    String[] name = {

            "Bung blast",
            "Fart confused",
            "Fire in the hole",
            "Fart with crushes",
            "Fart morning",
            "Beep your horn",
            "Fart of secretary",
            "Back draft",
            "Fart common",
            "Fart hurts",
            "Snakey fart ",
            "Fart on the beach",
            "Helicopter fart",
            "Fart Booty bomb",
            "Fart tart dumb",
            "Nervous fart",

    };
    int sound[] = {
            R.raw.bungblast,
            R.raw.fartconfused,
            R.raw.fireinthehole,
            R.raw.fartwithcrushes,
            R.raw.fartmorning,
            R.raw.beepyourhorn,
            R.raw.fartofsecretary,
            R.raw.backdraft,
            R.raw.fartcommon,
            R.raw.farthurts,
            R.raw.snekyfart,
            R.raw.fartonbeach,
            R.raw.farthelicopter,
            R.raw.bootybomb,
            R.raw.fartfartdunb,
            R.raw.narvousfart,



    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fart_bomb);
        Spinner spinner = findViewById(R.id.bombfartspinner);
        btnstart=findViewById(R.id.btnstart);
        edittimer=findViewById(R.id.edittimer);
        texttimer=findViewById(R.id.texttimer);


        final AdView mAdView = findViewById(R.id.adView_home);

        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, name);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);
        showfullscreenadd();



        btnstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input puts an error on the field and starts nothing.
                if(edittimer.getText().toString().length()!=0)
                {

                    // The label decides the mode: "Stop" means a countdown is running, so this
                    // press sets isCanceled and cancels it.
                    if (btnstart.getText().toString().equals("Stop")){
                        isCanceled= true;
                        if (wait!=null) {
                            wait.cancel();
                        }
                        Log.e(" beg isCanceled", ""+isCanceled);
                    }
                    else {
                        // Otherwise a fresh run begins with the remaining-seconds display shown.
                        isCanceled= false;
                        texttimer.setVisibility(View.VISIBLE);
                    }
                    // Reached from both branches, so a timer is built even after Stop; with
                    // isCanceled true, that timer's first tick hides the display and puts the
                    // label back to Start.
                    btnstart.setText("Stop");
                    btnstart.setBackgroundResource(R.drawable.stop);
                    int seconds = Integer.valueOf(edittimer.getText().toString().trim());


                    // For example, an input of 5 gives 5 * 1000 = 5000 ms with one tick per
                    // 1000 ms.
                    long millis = seconds * 1000L;
                    Log.e("milies",""+millis);
                    // Ticks every 1000 ms; the CountDownTimer callbacks run on the thread that
                    // started it, so they can touch the views directly.
                    wait = new CountDownTimer(millis,1000) {
                        public void onTick(long millisUntilFinished) {
                            // A cancelled run stops the timer in wait and restores the Start state
                            // instead of updating the count.
                            if (isCanceled){
                                texttimer.setVisibility(View.INVISIBLE);
                                wait.cancel();
                                btnstart.setText("Start");
                                btnstart.setBackgroundResource(R.drawable.firenbutton);
                            }
                            else if (!isCanceled){
                                Log.e(" fog isCanceled", ""+isCanceled);
                                // All the remaining seconds are displayed.
                                int seconds = (int) (millisUntilFinished / 1000);
                                texttimer.setText(""+seconds);
                            }
                        }
                        // Runs only if the countdown was not cancelled first: it resets the
                        // button, releases any earlier player, then plays the selected sound.
                        public void onFinish() {
                            texttimer.setText("");
                            btnstart.setText("Start");
                            if(mp!=null){
                                mp.release();
                            }
                            btnstart.setBackgroundResource(R.drawable.firenbutton);
                            // selectitem is read when the countdown ends, so changing the spinner
                            // during the countdown changes which sound plays.
                            mp = MediaPlayer.create(FartBombActivity.this, sound[ selectitem]);
                            mp.start();
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                    // forget the released player so it is not stopped again
                                    if (FartBombActivity.this.mp == mp) {
                                        FartBombActivity.this.mp = null;
                                    }

                                }
                            });
                        }
                    }.start();
                }
                else
                {
                    edittimer.setError("Plz Enter a Number");
                }
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("hii select"+position,name[position]+"alex");

                selectitem=position;


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectitem=0;
            }

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling stops a pending onFinish from playing a sound after the screen is left.
        if (wait != null) {
            wait.cancel();
        }
        // Because the completion listener clears mp, a non-null mp here has not been released yet.
        if (mp != null){
            mp.stop();
            mp.release();
        }
        finish();
    }

    /**
     * Loads an interstitial and shows it from onAdLoaded as soon as loading succeeds; it is called
     * once, from onCreate.
     */
    public void showfullscreenadd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mInterstitialAd.loadAd(adRequestBuilder.build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            // Closing the ad needs no follow-up.
            @Override
            public void onAdClosed() {

            }
        });

    }
}
