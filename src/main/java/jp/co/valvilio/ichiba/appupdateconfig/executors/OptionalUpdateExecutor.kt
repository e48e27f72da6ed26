/*
 * Decides whether an optional update prompt applies. It uses the same handler chain as the forced
 * path, with a FrequencyHandler placed after EnableHandler. FrequencyHandler receives the same
 * preference that recordShown writes to, so the time stored after a prompt is shown feeds later
 * checks on the same preference. It produces UpdateType.Optional with a non-null link.
 */
package jp.co.valvilio.ichiba.appupdateconfig.executors

import android.content.Context
import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigPreference
import jp.co.valvilio.ichiba.appupdateconfig.UpdateType
import jp.co.valvilio.ichiba.appupdateconfig.handlers.ConditionHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.EnableHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.ExcludeOSHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.MinimumAppVersionHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.SpecificAppAndOSVersionHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.SpecificAppVersionHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.WifiHandler
import jp.co.valvilio.ichiba.appupdateconfig.handlers.optional.FrequencyHandler

/**
 * Executor for [UpdateType.Optional]
 */
class OptionalUpdateExecutor(config: Config?, builder: AppUpdateConfigBuilder,
                             private val preference: AppUpdateConfigPreference,
                             context: Context?)
    : Executor(config, builder) {

    /**
     * FrequencyHandler wraps the Wi-Fi-onward chain and also takes the preference and the possibly
     * null context. It therefore runs right after the enabled check and before any Wi-Fi or
     * version test.
     */
    private val conditionHandler: ConditionHandler = EnableHandler(
            FrequencyHandler(
                    WifiHandler(
                            ExcludeOSHandler(
                                    MinimumAppVersionHandler(
                                            SpecificAppVersionHandler(
                                                    SpecificAppAndOSVersionHandler()
                                            )
                                    )
                            )
                    ),
                    preference,
                    context
            )
    )

    override fun isUpdateRequired(): Boolean {
        return config != null && conditionHandler.isSatisfied(builder, config)
    }

    override fun createUpdateType(): UpdateType {
        // orEmpty turns a null config or null link into an empty string, so Optional never carries
        // null.
        return UpdateType.Optional(config?.linkToPlayStore.orEmpty())
    }

    override fun recordShown() {
        // Stores the current wall-clock time in epoch milliseconds into the shared preference.
        // Call it only once the prompt has actually been shown, because FrequencyHandler reads
        // this same preference.
        preference.time = System.currentTimeMillis()
    }
}
