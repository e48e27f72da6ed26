/*
 * Holds three nullable tag strings read by Gson, which toStringArray gathers into one list.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.item.list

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
     * Order is commonTags, unusedNaviTags, uniqueTags, not declaration order; null fields are
     * skipped, so all-null yields an empty list.
     */
    fun toStringArray(): List<String> {
        return listOfNotNull(commonTags, unusedNaviTags, uniqueTags)
    }
}
