/*
 * Models the JSON result of deleting shop bookmarks, which Parcelize lets Android components pass
 * as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.delete

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The data field nests another Data of the same shape, and an absent key leaves its field null.
 */
@Parcelize
data class Data(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("status")
    val status: Status? = null,

    @SerializedName("deletedShopIdList")
    val deletedShopIdList: List<Int>? = null
) : Parcelable
