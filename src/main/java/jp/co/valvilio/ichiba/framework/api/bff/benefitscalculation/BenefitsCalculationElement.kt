/*
 * Holds one benefits-calculation entry read by Gson from the JSON keys in @SerializedName; every
 * field is nullable and defaults to null, so absent keys stay null, and it is parcelable for
 * passing between Android components. The tag helpers look for marker strings in tags, and
 * getSpuBonusCampaign uses them to pick a nested element's current item.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
@Parcelize
data class BenefitsCalculationElement(
    @SerializedName("current")
    val current: BenefitsCalculationElementItem? = null,
    @SerializedName("description")
    val description: BenefitsCalculationText? = null,
    @SerializedName("entry")
    val entry: Boolean? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("previous")
    val previous: BenefitsCalculationElementItem? = null,
    @SerializedName("rate")
    val rate: Float? = null,
    @SerializedName("subtitle")
    val subtitle: BenefitsCalculationText? = null,
    @SerializedName("title")
    val title: BenefitsCalculationText? = null,
    @SerializedName("owner")
    val owner: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("elements")
    val elements: List<BenefitsCalculationSectionElement?>? = null
) : Parcelable {
    /**
     * Comparing with true makes a null tags list give false instead of null.
     */
    fun hasSpuBonusCampaign(): Boolean {
        return tags?.contains("hasSpuBonusCampaign") == true
    }

    fun isSpuBonusCampaign(): Boolean {
        return tags?.contains("spuBonusCampaign") == true
    }

    /**
     * Returns the current item of the first non-null nested value tagged spuBonusCampaign but not
     * hasSpuBonusCampaign; it returns null when elements is null, when nothing matches, or when
     * the match has no current item.
     */
    fun getSpuBonusCampaign(): BenefitsCalculationElementItem? {
        return elements?.filterNotNull()?.firstOrNull {
            it.value?.isSpuBonusCampaign() == true &&
                    it.value?.hasSpuBonusCampaign() == false
        }?.value?.current
    }
}
