/*
 * Plays one randomly chosen sound from a fixed list each time the single button is tapped, while
 * showing an image with a zoom animation; a banner ad is loaded when the screen opens. The button
 * hides itself on tap and reappears only from the player's completion callback, so it cannot start
 * a second sound until the current one ends.
 */
package com.example.divyrajsinh.fartsound;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class FartcusionActivity extends AppCompatActivity {
    Button btncusion;
    MediaPlayer mp;
    /**
     * Raw sound resource ids; there are sixteen entries, so the random index ranges over 0 to 15.
     */
    int sound[] = {R.raw.bungblast, R.raw.fartconfused,R.raw.fireinthehole,
            R.raw.fartwithcrushes,R.raw.fartmorning,R.raw.beepyourhorn, R.raw.fartofsecretary,R.raw.backdraft, R.raw.fartcommon,
            R.raw.farthurts,R.raw.snekyfart,R.raw.fartonbeach,R.raw.farthelicopter,R.raw.bootybomb,R.raw.fartfartdunb,R.raw.narvousfart};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fartcusion);
        // Declared final so the anonymous click listener below can reach it.
        final ImageView img = findViewById(R.id.c1);
        btncusion=findViewById(R.id.btncusion12);
        AdView mAdView = findViewById(R.id.adView_home);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        btncusion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden first so repeated taps cannot start overlapping players; the completion
                // listener shows it again.
                btncusion.setVisibility(View.INVISIBLE);
                Random random = new Random();
                // Any entry of the sound array can be chosen.
                int i1 = random.nextInt(sound.length);
                mp = MediaPlayer.create(FartcusionActivity.this, sound[i1]);
                mp.start();
                img.setVisibility(View.VISIBLE);
                final Animation zoomOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);
                img.startAnimation(zoomOutAnimation);
                // The callback's parameter is the player that finished, so releasing it frees that
                // player; the mp field still points at it afterwards.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                        btncusion.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
