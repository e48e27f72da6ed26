package jp.co.valvilio.ichiba.framework.api.repository.brandbanner

import jp.co.valvilio.ichiba.framework.api.www.brandbanner.tracking.BrandBannerTrackingParam
import kotlinx.coroutines.flow.Flow

/**
 * Repository responsible for sending Brand Banner tracking.
 */
interface BrandBannerRepository {
    /**
     * Sends Brand Banner tracking.
     *
     * @param param Parameters required for the brand banner tracking.
     * @return A Flow that emits [Unit] when the tracking has been sent.
     */
    fun sendBrandBannerTracking(param: BrandBannerTrackingParam): Flow<Unit>
}
