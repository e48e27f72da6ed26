/*
 * Stand-in for the Braze SDK's install attribution (not served by any registry).
 */
package com.braze.models.outgoing

data class AttributionData(
    val network: String?,
    val campaign: String?,
    val adGroup: String?,
    val creative: String?
)
