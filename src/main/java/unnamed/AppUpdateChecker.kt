/*
 * Decides whether an update check passes from the configured excludeAndroidOsVersionLess
 * threshold. It fails only when that threshold exists and the compared OS version sorts below it.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.Config
import jp.co.valvilio.ichiba.framework.environment.appupdate.AppUpdatePreferences
import jp.co.valvilio.lib.util.DeviceUtil

internal class AppUpdateChecker(
    private val preferences: AppUpdatePreferences,
    private val config: Config?
) : Checkable {
    override fun isAvailable(): Boolean {
            // Without a configuration the check passes.
            if (config == null) {
                return true
            }

            val osVersionLess = config.excludeAndroidOsVersionLess
            if (osVersionLess != null) {
                val versionLess = VersionParser.parse(osVersionLess)
                // A stored OS version in the preferences takes precedence over the one the device
                // reports.
                val version = preferences.osVersion
                    ?: DeviceUtil.OSVersion
                val parsedVersion = VersionParser.parse(version)

                var isOver = false
                val loopLength = minOf(versionLess.size, parsedVersion.size)
                for (i in 0 until loopLength) {
                    when {
                        // The first differing component decides, over the shorter length only:
                        // parsed threshold [8, 1] against [7, 9] sets isOver at index 0 and
                        // returns false, while [8] against [8, 1] finds no difference and passes.
                        versionLess[i] > parsedVersion[i] -> {
                            isOver = true
                            break
                        }
                        versionLess[i] < parsedVersion[i] -> break
                    }
                }

                val isCurrentOSUnder = !isOver
                return isCurrentOSUnder
            }

            return true
        }
}
