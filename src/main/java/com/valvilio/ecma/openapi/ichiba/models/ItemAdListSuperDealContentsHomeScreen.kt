/*
 * Carries one item reference, an itemCode and a url, both nullable with null defaults and
 * Parcelable through Parcelize.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemAdListSuperDealContentsHomeScreen(
    @Json(name = "itemCode") val itemCode: String? = null,
    @Json(name = "url") val url: String? = null
) : Parcelable
