/*
 * Tests the piano screen by touching the keyboard at points given in white-key widths and
 * fractions of its height. It checks which raw sound the activity's player was given for each
 * touch. Key n plays farts(n+1), and a black key takes the touch where it lies over a white one.
 */
package com.example.divyrajsinh.fartsound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PianoActivityTest {

    /** Touches the piano at a point given in white-key widths and heights, returns the played raw. */
    private static int touch(PianoActivity activity, float whiteKeys, float height) {
        View piano = activity.findViewById(R.id.pi1);
        // The divisor 8 assumes eight white keys across the view, so 1.1 lands a tenth of the way
        // into the second white key.
        float x = whiteKeys * piano.getWidth() / 8, y = height * piano.getHeight();
        long now = SystemClock.uptimeMillis();
        piano.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        piano.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity.mp1).getSourceResId();
    }

    @Test
    public void eachKeyPlaysItsOwnSoundAndABlackKeyWinsOverTheWhiteBelow() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PianoActivity activity = Robolectric.setupActivity(PianoActivity.class);

        assertEquals(R.raw.farts1, touch(activity, 0.5f, 0.9f));
        // Black key 1 spans 0.7 to 1.3 white widths over the upper three fifths. A point at 0.3
        // height lies in it and in white key 2, and the black key wins.
        assertEquals(R.raw.farts2, touch(activity, 1.1f, 0.3f));
        // At 0.9 height the point is below the black key, so only white key 2 holds it.
        assertEquals(R.raw.farts3, touch(activity, 1.1f, 0.9f));
        // At 7.9 and 0.3 height the point lies in black key 13, which spans 7.7 to 8.3 white
        // widths.
        assertEquals(R.raw.farts14, touch(activity, 7.9f, 0.3f));
    }
}
