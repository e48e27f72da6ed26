/*
 * Serves app-info config and advertising ID info by handing each request to a config cache or an
 * ads repository. The config lookup blocks and turns any failure into null. The advertising ID
 * lookup suspends and runs the repository call through inIO.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCache
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.lib.coroutine.inIO

internal class AdsConfigRepository(
    private val adsRepository: AdsRepository,
    private val configServiceCache: ConfigServiceCache
) : ConfigApi {

    override fun getAppInfoConfig(param: AppInfoConfigParam): AppInfoConfigResponse? {
        return try {
            // Reads through the cache with a fixed caller label and the TTL taken from ApiConst.
            configServiceCache.getAppInfoConfigBlocking(
                "ConfigRepository",
                ApiConst.appInfoConfigTTL,
                param
            )
        } catch (t: Throwable) {
            // Catching Throwable turns errors as well as exceptions into null, so callers must
            // cope with a missing config.
            null
        }
    }

    override suspend fun getAdvertisingIdInfo(param: AdvertisingIdInfoParam): AdvertisingIdInfoResponse {
        return inIO { adsRepository.getAdvertisingIdInfo(param) }
    }
}
