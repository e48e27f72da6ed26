/*
 * Gson-filled, parcelable paging metadata: hits, offset, the ss flag, and ssStartTime and
 * ssEndTime kept as unparsed strings; any missing key stays null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Meta(

    @SerializedName("hits")
    val hits: Int? = null,

    @SerializedName("ss")
    val ss: Boolean? = null,

    @SerializedName("offset")
    val offset: Int? = null,

    @SerializedName("ssEndTime")
    val ssEndTime: String? = null,

    @SerializedName("ssStartTime")
    val ssStartTime: String? = null
) : Parcelable
