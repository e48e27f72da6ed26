package jp.co.valvilio.ichiba.appupdateconfig.handlers

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder

/**
 * Responsible checks whether the device connected to Wi-Fi or not
 *
 * @param [nextHandler] is instance of the next [ExcludeOSHandler]
 */
class WifiHandler(nextHandler: ConditionHandler) : ConditionHandler(nextHandler) {

    override fun isSatisfied(builder: AppUpdateConfigBuilder, config: Config): Boolean {
        // When the config requires Wi-Fi, a device off Wi-Fi gets no update. The flag is the one
        // captured when the builder was created.
        return if (config.wifi) {
            if (!builder.isWifi) {
                return false
            }

            return passToNext(builder, config)
        } else {
            passToNext(builder, config)
        }
    }
}
