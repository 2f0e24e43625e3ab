/*
 * Plays the sound chosen in the spinner whenever the phone is shaken, with no arming step.
 * onCreate loads a banner ad, registers the activity for accelerometer readings and fills the
 * spinner from name. onSensorChanged compares each sample taken more than 100 ms after the last
 * processed one with the previous sample, and plays sound[selectitem] when the rate of change
 * passes SHAKE_THRESHOLD. onBackPressed unregisters the listener and releases the player.
 */
package com.example.divyrajsinh.fartsound;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FartSimpleActivity extends AppCompatActivity implements SensorListener {

    /**
     * Previous axis values, all starting at 0, compared with each new processed sample.
     */
    float last_x;
    float last_y;
    float last_z;
    SensorManager sensorMgr;
    MediaPlayer mp;
    /**
     * Time of the last processed sample; 0 lets the first reading through.
     */
    long lastUpdate = 0;
    int selectitem;
    /**
     * Speed must exceed 2300, nearly twice the 1200 that CarfartActivity uses, so a harder shake
     * is needed here.
     */
    private static final int SHAKE_THRESHOLD = 2300;
    Boolean bool;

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
        setContentView(R.layout.activity_fart_simple);
        sensorMgr = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        final AdView mAdView = findViewById(R.id.adView_home);

        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        sensorMgr.registerListener(this,
                SensorManager.SENSOR_ACCELEROMETER,
                SensorManager.SENSOR_DELAY_GAME);
        Spinner spinner = findViewById(R.id.fartspinner);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, name);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("hii select"+position,name[position]+"alex");

                // Stored for the next detected shake.
                selectitem=position;


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectitem=0;
            }

        });

    }

    @Override
    public void onSensorChanged(int sensor, float[] values) {if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
        long curTime = System.currentTimeMillis();
        // only allow one update every 100ms.
        if ((curTime - lastUpdate) > 100) {
            // Always more than 100 here, so the division below cannot divide by zero.
            long diffTime = (curTime - lastUpdate);
            lastUpdate = curTime;

            float x = values[SensorManager.DATA_X];
            float y = values[SensorManager.DATA_Y];
            float z = values[SensorManager.DATA_Z];

            // Example: the axis sum changes by 25 over 105 ms, giving 25 / 105 * 10000 ≈ 2381,
            // above 2300; a change of 20 over the same time gives about 1905 and plays nothing.
            float speed = Math.abs(x + y + z - last_x - last_y - last_z) / diffTime * 10000;

            if (speed > SHAKE_THRESHOLD) {
                Log.d("sensor", "shake detected w/ speed: " + speed);
                // Releasing the old player first means a shake during playback cuts the earlier
                // sound off and starts the new one.
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(FartSimpleActivity.this, sound[selectitem]);
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The finished player is only reset, not released; the next shake or
                        // onBackPressed releases it.
                        mp.reset();
                    }
                });
            }
            // Updated on every processed sample, whether or not a shake fired.
            last_x = x;
            last_y = y;
            last_z = z;
        }
    }

    }

    @Override
    public void onAccuracyChanged(int sensor, int accuracy) {Log.e("phone accuracy is"+accuracy,"alex"+sensor);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops further shake callbacks before the player is freed.
        sensorMgr.unregisterListener(this);
        // A player that has finished was only reset and is not playing, so it is released
        // without a stop.
        if(mp!=null&&mp.isPlaying())
        {
            mp.stop();
            mp.release();
        }
        else if(mp!=null)
        {
            mp.release();
        }
        finish();
    }
}
