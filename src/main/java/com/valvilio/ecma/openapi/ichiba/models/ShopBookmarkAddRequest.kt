package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Integrates common, and features fields
 *
 * @param common Field for common input fields, refer to ShopBookmarkAddRequestCommon
 * @param features Field for features input fields, refer to ShopBookmarkAddRequestFeatures
 */
@Parcelize
public data class ShopBookmarkAddRequest(
    @Json(name = "common") public val common: ShopBookmarkAddRequestCommon? = null,
    @Json(name = "features") public val features: ShopBookmarkAddRequestFeatures? = null,
) : Parcelable
