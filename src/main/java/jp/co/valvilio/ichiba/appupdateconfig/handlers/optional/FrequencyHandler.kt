/*
 * Gates the update-config condition chain on how often the prompt may appear. When the frequency
 * check passes, evaluation moves to the next handler through passToNext. Otherwise the chain stops
 * here with false. The timing source comes from the stored preference on every call.
 */
package jp.co.valvilio.ichiba.appupdateconfig.handlers.optional

import android.content.Context

import jp.co.valvilio.ichiba.api.appupdateconfig.Config
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigPreference
import jp.co.valvilio.ichiba.appupdateconfig.handlers.ConditionHandler
import jp.co.valvilio.ichiba.appupdateconfig.shouldShowUpdate

internal class FrequencyHandler(
    handler: ConditionHandler,
    private val preference: AppUpdateConfigPreference,
    private val context: Context?
) : ConditionHandler(handler) {

    override fun isSatisfied(builder: AppUpdateConfigBuilder, config: Config): Boolean {
        val dateTimeProvider = preference.time
        return when {
            // A frequency of 0 days skips the time check
            config.frequencyDays == 0 -> {
                passToNext(builder, config)
            }
            // A null frequency is passed as -1. A null context makes the test false, so the chain
            // ends.
            context?.shouldShowUpdate(dateTimeProvider, config.frequencyDays ?: -1) == true -> {
                passToNext(builder, config)
            }
            else -> false
        }
    }
}
