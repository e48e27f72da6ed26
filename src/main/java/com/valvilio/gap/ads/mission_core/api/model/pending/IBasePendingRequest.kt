/*
 * Contract for a deferred request that can be issued again later.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

interface IBasePendingRequest {
    fun retry()
}
