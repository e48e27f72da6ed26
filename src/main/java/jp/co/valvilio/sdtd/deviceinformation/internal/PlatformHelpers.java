package jp.co.valvilio.sdtd.deviceinformation.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import jp.co.valvilio.sdtd.deviceinformation.DeviceInformationType;

/**
 * Platform helpers.
 * <p>
 * Its primary function is to provide an isolation of version-specific APIs and permissioned
 * data from the consuming logic.  This class attempts to do so by returning null for all
 * information not available in the default case.  For examples on how to override this
 * behavior, see later classes like {@link PlatformHelpers17}.
 * <p>
 * Methods with the {@code @Nullable} annotation are subject to <strong>change</strong> if
 * not present on a device's platform version.  A {@code @Nullable} annotation does
 * <strong>NOT</strong> imply that the method guarantees a NULL response.
 */
public class PlatformHelpers {

    /**
     * A MAC ending in this suffix, such as "02:00:00:00:00:00", is rejected, so the legacy-id
     * chain falls through to the next source.
     */
    private static final String DEFACED_MAC_SUFFIX = ":00:00:00:00:00";
    private static final Pattern BAD_SERIAL_PATTERN;

    @SuppressLint("StaticFieldLeak")
    private static PlatformHelpers instance;

    static {
        // Matches values treated as placeholders rather than real serials, all case-insensitive:
        // the empty string, an optional leading 0 followed by any prefix of 123456789ABCDEF (such
        // as "0123" or "12345678"), a run of zeros such as "0000", and "unknown" or "invalid". A
        // matching serial is reported as null.
        BAD_SERIAL_PATTERN = Pattern.compile(
                "^(?:0?(?:1(?:2(?:3(?:4(?:5(?:6(?:7(?:8(?:9(?:A(?:B(?:C(?:D(?:E(?:F)?)?)?)?)?)?)?)?)?)?)?)?)?)?)?|0+|unknown|invalid)?$",
                Pattern.CASE_INSENSITIVE);
    }

    /**
     * Legacy IDs for telephony or other non-Google Advertising IDs, together with their
     * MD5 hash.
     */
    public static class LegacyIds {
        @Nullable public final DeviceInformationType deviceInformationType;
        @Nullable public final String rawDeviceId;
        @Nullable public final String deviceId;

        public LegacyIds(@Nullable String rawId, @Nullable DeviceInformationType deviceInformationType) {
            String deviceId = null;
            if (rawId != null) {
                try {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    // Signum 1 makes the digest an unsigned value, so a first byte of 0x80 or
                    // higher does not produce a negative number.
                    BigInteger hash = new BigInteger(1, md5.digest(rawId.getBytes(Charset.forName("UTF-8"))));
                    // The zero padding keeps the 128-bit digest at 32 hex digits. A digest whose
                    // first byte is 0x0a would otherwise print as only 31 digits.
                    deviceId = String.format("%032x", hash);
                } catch (NoSuchAlgorithmException e) {
                    // Without MD5, deviceId stays null while rawDeviceId still holds the source
                    // value.
                    deviceId = null;
                }
            }
            this.deviceId = deviceId;
            this.rawDeviceId = rawId;
            this.deviceInformationType = deviceInformationType;
        }
    }

    @NonNull protected final Context context;
    private final LegacyIds legacyIds;

    private PlatformHelpers(@NonNull Context context) {
        this.context = context;
        // buildLegacyIds runs inside this constructor, so it calls the subclass overrides (the
        // null MAC lookups of the API 23 variant, the getImei of the API 26 variant) before any
        // subclass constructor body has run. Overrides reached from here may rely only on context,
        // which is why context is assigned first.
        this.legacyIds = buildLegacyIds();
    }

