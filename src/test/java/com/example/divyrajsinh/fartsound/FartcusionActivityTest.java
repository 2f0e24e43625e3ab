/*
 * Tests the cushion screen. A tap hides the button, shows a picture with an animation attached and
 * plays one raw id drawn from the activity's sound array. When the player reports completion, the
 * button shows again. The second test taps over and over until every distinct id in that array has
 * played.
 */
package com.example.divyrajsinh.fartsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FartcusionActivityTest {

    private FartcusionActivity activity;
    /**
     * Holds the distinct raw ids of the activity's sound array, filled in setUp. Repeated ids in
     * the array collapse into one entry here.
     */
    private final Set<Integer> sounds = new HashSet<>();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.setupActivity(FartcusionActivity.class);
        for (int sound : activity.sound) sounds.add(sound);
    }

    /** Taps the cushion and lets its sound end; returns the raw that played. */
    private int tap() {
        activity.btncusion.performClick();
        int played = shadowOf(activity.mp).getSourceResId();
        // Firing the completion listener by hand ends the sound, as in the first test. This brings
        // the button back so the next tap can play.
        shadowOf(activity.mp).invokeCompletionListener();
        return played;
    }

    @Test
    public void aTapPlaysARandomSoundAndShowsTheZoomingImage() {
        View image = activity.findViewById(R.id.c1);
        assertEquals(View.INVISIBLE, image.getVisibility());

        activity.btncusion.performClick();
        assertEquals(View.INVISIBLE, activity.btncusion.getVisibility());
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getAnimation());
        assertTrue(sounds.contains(shadowOf(activity.mp).getSourceResId()));

        shadowOf(activity.mp).invokeCompletionListener();
        assertEquals(View.VISIBLE, activity.btncusion.getVisibility());
    }

    @Test
    public void everyOneOfTheSixteenSoundsCanPlay() {
        Set<Integer> played = new HashSet<>();
        // Stops as soon as all ids have been seen. The 500-tap cap ends the loop if some id never
        // comes up, and the assertion then fails.
        for (int i = 0; i < 500 && played.size() < sounds.size(); i++) played.add(tap());
        assertEquals(sounds, played);
    }
}
