package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Data and status of a shop bookmark add.
 *
 * @param data Field for the data, refer to ShopBookmarkAddDataItems
 * @param status Field for the status, refer to ShopBookmarkAddStatusItems
 */
@Parcelize
public data class ShopBookmarkAddInfoData(
    @Json(name = "data") public val `data`: ShopBookmarkAddDataItems? = null,
    @Json(name = "status") public val status: ShopBookmarkAddStatusItems? = null,
) : Parcelable
