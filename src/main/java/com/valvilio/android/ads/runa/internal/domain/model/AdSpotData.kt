/*
 * Holds an ad spot's id and code. branchId is -1 when not given.
 */
package com.valvilio.android.ads.runa.internal.domain.model

internal data class AdSpotData(
    val id: String,
    val code: String,
    val branchId: Int = -1
)
