/*
 * Lets the user pick a sound from a spinner, then either play the bundled copy or share a link to
 * it through the system share sheet. name, url and sound are parallel arrays, all indexed by
 * selectitem, which the spinner listener sets. The play button creates a MediaPlayer for
 * sound[selectitem]. The share button passes url[selectitem] to shareText, which builds a
 * text/plain ACTION_SEND intent and opens a chooser for it.
 */
package com.example.divyrajsinh.fartsound;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class EmailFartActivity extends AppCompatActivity {

    Button play,share;
    MediaPlayer mp;
    /**
     * Current spinner position, shared by the play and share buttons; it starts at 0, so both work
     * before any selection is made.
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

    /**
     * Remote addresses in the same order as name; the share message carries url[selectitem].
     */
    String[] url = {
            "http://sounds.example/sound/bungblast.mp3",
            "http://sounds.example/sound/fartconfused.mp3",
            "http://sounds.example/sound/fireinthehole.mp3",
            "http://sounds.example/sound/fartwithcrushes.wav",
            "http://sounds.example/sound/fartmorning.wav",
            "http://sounds.example/sound/beepyourhorn.wav",
            "http://sounds.example/sound/fartofsecretary.mp3",
            "http://sounds.example/sound/backdraft.wav",
            "http://sounds.example/sound/fartcommon.wav",
            "http://sounds.example/sound/farthurts.wav",
            "http://sounds.example/sound/snekyfart.wav",
            "http://sounds.example/sound/fartonbeach.mp3",
            "http://sounds.example/sound/farthelicopter.mp3",
            "http://sounds.example/sound/bootybomb.mp3",
            "http://sounds.example/sound/fartfartdunb.mp3",
            "http://sounds.example/sound/narvousfart.mp3"
            ,

    };



    /**
     * Raw resources in name order, played by the play button.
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
        setContentView(R.layout.activity_email_fart);
        Spinner spinner = findViewById(R.id.emailfartspinner);
        play= findViewById(R.id.btnemailplay);
        share=findViewById(R.id.btnemailshare);
        final AdView mAdView = findViewById(R.id.adView_home);

        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, name);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press makes a new player without stopping an earlier one, so quick presses
                // play overlapping copies; each copy releases itself when it completes.
                mp = MediaPlayer.create(getApplicationContext(), sound[selectitem]);
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument becomes EXTRA_TEXT but is immediately overwritten in
                // shareText, so only the second argument reaches the shared message.
                shareText("hii alex",url[selectitem]);

            }
        });


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("hii select"+position,name[position]+"alex");
                // Read later by both button handlers.
                selectitem=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectitem=0;
            }

        });
    }
    /**
     * Builds one text/plain send intent whose text joins a fixed invitation, a store link built
     * from this app's package name and message, then shows the system chooser for it.
     */
    public void shareText(String nameApp, String message) {
        try {
            final List<Intent> targetedShareIntents = new ArrayList<Intent>();

            // This image/jpeg query's result is discarded, so it has no effect on which apps the
            // chooser offers.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            getPackageManager().queryIntentActivities(share, 0);


            Intent targetedShare = new Intent(Intent.ACTION_SEND);
            targetedShare.setType("text/plain");
            targetedShare.putExtra(Intent.EXTRA_TEXT, nameApp);
            targetedShare.putExtra(Intent.EXTRA_TEXT, "Try this awesome Application\n" + "https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName() + "\n" + "Listen this awesome audio\n" + message);
            // The list holds exactly one intent.
            targetedShareIntents.add(targetedShare);

            // remove(0) makes that intent the chooser's target and leaves the list empty, so
            // EXTRA_INITIAL_INTENTS gets an empty array and adds no extra targets.
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
            startActivity(chooserIntent);

        } catch (Exception e) {
            // Any exception from building or launching the chooser is logged with nameApp and
            // swallowed, so the user sees nothing.
            Log.v("VM", "Exception while sending image on" + nameApp + " " + e.getMessage());
        }

    }
}
