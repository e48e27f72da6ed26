package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * shopBookmarkAddInfo part of the request.
 *
 * @param params Field for the input object, refer to
 *     ShopBookmarkAddRequestFeaturesShopBookmarkAddInfoParams
 */
@Parcelize
public data class ShopBookmarkAddRequestFeaturesShopBookmarkAddInfo(
    @Json(name = "params") public val params: ShopBookmarkAddRequestFeaturesShopBookmarkAddInfoParams? =
        null,
    @Json(name = "include") public val `include`: List<String>? = null,
    @Json(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable
