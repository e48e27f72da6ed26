/*
 * Holds a purchase-history API reply as an Android Parcelable with a status string and an optional
 * body, both null when absent from the JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
public data class PurchaseHistoryAPIResponse(

    @Json(name ="status")
    public val status: kotlin.String? = null,

    @Json(name ="body")
    public val body: PurchaseHistoryInfoResponseBody? = null
) : Parcelable
