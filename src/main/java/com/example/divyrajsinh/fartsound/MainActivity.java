/*
 * Home screen that loads a banner ad and sends each of six buttons to its own activity. The
 * activity is the shared click listener for all six, and onClick tells them apart by the tapped
 * view's id, starting the matching screen.
 */
package com.example.divyrajsinh.fartsound;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnfart1;
    Button btnfart2;
    Button btnfart3;
    Button btnfart4;
    Button btnfart5;
    Button btnfart6;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each lookup must find its button, since all six are wired below without a check.
        btnfart1 = findViewById(R.id.btnfart1);
        btnfart2 = findViewById(R.id.btnfart2);
        btnfart3 = findViewById(R.id.btnfart3);
        btnfart4 = findViewById(R.id.btnfart4);
        btnfart5 = findViewById(R.id.btnfart5);
        btnfart6 = findViewById(R.id.btnfart6);

        // The banner request is built with default settings and loaded once each time this screen
        // is created.
        AdView mAdView = findViewById(R.id.adView_home);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        btnfart1.setOnClickListener(this);
        btnfart2.setOnClickListener(this);
        btnfart3.setOnClickListener(this);
        btnfart4.setOnClickListener(this);
        btnfart5.setOnClickListener(this);
        btnfart6.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view id that matches none of the six cases falls through the switch and nothing
        // happens; for example, tapping btnfart2 opens the piano screen.
        switch (v.getId()){
            case R.id.btnfart1:
                // Each case builds an explicit intent naming the target class and starts it; the
                // break stops later cases from also running.
                Intent i1 = new Intent(MainActivity.this,FartSimpleActivity.class);
                startActivity(i1);
                break;
            case R.id.btnfart2:
                Intent i2 = new Intent(MainActivity.this,PianoActivity.class);
                startActivity(i2);
                break;
            case R.id.btnfart3:
                Intent i3 = new Intent(MainActivity.this,FartBombActivity.class);
                startActivity(i3);
                break;
            case R.id.btnfart4:
                Intent i4 = new Intent(MainActivity.this,FartcusionActivity.class);
                startActivity(i4);
                break;
            case R.id.btnfart5:
                Intent i5 = new Intent(MainActivity.this,CarfartActivity.class);
                startActivity(i5);
                break;
            case R.id.btnfart6:
                Intent i6 = new Intent(MainActivity.this,EmailFartActivity.class);
                startActivity(i6);
                break;
        }
    }
}
