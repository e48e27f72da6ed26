/*
 * Ends the chain with false when the device's Android version is below the configured exclusion
 * threshold. Only the first version parts are compared. Otherwise it hands off to the next
 * handler.
 */
package jp.co.valvilio.ichiba.appupdateconfig.handlers

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.appupdateconfig.parseVersionParts
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Responsible check if Android version is greater or same
 * with [Config.excludeAndroidOsVersionLess]
 *
 * @param [nextHandler] is instance of the nextHandler [MinimumAppVersionHandler]
 */
class ExcludeOSHandler(nextHandler: ConditionHandler) : ConditionHandler(nextHandler) {

    @Suppress("ReturnCount")
    override fun isSatisfied(builder: AppUpdateConfigBuilder, config: Config): Boolean {

        // When no threshold is configured, this check is skipped entirely.
        val configOSVersion = config.excludeAndroidOsVersionLess ?:
                                    return passToNext(builder, config)

        val deviceOSVersions = builder.osVersion.parseVersionParts()

        val configOSVersions = configOSVersion.parseVersionParts()

        // The value is -1 when either version parses to no parts; then nothing is excluded and the
        // chain continues.
        val length = minOf(configOSVersions.size, deviceOSVersions.size) - 1

        // Only the first version part is compared
        val isExcluded = length >= 0 && configOSVersions[0] > deviceOSVersions[0]

        // Example: threshold 8.1 and device 7.0 give first parts 8 and 7, so the device is
        // excluded. Threshold 8.1 and device 8.0 have equal first parts, so the device is not
        // excluded and later parts are ignored.
        if (isExcluded) {
            Logger.debug("isExcluded -> true && $builder.OSVersion ${builder.osVersion} is less")
            return false
        }
        Logger.debug("isExcluded -> false && $builder.OSVersion  ${builder.osVersion} is greater")

        return passToNext(builder, config)
    }
}
