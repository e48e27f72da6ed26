/*
 * Wraps the itemBookmarkListInfo JSON object for Moshi; the field defaults to null when no value
 * is supplied.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkListV2ResponseBody(

    @param:Json(name = "itemBookmarkListInfo")
    val itemBookmarkListInfo: ItemBookmarkListV2Info? = null
) : Parcelable
