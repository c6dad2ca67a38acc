/*
 * Checks under Robolectric that the package's launcher starts a resumed MainActivity, and how
 * 获取oaid picks an id. It uses the device's Settings.Global pps_oaid value when one is set;
 * otherwise it uses a 32-character id saved in the 数据 preferences under 数据码 and reused on later
 * launches.
 */
package com.draratix.dyzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * String.matches needs the whole id to fit, so the id must be exactly 32 ASCII letters or
     * digits.
     */
    private static final String ID_PATTERN = "[A-Za-z0-9]{32}";

    /** Starts the app as Android does: the package's launch intent names the activity to create. */
    private static Activity launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // This is null if the manifest names no launcher activity, which makes the next line
        // throw.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, which the first test checks
        // with isResumed.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void launchIntentStartsMainActivity() throws Exception {
        Activity activity = launch();
        assertEquals("com.draratix.dyzs", activity.getPackageName());
        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.isResumed());
    }

    @Test
    public void oaidComesFromTheDevice() throws Exception {
        Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), "pps_oaid", "device-oaid-1");
        assertEquals("device-oaid-1", ((MainActivity) launch()).获取oaid());
    }

    @Test
    public void withoutDeviceOaidTheStoredRandomIdIsKept() throws Exception {
        // No pps_oaid is set in this test, so the id must be one MainActivity made itself.
        String id = ((MainActivity) launch()).获取oaid();
        assertTrue(id, id.matches(ID_PATTERN));
        // A second launch giving the same id shows it was read back from preferences, not made
        // again.
        assertEquals(id, ((MainActivity) launch()).获取oaid());
        assertEquals(id, RuntimeEnvironment.getApplication()
                .getSharedPreferences("数据", Activity.MODE_PRIVATE).getString("数据码", null));
    }

    @Test
    public void generatedIdsAreFresh() {
        String first = MainActivity.generateOAID();
        assertTrue(first, first.matches(ID_PATTERN));
        assertNotEquals(first, MainActivity.generateOAID());
    }
}
