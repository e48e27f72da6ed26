package com.valvilio.gap.ads.mission_core.status

/**
 * State of the reward SDK: ONLINE once a token is accepted, USER_NOT_CONSENT until the user gives
 * consent, TOKENEXPIRED after the server refuses the token, APPCODEINVALID for an unknown app code.
 */
enum class RakutenRewardSDKStatus {
    ONLINE, OFFLINE, TOKENEXPIRED, APPCODEINVALID, USER_NOT_CONSENT
}
