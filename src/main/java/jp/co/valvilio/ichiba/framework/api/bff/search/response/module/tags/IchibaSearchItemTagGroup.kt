/*
 * Carries a tag group's id and name from JSON; a missing id becomes zero and a missing name stays
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaSearchItemTagGroup(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null
) : Parcelable
