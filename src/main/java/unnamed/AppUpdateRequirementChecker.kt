package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.Config
import jp.co.valvilio.ichiba.framework.environment.appupdate.AppUpdatePreferences
import jp.co.valvilio.ichiba.framework.util.VersionUtil
import jp.co.valvilio.lib.util.DeviceUtil

/**
 * Decides whether a forced app update is required. It returns true as soon as any of the three
 * config rules matches, and a null config never requires one.
 */
internal class AppUpdateRequirementChecker(
    private val context: Context,
    private val appUpdatePreferences: AppUpdatePreferences,
    config: Config?,
) : Checkable {

    private val config = config

    override fun isAvailable(): Boolean {
        // Values stored in the preferences take precedence over the device OS version and the
        // installed version name.
        val osVersion = appUpdatePreferences.osVersion ?: DeviceUtil.getOSVersion()
        // get OS version in list of numbers
        val osVersionCompare = VersionParser.parse(osVersion)
        // If the app version is not stored in the preferences, read it from VersionUtil
        val appCurrentVersion = appUpdatePreferences.appVersion
            // Ignore version name extension, e.g.: 10.0.0-debug will become 10.0.0
            ?: VersionUtil.getVersionName(context)?.split("-")?.firstOrNull()
        // get App version in list of numbers
        val appCurrentVersionCompare = VersionParser.parse(appCurrentVersion)

        // If app's current version is lower than the minimal app actual version,
        // force app update is required.
        if (isMinimalVersionHigher(config, appCurrentVersionCompare)) {
            return true
        }

        // If app's current version is among the versions explicitly required to update,
        // force app update is required.
        if (isSpecificVersionRequired(config, appCurrentVersionCompare)) {
            return true
        }

        // If both the OS version and app's current version match one of the explicitly defined
        // OS and app version pairs, force app update is required.
        return isSpecificOsAndAppVersionRequired(config, osVersionCompare, appCurrentVersionCompare)
    }

    /**
     * Compares only the leading numbers both versions have. For example, a minimum of 10.2 against
     * a current 10.1.5 gives true, because 2 > 1 decides it.
     */
    private fun isMinimalVersionHigher(currentConfig: Config?, appCurrentVersionCompare: List<Int>): Boolean {
        currentConfig ?: return false
        val minAppActualVersion = currentConfig.minimalAppActualVersion ?: return false

        val minActualVersionCompare = VersionParser.parse(minAppActualVersion)

        val minActualVersionCompareSize = minActualVersionCompare.size
        val appCurrentVersionCompareSize = appCurrentVersionCompare.size

        val comparingSize = minOf(minActualVersionCompareSize, appCurrentVersionCompareSize)

        // An empty parse on either side never forces an update.
        if (comparingSize == 0) {
            return false
        }

        for (index in 0 until comparingSize) {
            if (minActualVersionCompare[index] > appCurrentVersionCompare[index]) {
                return true
            }
            if (minActualVersionCompare[index] < appCurrentVersionCompare[index]) {
                return false
            }
        }

        // Agreeing on every compared number counts as not lower. For example, a minimum of 10.2.1
        // against a current 10.2 gives false.
        return false
    }

    /**
     * Prefix match. A configured 10.2 matches 10.2 and 10.2.3. A configured 10.2.1 also matches a
     * current 10.2, since only the two shared numbers are compared.
     */
    private fun isSpecificVersionRequired(currentConfig: Config?, appCurrentVersionCompare: List<Int>): Boolean {
        val specificAppVersionsRequiredToUpdateList = currentConfig?.specificAppVersionsRequiredToUpdateList ?: return false

        for (specificAppVersionRequiredToUpdate in specificAppVersionsRequiredToUpdateList) {
            val specificVersionCompare = VersionParser.parse(specificAppVersionRequiredToUpdate)
            val appCurrentVersionWithSameDigit = appCurrentVersionCompare.take(specificVersionCompare.size)

            val specificVersionCompareSize = specificVersionCompare.size
            val appCurrentVersionCompareSize = appCurrentVersionCompare.size
            val comparingSize = minOf(specificVersionCompareSize, appCurrentVersionCompareSize)

            // An empty configured or current version never matches, so it cannot force an update
            // for every version.
            if (comparingSize != 0 && specificVersionCompare.take(comparingSize) == appCurrentVersionWithSameDigit) {
                return true
            }
        }
        return false
    }

    /**
     * Each map entry pairs an OS version key with an app version value. Both must match by the
     * same leading-number rule for the entry to count.
     */
    private fun isSpecificOsAndAppVersionRequired(
        currentConfig: Config?,
        osVersionCompare: List<Int>,
        appCurrentVersionCompare: List<Int>,
    ): Boolean {
        val appAndOsVersionUnsupportedMap = currentConfig?.specificOSandAppVersionsRequiredToUpdate

        // A null or empty map never requires an update.
        if (appAndOsVersionUnsupportedMap.isNullOrEmpty()) {
            return false
        }

        for ((specificOsVersion, specificAppVersion) in appAndOsVersionUnsupportedMap) {
            val specificOsVersionCompare = VersionParser.parse(specificOsVersion)
            val specificAppVersionCompare = VersionParser.parse(specificAppVersion)

            val osVersionWithSameDigit = osVersionCompare.take(specificOsVersionCompare.size)
            val appCurrentVersionWithSameDigit = appCurrentVersionCompare.take(specificAppVersionCompare.size)

            val specificOsVersionCompareSize = specificOsVersionCompare.size
            val osVersionCompareSize = osVersionCompare.size
            val specificOsCompareSize = minOf(specificOsVersionCompareSize, osVersionCompareSize)

            val specificAppVersionCompareSize = specificAppVersionCompare.size
            val appCurrentVersionCompareSize = appCurrentVersionCompare.size
            val specificAppCompareSize = minOf(specificAppVersionCompareSize, appCurrentVersionCompareSize)

            // A configured version matches when it agrees with the current version on all the leading
            // numbers they have in common, e.g.: 10.2 matches 10.2.1, but 10.20 won't match 10.2
            if (specificOsCompareSize != 0 && specificAppCompareSize != 0 &&
                specificOsVersionCompare.take(specificOsCompareSize) == osVersionWithSameDigit &&
                specificAppVersionCompare.take(specificAppCompareSize) == appCurrentVersionWithSameDigit
            ) {
                return true
            }
        }

        return false
    }
}
