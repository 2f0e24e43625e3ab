/*
 * Clicks each of the main screen's six menu buttons in turn and checks that the started intent
 * names the matching screen class. It also checks that the package manager knows that activity,
 * and that the screen builds from the intent with an ad banner view in its layout.
 */
package com.example.divyrajsinh.fartsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachMenuButtonOpensItsOwnScreen() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // This array and screens are parallel, so the button at index i must open the class at the
        // same index.
        int[] buttons = {R.id.btnfart1, R.id.btnfart2, R.id.btnfart3, R.id.btnfart4, R.id.btnfart5, R.id.btnfart6};
        Class<?>[] screens = {FartSimpleActivity.class, PianoActivity.class, FartBombActivity.class,
                FartcusionActivity.class, CarfartActivity.class, EmailFartActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // getActivityInfo throws NameNotFoundException for a component the manifest does not
            // declare, which fails the test.
            main.getPackageManager().getActivityInfo(started.getComponent(), 0);
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertNotNull(screen.findViewById(R.id.adView_home));
        }
    }
}
