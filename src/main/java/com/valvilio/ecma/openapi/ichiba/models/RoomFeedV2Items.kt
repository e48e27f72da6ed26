package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class RoomFeedV2Items(
    @ApiFieldName(name = "ichibaItemImg")
    val ichibaItemImg: String? = null,
    @ApiFieldName(name = "roomItemImg")
    val roomItemImg: String? = null,
    @ApiFieldName(name = "userImg")
    val userImg: String? = null,
    @ApiFieldName(name = "userName")
    val userName: String? = null,
    @ApiFieldName(name = "userComment")
    val userComment: String? = null,
    @ApiFieldName(name = "itemPrice")
    val itemPrice: Int? = null,
    @ApiFieldName(name = "cntLikes")
    val cntLikes: Int? = null,
    @ApiFieldName(name = "itemId")
    val itemId: String? = null,
    @ApiFieldName(name = "itemCode")
    val itemCode: String? = null,
    @ApiFieldName(name = "shopId")
    val shopId: String? = null,
    @ApiFieldName(name = "shopCode")
    val shopCode: String? = null,
    @ApiFieldName(name = "shopName")
    val shopName: String? = null,
    @ApiFieldName(name = "itemUrl")
    val itemUrl: String? = null,
    @ApiFieldName(name = "itemName")
    val itemName: String? = null,
    @ApiFieldName(name = "collectUrl")
    val collectUrl: String? = null,
    @ApiFieldName(name = "roomUserUrl")
    val roomUserUrl: String? = null,
    @ApiFieldName(name = "cp")
    val cp: RoomFeedItemsCp? = null
) : Parcelable
