/*
 * Static helpers for a device identifier and an audit-lock flag, both kept in the app's private
 * SharedPreferences file named after the package. getDeviceId prefers the system ANDROID_ID, then
 * a stored id, and only when both are empty generates and stores a new one, so later calls return
 * the same value. lockAudit and unlockAudit are shortcuts for setUserAuditLocked, whose value
 * isUserAuditLocked reads back.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class SmsUtils {

    /**
     * Unlocks the audit.
     *
     * @param context the context.
     */
    public static void unlockAudit(Context context) {
        setUserAuditLocked(context, false);
    }

    /**
     * Locks the audit.
     *
     * @param context the context.
     */
    public static void lockAudit(Context context) {
        setUserAuditLocked(context, true);
    }

    /**
     * Returns the Android ID, falling back to the stored device id, or to a newly generated one
     * that is then stored.
     *
     * @return the device id
     */
    public static String getDeviceId(@NonNull Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // TextUtils.isEmpty treats null and empty alike, so either one triggers the fallback.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getStoredDeviceId(context);

            if (TextUtils.isEmpty(deviceId)) {
                // A random UUID with a fixed prefix; storing it keeps the id stable across calls
                // and restarts while ANDROID_ID stays unavailable.
                deviceId = "rkt" + UUID.randomUUID().toString();
                storeDeviceId(context, deviceId);
            }
        }

        return deviceId;
    }

    private SmsUtils() {
    }

    public static String getStoredDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Returns an empty string when no id has been stored, which getDeviceId treats as missing.
        String storedId = preferences.getString("device_id", "");

        return storedId;
    }

    public static boolean isUserAuditLocked(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Defaults to false, so a device that never called lockAudit reads as unlocked.
        boolean isLocked = preferences.getBoolean("user_audit_locked", false);

        return isLocked;
    }

    public static void storeDeviceId(Context context, String deviceId) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("device_id", deviceId);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getStoredDeviceId sees the new value.
        editor.apply();
    }

    public static void setUserAuditLocked(Context context, boolean isLocked) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("user_audit_locked", isLocked);
        // Same asynchronous apply as storeDeviceId; isUserAuditLocked sees the new value right
        // away.
        editor.apply();
    }
}
