package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Data and status of a shop bookmark add.
 *
 * @param data Field for the data, refer to ShopBookmarkAddDataItems
 * @param status Field for the status, refer to ShopBookmarkAddStatusItems
 */
@Parcelize
public data class ShopBookmarkAddInfoData(
    @ApiFieldName(name = "data") public val `data`: ShopBookmarkAddDataItems? = null,
    @ApiFieldName(name = "status") public val status: ShopBookmarkAddStatusItems? = null,
) : Parcelable
