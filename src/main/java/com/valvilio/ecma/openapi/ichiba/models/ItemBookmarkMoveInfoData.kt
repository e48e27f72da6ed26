/*
 * Nests a second data object beside a status object, both mapped from same-named JSON keys and
 * null by default; Parcelize makes it Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkMoveInfoData(

    @param:Json(name = "data")
    val data: ItemBookmarkMoveDataItems? = null,

    @param:Json(name = "status")
    val status: ItemBookmarkMoveStatusItems? = null
) : Parcelable
