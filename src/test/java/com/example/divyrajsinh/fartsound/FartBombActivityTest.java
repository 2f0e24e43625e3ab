/*
 * Tests the timed screen. A number typed in the field starts a countdown shown in a text view, one
 * step per second. When it ends, the picked sound plays and the button reads Start again. An empty
 * field is refused with an error. Pressing the button during the countdown, or going back, ends
 * the countdown with no sound. Time is moved by advancing Robolectric's main looper clock by hand.
 */
package com.example.divyrajsinh.fartsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FartBombActivityTest {

    private FartBombActivity activity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.setupActivity(FartBombActivity.class);
    }

    /**
     * Moves the main looper's clock forward by the given span, running each task and timer tick
     * that falls due within it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void countsDownTheEnteredSecondsThenPlaysThePickedSound() {
        ((Spinner) activity.findViewById(R.id.bombfartspinner)).setSelection(5);
        activity.edittimer.setText("3");
        activity.btnstart.performClick();
        // After 1.5 s of a 3 s countdown one tick has passed, so the view shows 2 and no player
        // exists yet.
        idle(1500);
        assertEquals(View.VISIBLE, activity.texttimer.getVisibility());
        assertEquals("2", activity.texttimer.getText().toString());
        assertNull(activity.mp);

        // The clock now stands at 1.5 + 1.6 = 3.1 s, past the third second, so the sound has been
        // loaded and the button reset.
        idle(1600);
        assertEquals(R.raw.beepyourhorn, shadowOf(activity.mp).getSourceResId());
        assertEquals("Start", activity.btnstart.getText().toString());
    }

    @Test
    public void anEmptyFieldIsRefusedAndStopOrBackEndsTheCountdownSilently() {
        activity.btnstart.performClick();
        assertEquals("Plz Enter a Number", activity.edittimer.getError().toString());
        assertEquals(View.INVISIBLE, activity.texttimer.getVisibility());

        activity.edittimer.setText("3");
        activity.btnstart.performClick();
        idle(1000);
        // A press while counting acts as stop. Without it, the 2.5 s that follow would carry the
        // count past its end and create a player.
        activity.btnstart.performClick();
        idle(2500);
        assertEquals(View.INVISIBLE, activity.texttimer.getVisibility());
        assertEquals("Start", activity.btnstart.getText().toString());
        assertNull(activity.mp);

        activity.btnstart.performClick();
        idle(1000);
        activity.onBackPressed();
        idle(2500);
        assertNull(activity.mp);
    }
}
