/*
 * Compares the app version with minimalAppActualVersion part by part. An app at or above the
 * minimum defers to the next handler. An app below it ends the chain with true, meaning an update
 * is required, without consulting the later version handlers.
 */
package jp.co.valvilio.ichiba.appupdateconfig.handlers

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.appupdateconfig.parseVersionParts
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Responsible check if app version is less than the given version in
 * [Config].minimalAppActualVersion.
 *
 * @param [nextHandler] is the instance of [SpecificAppVersionHandler]
 */
class MinimumAppVersionHandler(nextHandler: ConditionHandler? = null)
    : ConditionHandler(nextHandler) {

    @Suppress("ReturnCount")
    override fun isSatisfied(builder: AppUpdateConfigBuilder, config: Config): Boolean {

        // When no minimum is configured, the decision is left entirely to the next handler.
        val configVersion = config.minimalAppActualVersion ?: return passToNext(builder, config)

        val configVersions = configVersion.parseVersionParts()

        val deviceAppVersions = builder.appVersion.parseVersionParts()

        // Only parts both versions share are compared. Minimum 5.2 and app 5.2.1 count as equal,
        // and so do minimum 5.2.1 and app 5.2.
        val length = minOf(configVersions.size, deviceAppVersions.size) - 1

        val isMinimum = if (length >= 0) {
            var matched = false
            // The first differing part decides. Minimum 5.3 and app 5.2.9: part 0 is equal, then
            // at part 1 the 3 is greater than 2, so the loop breaks with matched false and the app
            // is below the minimum. Minimum 5.3 and app 6.0: 5 is less than 6, so matched is true.
            loop@ for (i in 0..length) {
                when {
                    configVersions[i] == deviceAppVersions[i] && i == length -> {
                        matched = true
                        break@loop
                    }

                    configVersions[i] == deviceAppVersions[i] -> continue@loop

                    configVersions[i] > deviceAppVersions[i] -> break@loop
                    else -> {
                        matched = true
                        break@loop
                    }
                }
            }
            matched
        } else {
            // An empty parse on either side counts as below the minimum, so the handler returns
            // true.
            false
        }

        if (isMinimum) {
            return passToNext(builder, config)
        }

        Logger.debug("isMinimum -> false && $builder.appVersion matched ${builder.appVersion}")

        // A below-minimum app returns true here even though the log line above prints false.
        return true
    }
}
