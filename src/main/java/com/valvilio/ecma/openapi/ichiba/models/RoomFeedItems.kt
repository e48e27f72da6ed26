package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize generates the Parcelable code from this constructor, which is why the type of cp must
 * itself be Parcelable. Every property defaults to null, so an instance may carry any subset of
 * fields, and readers must handle null for each, including the image height and width. Equality
 * and hashCode cover all fields, including the nested cp.
 */
@Parcelize
data class RoomFeedItems (
    @ApiFieldName(name = "ichibaItemImg")
    val ichibaItemImg: String? = null,

    @ApiFieldName(name = "roomItemImg")
    val roomItemImg: String? = null,

    @ApiFieldName(name = "roomItemImgHeight")
    val roomItemImgHeight: Int? = null,

    @ApiFieldName(name = "roomItemImgWidth")
    val roomItemImgWidth: Int? = null,

    @ApiFieldName(name = "userImg")
    /**
     * User Icon URL
     */
    val userImg: String? = null,

    @ApiFieldName(name = "userName")
    /**
     * User name
     */
    val userName: String? = null,

    @ApiFieldName(name = "userComment")
    val userComment: String? = null,

    @ApiFieldName(name = "itemPrice")
    /**
     * Sales Price
     */
    val itemPrice: Int? = null,

    @ApiFieldName(name = "cntLikes")
    val cntLikes: Int? = null,

    @ApiFieldName(name = "itemId")
    /**
     * Itemid of the Ichiba item
     */
    val itemId: String? = null,

    @ApiFieldName(name = "itemCode")
    /**
     * Itemcode of the Ichiba item
     */
    val itemCode: String? = null,

    @ApiFieldName(name = "shopId")
    /**
     * Shop ID of the item
     */
    val shopId: String? = null,

    @ApiFieldName(name = "shopCode")
    /**
     * Shopcode of the item
     */
    val shopCode: String? = null,

    @ApiFieldName(name = "shopName")
    /**
     * Shop name of the item
     */
    val shopName: String? = null,

    @ApiFieldName(name = "itemUrl")
    /**
     * Ichiba item URL
     */
    val itemUrl: String? = null,

    @ApiFieldName(name = "itemName")
    /**
     * Ichiba item name
     */
    val itemName: String? = null,

    @ApiFieldName(name = "collectUrl")
    val collectUrl: String? = null,

    @ApiFieldName(name = "roomUserUrl")
    val roomUserUrl: String? = null,

    @ApiFieldName(name = "cp")
    val cp: RoomFeedItemsCp? = null
) : Parcelable
