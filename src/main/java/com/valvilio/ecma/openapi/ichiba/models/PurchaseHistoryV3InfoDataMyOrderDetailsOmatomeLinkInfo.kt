package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Each value may be null independently of the others, so callers must check every one before use.
 */
@Parcelize
data class PurchaseHistoryV3InfoDataMyOrderDetailsOmatomeLinkInfo(
    @ApiFieldName(name = "omatomeAppLinkUrl")
    val omatomeAppLinkUrl: String? = null,
    @ApiFieldName(name = "omatomePackageName")
    val omatomePackageName: String? = null,
    @ApiFieldName(name = "omatomePlayStoreUrl")
    val omatomePlayStoreUrl: String? = null
) : Parcelable
