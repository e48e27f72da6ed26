/*
 * Declares a claim-view event with no payload, backed by one shared instance.
 */
package com.valvilio.gap.ads.mission_core.ui.claim

internal object DismissByUser: MissionClaimViewEvent()
