/*
 * Decides whether a forced update applies by sending a non-null config through a chain of
 * condition handlers. When it applies, it produces UpdateType.Force carrying the store link.
 */
package jp.co.valvilio.ichiba.appupdateconfig.executors

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.appupdateconfig.UpdateType
import jp.co.valvilio.ichiba.appupdateconfig.handlers.ConditionHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.EnableHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.ExcludeOSHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.MinimumAppVersionHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.SpecificAppAndOSVersionHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.SpecificAppVersionHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.WifiHandler

 /**
  * Executor for the [UpdateType.Force]
  */
class ImmediateUpdateExecutor(config: Config?, builder: AppUpdateConfigBuilder) :
        Executor(config, builder) {

    /**
     * Handlers run from the outside in: Enable, Wifi, ExcludeOS, MinimumAppVersion,
     * SpecificAppVersion, then SpecificAppAndOSVersion. Any earlier handler can end the chain with
     * false. MinimumAppVersionHandler returns true for a below-minimum app without consulting the
     * two version handlers after it, so moving handlers changes the results.
     */
    private val conditionHandler: ConditionHandler = EnableHandler(
            WifiHandler(
                    ExcludeOSHandler(
                            MinimumAppVersionHandler(
                                    SpecificAppVersionHandler(
                                            SpecificAppAndOSVersionHandler()
                                    )
                            )
                    )
            )
    )

    override fun isUpdateRequired(): Boolean {
        // A null config short-circuits to false, so handlers, which require a non-null Config,
        // never receive null.
        return config != null &&
               conditionHandler.isSatisfied(builder, config)
    }

    override fun createUpdateType(): UpdateType {
        // The link stays nullable here, unlike the optional executor, which turns a missing link
        // into an empty string.
        return UpdateType.Force(config?.linkToPlayStore)
    }
}
