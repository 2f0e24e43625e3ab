/*
 * Screen with a Piano view whose key presses play short sounds, plus a banner ad. The listener
 * held in a field is registered with the piano in onCreate. For each key id from 0 to 13 it calls
 * playsound with the same index, which creates a new player for that entry of the sound array,
 * starts it, and releases it when playback ends. After any press, mp1 refers to the player from
 * the latest call.
 */
package com.example.divyrajsinh.fartsound;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.beltelio.pianoview.Piano;

public class PianoActivity extends AppCompatActivity {
    Piano piano;
    MediaPlayer mp1;
    LinearLayout layout;
    /**
     * Fourteen raw resource ids, indexed 0 to 13 to match the key ids handled in the listener.
     */
    int sound[] = {R.raw.farts1, R.raw.farts2, R.raw.farts3, R.raw.farts4, R.raw.farts5, R.raw.farts6, R.raw.farts7,
            R.raw.farts8, R.raw.farts9, R.raw.farts10, R.raw.farts11, R.raw.farts12, R.raw.farts13, R.raw.farts14};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piano);
        AdView mAdView = findViewById(R.id.adView_home);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        layout = findViewById(R.id.layoout1);
        piano = findViewById(R.id.pi1);
        // The listener field is set by its initializer when the activity object is built, so it is
        // already non-null here.
        piano.setPianoKeyListener(onPianoKeyPress);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    Piano.PianoKeyListener onPianoKeyPress = new Piano.PianoKeyListener()
    {
        @Override
        public void keyPressed(int id, int touchState)
        {
            // Each key index plays the sound at the same position
            switch (id)
            {
                case 0:
                    playsound(0);
                    break;
                case 1:
                    playsound(1);
                    break;
                case 2:
                playsound(2);
                    break;
                case 3:
                    playsound(3);
                    break;
                case 4:
                    playsound(4);
                    break;
                case 5:
                    playsound(5);
                    break;
                case 6:
                    playsound(6);
                    break;
                case 7:
                    playsound(7);
                    break;
                case 8:
                    playsound(8);
                    break;
                case 9:
                    playsound(9);
                    break;
                case 10:
                    playsound(10);
                    break;
                case 11:
                    playsound(11);
                    break;
                case 12:
                    playsound(12);
                    break;
                case 13:
                   playsound(13);
                    break;
                // Ids outside 0 to 13 play nothing and instead release the most recently created
                // player.
                default:
                    mp1.release();
                    break;
            }
        }
    };
    /**
     * Each call makes its own player, so quick presses overlap. For example, pressing key 3 and
     * then key 5 gives two players, and each is released by its own callback. The index must lie
     * between 0 and 13, or the array access throws.
     */
    public void playsound(int i)
    {
        mp1 = MediaPlayer.create(PianoActivity.this, sound[i]);
        mp1.start();
        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }
}
