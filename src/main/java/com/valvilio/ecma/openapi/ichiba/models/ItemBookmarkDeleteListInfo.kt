/*
 * Same optional data-and-error shape as ItemBookmarkDeleteInfo, but data holds
 * ItemBookmarkDeleteListInfoData; both fields default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteListInfo(
    
    @Json(name="data")
    val data: ItemBookmarkDeleteListInfoData? = null,
    
    @Json(name="error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
