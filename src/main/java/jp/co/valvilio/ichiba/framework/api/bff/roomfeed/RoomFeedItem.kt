/*
 * Describes one room feed entry as decoded by Gson. Each property is filled from the JSON key
 * named in its SerializedName annotation, and the nested cp object decodes into RoomFeedItemCp.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties are nullable with null defaults, so Kotlin also generates a no-argument
 * constructor and any key missing from the JSON leaves its property null. Parcelize builds the
 * parcel code from these constructor properties.
 */
@Parcelize
data class RoomFeedItem(
    @SerializedName("cntLikes")
    val cntLikes: Int? = null,
    @SerializedName("collectUrl")
    val collectUrl: String? = null,
    @SerializedName("cp")
    val cp: RoomFeedItemCp? = null,
    @SerializedName("ichibaItemImg")
    val ichibaItemImg: String? = null,
    @SerializedName("itemCode")
    val itemCode: String? = null,
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Int? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("roomItemImg")
    val roomItemImg: String? = null,
    @SerializedName("roomUserUrl")
    val roomUserUrl: String? = null,
    @SerializedName("rtg")
    val rtg: String? = null,
    @SerializedName("shopCode")
    val shopCode: String? = null,
    @SerializedName("shopId")
    val shopId: String? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("userComment")
    val userComment: String? = null,
    @SerializedName("userImg")
    val userImg: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
) : Parcelable
