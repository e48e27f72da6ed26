package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * shopBookmarkAddInfo part of the request.
 *
 * @param params Field for the input object, refer to
 *     ShopBookmarkAddRequestFeaturesShopBookmarkAddInfoParams
 */
@Parcelize
public data class ShopBookmarkAddRequestFeaturesShopBookmarkAddInfo(
    @ApiFieldName(name = "params") public val params: ShopBookmarkAddRequestFeaturesShopBookmarkAddInfoParams? =
        null,
    @ApiFieldName(name = "include") public val `include`: List<String>? = null,
    @ApiFieldName(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable
