/*
 * Parcelable Gson model with an id, name and tag group read from the JSON keys of the same names,
 * each null when absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tags(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("tagGroup")
    val tagGroup: IchibaSearchItemTagGroup? = null
) : Parcelable
