package jp.co.valvilio.ichiba.appupdateconfig.handlers

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder

/**
 * Abstract class [ConditionHandler] which implements
 * Chain of Responsibility design pattern
 * which is extended by other conditions
 *
 * @property nextHandler is the next handler in the chain
 */
abstract class ConditionHandler(private var nextHandler: ConditionHandler?) {

    abstract fun isSatisfied(builder: AppUpdateConfigBuilder, config: Config): Boolean

    /**
     * The last handler has no next one, so falling through every check yields false, meaning no
     * update is required.
     */
    fun passToNext(builder: AppUpdateConfigBuilder, config: Config) =
            nextHandler?.isSatisfied(builder, config) ?: false
}
