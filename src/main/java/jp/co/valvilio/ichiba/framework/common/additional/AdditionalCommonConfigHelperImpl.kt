/*
 * Fetches the additional common config by building the request parameter from the current app
 * environment's endpoint, then handing it with the refresh flag to the config repository, with
 * errors turned into null.
 */
package jp.co.valvilio.ichiba.framework.common.additional

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.common.additional.AdditionalCommonConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.common.additional.AdditionalCommonConfigResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class AdditionalCommonConfigHelperImpl @Inject constructor(
    private val appPreferences: AppEnvironmentPreferences,
    private val configRepository: ConfigRepository
) : AdditionalCommonConfigHelper {

    // Any failure other than cancellation while fetching the config yields null
    override suspend fun getAdditionalCommonConfig(forceRefresh:Boolean): AdditionalCommonConfigResponse? = try {
        // The endpoint is read anew from the preferences on every call rather than stored in the
        // helper.
        configRepository.getAdditionalCommonConfig(
            AdditionalCommonConfigParam(
                appPreferences.appEnvironment.commonConfigEndpoint
            ),
            forceRefresh
        )
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates; otherwise the Throwable catch
        // below would swallow it and return null.
        throw e
    } catch (ignored: Throwable) {
        null
    }
}
