/*
 * Stand-in for the OAID library's DeviceID (Android_CN_OAID), which no registry reachable here
 * serves. It reads the OAID that the device publishes in Settings.Global under "pps_oaid", and
 * has only the members that MainActivity calls.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.provider.Settings;

public final class DeviceID {
    private static Application application;

    private DeviceID() {
    }

    public static void register(Application application) {
        DeviceID.application = application;
    }

    public static String getOAID() {
        if (application == null) {
            throw new IllegalStateException("DeviceID.register was not called");
        }
        String oaid = Settings.Global.getString(application.getContentResolver(), "pps_oaid");
        if (oaid == null || oaid.isEmpty()) {
            throw new IllegalStateException("The device publishes no OAID");
        }
        return oaid;
    }
}
