/*
 * Reads the Wi-Fi MAC address through the WifiManager from the application context, and returns an
 * empty string when the manager or its connection info is missing.
 */
package com.belnorex.wellcome.util;

import android.content.Context;
import android.net.wifi.WifiManager;

public class SystemUtil {
    /**
     * 本机 WLAN 的 MAC 地址；取不到时为空串
     */
    public static String getMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return "";
        }
        return wifiManager.getConnectionInfo().getMacAddress();
    }
}
