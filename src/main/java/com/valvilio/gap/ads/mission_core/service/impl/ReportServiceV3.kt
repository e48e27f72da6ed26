/*
 * Reports a UI presentation by running PresentUiRequest with the caller's values, including
 * actionCode. The call runs on a dispatcher set at construction (IO by default), and its
 * ApiResponse is returned untouched.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.service.ReportService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportServiceV3(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ReportService {
    override suspend fun presentUI(
        url: String?, token: String?, appCode: String?, actionCode: String?, version: String?,
        devicetype: Int, adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        // None of the nullable values is checked here; a null url or token reaches
        // PresentUiRequest as is.
        return withContext(defaultDispatcher) {
            PresentUiRequest(
                url = url, token = token, appCode = appCode, version = version, adid = adid,
                devicetype = devicetype, acceptLanguage = acceptLanguage, appname = appname,
                actionCode = actionCode
            )
        }
    }
}
