/*
 * Forwards a consent call to ConsentRequest, moving the work onto a constructor-supplied
 * dispatcher (IO by default) so the calling coroutine suspends rather than blocks. The response
 * comes back as is, and no argument is checked or altered here.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.service.ConsentService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentServiceV3(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ConsentService {

    override suspend fun provideConsent(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        // Any exception thrown inside this block surfaces directly to the caller of
        // provideConsent.
        return withContext(defaultDispatcher) {
            ConsentRequest(
                url = url,
                token = token,
                appCode = appCode,
                version = version,
                devicetype = devicetype,
                adid = adid,
                acceptLanguage = acceptLanguage,
                appname = appname
            )
        }
    }
}
