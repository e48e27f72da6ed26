/*
 * Base for update executors. Each one pairs a server Config, which may be null, with the device
 * builder. It decides through isUpdateRequired whether its update kind applies and builds the
 * matching UpdateType.
 */
package jp.co.valvilio.ichiba.appupdateconfig.executors

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.appupdateconfig.UpdateType

/**
 *  A abstract class for executors
 */
abstract class Executor(val config: Config?, val builder: AppUpdateConfigBuilder) {

    abstract fun isUpdateRequired(): Boolean

    abstract fun createUpdateType(): UpdateType

    open fun recordShown() {}
}
