package com.valvilio.gap.ads.mission_core.listeners

/**
 * Handed to the host's pre-claim listener before a claim starts.
 */
interface PreClaimCallback