    private LegacyIds buildLegacyIds() {
        // Sources are tried in a fixed order and the first non-null value wins. The type is set
        // before each lookup so it always names the source that produced id. Reordering these
        // blocks changes which identifier, and therefore which hash, a device reports.
        DeviceInformationType type = DeviceInformationType.IMEI;
        String id = getImei();
        if (id == null) {
            type = DeviceInformationType.SUBSCRIBER_ID;
            id = getSubscriberId();
        }
        if (id == null) {
            type = DeviceInformationType.SIM_SERIAL;
            id = getSimSerial();
        }
        if (id == null) {
            type = DeviceInformationType.GINGERBREAD_SERIAL;
            id = getSerial();
        }
        if (id == null) {
            type = DeviceInformationType.WIFI_MAC;
            id = getWiFiMacAddress();
        }
        if (id == null) {
            type = DeviceInformationType.BLUETOOTH_MAC;
            id = getBluetoothMacAddress();
        }
        if (id == null) {
            type = DeviceInformationType.ANDROID_ID;
            id = getAndroidId();
        }
        // When every source is absent, both the raw id and its type are null, and LegacyIds then
        // leaves deviceId null as well.
        if (id == null) {
            type = null;
        }
        return new LegacyIds(id, type);
    }

    /**
     * During initialize, instantiate the platform helpers. After call, use
     * {@link #getInstance()} to get the reference to the platform helpers
     *
     * @param context Context
     */
    public static void initialize(Context context) {
        // Builds the variant matching the platform version, so every override along the chain from
        // 17 up to that version is in effect. The instance, and the context it holds, live in a
        // static field for the life of the process.
        if (Build.VERSION.SDK_INT >= 27) {
            instance = new PlatformHelpers27(context);
        } else if (Build.VERSION.SDK_INT >= 26) {
            instance = new PlatformHelpers26(context);
        } else if (Build.VERSION.SDK_INT >= 25) {
            instance = new PlatformHelpers25(context);
        } else if (Build.VERSION.SDK_INT >= 24) {
            instance = new PlatformHelpers24(context);
        } else if (Build.VERSION.SDK_INT >= 23) {
            instance = new PlatformHelpers23(context);
        } else if (Build.VERSION.SDK_INT >= 21) {
            instance = new PlatformHelpers21(context);
        } else if (Build.VERSION.SDK_INT >= 19) {
            instance = new PlatformHelpers19(context);
        } else if (Build.VERSION.SDK_INT >= 17) {
            instance = new PlatformHelpers17(context);
        } else {
            instance = new PlatformHelpers(context);
        }
    }

    /**
     * Returns null until initialize has been called.
     */
    public static PlatformHelpers getInstance() {
        return instance;
    }

    public LegacyIds getLegacyIds() {
        return legacyIds;
    }

    private boolean isCar() {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.automotive");
    }

