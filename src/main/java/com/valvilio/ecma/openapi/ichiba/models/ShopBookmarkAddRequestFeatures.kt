package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Features of the request.
 *
 * @param shopBookmarkAddInfo Input fields for shopBookmarkAddInfo, refer to
 *     ShopBookmarkAddRequestFeaturesShopBookmarkAddInfo
 */
@Parcelize
public data class ShopBookmarkAddRequestFeatures(
    @Json(name = "shopBookmarkAddInfo")
    public val shopBookmarkAddInfo: ShopBookmarkAddRequestFeaturesShopBookmarkAddInfo? = null,
) : Parcelable
