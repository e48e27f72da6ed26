/*
 * Parcelable prefecture record with the ids and sort orders of both the prefecture and its region.
 * Gson maps every field but prefectureNameJp by an explicit key; that field has no
 * @SerializedName, so Gson matches it by its own name.
 */
package jp.co.valvilio.ichiba.framework.api.local.prefecture

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.lib.extensions.getString
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Prefecture(
    @SerializedName("prefectureSortOrder")
    val prefectureSortOrder: Int,
    @SerializedName("prefectureId")
    val prefectureId: Int,
    @SerializedName("prefectureNameResName")
    val prefectureNameResName: String,
    @SerializedName("regionNameResName")
    val regionNameResName: String,
    @SerializedName("regionSortOrder")
    val regionSortOrder: Int,
    @SerializedName("regionId")
    val regionId: Int,
    val prefectureNameJp: String,
) : Parcelable {

    // Falls back to the Japanese name when no string resource matches the resource name
    fun getLocalizedName(context: Context): String {
        // A String argument cannot match Context's own getString, which takes an Int id, so this
        // calls the imported extension.
        return context.getString(prefectureNameResName) ?: prefectureNameJp
    }

    companion object {
        const val PREFECTURE_ID_INTERNATIONAL = 48

        /**
         * Fixed Tokyo record; as a data class it equals any loaded Prefecture whose seven fields
         * hold the same values.
         */
        val DEFAULT = Prefecture(
            prefectureSortOrder = 11,
            prefectureId = 13,
            prefectureNameResName = "prefecture_tokyo",
            regionNameResName = "region_kanto",
            regionSortOrder = 4,
            regionId = 102,
            prefectureNameJp = "東京都",

        )
    }
}
