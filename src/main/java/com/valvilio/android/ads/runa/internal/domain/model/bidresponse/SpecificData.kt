/*
 * Pairs a required string value with an optional numeric type code.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

data class SpecificData(
    val type: Int?,
    val value: String
)
