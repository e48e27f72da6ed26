/*
 * Holds three optional tag strings from the reply, can travel in a Parcel, and flattens the tags
 * into a list.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tags(

    @SerializedName("unusedNaviTags")
    val unusedNaviTags: String? = null,
    @SerializedName("uniqueTags")
    val uniqueTags: String? = null,
    @SerializedName("commonTags")
    val commonTags: String? = null
) : Parcelable {
    /**
     * Builds the list as common, unused navi, unique, which differs from the declaration order.
     * Null tags are dropped, so the list holds zero to three entries.
     */
    fun toStringArray(): List<String> =
        arrayListOf(commonTags, unusedNaviTags, uniqueTags)
            .filterNotNull()
}
