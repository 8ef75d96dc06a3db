/*
 * Feeds a known DhcpInfo into the shadow WifiManager and checks that Information_WIFI_Activity
 * labels each field and turns the int addresses into dotted quads. The ints are little-endian: the
 * lowest byte is the first octet, so 0x0101A8C0 reads C0.A8.01.01, that is 192.168.1.1. Opening
 * the screen is also expected to reset an ad counter preset to 3 back to 0.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.AdState;

@RunWith(RobolectricTestRunner.class)
public class WifiInfoTest {
    @Test
    public void showsDhcpValuesWithLabels() {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.dns1 = 0x0101A8C0;
        // All four bytes are equal here, so this value would read the same in either byte order.
        dhcp.dns2 = 0x08080808;
        dhcp.gateway = 0xFE01A8C0;
        dhcp.ipAddress = 0x2A01A8C0;
        // Lease time must be shown as the raw number of seconds.
        dhcp.leaseDuration = 86400;
        // Read lowest byte first, 0x00FFFFFF gives FF.FF.FF.00, that is 255.255.255.0.
        dhcp.netmask = 0x00FFFFFF;
        dhcp.serverAddress = 0x0201A8C0;
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        AdState.adCounter = 3;

        Information_WIFI_Activity activity = Robolectric.setupActivity(Information_WIFI_Activity.class);
        assertEquals("DNS 1: 192.168.1.1", activity.dns1View.getText().toString());
        assertEquals("DNS 2: 8.8.8.8", activity.dns2View.getText().toString());
        assertEquals("Default Gateway: 192.168.1.254", activity.gatewayView.getText().toString());
        assertEquals("IP Address: 192.168.1.42", activity.ipAddressView.getText().toString());
        assertEquals("Lease Time: 86400", activity.leaseTimeView.getText().toString());
        assertEquals("Subnet Mask: 255.255.255.0", activity.subnetMaskView.getText().toString());
        assertEquals("Server IP: 192.168.1.2", activity.serverIpView.getText().toString());
        assertEquals(0, AdState.adCounter);
    }
}
