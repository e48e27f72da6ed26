package jp.co.valvilio.ichiba.appupdateconfig.handlers

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Responsible check if config is enabled
 *
 * @param [nextHandler] is instance of the nextHandler
 */
class EnableHandler(nextHandler: ConditionHandler)
    : ConditionHandler(nextHandler) {

    @Suppress("ReturnCount")
    override fun isSatisfied(builder: AppUpdateConfigBuilder, config: Config): Boolean {

        // A disabled config stops the chain here, before any version or network check, since this
        // handler is outermost in both executors.
        if (!config.on) {
            Logger.debug("Config is Disabled")
            return false
        }

        return passToNext(builder, config)
    }
}
