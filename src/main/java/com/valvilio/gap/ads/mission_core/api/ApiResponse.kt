package com.valvilio.gap.ads.mission_core.api

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError

/**
 * Result of one reward request: the HTTP [code] (0 when nothing came back), the converted [body]
 * of a success, or the [error] of a failure.
 */
class ApiResponse(
    val code: Int,
    val body: Any?,
    val error: RakutenRewardAPIError?
) {
    val isSuccess: Boolean
        get() = error == null
}
