/*
 * Holds one feed entry that Moshi decodes from JSON. Each @Json name matches its property name.
 * The class is Parcelable, so it can be passed between Android components. Every property is
 * nullable with a null default, so a missing key leaves that field null instead of failing the
 * parse, and callers must null-check values.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The nested cp value can be written to a parcel only because RoomFeedV3ItemsCp is itself
 * Parcelable.
 */
@Parcelize
data class RoomFeedV3Items(
    @Json(name = "ichibaItemImg")
    val ichibaItemImg: String? = null,
    @Json(name = "roomItemImg")
    val roomItemImg: String? = null,
    @Json(name = "userImg")
    val userImg: String? = null,
    @Json(name = "userName")
    val userName: String? = null,
    @Json(name = "userComment")
    val userComment: String? = null,
    @Json(name = "itemPrice")
    val itemPrice: Int? = null,
    @Json(name = "cntLikes")
    val cntLikes: Int? = null,
    @Json(name = "itemId")
    val itemId: String? = null,
    @Json(name = "itemCode")
    val itemCode: String? = null,
    @Json(name = "shopId")
    val shopId: String? = null,
    @Json(name = "shopCode")
    val shopCode: String? = null,
    @Json(name = "shopName")
    val shopName: String? = null,
    @Json(name = "itemUrl")
    val itemUrl: String? = null,
    @Json(name = "itemName")
    val itemName: String? = null,
    @Json(name = "collectUrl")
    val collectUrl: String? = null,
    @Json(name = "roomUserUrl")
    val roomUserUrl: String? = null,
    @Json(name = "cp")
    val cp: RoomFeedV3ItemsCp? = null,
    @Json(name = "rtg")
    val rtg: String? = null,
) : Parcelable
