/*
 * Looks up the device MAC address by trying three sources in turn: the hardware address of the
 * interface named wlan0, the hardware address of the first up interface with a non-loopback
 * address containing no colon, and the address WifiManager reports. Before each try the result is
 * reset to the placeholder 02:00:00:00:00:00. Each candidate must pass isUsableAddress, which
 * rejects empty values, that placeholder and any caller-supplied exclusion. The first candidate
 * that passes is returned; if none passes, the result is an empty string.
 */
package app.stats;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * Device MAC address lookup
 */
public final class DeviceIds {
    // 获取设备 MAC 地址
    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE})
    public static String getMacAddress(Context context, String... excludeAddress) {
        String mac;
        // If a source yields nothing, the placeholder stays in place and isUsableAddress rejects
        // it, so the next source is tried.
        mac = "02:00:00:00:00:00";
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface networkInterface = enumeration.nextElement();
                // The name match ignores case; a wlan0 with no hardware address does not stop the
                // scan, which goes on through later interfaces.
                if (networkInterface != null && networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] addresses = networkInterface.getHardwareAddress();
                    if (addresses != null && addresses.length > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (byte address : addresses) {
                            // Each byte becomes two lowercase hex digits and a colon, e.g. bytes
                            // 0x0A and -1 give "0a:ff:"; the trailing colon is cut below.
                            stringBuilder.append(String.format("%02x:", address));
                        }
                        mac = stringBuilder.substring(0, stringBuilder.length() - 1);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isUsableAddress(mac, excludeAddress)) {
            return mac;
        }
        mac = "02:00:00:00:00:00";
        // 尝试另一种方法
        try {
            InetAddress address = null;
            {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface nif = networkInterfaces.nextElement();
                    if (!nif.isUp()) {
                        continue;
                    }
                    Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        // A host address with no colon is taken as IPv4, so IPv6 addresses are
                        // skipped; the first match ends both loops.
                        if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(':') < 0) {
                            address = inetAddress;
                            break;
                        }
                    }
                    if (address != null) {
                        break;
                    }
                }
            }
            if (address != null) {
                // Maps the chosen address back to its interface so that interface's hardware
                // address can be read.
                NetworkInterface networkInterface = NetworkInterface.getByInetAddress(address);
                if (networkInterface != null) {
                    byte[] addresses = networkInterface.getHardwareAddress();
                    if (addresses != null && addresses.length > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (byte address1 : addresses) {
                            stringBuilder.append(String.format("%02x:", address1));
                        }
                        mac = stringBuilder.substring(0, stringBuilder.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isUsableAddress(mac, excludeAddress)) {
            return mac;
        }
        mac = "02:00:00:00:00:00";
        // 尝试旧方法
        try {
            Object wifiManager = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiManager manager = (WifiManager) wifiManager;
                WifiInfo connectionInfo = manager.getConnectionInfo();
                if (connectionInfo != null) {
                    String address = connectionInfo.getMacAddress();
                    // An empty reported address leaves the placeholder, which fails the check
                    // below.
                    if (!TextUtils.isEmpty(address)) {
                        mac = address;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isUsableAddress(mac, excludeAddress)) {
            return mac;
        }
        // An empty string, not the placeholder, signals that no source passed.
        return "";
    }

    // 判断 MAC 地址是否可用
    public static boolean isUsableAddress(String address, String... excludeAddress) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // 需要跳过的 Mac 地址
        if ("02:00:00:00:00:00".equals(address)) {
            return false;
        }
        // Exact, case-sensitive match against each non-null exclusion; e.g. excluding "0A:FF" does
        // not reject "0a:ff" built from interface bytes.
        if (excludeAddress.length != 0) {
            for (String value : excludeAddress) {
                if (value != null && value.equals(address)) {
                    return false;
                }
            }
        }
        return true;
    }
}
