/*
 * Exposes device details and a cached device fingerprint as static helpers, plus a few deprecated
 * instance getters. Most getters delegate to the PlatformHelpers singleton, so they depend on
 * ApplicationHolder having initialized it and stored the Application. getFingerprint collects
 * about thirty build, configuration and settings values, joins them in a fixed order, hashes the
 * result with SHA-256 and caches the encoded hash in a static buffer. Later calls, including the
 * background load that ApplicationHolder starts, return that cached value.
 */
package jp.co.valvilio.sdtd.deviceinformation;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.media.RingtoneManager;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;

import jp.co.valvilio.sdtd.deviceinformation.internal.ApplicationHolder;
import jp.co.valvilio.sdtd.deviceinformation.internal.PlatformHelpers;

/**
 * The constructor ignores its Context, so instances carry no state and every instance getter reads
 * the same shared helpers as the static methods.
 */
@Deprecated
public class DeviceInformation {
    @Deprecated
    public DeviceInformation(Context context) {
    }

    /**
     * Cache for the encoded hash, and also the lock that guards it; an empty buffer means the hash
     * has not been computed yet. A 32-byte SHA-256 digest in unpadded Base64 is 43 characters, so
     * a capacity of 44 is enough.
     */
    private static final StringBuilder FINGERPRINT = new StringBuilder(44);

    @Deprecated
    @Nullable
    public DeviceInformationType getDeviceInformationType() {
        return getPlatformHelpers().getLegacyIds().deviceInformationType;
    }

    @Deprecated
    @Nullable
    public String getDeviceInformationTypeString() {
        DeviceInformationType deviceInformationType = getDeviceInformationType();
        // Returns the enum constant's name, or null when no type is known.
        return deviceInformationType == null ? null : deviceInformationType.name();
    }

    @Deprecated
    @Nullable
    public String getDeviceId() {
        return getPlatformHelpers().getLegacyIds().deviceId;
    }

    @Deprecated
    @Nullable
    public String getRawDeviceId() {
        return getPlatformHelpers().getLegacyIds().rawDeviceId;
    }

    /**
     * Reads the same legacy deviceId field as getDeviceId, but needs no instance.
     */
    @Nullable
    public static String getCkp() {
        return getPlatformHelpers().getLegacyIds().deviceId;
    }

    @Nullable
    public static String getPlatformSpecifier() {
        return getPlatformHelpers().getPlatformSpecifier();
    }

    public static String getModelIdentifier() {
        // Joins manufacturer and model with a slash, so "Acme" and "X1" give "Acme/X1".
        return Build.MANUFACTURER + '/' + Build.MODEL;
    }

    @Nullable
    public static String getDeviceName() {
        return getPlatformHelpers().getDeviceName();
    }

    @Nullable
    public static FeatureInfo[] getSystemAvailableFeatures() {
        return getPlatformHelpers().getSystemAvailableFeatures();
    }

    @Nullable
    public static Location getLastKnownLocation() {
        return getPlatformHelpers().getLastKnownLocation();
    }

    @Nullable
    public static String getCellularOperator() {
        return getPlatformHelpers().getCellularOperator();
    }

    @Nullable
    public static String getDataNetworkTechnology() {
        return getPlatformHelpers().getDataNetworkTechnology();
    }

    public static List<String> getUserPreferredLanguages() {
        return getPlatformHelpers().getUserPreferredLanguages();
    }

    public static int getDeviceTimezoneOffset() {
        // The raw offset is in milliseconds and ignores daylight saving; dividing by -60 and then
        // 1000 gives minutes with the sign flipped. For UTC+9, 32400000 / -60 = -540000, then /
        // 1000 = -540.
        return TimeZone.getDefault().getRawOffset() / -60 / 1000;
    }

    /**
     * Puts the separator only between elements, so an empty collection gives "" and one element
     * gives that element unchanged. A null element is appended as the text "null".
     */
    private static String join(@NonNull Collection<String> iterable, @NonNull String separator) {
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        for (String s : iterable) {
            if (!first)
                sb.append(separator);
            sb.append(s);
            first = false;
        }
        return sb.toString();
    }

    private static PlatformHelpers getPlatformHelpers() {
        return PlatformHelpers.getInstance();
    }

