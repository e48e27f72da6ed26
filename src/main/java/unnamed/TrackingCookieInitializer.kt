/*
 * Builds a joined tracking cookie from the advertising id, a device identifier and a GUID, then
 * sets it through the cookie helper. The whole run happens inside inIO; if the advertising info
 * cannot be fetched, no cookie is set.
 */
package unnamed

import android.content.Context
import androidx.annotation.WorkerThread
import java.net.URLEncoder
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.AndroidUtil

class TrackingCookieInitializer(
    private val context: Context,
    private val adsRepository: AdsRepository,
    private val trackingRepository: TrackingRepository,
    private val cookieHelper: CookieHelper
) : SuspendAction {

    @WorkerThread
    override suspend fun run() {
        inIO {

            // A thrown error and a null result are treated alike: both end the block early.
            val adInfo = try {
                adsRepository.getAdvertisingIdInfo(AdvertisingIdInfoParam())
            } catch (e: Throwable) {
                null
            } ?: return@inIO

            // When limit ad tracking is on, the advertising id is sent as an empty string; a
            // missing id also becomes empty.
            val advertisingId = if (adInfo.isLimitAdTrackingEnabled == true) {
                ""
            } else {
                adInfo.id.orEmpty()
            }

            val deviceIdentifier = trackingRepository.getDeviceIdentifier().getOrNull()

            // Falls back to AndroidUtil.getDeviceId when the repository yields no identifier.
            val androidDeviceId = deviceIdentifier
                ?: AndroidUtil.getDeviceId(context)

            val guid = trackingRepository.getGuid().getOrNull()

            val ra3GUID = guid ?: ""

            // Joined cookie
            val joinedCookieValue = CookieFactory.createRaUid(
                advertisingId,
                androidDeviceId,
                ra3GUID
            )

            // Any failure to build or set the cookie is swallowed, so run still completes
            // normally.
            try {
                // Setting the cookie is optional
                cookieHelper.setCookie(
                    CookieFactory.createWebToAppTrackingCookie(
                        URLEncoder.encode(joinedCookieValue)
                    )
                )
            } catch (e: Throwable) {
            }
        }
    }
}
