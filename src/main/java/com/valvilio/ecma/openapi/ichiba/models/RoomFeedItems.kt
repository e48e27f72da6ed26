package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code from this constructor, which is why the type of cp must
 * itself be Parcelable. Every property defaults to null, so an instance may carry any subset of
 * fields, and readers must handle null for each, including the image height and width. Equality
 * and hashCode cover all fields, including the nested cp.
 */
@Parcelize
data class RoomFeedItems (
    @Json(name = "ichibaItemImg")
    val ichibaItemImg: String? = null,

    @Json(name = "roomItemImg")
    val roomItemImg: String? = null,

    @Json(name = "roomItemImgHeight")
    val roomItemImgHeight: Int? = null,

    @Json(name = "roomItemImgWidth")
    val roomItemImgWidth: Int? = null,

    @Json(name = "userImg")
    /**
     * User Icon URL
     */
    val userImg: String? = null,

    @Json(name = "userName")
    /**
     * User name
     */
    val userName: String? = null,

    @Json(name = "userComment")
    val userComment: String? = null,

    @Json(name = "itemPrice")
    /**
     * Sales Price
     */
    val itemPrice: Int? = null,

    @Json(name = "cntLikes")
    val cntLikes: Int? = null,

    @Json(name = "itemId")
    /**
     * Itemid of the Ichiba item
     */
    val itemId: String? = null,

    @Json(name = "itemCode")
    /**
     * Itemcode of the Ichiba item
     */
    val itemCode: String? = null,

    @Json(name = "shopId")
    /**
     * Shop ID of the item
     */
    val shopId: String? = null,

    @Json(name = "shopCode")
    /**
     * Shopcode of the item
     */
    val shopCode: String? = null,

    @Json(name = "shopName")
    /**
     * Shop name of the item
     */
    val shopName: String? = null,

    @Json(name = "itemUrl")
    /**
     * Ichiba item URL
     */
    val itemUrl: String? = null,

    @Json(name = "itemName")
    /**
     * Ichiba item name
     */
    val itemName: String? = null,

    @Json(name = "collectUrl")
    val collectUrl: String? = null,

    @Json(name = "roomUserUrl")
    val roomUserUrl: String? = null,

    @Json(name = "cp")
    val cp: RoomFeedItemsCp? = null
) : Parcelable
