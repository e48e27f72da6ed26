package com.valvilio.gap.ads.mission_core.status

/**
 * Answer of a consent request: given, or declined in the consent dialog.
 */
enum class RakutenRewardConsentStatus {
    CONSENT_PROVIDED, CONSENT_NOT_PROVIDED
}
