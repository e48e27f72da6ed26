package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Either field may be null, independently of the other.
 */
@Parcelize
data class ShopAdListSuperDealContentsHomeScreen(
    @ApiFieldName(name = "value") val value: String? = null,
    @ApiFieldName(name = "url") val url: String? = null,
) : Parcelable
