/*
 * Plays a chosen sound when the phone is shaken, but only while a lock/unlock pair of buttons has
 * armed the screen. onCreate loads a banner ad, registers the activity for accelerometer readings,
 * wires the two buttons and fills the spinner from name. Pressing lock plays a start-up sound and
 * sets armed only when that sound finishes. Pressing unlock plays another sound and clears armed
 * at once. onSensorChanged reads armed and selectitem, which the buttons and the spinner set, and
 * onBackPressed unregisters the listener.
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
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CarfartActivity extends AppCompatActivity implements SensorListener {
    /**
     * Previous accelerometer value on each axis (with last_y and last_z), kept between callbacks
     * so the next sample can be compared; all three start at 0.
     */
    float last_x;

    Button btnlock,btnunlock;
    SensorManager sensorMgr;
    MediaPlayer mp;
    /**
     * Time in ms of the last processed sample; starting at 0 lets the first reading pass the 100
     * ms gate.
     */
    long lastUpdate = 0;
    /**
     * Index into sound picked in the spinner; stays 0 until a selection arrives.
     */
    int selectitem;
    float last_y;
    float last_z;
    /**
     * A sample counts as a shake only when its computed speed is strictly above this value.
     */
    private static final int SHAKE_THRESHOLD = 1200;
    /**
     * Boxed flag read by every sensor callback; it is set in onCreate before the listener is
     * registered, so it is never null when unboxed there.
     */
    Boolean armed;
    /**
     * Spinner labels; the chosen position is used directly as an index into sound.
     */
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

    /**
     * Raw resources in the same order as name. If an entry is added to one array and not the
     * other, a selection can index past the end of sound.
     */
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
        // Must be assigned before registerListener below, because onSensorChanged unboxes it on
        // each reading.
        armed=false;
        setContentView(R.layout.activity_carfart);
        final Spinner spinner = findViewById(R.id.carfartspinner);
        final AdView mAdView = findViewById(R.id.adView_home);

        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        sensorMgr = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Uses the legacy SensorListener API. Readings arrive whether or not shake mode is armed,
        // and armed decides whether they are acted on.
        sensorMgr.registerListener(this,
                SensorManager.SENSOR_ACCELEROMETER,
                SensorManager.SENSOR_DELAY_GAME);
        btnlock = findViewById(R.id.btncarlock);
        btnunlock = findViewById(R.id.btncarunlock);
        // The button text doubles as the state: only when it reads "unlock", as the lock handler
        // leaves it, does this play the unlock sound and reset both labels.
        btnunlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(btnunlock.getText().toString().equalsIgnoreCase("unlock")) {

                    btnunlock.setBackgroundResource(R.drawable.unlock);
                    // The previous player is released before the field is replaced, so it does not
                    // keep holding its resources.
                    if (mp != null) {
                        mp.release();
                    }
                    mp = MediaPlayer.create(CarfartActivity.this, R.raw.apagar);
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();

                        }
                    });
                    // Disarms immediately, unlike lock, which arms only after its sound completes.
                    armed=false;
                    // Both buttons now read "lock", so a second unlock press falls into the else
                    // branch.
                    btnunlock.setText("lock");

                    btnlock.setText("lock");
                    btnlock.setBackgroundResource(R.drawable.lock2);
                }
                else {
                    armed=false;
                    Log.e("alex else unlock","hi");
                }
            }
        });
        btnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only while the label reads "lock"; otherwise the press just disarms.
                if(btnlock.getText().toString().equalsIgnoreCase("lock")) {

                    btnlock.setBackgroundResource(R.drawable.lock);
                    if (mp != null) {
                        mp.release();
                    }
                    mp = MediaPlayer.create(CarfartActivity.this, R.raw.encender);
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                            // Arming happens only here, so shakes made while the lock sound is
                            // still playing are not acted on.
                            armed=true;

                        }
                    });
                    btnunlock.setText("unlock");

                    // Both labels now read "unlock": the next unlock press disarms and plays its
                    // sound, while another lock press takes the else branch.
                    btnlock.setText("unlock");
                    btnunlock.setBackgroundResource(R.drawable.unlock2);
                }
                else {
                    // A lock press while the labels read "unlock" disarms without touching the
                    // labels.
                    armed=false;
                    Log.e("alex else lock","hi");
                }
            }
        });
        // The spinner lists name in order, so position i plays sound[i].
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
    public void onSensorChanged(int sensor, float[] values) {
        // While disarmed, readings are dropped without updating lastUpdate or the saved axes, so
        // the first sample after arming is compared with values saved earlier, or with zeros.
        if(armed) {
            if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
                long curTime = System.currentTimeMillis();
                // only allow one update every 100ms.
                if ((curTime - lastUpdate) > 100) {
                    // Always more than 100 here, so the division below never divides by zero.
                    long diffTime = (curTime - lastUpdate);
                    lastUpdate = curTime;

                    float x = values[SensorManager.DATA_X];
                    float y = values[SensorManager.DATA_Y];
                    float z = values[SensorManager.DATA_Z];

                    // Change in the sum of the three axes per ms, scaled by 10000. Example: the
                    // sum moves by 15 over 110 ms, giving 15 / 110 * 10000 ≈ 1364, above 1200; the
                    // same move over 130 ms gives about 1154 and is ignored.
                    float speed = Math.abs(x + y + z - last_x - last_y - last_z) / diffTime * 10000;

                    if (speed > SHAKE_THRESHOLD) {
                        Log.d("sensor", "shake detected w/ speed: " + speed);
                        // Each shake builds a new player from the selected raw resource; its
                        // completion listener releases it.
                        mp = MediaPlayer.create(CarfartActivity.this, sound[selectitem]);
                        mp.start();
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.release();
                            }
                        });
                    }
                    // Saved whether or not a shake fired, so each comparison is against the
                    // previous processed sample.
                    last_x = x;
                    last_y = y;
                    last_z = z;
                }
            }
        }

    }

    /**
     * Accuracy changes are not used.
     */
    @Override
    public void onAccuracyChanged(int sensor, int accuracy) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the accelerometer listener that onCreate registered.
        sensorMgr.unregisterListener(this);
        finish();
    }
}
