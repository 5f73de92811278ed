/*
 * Checks the settings enums against the platform constants they mirror. Each valueOf maps a
 * Settings or WifiManager code to its constant. An unlisted code falls back to a different
 * constant per enum: GPSMode to LOCATION_MODE_OFF, ScreenBrightnessMode to MODE_MANUAL and
 * WifiState to WIFI_STATE_UNKNOWN. WifiConnectedInfo is sent through a Parcel with every field
 * set.
 */
package com.evtator.idr.idrinterface.settings;

import static com.evtator.idr.idrinterface.Parcels.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.wifi.WifiManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void gpsModeFromPlatformCodes() {
        assertEquals(GPSMode.LOCATION_MODE_SENSORS_ONLY, GPSMode.valueOf(Settings.Secure.LOCATION_MODE_SENSORS_ONLY));
        assertEquals(GPSMode.LOCATION_MODE_HIGH_ACCURACY, GPSMode.valueOf(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY));
        // 7 is not a location mode, so it falls back to LOCATION_MODE_OFF.
        assertEquals(GPSMode.LOCATION_MODE_OFF, GPSMode.valueOf(7));
        // getValue returns the platform constant itself, so it can go straight back to
        // Settings.Secure.
        assertEquals(Settings.Secure.LOCATION_MODE_BATTERY_SAVING, GPSMode.LOCATION_MODE_BATTERY_SAVING.getValue());
    }

    @Test
    public void screenBrightnessModeFromPlatformCodes() {
        assertEquals(ScreenBrightnessMode.MODE_AUTOMATIC,
                ScreenBrightnessMode.valueOf(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC));
        assertEquals(ScreenBrightnessMode.MODE_MANUAL,
                ScreenBrightnessMode.valueOf(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL));
        // 2 is neither platform brightness mode, and it falls back to MODE_MANUAL.
        assertEquals(ScreenBrightnessMode.MODE_MANUAL, ScreenBrightnessMode.valueOf(2));
    }

    @Test
    public void wifiStateFromWifiManagerCodes() {
        assertEquals(WifiState.WIFI_STATE_ENABLED, WifiState.valueOf(WifiManager.WIFI_STATE_ENABLED));
        assertEquals(WifiState.WIFI_STATE_DISABLING, WifiState.valueOf(WifiManager.WIFI_STATE_DISABLING));
        assertEquals(WifiState.WIFI_STATE_UNKNOWN, WifiState.valueOf(WifiManager.WIFI_STATE_UNKNOWN));
        // 42 is not a WifiManager state and falls back to WIFI_STATE_UNKNOWN.
        assertEquals(WifiState.WIFI_STATE_UNKNOWN, WifiState.valueOf(42));
        // WifiState is itself Parcelable and crosses through its own CREATOR.
        assertEquals(WifiState.WIFI_STATE_ENABLING, roundTrip(WifiState.WIFI_STATE_ENABLING, WifiState.CREATOR));
    }

    @Test
    public void wifiConnectedInfoCarriesTheConnection() {
        WifiConnectedInfo info = new WifiConnectedInfo();
        // The supplicant state travels as a plain int, not as the platform type.
        info.setSupplicantState(6);
        info.setBSSID("aa:bb:cc:dd:ee:ff");
        info.setSSID("terminal-net");
        info.setNetworkId(3);
        info.setHiddenSSID(true);
        info.setRssi(-55);
        info.setLinkSpeed(72);
        // The IP address is carried as text.
        info.setIpAddress("192.0.2.10");
        info.setMacAddress("02:00:00:00:00:01");
        // The two flags are given opposite values, so a mix-up between them would show.
        info.setExplicitConnect(false);

        WifiConnectedInfo received = roundTrip(info, WifiConnectedInfo.CREATOR);

        assertEquals(6, received.getSupplicantState());
        assertEquals("aa:bb:cc:dd:ee:ff", received.getBSSID());
        assertEquals("terminal-net", received.getSSID());
        assertEquals(3, received.getNetworkId());
        assertTrue(received.getHiddenSSID());
        assertEquals(-55, received.getRssi());
        assertEquals(72, received.getLinkSpeed());
        assertEquals("192.0.2.10", received.getIpAddress());
        assertEquals("02:00:00:00:00:01", received.getMacAddress());
        assertFalse(received.getExplicitConnect());
    }
}
