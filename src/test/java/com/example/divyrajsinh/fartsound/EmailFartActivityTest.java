/*
 * Tests the email screen under Robolectric. It picks a spinner entry and presses play, then checks
 * that the media player was given the matching raw sound. It then presses share and checks that a
 * chooser wraps a plain-text send intent. That intent's text must hold the app's package id line
 * and the sound's link.
 */
package com.example.divyrajsinh.fartsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class EmailFartActivityTest {

    @Test
    public void playsThePickedSoundAndSharesItsLink() {
        // Every data source gets a 1000 ms duration, so the shadow player can load whichever raw
        // resource the screen picks without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        EmailFartActivity activity = Robolectric.setupActivity(EmailFartActivity.class);
        ((Spinner) activity.findViewById(R.id.emailfartspinner)).setSelection(4);
        // The spinner's selection callback is posted rather than called at once. Idling the main
        // looper delivers it, so play and share use position 4.
        shadowOf(Looper.getMainLooper()).idle();

        activity.play.performClick();
        assertEquals(R.raw.fartmorning, shadowOf(activity.mp).getSourceResId());

        activity.share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("id=com.example.divyrajsinh.fartsound\n"));
        assertTrue(text, text.contains("http://sounds.example/sound/fartmorning.wav"));
    }
}
