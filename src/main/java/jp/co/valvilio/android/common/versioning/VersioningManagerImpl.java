/*
 * Tracks the installed app version in VersioningPreferences and decides when to prompt the user to
 * update. Version strings are compared through parseVersionCode from the base class. The minimum
 * version and the prompt limits come from ConfigManager's config. The run (attempt) and prompt
 * counters are persisted through the preferences, so checkForUpdate reads and writes shared stored
 * state on each call. saveVersion records the version that isFirstRun and isStoredVersionOlder
 * later compare against.
 */
package jp.co.valvilio.android.common.versioning;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Random;

import javax.inject.Inject;

import jp.co.valvilio.android.common.AndroidUtils;
import jp.co.valvilio.android.config.manager.ConfigManager;

/**
 * A class to keep track of an app version and validate previous install.
 */
public class VersioningManagerImpl extends VersioningManager {
    /**
     * Module context
     */
    public Context mContext;

    /**
     * Config manager.
     */
    public ConfigManager mConfigManager;

    /**
     * VersioningPreferences.
     */
    public VersioningPreferences mPreferences;

    /**
     * Constructor.
     *
     * @param context
     */
    @Inject
    public VersioningManagerImpl(Context context, VersioningPreferences preferences,
            ConfigManager configManager) {
        mContext = context;
        mConfigManager = configManager;
        mPreferences = preferences;
    }

    @Override
    public boolean isFirstRun() {
        // True until saveVersion has stored a version; a null stored version is the only first-run
        // signal.
        return getStoredVersion() == null;
    }

    @Override
    public boolean isStoredVersionOlder(@NonNull String currentVersion) {
        String storedVersion = getStoredVersion();
        // Equal strings short-circuit to false before any parsing; otherwise the codes are
        // compared, e.g. stored "8.6.14" (8061400) against current "8.7.0" (8070000) gives true. A
        // null stored version also gives false, so a first run never counts as an upgrade.
        return storedVersion != null && !storedVersion.equals(currentVersion)
                && (parseVersionCode(storedVersion) < parseVersionCode(currentVersion));
    }

    @Override
    public void saveVersion(@Nullable String version) {
        String pkgName = mContext.getApplicationInfo().packageName;

        try {
            // The package lookup runs even when a version is passed, so a NameNotFoundException
            // skips both writes below.
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(pkgName,
                    PackageManager.GET_META_DATA);
            // A null or empty argument falls back to the installed package's versionName.
            String versionToStore =
                    !TextUtils.isEmpty(version) ? version : pi.versionName;
            mPreferences.setAppVersion(versionToStore);
            Random rand = new Random();
            // nextInt(60) gives 0 to 59, so each save also stores a fresh notification delay
            // within the first hour.
            int n = rand.nextInt(60);
            mPreferences.setNotificationDelayInMinute(n);
        } catch (PackageManager.NameNotFoundException e) {
            //ignore exception
        }
    }

    @Override
    public void setAttemptCount(int run) {
        mPreferences.setAppRunCount(run);
    }

    @Override
    public void setPromptCount(int prompt) {
        mPreferences.setAppUpdateNotifyCount(prompt);
    }

    @Override
    public boolean checkForUpdate(Context context) {
        // Each gate returns before any counter changes, so no attempts are counted while the app
        // meets the minimum version, prompts are disabled, or the prompt limit is used up.
        if (!isAppVersionOutdated(context)) {
            return false;
        }

        if (!mConfigManager.getConfig().isUpdatePromptEnabled()) {
            return false;
        }

        if (!hasPromptsRemaining()) {
            return false;
        }

        // Example with 3 required attempts and a maximum of 2 prompts: calls one and two store
        // attempts 1 and 2 and return false; call three reaches 3, so the prompt count becomes 1,
        // attempts reset to 0 and true is returned. After the second prompt, hasPromptsRemaining
        // stays false.
        incrementAttemptCount();
        if (!isAttemptLimitReached()) {
            return false;
        }

        // Show the popup.
        incrementPromptCount();
        setAttemptCount(0);
        return true;
    }

    @Override
    public String getStoredVersion() {
        return mPreferences.getAppVersion();
    }

    public int getAttemptCount() {
        return mPreferences.getAppRunCount();
    }

    public int getPromptCount() {
        return mPreferences.getAppUpdateNotifyCount();
    }

    public void incrementAttemptCount() {
        this.setAttemptCount(this.getAttemptCount() + 1);
    }

    public void incrementPromptCount() {
        this.setPromptCount(this.getPromptCount() + 1);
    }

    @VisibleForTesting
    public boolean isAppVersionOutdated(Context context) {
        // get the min version from the config, and compare
        String minVersion = mConfigManager.getConfig().getMinVersion();
        // A missing or "N/A" minimum version turns the check off.
        if (TextUtils.isEmpty(minVersion) || minVersion.equals("N/A")) {
            return false;
        }

        String currentVersion = AndroidUtils.getVersionName(context);
        int minVersionCode = parseVersionCode(minVersion);
        int currentVersionCode = parseVersionCode(currentVersion);

        // parseVersionCode yields 0 when the first component cannot be parsed, so a zero on either
        // side means no comparison is made; otherwise current "8.6.14" (8061400) against a minimum
        // of "8.7.0" (8070000) reports outdated.
        return (minVersionCode != 0 && currentVersionCode != 0
                && currentVersionCode < minVersionCode);
    }

    @VisibleForTesting
    public boolean hasPromptsRemaining() {
        int maxPromptCount = mConfigManager.getConfig().getMaxPromptCount();
        // The comparison is strict, so a maximum of 0 never allows a prompt.
        return this.getPromptCount() < maxPromptCount;
    }

    @VisibleForTesting
    public boolean isAttemptLimitReached() {
        int requiredAttempts = mConfigManager.getConfig().getRequiredAttemptCount();
        // The attempt is incremented before this check, so a required count of 0 or 1 is met on
        // the first counted call.
        return this.getAttemptCount() >= requiredAttempts;
    }

}
