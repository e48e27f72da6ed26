package jp.co.valvilio.android.common.versioning;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.common.AndroidUtils;

@Deprecated
public abstract class VersioningManager {
    public abstract boolean checkForUpdate(Context context);

    public abstract boolean isFirstRun();

    public abstract boolean isStoredVersionOlder(@NonNull String version);

    public abstract void saveVersion(@Nullable String version);

    public abstract void setAttemptCount(int run);

    public abstract void setPromptCount(int prompt);

    /**
     * @return the app version stored by the last saveVersion, null if none was stored
     */
    @Nullable
    public abstract String getStoredVersion();

    public static String getVersionName(Context context) {
        return AndroidUtils.getVersionName(context);
    }

    /**
     * Returns the app's version name without the build suffix.
     */
    public static String getBaseVersionName(Context context) {
        return removeBuildSuffix(getVersionName(context));
    }

    /**
     * Removes the suffix after '-'; i.e. converts 8.6.113-20160824 to
     * 8.6.113
     */
    public static String removeBuildSuffix(String versionName) {
        return versionName.indexOf('-') != -1 ? versionName.substring(0, versionName.indexOf('-'))
                : versionName;
    }

    /**
     * Returns the numerical representation of a version code:
     * 8.6.14 -> 8061400
     */
    public static int parseVersionCode(String versionName) {
        int result = 0;

        try {
            String versionData = removeBuildSuffix(versionName);
            versionData = versionData.replaceAll("[^0-9\\.]+", "");
            String[] versionDigits = versionData.split("\\.");
            int exponent = 1000000;
            for (String versionDigit : versionDigits) {
                result += Integer.parseInt(versionDigit) * exponent;
                exponent /= 100;
            }
        } catch (Exception e) {
        }

        return result;
    }
}