    /**
     * Computes the fingerprint once, inside a lock on the cache; any concurrent callers wait until
     * the first caller finishes and then get the cached string.
     */
    public static String getFingerprint() {
        synchronized (FINGERPRINT) {
            if (FINGERPRINT.length() == 0) {
                PlatformHelpers helpers = getPlatformHelpers();
                // Relies on ApplicationHolder having stored the Application before this runs.
                Context context = getCurrentApplication();
                ContentResolver cr = context.getContentResolver();
                Configuration config = context.getResources().getConfiguration();
                Collator c = Collator.getInstance(Locale.ROOT);
                // Sorting IDs with a root-locale collator makes their order independent of the
                // order the system lists input methods in, and the set drops duplicates.
                TreeSet<String> inputMethodIds = new TreeSet<>(c);
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // A missing service or a null list just leaves the set empty, which still takes
                // part in the hash as "".
                if (inputMethodManager != null) {
                    List<InputMethodInfo> enabledInputMethods = inputMethodManager.getEnabledInputMethodList();
                    if (enabledInputMethods != null) {
                        for (InputMethodInfo inputMethodInfo : enabledInputMethods) {
                            inputMethodIds.add(inputMethodInfo.getId());
                        }
                    }
                }

                String BOARD = Build.BOARD;
                String BRAND = Build.BRAND;
                String DEVICE = Build.DEVICE;
                String HARDWARE = Build.HARDWARE;
                String MANUFACTURER = Build.MANUFACTURER;
                String MODEL = Build.MODEL;
                String PRODUCT = Build.PRODUCT;
                @SuppressLint("HardwareIds") String SERIAL = Build.SERIAL;
                // Configuration reports 0 for an undefined country or network code, so those
                // become "0".
                String MCC = Integer.toString(config.mcc);
                String MNC = Integer.toString(config.mnc);
                String DEFAULT_RINGTONE = helpers.getRingtoneTitle(RingtoneManager.TYPE_RINGTONE);
                String DEFAULT_ALARM = helpers.getRingtoneTitle(RingtoneManager.TYPE_ALARM);
                String DEFAULT_NOTIFICATION = helpers.getRingtoneTitle(RingtoneManager.TYPE_NOTIFICATION);
                String ENABLED_IMES_AND_SUBTYPES = join(inputMethodIds, "\n");
                String PREFERRED_LANGUAGES = join(DeviceInformation.getUserPreferredLanguages(), "\n");
                String IS_24_HOUR_DATE = Boolean.toString(DateFormat.is24HourFormat(context));
                String DATE_FORMAT = DateFormat.getLongDateFormat(context).toString();
                String TIME_FORMAT = DateFormat.getTimeFormat(context).toString();
                String AUTO_TIME = helpers.getAutoTimeSetting();
                String AUTO_TIME_ZONE = helpers.getAutoTimeZoneSetting();
                String DEVICE_NAME = DeviceInformation.getDeviceName();
                String WIFI_SLEEP_POLICY = helpers.getWifiSleepPolicySetting();
                String ACTIVE_WALLPAPER = helpers.getWallpaperIdentifier();
                String FONT_SCALE = Float.toString(config.fontScale);
                String SHOW_PASSWORD = Settings.System.getString(cr, Settings.System.TEXT_SHOW_PASSWORD);
                String SCREEN_BRIGHTNESS_MODE = Settings.System.getString(cr, Settings.System.SCREEN_BRIGHTNESS_MODE);
                String SCREEN_OFF_TIMEOUT = Settings.System.getString(cr, Settings.System.SCREEN_OFF_TIMEOUT);
                String TTS_DEFAULT_PITCH = Settings.Secure.getString(cr, Settings.Secure.TTS_DEFAULT_PITCH);
                String TTS_DEFAULT_RATE = Settings.Secure.getString(cr, Settings.Secure.TTS_DEFAULT_RATE);
                String TTS_DEFAULT_SYNTH = Settings.Secure.getString(cr, Settings.Secure.TTS_DEFAULT_SYNTH);
                String LOCATION_MODE = Settings.Secure.getString(cr, Settings.Secure.LOCATION_MODE);

                // Order matters: reordering, adding or removing any field changes the hash for
                // every device. Settings that are absent return null and are joined as "null", so
                // a missing setting still fills its slot.
                final String data = join(Arrays.asList(
                        BOARD,
                        BRAND,
                        DEVICE,
                        HARDWARE,
                        MANUFACTURER,
                        MODEL,
                        PRODUCT,
                        SERIAL,
                        MCC,
                        MNC,
                        DEFAULT_RINGTONE,
                        DEFAULT_ALARM,
                        DEFAULT_NOTIFICATION,
                        ENABLED_IMES_AND_SUBTYPES,
                        PREFERRED_LANGUAGES,
                        IS_24_HOUR_DATE,
                        DATE_FORMAT,
                        TIME_FORMAT,
                        AUTO_TIME,
                        AUTO_TIME_ZONE,
                        DEVICE_NAME,
                        WIFI_SLEEP_POLICY,
                        ACTIVE_WALLPAPER,
                        FONT_SCALE,
                        SHOW_PASSWORD,
                        SCREEN_BRIGHTNESS_MODE,
                        SCREEN_OFF_TIMEOUT,
                        TTS_DEFAULT_PITCH,
                        TTS_DEFAULT_RATE,
                        TTS_DEFAULT_SYNTH,
                        LOCATION_MODE
                ), "\n===\n");

                MessageDigest md;
                try {
                    StringBuilder fingerprint = FINGERPRINT;
                    // Clears the buffer before appending so that it holds exactly one hash.
                    fingerprint.setLength(0);
                    md = MessageDigest.getInstance("SHA-256");
                    // The UTF-8 bytes are hashed and encoded URL-safe, without line breaks or
                    // padding, giving 43 characters.
                    fingerprint.append(Base64.encodeToString(md.digest(data.getBytes(Charset.forName("UTF-8"))), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                } catch (NoSuchAlgorithmException e) {
                    // If this throws, the buffer is still empty, so the next call tries again.
                    throw new RuntimeException("SHA-256 not available!");
                }
            }
        }

        return FINGERPRINT.toString();
    }

    /**
     * Returns whatever ApplicationHolder stored; this is null until the provider's onCreate has
     * run.
     */
    public static Application getCurrentApplication() {
        return ApplicationHolder.getApplication();
    }
}
