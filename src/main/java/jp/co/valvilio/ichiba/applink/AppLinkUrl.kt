package jp.co.valvilio.ichiba.applink

import jp.co.valvilio.android.applinks.RMPAPI
import jp.co.valvilio.sdtd.mock.MockService

/**
 * Wrapper class that returns the URLs for App link services
 */
object AppLinkUrl {

    const val HOST = "applink.example"
    const val BASE_URL = "https://$HOST"

    @JvmStatic
    fun getApiUrl(mockService: MockService): String {
        // The production API is used regardless of the mock service
        return RMPAPI.PROD.value
    }

    /**
     * Compares the whole string with HOST, so a full URL such as BASE_URL never matches.
     */
    @JvmStatic
    fun isAppLinkHost(url: String) = (HOST == url)
}
