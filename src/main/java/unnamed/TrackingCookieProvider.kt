/*
 * Builds a list of "name=value" cookie strings for the concierge SDK. They come from the session
 * cookie, the advertising and device identifiers, a GUID, the stored consent flag and a fixed host
 * version. The session and tracking lookups can fail or yield nothing, and those entries are then
 * left out of the list. The same list is returned as the SDK's init data.
 */
package unnamed

import android.content.Context

import java.net.URLEncoder

import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse
import jp.co.valvilio.ichiba.framework.authentication.ServiceID
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.environment.universalconcierge.UniversalConciergePreferences
import jp.co.valvilio.lib.util.AndroidUtil
import jp.co.valvilio.uc.sdk.config.CookieProvider

class TrackingCookieProvider(
    private val application: Context,
    private val sessionManager: SessionManager,
    private val adsRepository: AdsRepository,
    private val trackingRepository: TrackingRepository,
    private val universalConciergePreferences: UniversalConciergePreferences
) : CookieProvider, UcDataProvider {
    /**
     * The order is session, tracking, consent, then host version. Nulls are dropped, so the list
     * holds between two and four entries, and the consent and host-version entries are always
     * present.
     */
    override suspend fun getCookies() = listOfNotNull(
        getRaCookieValue(), getRaUid(), getConsentCookie(), getHostVersion()
    )

    /**
     * The concierge SDK's host data at init are these cookies.
     */
    override suspend fun provideUcInitData(): List<String> = getCookies()

    /**
     * Get cookie session
     */
    private suspend fun getRaCookieValue() =
        runCatching { sessionManager.fetchRaCookie(ServiceID.IchibaApp)?.value?.let { formatCookie("Ra", it) } }.getOrNull()

    private fun getHostVersion(): String {
        return formatCookie("host-version", "14.2.0")
    }

    private fun formatCookie(name: String, value: String?): String {
        return "$name=$value"
    }

    /**
     * Returns null when the ads lookup throws or yields null, or when the factory produces no
     * identifier or cookie.
     */
    private suspend fun getRaUid(): String? {
        var response: AdvertisingIdInfoResponse?
        try {
            response = adsRepository.getAdvertisingIdInfo(AdvertisingIdInfoParam())
        } catch (e: Throwable) {
            return null
        }
        if (response == null) return null
        val adsId: String
        // When ad tracking is limited, the ad ID is sent as an empty string. A null or false flag
        // uses the ID, or an empty string if the ID is null.
        if (response.isLimitAdTrackingEnabled == true) {
            adsId = ""
        } else {
            adsId = response.id ?: ""
        }

        var deviceId = trackingRepository.getDeviceIdentifier().getOrNull()
        if (deviceId == null) {
            // If we can't get any deviceId, then we fallback to AndroidUtil.getDeviceId
            deviceId = AndroidUtil.getDeviceId(application)
        }

        val guid = trackingRepository.getGuid().getOrNull() ?: "" // If guid is missing, just send empty string

        // The combined identifier is URL-encoded before it is wrapped in the tracking cookie.
        val raUid = CookieFactory.createRaUid(adsId, deviceId, guid)?.let {
            URLEncoder.encode(it)
        }
        return raUid?.let { CookieFactory.createWebToAppTrackingCookie(it)?.toString() }
    }

    private fun getConsentCookie(): String {
        // The resulting cookie is shouldShowConsent=0 once consent is stored, and
        // shouldShowConsent=1 otherwise.
        val value: String = if (universalConciergePreferences.isUserConsentObtained) {
            //  If User Consent is Obtained, the Concierge UI needs not to be shown
            "0"

        } else {
            // If User Consent is not obtained yet, the Concierge UI needs to be shown
            "1"
        }
        return formatCookie("shouldShowConsent", value)
    }
}
