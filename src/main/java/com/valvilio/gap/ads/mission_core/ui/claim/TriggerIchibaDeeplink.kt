package com.valvilio.gap.ads.mission_core.ui.claim

/**
 * Claim-view event carrying the deeplink URL that openDeeplinkOrItemPage emits.
 */
internal data class TriggerIchibaDeeplink(val deeplinkUrl: String): MissionClaimViewEvent()
