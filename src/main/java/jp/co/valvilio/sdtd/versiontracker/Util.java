/*
 * Builds two identifiers for the version tracker: getPackageVersion returns "package:versionName",
 * and getDeviceIdHash turns the first identifier getDeviceId finds into a lowercase hex MD5
 * digest. getDeviceId tries its sources in a fixed order, each behind a permission or null check,
 * and stops at the first non-null value. getDeviceId is private, so callers only ever see the
 * hash. The hash is null when no source yields a value or MD5 is unavailable.
 */
package jp.co.valvilio.sdtd.versiontracker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helper methods
 */
/*package*/ class Util {
    private static final String logTag = Util.class.getSimpleName();

    public static String getPackageVersion(Context context) {
        try {
            // Looks up the app's own package with flags 0, so the result pairs package name and
            // versionName, e.g. "com.example.app:1.2.0".
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return context.getPackageName() + ":" + pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new AssertionError(e);
        }
    }

    @SuppressLint("MissingPermission")
    @TargetApi(9)
    private static String getDeviceId(Context context) {
        String deviceId = null;

        PackageManager pm = context.getPackageManager();
        String pkgName = context.getPackageName();

        // Telephony identifiers
        if (pm.checkPermission("android.permission.READ_PHONE_STATE", pkgName) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyMgr != null) {
                deviceId = telephonyMgr.getDeviceId();
                if (deviceId == null) {
                    deviceId = telephonyMgr.getSubscriberId();
                }

                if (deviceId == null) {
                    deviceId = telephonyMgr.getSimSerialNumber();
                }
            }

        }

        // Every fallback below runs only when no telephony identifier was found.
        if (deviceId == null) {
            // HW serial
            if (Build.VERSION.SDK_INT >= 9) {
                deviceId = Build.SERIAL;
            }

            if (deviceId == null) {
                ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // mac address
                if (connectMgr != null) {
                    NetworkInfo[] netInfoArray = connectMgr.getAllNetworkInfo();
                    int len = netInfoArray.length;
                    // Only Wi-Fi entries are examined; the MAC is read when ACCESS_WIFI_STATE is
                    // granted, and the first non-null address is returned at once.
                    for (int i = 0; i < len; i++) {
                        switch (netInfoArray[i].getType()) {
                            case ConnectivityManager.TYPE_WIFI:
                                if (pm.checkPermission("android.permission.ACCESS_WIFI_STATE", pkgName) == PackageManager.PERMISSION_GRANTED) {
                                    WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                                    deviceId = wifiMgr.getConnectionInfo().getMacAddress();
                                }
                                break;
                        }
                        if (deviceId != null) {
                            return deviceId;
                        }
                    }
                }

                // Bluetooth MAC address
                if (pm.checkPermission("android.permission.BLUETOOTH", pkgName) == PackageManager.PERMISSION_GRANTED) {
                    BluetoothAdapter bta = BluetoothAdapter.getDefaultAdapter();
                    if (bta != null) {
                        deviceId = bta.getAddress();
                    }

                    if (deviceId != null) {
                        return deviceId;
                    }
                }

                // Secure.ANDROID_ID
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                if (deviceId == null) {
                    // system property "ro.serialno"
                    deviceId = System.getProperty("ro.serialno");
                }
            }
        }

        return deviceId;
    }

    public static String getDeviceIdHash(Context context) {
        String hash = null;
        String deviceId = getDeviceId(context);

        // A null id yields a null hash without attempting a digest.
        if (deviceId != null) {
            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance("MD5");
                // getBytes() encodes the id with the platform default charset.
                md.update(deviceId.getBytes());
                byte[] b = md.digest();
                StringBuffer result = new StringBuffer();
                int len = b.length;
                for (int i = 0; i < len; i++) {
                    // Masking with 0xff maps negative bytes to 0–255, e.g. byte -1 gives "ff" not
                    // "ffffffff"; the loop pads single digits such as "a" to "0a", so the 16-byte
                    // digest becomes 32 characters.
                    String hexstr = Integer.toHexString(b[i] & 0xff);
                    while (hexstr.length() < 2) {
                        hexstr = "0" + hexstr;
                    }
                    result.append(hexstr);
                }
                hash = result.toString();
            } catch (NoSuchAlgorithmException e) {
                // On failure the hash stays null and the error is only logged at debug level.
                Log.d(logTag, e.toString());
            }
        }

        return hash;
    }
}
