package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Title and message are both optional and may each be null.
 */
@Parcelize
data class PurchaseHistoryInfoDataDisclaimer(
    @ApiFieldName(name = "title")
    val title: String? = null,

    @ApiFieldName(name = "message")
    val message: String? = null
) : Parcelable
