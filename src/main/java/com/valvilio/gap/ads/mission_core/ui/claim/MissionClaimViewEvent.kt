package com.valvilio.gap.ads.mission_core.ui.claim

/**
 * Sealed root of claim-view events, letting when expressions over them be exhaustive.
 */
sealed class MissionClaimViewEvent
