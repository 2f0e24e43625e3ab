/*
 * Pushes readings through a shadow accelerometer to the two shake screens, sleeping before each so
 * the screens' time gate passes it. A jump from rest to a large value must play the spinner's
 * pick, and a small change must not. The car screen reacts only after its lock sound has finished,
 * and stops reacting after unlock. After back, neither screen plays on a shake.
 */
package com.example.divyrajsinh.fartsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** The two screens that play a sound when the device is shaken. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

    private SensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void setUp() {
        // Gives every data source a 1000 ms duration, so the shadow players can load whichever raw
        // resource the screens choose.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is registered with the shadow manager before any activity is built, so the
        // screens find an accelerometer to listen to.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
    }

    /** Waits out the screens' gate of 100 ms of real time, then sends a reading. */
    private void reading(float value) throws InterruptedException {
        // 150 ms leaves a margin over the 100 ms gate. Looper time would not serve, since the gate
        // counts real time.
        Thread.sleep(150);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {value, value, value}).build());
    }

    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The spinner's selection callback is posted, so the looper must run before a shake reads
        // the pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shakePlaysThePickedSoundAndAGentleMoveDoesNot() throws InterruptedException {
        FartSimpleActivity activity = Robolectric.setupActivity(FartSimpleActivity.class);
        Spinner spinner = activity.findViewById(R.id.fartspinner);
        assertEquals(16, spinner.getCount());
        pick(spinner, 3);

        // The first reading of 0 sets the baseline. A step to 0.5 on each axis is too small to
        // count, so no player is created.
        reading(0);
        reading(0.5f);
        assertNull(activity.mp);
        // The jump from 0.5 to 200 on every axis counts as a shake and plays position 3 of the
        // spinner.
        reading(200);
        assertEquals(R.raw.fartwithcrushes, shadowOf(activity.mp).getSourceResId());
    }

    @Test
    public void lockArmsTheShakeOnceItsSoundEndsAndUnlockDisarms() throws InterruptedException {
        CarfartActivity activity = Robolectric.setupActivity(CarfartActivity.class);
        pick(activity.findViewById(R.id.carfartspinner), 2);

        activity.btnlock.performClick();
        MediaPlayer lock = activity.mp;
        assertEquals(R.raw.encender, shadowOf(lock).getSourceResId());
        // The lock sound is still playing, so the shake is not yet armed and the player must stay
        // the lock's own.
        reading(0);
        reading(200);
        assertSame(lock, activity.mp);

        // Ending the lock sound arms the shake, so the same rest-then-jump pair now plays position
        // 2.
        shadowOf(lock).invokeCompletionListener();
        reading(0);
        reading(200);
        assertEquals(R.raw.fireinthehole, shadowOf(activity.mp).getSourceResId());

        activity.btnunlock.performClick();
        MediaPlayer unlock = activity.mp;
        assertEquals(R.raw.apagar, shadowOf(unlock).getSourceResId());
        // Unlock disarms the shake, so the pair that played before now leaves the unlock player in
        // place.
        reading(0);
        reading(200);
        assertSame(unlock, activity.mp);
    }

    @Test
    public void aShakeScreenLeftWithBackPlaysNoMore() throws InterruptedException {
        FartSimpleActivity shake = Robolectric.setupActivity(FartSimpleActivity.class);
        shake.onBackPressed();
        CarfartActivity car = Robolectric.setupActivity(CarfartActivity.class);
        car.btnlock.performClick();
        MediaPlayer lock = car.mp;
        shadowOf(lock).invokeCompletionListener();
        car.onBackPressed();

        // Both screens were left with back before this shake. The simple screen must still have no
        // player, and the armed car screen must keep its lock player.
        reading(0);
        reading(200);
        assertNull(shake.mp);
        assertSame(lock, car.mp);
    }
}
