package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both timestamps keep their UTC offset as OffsetDateTime; every field, including the Int ids,
 * defaults to null.
 */
@Parcelize
data class ShopBookmarkAddDataItems(
    @ApiFieldName(name = "id") val id: Int? = null,
    @ApiFieldName(name = "registerTime") val registerTime: OffsetDateTime? = null,
    @ApiFieldName(name = "shopId") val shopId: Int? = null,
    @ApiFieldName(name = "shopName") val shopName: String? = null,
    @ApiFieldName(name = "updateTime") val updateTime: OffsetDateTime? = null,
) : Parcelable
