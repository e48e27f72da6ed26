package unnamed

import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.ads.identifier.AdvertisingIdManager
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.lib.coroutine.inIO

/**
 * Fetches the advertising ID from the ads repository and passes it on to Adjust
 * as the external ID. A failed fetch is ignored.
 */
internal class AdvertisingIdRefresher(
    private val adsRepository: AdsRepository,
    private val adjustTracker: AdjustTracker,
) : AdvertisingIdManager {

    override suspend fun refreshAdvertisingId() {
        inIO {
            // Any exception from the fetch becomes null, so a failed request skips the Adjust
            // update instead of propagating to the caller.
            val response = runCatching {
                adsRepository.getAdvertisingIdInfo(AdvertisingIdInfoParam())
            }.getOrNull()

            // Adjust is updated only when a response carries a non-null id.
            response?.id?.let { externalId ->
                adjustTracker.refreshExternalId(externalId)
            }
        }
    }
}
