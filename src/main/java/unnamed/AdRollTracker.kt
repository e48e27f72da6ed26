/*
 * Fills an AdRoll tracking parameter with identifiers and cookies, then sends it through the
 * AdRoll repository, with the whole sequence inside inIO. The raUid is built from the advertising
 * ID, a device identifier and a GUID. Which cookie goes on the parameter depends on whether the
 * session is logged in. Failures of the advertising ID lookup, the login cookie fetch and the send
 * are caught and dropped, not thrown.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.adroll.AdRollRepository
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.AndroidUtil

internal class AdRollTracker(
    private val adsRepository: AdsRepository,
    private val adRollRepository: AdRollRepository,
    private val trackingRepository: TrackingRepository,
    private val sessionManager: SessionManager
) : AdRollHelper {

    override suspend fun sendTracking(context: Context, param: AdRollTrackingParam) {
        inIO {
            // A failed lookup yields null, so raUid is left unchanged but the cookie step and the
            // send still run.
            kotlin.runCatching {
                adsRepository.getAdvertisingIdInfo(AdvertisingIdInfoParam())
            }.getOrNull()?.let { adInfo ->
                val idForAdvertising = if (adInfo.isLimitAdTrackingEnabled == true) {
                    ""
                } else {
                    // Limited tracking counts only when the flag is true, so null means not
                    // limited; a null ID becomes an empty string.
                    adInfo.id.orEmpty()
                }
                // The device ID falls back to AndroidUtil.getDeviceId when the repository result
                // holds no value.
                param.raUid = CookieFactory.createRaUid(
                    idForAdvertising,
                    trackingRepository.getDeviceIdentifier().getOrNull() ?: AndroidUtil.getDeviceId(context),
                    trackingRepository.getGuid().getOrNull().orEmpty()
                )
            }
            trackingRepository.getRpCookie().getOrNull().let { rpCookie ->
                if (sessionManager.isLoggedIn()) {
                    runCatching {
                        // The assignment makes let yield Unit, so rp is set only when
                        // fetchRzCookie returns null, and rz and rp are never both set. An
                        // exception there skips the send.
                        sessionManager.fetchRzCookie()?.let { rzCookie ->
                            param.rz = rzCookie.value
                        } ?: run {
                            param.rp = rpCookie?.value
                        }
                        runCatching {
                            adRollRepository.sendAdRollTracking(param)
                        }.getOrNull()
                    }
                } else {
                    // Logged-out requests carry only rp, which stays null when there is no rp
                    // cookie.
                    param.rp = rpCookie?.value
                    runCatching {
                        adRollRepository.sendAdRollTracking(param)
                    }
                }
            }
        }
    }
}
