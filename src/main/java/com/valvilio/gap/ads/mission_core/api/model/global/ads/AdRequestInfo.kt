/*
 * Plain holder of three non-null strings; unlike the others, not Serializable.
 */
package com.valvilio.gap.ads.mission_core.api.model.global.ads

data class AdRequestInfo (
    val url: String,
    val appCode: String,
    val layout: String
)
