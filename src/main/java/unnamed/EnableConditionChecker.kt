package unnamed

import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.Config

/**
 * The first check of AppUpdateConditionChecker: the update config is switched on. Without a
 * config there is no update.
 */
class EnableConditionChecker(private val config: Config?) : Checkable {
    override fun isAvailable(): Boolean = config?.on == true
}
