/*
 * Gson-parsed, parcelable memo-add result pairing an optional string payload with an optional
 * Status; both nullable.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
        @SerializedName("data")
        val data: String? = null,
        @SerializedName("status")
        val status: Status? = null
) : Parcelable
