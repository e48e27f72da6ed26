/*
 * Models a nested delete result with a child Data under "data", a Status from the add package, and
 * the deleted item ids.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.bookmark.item.add.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data (
    @SerializedName("data") val data: Data?= null,
    @SerializedName("status") val status : Status ?= null,
    @SerializedName("deletedItemIds") val deletedItemIds: List<Int>?= null
) : Parcelable