    private boolean isTV() {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
                packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
                packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK_ONLY);
    }

    private boolean isWear() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /**
     * Helper for sensitive deviceInfo platforms
     *
     * @param permission Permission
     * @return True if permission is granted
     */
    public boolean hasPermission(@NonNull String permission) {
        // Checks the grant for this app's own package name, not for any caller.
        return context.getPackageManager().
                checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    // Cellular

    /**
     * Return the IMEI.  Expect null if there is no telephony device or the app lacks the
     * permission {@link Manifest.permission#READ_PHONE_STATE}
     *
     * @return IMEI.
     * @see TelephonyManager#getDeviceId()
     */
    @Nullable
    @RequiresPermission(value=Manifest.permission.READ_PHONE_STATE, conditional = true)
    public String getImei() {
        String result = null;
        TelephonyManager telephonyManager = getTelephonyManager();
        // Without READ_PHONE_STATE the telephony call is never made and null is returned.
        if (telephonyManager != null && hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            String maybeResult = telephonyManager.getDeviceId();
            // An empty value is treated as absent so buildLegacyIds moves on to the next source.
            // The subscriber ID, SIM serial and ANDROID_ID lookups follow the same rule.
            if (!TextUtils.isEmpty(maybeResult)) {
                result = maybeResult;
            }
        }
        return result;
    }

    /**
     * Return the subscriber ID, which is a string that uniquely defines a Signaling Target
     * (ST), most commonly known as IMSI or International Mobile Subscriber Identity for GSM
     * and CDMA stations.
     *
     * @return subscriber ID
     * @see TelephonyManager#getSubscriberId()
     */
    @Nullable
    @RequiresPermission(value=Manifest.permission.READ_PHONE_STATE, conditional = true)
    public String getSubscriberId() {
        String result = null;
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null && hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            String maybeResult = telephonyManager.getSubscriberId();
            if (!TextUtils.isEmpty(maybeResult)) {
                result = maybeResult;
            }
        }
        return result;
    }

    /**
     * The Integrated Circuit Card Identifier, aka SIM card serial number
     *
     * @return ICCID
     * @see TelephonyManager#getSimSerialNumber()
     */
    @Nullable
    @RequiresPermission(value=Manifest.permission.READ_PHONE_STATE, conditional = true)
    public String getSimSerial() {
        String result = null;
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null && hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            String maybeResult = telephonyManager.getSimSerialNumber();
            if (!TextUtils.isEmpty(maybeResult)) {
                result = maybeResult;
            }
        }
        return result;
    }

    /**
     * Return the hardware serial.
     *
     * @return hardware serial
     * @see Build#SERIAL
     */
    @Nullable
    public String getSerial() {
        // Trim out sentinel values that are defaulted to serial, and force validity check
        String serial = Build.SERIAL;
        if (serial != null && BAD_SERIAL_PATTERN.matcher(serial).matches()) {
            serial = null;
        }
        return serial;
    }

    /**
     * Return the platform kind: "Auto", "TV", "Wear", or null for others.
     *
     * @return Platform specifier
     */
    @Nullable
    @SuppressWarnings({"ConstantConditions", "HardCodedStringLiteral"})
    public String getPlatformSpecifier() {
        String platformSpecifier = null;
        // Checks run in this order, so a device reporting both the automotive and the television
        // features is reported as "Auto".
        if (isCar()) {
            platformSpecifier = "Auto";
        } else if (isTV()) {
            platformSpecifier = "TV";
        } else if (isWear()) {
            platformSpecifier = "Wear";
        }
        return platformSpecifier;
    }

    /**
     * Return the WiFi MAC address, without defaced values.
     *
     * @return WiFi MAC
     * @see android.net.wifi.WifiInfo#getMacAddress()
     */
    @Nullable
    public String getWiFiMacAddress() {
        String result = null;
        WifiInfo wifiInfo = getWifiInfo();
        if (wifiInfo != null) {
            String maybeResult = wifiInfo.getMacAddress();
            if (!TextUtils.isEmpty(maybeResult) && !maybeResult.endsWith(DEFACED_MAC_SUFFIX)) {
                result = maybeResult;
            }
        }
        return result;
    }

    // Bluetooth

    /**
     * Provides the adapter MAC address, unless it ends with the 00:00:00:00:00 suffix.
     *
     * @return Bluetooth MAC
     * @see android.bluetooth.BluetoothAdapter#getAddress()
     */
    @RequiresPermission(value = Manifest.permission.BLUETOOTH, conditional = true)
    @Nullable
    public String getBluetoothMacAddress() {
        String result = null;
        // The address is read only with BLUETOOTH granted. A device without an adapter gives null.
        if (hasPermission(Manifest.permission.BLUETOOTH)) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                String maybeResult = bluetoothAdapter.getAddress();
                if (!TextUtils.isEmpty(maybeResult) && !maybeResult.endsWith(DEFACED_MAC_SUFFIX)) {
                    result = maybeResult;
                }
            }
        }
        return result;
    }

    // Display

    /**
     * For building wallpaper identifier, not all bitmaps can provide a byte count.
     *
     * @param bitmap Bitmap, must exist
     * @return number of bytes in bitmap, 0 if unknown
     * @see Bitmap#getRowBytes()
     */
    public int getBitmapSize(@NonNull Bitmap bitmap) {
        int height = bitmap.getHeight();
        int rowBytes = bitmap.getRowBytes();
        // A zero or negative dimension yields 0, which makes getWallpaperIdentifier skip hashing.
        // For example, an ARGB_8888 bitmap 1080 pixels wide and 1080 rows high has 4320 row bytes,
        // giving 4,665,600 bytes.
        if (height <= 0 || rowBytes <= 0) {
            return 0;
        }
        return height * rowBytes;
    }

    // Device

    /**
     * Return user-facing device name.
     *
     * @return DeviceName
     */
    @Nullable
    public String getDeviceName() {
        return null;
    }

    // Misc

    /**
     * @return Features available on the system
     * @see PackageManager#getSystemAvailableFeatures()
     */
    @Nullable
    public FeatureInfo[] getSystemAvailableFeatures() {
        return context.getPackageManager().getSystemAvailableFeatures();
    }

    /**
     * Last known location from the passive provider.
     *
     * @return Last known location, or null if unavailable or not permitted
     * @see LocationManager#getLastKnownLocation(String)
     */
    @RequiresPermission(value=Manifest.permission.ACCESS_FINE_LOCATION, conditional = true)
    @Nullable
    public Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) context.
                getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Throwable is caught so that a call which throws, for example when location
                // permission is missing, yields null instead.
                return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * The network type of the current cellular data connection.
     *
     * @return Network type, {@link TelephonyManager#NETWORK_TYPE_UNKNOWN} without
     * {@code READ_PHONE_STATE}
     * @see TelephonyManager#getNetworkType()
     */
    @SuppressWarnings("MissingPermission")
    public int getCellularDataNetworkType() {
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null && hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            return telephonyManager.getNetworkType();
        } else {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    /**
     * The carrier for the current cellular network.
     *
     * @return Carrier
     * @see TelephonyManager#getNetworkOperatorName()
     */
    @Nullable
    public String getCellularOperator() {
        String result = null;
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            String maybeResult = telephonyManager.getNetworkOperatorName();
            if (!TextUtils.isEmpty(maybeResult)) {
                result = maybeResult;
            }
        }
        return result;
    }

    /**
     * Null when the telephony service is unavailable. Every caller here checks for null before
     * use.
     */
    @Nullable
    public TelephonyManager getTelephonyManager() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Capture the current default user language preference.
     *
     * @return Locale.getLanguage()
     * @see Locale#getLanguage()
     */
    @SuppressWarnings("HardCodedStringLiteral")
    public List<String> getUserPreferredLanguages() {
        // Only the language code of the default locale, such as "en". The list is fixed-size with
        // one element.
        return Arrays.asList(Locale.getDefault().getLanguage());
    }

    @Nullable
    @RequiresPermission(value = Manifest.permission.ACCESS_WIFI_STATE, conditional = true)
    private WifiInfo getWifiInfo() {
        WifiInfo result = null;
        if (hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            WifiManager wifiManager = (WifiManager) context.
                    getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                result = wifiManager.getConnectionInfo();
            }
        }
        return result;
    }

    /**
     * Return the ANDROID_ID setting.
     *
     * @return ANDROID_ID or null
     * @see android.provider.Settings.Secure#ANDROID_ID
     */
    @Nullable
    public String getAndroidId() {
        String result = null;
        String maybeResult = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(maybeResult)) {
            result = maybeResult;
        }
        return result;
    }

    /**
     * Provide the ringtone title for referenceId
     *
     * @param referenceId RingtoneManager#TYPE_NOTIFICATION
     * @return Ringtone title, or null for none or invalid
     * @see RingtoneManager#getRingtone(Context, Uri)
     */
    @Nullable
    public String getRingtoneTitle(int referenceId) {
        return null;
    }

    @Nullable
    public String getAutoTimeSetting() {
        // Reads the raw string from Settings.System, or null when unset. PlatformHelpers17 reads
        // the same key from Settings.Global instead.
        return Settings.System.getString(context.getContentResolver(),
                Settings.System.AUTO_TIME);
    }

    @Nullable
    public String getAutoTimeZoneSetting() {
        return Settings.System.getString(context.getContentResolver(),
                Settings.System.AUTO_TIME_ZONE);
    }

    @Nullable
    public String getDataNetworkTechnology() {
        // Any WifiInfo obtained, which needs only ACCESS_WIFI_STATE and a WifiManager, makes the
        // result "WiFi" before the cellular type is consulted. No connection state is checked
        // here.
        if (getWifiInfo() != null) {
            return "WiFi";
        }
        switch (getCellularDataNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "CDMA1x";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "Edge";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "CDMAEVDORev0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return "CDMAEVDORevA";
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "GPRS";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "HSPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "1xRTT";
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "HSPA+";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "WCDMA";
            case 11: // NETWORK_TYPE_IDEN:
                return "iDen";
            case 12: // NETWORK_TYPE_EVDO_B
                return "CDMAEVDORevB";
            case 13: // NETWORK_TYPE_LTE:
                return "LTE";
            case 14: // NETWORK_TYPE_EHRPD:
                return "eHRPD";
            // NETWORK_TYPE_UNKNOWN, which is also what the lookup returns without
            // READ_PHONE_STATE, maps to null. Any code not listed here maps to "Future".
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return null;
            default:
                return "Future";
        }
    }

    /**
     * Return the Wallpaper ID or null.  This is based on the following sequence:
     * 1. Get active live wallpaper information; if present, its component name is the ID
     * 2. Otherwise get the wallpaper drawable, expect a bitmap whose Bitmap.Config is 8888 or 565
     * 3. Hash the bitmap pixels with SHA-256
     *
     * @return Wallpaper ID
     * @see WallpaperManager#getWallpaperInfo()
     * @see WallpaperManager#getDrawable()
     */
    @Nullable
    public String getWallpaperIdentifier() {
        // Any Throwable on this path, including a missing digest algorithm, ends in null rather
        // than propagating.
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            if (wallpaperInfo != null) {
                ComponentName componentName = wallpaperInfo.getComponent();
                // A live wallpaper is identified by its component as package name plus "." plus
                // class name, and no bitmap is read.
                return componentName.getPackageName() + "." + componentName.getClassName();
            }
            Drawable drawable = wallpaperManager.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null) {
                    Bitmap.Config config = bitmap.getConfig();
                    // Only these two configs are hashed. Other configs, a null bitmap or a
                    // drawable that is not a BitmapDrawable all give null.
                    if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.RGB_565) {
                        int bytesCount = getBitmapSize(bitmap);
                        if (bytesCount > 0) {
                            ByteBuffer byteBuffer = ByteBuffer.allocate(bytesCount);
                            bitmap.copyPixelsToBuffer(byteBuffer);

                            MessageDigest md = MessageDigest.getInstance("SHA-256");
                            byte[] data = md.digest(byteBuffer.array());
                            // Pads the 256-bit SHA-256 digest to 64 hex digits so leading zero
                            // bytes are kept.
                            return String.format("%064x", new java.math.BigInteger(1, data));
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Nullable
    public String getWifiSleepPolicySetting() {
        return Settings.System.getString(context.getContentResolver(),
                Settings.System.WIFI_SLEEP_POLICY);
    }

    //
    // Api 17+
    //

    @TargetApi(17)
    public static class PlatformHelpers17 extends PlatformHelpers {

        /**
         * Moves the auto time, auto time zone and Wi-Fi sleep policy reads from Settings.System to
         * Settings.Global.
         */
        public PlatformHelpers17(Context context) {
            super(context);
        }

        @Override
        @Nullable
        public String getAutoTimeSetting() {
            return Settings.Global.getString(context.getContentResolver(),
                    Settings.Global.AUTO_TIME);
        }

        @Override
        @Nullable
        public String getAutoTimeZoneSetting() {
            return Settings.Global.getString(context.getContentResolver(),
                    Settings.Global.AUTO_TIME_ZONE);
        }

        @Override
        @Nullable
        public String getWifiSleepPolicySetting() {
            return Settings.Global.getString(context.getContentResolver(),
                    Settings.Global.WIFI_SLEEP_POLICY);
        }
    }

    //
    // Api 19+
    //

    @TargetApi(19)
    public static class PlatformHelpers19 extends PlatformHelpers17 {

        public PlatformHelpers19(Context context) {
            super(context);
        }

        @Override
        public int getBitmapSize(@NonNull Bitmap bitmap) {
            // The allocation can be larger than the pixel data when a bitmap reuses a bigger
            // buffer. getWallpaperIdentifier hashes a whole buffer of this size, so changing how
            // the size is computed changes the wallpaper identifier.
            int bytesLength = bitmap.getAllocationByteCount();
            if (bytesLength <= 0) {
                return 0;
            }
            return bytesLength;
        }
    }

    //
    // Api 21+
    //

    @TargetApi(21)
    public static class PlatformHelpers21 extends PlatformHelpers19 {

        public PlatformHelpers21(Context context) {
            super(context);
        }

        @SuppressWarnings("HardCodedStringLiteral")
        @Override
        public List<String> getUserPreferredLanguages() {
            // Returns the full tag of the default locale, such as "en-US" instead of the base
            // method's "en".
            return Arrays.asList(Locale.getDefault().toLanguageTag());
        }
    }

    //
    // Api 23+
    //

    @TargetApi(23)
    public static class PlatformHelpers23 extends PlatformHelpers21 {

        public PlatformHelpers23(Context context) {
            super(context);
        }

        /**
         * Returns null without any permission check, so buildLegacyIds on this variant never uses
         * the Bluetooth MAC.
         */
        @Override
        @Nullable
        public String getBluetoothMacAddress() {
            // Since M, we can't query true value
            return null;
        }

        @Override
        @Nullable
        public String getRingtoneTitle(int referenceId) {
            try {
                // A null URI gives null without looking up a ringtone. Any Throwable from the
                // lookup also gives null.
                Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, referenceId);
                if (uri == null) {
                    return null;
                }
                Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                if (ringtone != null) {
                    return ringtone.getTitle(context);
                }
            } catch (Throwable ignored) {
            }
            return null;
        }

        /**
         * Returns null without any lookup, so buildLegacyIds on this variant never uses the Wi-Fi
         * MAC and falls through to the Bluetooth MAC and then ANDROID_ID.
         */
        @Override
        @Nullable
        public String getWiFiMacAddress() {
            // Since M, we can't query true value
            return null;
        }
    }

    //
    // Api 24+
    //

    @TargetApi(24)
    public static class PlatformHelpers24 extends PlatformHelpers23 {

        public PlatformHelpers24(Context context) {
            super(context);
        }

        @Override
        @RequiresPermission(value = Manifest.permission.READ_PHONE_STATE, conditional = true)
        public int getCellularDataNetworkType() {
            // Uses the data bearer type rather than getNetworkType. Without READ_PHONE_STATE the
            // result stays NETWORK_TYPE_UNKNOWN, which getDataNetworkTechnology maps to null.
            int result = TelephonyManager.NETWORK_TYPE_UNKNOWN;
            TelephonyManager telephonyManager = getTelephonyManager();
            if (telephonyManager != null && hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                result = telephonyManager.getDataNetworkType();
            }
            return result;
        }

        @Override
        public List<String> getUserPreferredLanguages() {
            // Lists every user locale in preference order, such as ["ja-JP", "en-US"]. An empty
            // LocaleList gives an empty list.
            LocaleList localeList = LocaleList.getDefault();
            ArrayList<String> result = new ArrayList<>(localeList.size());
            for (int i = 0; i < localeList.size(); i++) {
                result.add(localeList.get(i).toLanguageTag());
            }
            return result;
        }
    }

    //
    // Api 25+
    //

    @TargetApi(25)
    public static class PlatformHelpers25 extends PlatformHelpers24 {

        public PlatformHelpers25(Context context) {
            super(context);
        }

        @Override
        @Nullable
        public String getDeviceName() {
            // Reads the device name from Settings.Global. The base method always returns null.
            return Settings.Global.getString(context.getContentResolver(),
                    Settings.Global.DEVICE_NAME);
        }
    }

    //
    // Api 26+
    //

    @TargetApi(26)
    public static class PlatformHelpers26 extends PlatformHelpers25 {

        public PlatformHelpers26(Context context) {
            super(context);
        }

        @Override
        @Nullable
        @RequiresPermission(value = Manifest.permission.READ_PHONE_STATE, conditional = true)
        public String getImei() {
            String result = null;
            TelephonyManager telephonyManager = getTelephonyManager();
            if (telephonyManager != null && hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                String maybeResult = telephonyManager.getImei();
                if (!TextUtils.isEmpty(maybeResult)) {
                    result = maybeResult;
                }
            }
            return result;
        }

        @Override
        @Nullable
        @RequiresPermission(value = Manifest.permission.READ_PHONE_STATE, conditional = true)
        public String getSerial() {
            // Build.getSerial is called only when READ_PHONE_STATE is granted; otherwise the
            // result is null. A serial matching BAD_SERIAL_PATTERN is also reported as null, as in
            // the base method.
            if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                // Trim out sentinel values that are defaulted to serial, and force validity check
                String serial = Build.getSerial();
                if (serial != null && BAD_SERIAL_PATTERN.matcher(serial).matches()) {
                    serial = null;
                }
                return serial;
            } else {
                return null;
            }
        }
    }

    //
    // Api 27+
    //

    @TargetApi(27)
    public static class PlatformHelpers27 extends PlatformHelpers26 {

        public PlatformHelpers27(Context context) {
            super(context);
        }

        /**
         * On every instance of this variant, getWallpaperIdentifier gives null.
         */
        @Override
        @Nullable
        public String getWallpaperIdentifier() {
            // Wallpaper identification is not provided on this platform
            return null;
        }
    }

}
