// Stand-in for the support library's AppCompatActivity, which Maven Central does not serve. The
// activities call only Activity's own members, so this is a plain Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support library class, this does not require an AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}
