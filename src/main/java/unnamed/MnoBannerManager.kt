/*
 * Decides whether to show a banner and records clicks on it. fetchMnoBanner asks the repository
 * for an experiment flag before loading banner content for the feature key. matchesVoiceSimUrl
 * checks a banner URL against a regex from the app-info config of the current environment.
 * sendClickKpi posts a click event with fixed screen and item values.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.sdk.pitari.experiments.ExperimentsParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.kpievent.KpiEventParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.mno.MNOBanner
import jp.co.valvilio.ichiba.framework.sdk.pitari.repository.PitariRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.lib.extensions.gsonObjectOf

class MnoBannerManager(
    context: Context,
    private val pitariRepository: PitariRepository,
    private val configRepository: ConfigRepository
) {
    /**
     * Supplies the environment whose app-info config endpoint matchesVoiceSimUrl queries.
     */
    private val appEnvironmentPreferences = AppEnvironmentPreferences(context)

    // The banner content is only fetched when the experiment is enabled for this user.
    suspend fun fetchMnoBanner(apicExchangeToken: String?, rpCookie: String?, featureKey: String): MNOBanner? {
        val responseResult = runCatching {
            val isMNOEnabled: Boolean = pitariRepository.fetchExperiments(
                ExperimentsParam(apicExchangeToken = apicExchangeToken, rpCookie = rpCookie)
            )
            isMNOEnabled
        }
        // A false flag, a null result or a thrown exception all end here with null.
        if (responseResult.getOrNull() != true) return null

        // A failed content fetch also yields null rather than throwing.
        return runCatching {
            pitariRepository.getContent(featureKey = featureKey, clazz = MNOBanner::class.java)
        }.getOrNull()
    }

    suspend fun matchesVoiceSimUrl(bannerUrl: String): Boolean {
        val appInfoResponse = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                forceRefresh = false
            )
        }.getOrNull()

        val regex = appInfoResponse?.getMnoVoiceSimUrl()?.regex
        // matches requires the whole URL to fit the pattern, so a substring hit gives false; no
        // config or no regex also gives false.
        return regex?.let { Regex(it).matches(bannerUrl) } ?: false
    }

    /**
     * Unlike the other methods, errors from sending the event reach the caller.
     */
    suspend fun sendClickKpi() {
        pitariRepository.sendKpiEvent(
            KpiEventParam(
                eventType = EventType.Click.value,
                data = mapOf("cp" to gsonObjectOf("pitari_item_screen" to "item_mno_banner"))
            )
        )
    }
}
