/*
 * Parcelable Gson model for one display section, with an id, icon, link, subtitle and title, and
 * an element list that may itself contain nulls.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationDisplaySection(
    @SerializedName("elements")
    val elements: List<BenefitsCalculationSectionElement?>? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("title")
    val title: BenefitsCalculationText? = null
) : Parcelable {

    @VisibleForTesting
    fun hasValidElement(): Boolean {
        // Stops at the first non-null element whose isValid returns true; a null or empty list
        // gives false, and [null, invalid] also gives false.
        return elements?.any { element ->
            element != null && element.isValid()
        } ?: false
    }
}
