package com.valvilio.gap.ads.mission_core.api.status

/**
 * Why a reward API call failed: the SDK is not online, the server refused the token (HTTP 401), the
 * server answered with another error, or the server could not be reached or answered unreadably.
 */
enum class RakutenRewardAPIError {
    SDKNOTACTIVE, TOKENEXPIRE, SERVERERROR, NETWORKERROR
}
