/*
 * Holds an optional nested status object read from the JSON key status.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("status")val status: Status? = null
) : Parcelable
