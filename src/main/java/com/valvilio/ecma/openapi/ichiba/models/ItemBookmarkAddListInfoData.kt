/*
 * Carries the nested "data" and "status" objects; both default to null, so a missing key leaves
 * its field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListInfoData(

 @Json(name = "data")
 val data: ItemBookmarkAddListDataItems? = null,

 @Json(name = "status")
 val status: ItemBookmarkAddListStatusItems? = null


) : Parcelable
