package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Request with both parts optional; each defaults to null, so either may be omitted.
 */
@Parcelize
data class IchibaAppAffiliateShortLinkV1Request(
    @ApiFieldName(name = "common")
    val common: Affiliateshortlinkv1CommonRequestParamObject? = null,
    @ApiFieldName(name = "features")
    val features: AffiliateShortLinkInfoRequestParamObject? = null,
) : Parcelable
