package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.model.AppLinkUrlResponse

/**
 * Suspends until the app link URLs are available; it takes no arguments.
 */
interface AppLinkUrlService {

    /**
     * Retrieves the app link URLs.
     *
     * @return [AppLinkUrlResponse] Contains the app link URLs.
     */
    suspend fun getAppLinkUrls(): AppLinkUrlResponse
}
