/*
 * Holds a tag group's numeric id and name as read by Gson; id defaults to 0 and name to null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.tags

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaSearchItemTagGroup(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String? = null,
) : Parcelable
