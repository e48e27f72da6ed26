package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so even itemCode may be absent.
 */
@Parcelize
data class ItemAdListSuperDealContentsHomeScreen(
    @ApiFieldName(name = "itemCode") val itemCode: String? = null,
    @ApiFieldName(name = "url") val url: String? = null
) : Parcelable
