/*
 * Shows the DHCP details of the current Wi-Fi connection in seven text views, under a banner ad.
 * onCreate makes the window fullscreen, loads the banner and resets the shared ad counter. It then
 * reads DhcpInfo once from WifiManager, turns each field into a labelled string and sets it on its
 * view. The values are read only when the activity is created, so they do not update while the
 * screen stays open.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

import state.AdState;

public class Information_WIFI_Activity extends AppCompatActivity {
    public TextView dns1View;
    public TextView dns2View;
    public TextView gatewayView;
    public TextView ipAddressView;
    public TextView leaseTimeView;
    public TextView subnetMaskView;
    public TextView serverIpView;
    public DhcpInfo dhcpInfo;
    public WifiManager wifiManager;
    /**
     * Labelled display strings built in onCreate and set on the matching views there.
     */
    public String dns1, dns2;
    public String gateway;
    public String ipAddress;
    public String leaseTime;
    public String subnetMask,serverIp;

    public AdManager adManager;
    public FrameLayout adLayout;
    @SuppressLint("ResourceAsColor")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wifi_info);


        adManager = new AdManager(this);
        adLayout = findViewById(R.id.adView);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer_banner_language_selection);
        adManager.loadBanner(adLayout,shimmerLayout);
        // Resets the static counter in AdState to zero each time this screen is created, so any
        // other code reading it sees zero after this point.
        AdState.adCounter =0;

        // The application context is used for WifiManager so the service is not tied to this
        // activity's lifetime.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        dns1View = (TextView) findViewById(R.id.dns1);
        dns2View = (TextView) findViewById(R.id.dns2);
        gatewayView = (TextView) findViewById(R.id.default_gateway);
        ipAddressView = (TextView) findViewById(R.id.ip_address);
        leaseTimeView = (TextView) findViewById(R.id.Lease_time);
        subnetMaskView = (TextView) findViewById(R.id.Subnet_mask);
        serverIpView = (TextView) findViewById(R.id.Server_IP);

        dhcpInfo = wifiManager.getDhcpInfo();
        dns1 = "DNS 1: " + Formatter.formatIpAddress(dhcpInfo.dns1);
        dns2 = "DNS 2: " + Formatter.formatIpAddress(dhcpInfo.dns2);
        gateway = "Default Gateway: " + Formatter.formatIpAddress(dhcpInfo.gateway);
        ipAddress = "IP Address: " + Formatter.formatIpAddress(dhcpInfo.ipAddress);
        // The lease duration is the raw int from DhcpInfo, added without formatting or a unit.
        leaseTime = "Lease Time: " + dhcpInfo.leaseDuration;
        subnetMask = "Subnet Mask: " + Formatter.formatIpAddress(dhcpInfo.netmask);
        serverIp = "Server IP: " + Formatter.formatIpAddress(dhcpInfo.serverAddress);

        dns1View.setText(dns1);
        dns2View.setText(dns2);
        gatewayView.setText(gateway);
        ipAddressView.setText(ipAddress);
        leaseTimeView.setText(leaseTime);
        subnetMaskView.setText(subnetMask);
        serverIpView.setText(serverIp);
    }
}
