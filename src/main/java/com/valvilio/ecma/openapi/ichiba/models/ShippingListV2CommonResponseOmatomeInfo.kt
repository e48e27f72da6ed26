package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an instance can be built empty; buttonDisplay and tagDisplay
 * can be null as well as true or false.
 */
@Parcelize
data class ShippingListV2CommonResponseOmatomeInfo(
    @ApiFieldName(name = "statusCode") val statusCode: String? = null,
    @ApiFieldName(name = "disclaimerMessage") val disclaimerMessage: String? = null,
    @ApiFieldName(name = "deepLinkUrl") val deepLinkUrl: String? = null,
    @ApiFieldName(name = "buttonDisplay") val buttonDisplay: Boolean? = null,
    @ApiFieldName(name = "buttonDisplayLabel") val buttonDisplayLabel: String? = null,
    @ApiFieldName(name = "tagDisplay") val tagDisplay: Boolean? = null,
    @ApiFieldName(name = "tagDisplayLabel") val tagDisplayLabel: String? = null,
) : Parcelable
