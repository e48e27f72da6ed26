/*
 * Carries the rate, max rate, user rank and two item lists of a benefits status response, with
 * lookups that pick one list entry matching a given section or content.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.staticContents.StaticContentsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(

    @SerializedName("rate")
    val rate: Double? = null,

    @SerializedName("maxRate")
    val maxRate: Double? = null,

    @SerializedName("userRank")
    val userRank: Int? = null,

    @SerializedName("displaySections")
    val displaySections: List<DisplaySectionsItem?>? = null,

    @SerializedName("staticContents")
    val staticContents: List<StaticContentsItem?>? = null

) : Parcelable {

    /**
     * Returns the first item whose id equals section.id, or null when the list is null or nothing
     * matches; a null entry counts as having a null id.
     */
    fun getDisplaySection(section: DisplaySectionsItem.Section) =
        displaySections?.firstOrNull { it?.id == section.id }

    /**
     * Uses the same first-match rule, comparing each item's contentName with content.name.
     */
    fun getStaticContent(content: StaticContentsItem.Content) =
        staticContents?.firstOrNull { it?.contentName == content.name }
}
