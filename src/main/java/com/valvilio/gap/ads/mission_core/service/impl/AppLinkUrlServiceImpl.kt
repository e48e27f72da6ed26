/*
 * Produces the app link URL response by running AppLinkUrlsRequest inside withContext on an
 * injectable dispatcher, Dispatchers.IO unless the constructor gets another, and returns its
 * result to the suspended caller unchanged.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.model.AppLinkUrlResponse
import com.valvilio.gap.ads.mission_core.service.AppLinkUrlService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppLinkUrlServiceImpl(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppLinkUrlService {

    override suspend fun getAppLinkUrls(): AppLinkUrlResponse {
        return withContext(defaultDispatcher) {
            AppLinkUrlsRequest()
        }
    }
}
