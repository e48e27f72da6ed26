/*
 * Holds a deserialized, parcelable section whose raw type string is parsed on each read into a
 * sealed Type, which isValid then uses to pick the rule the value must meet.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationSectionElement(
    @SerializedName("type")
    val _type: String? = null,
    @SerializedName("value")
    val value: BenefitsCalculationElement? = null
) : Parcelable {

    val type: Type? get() = Type.parse(_type)

    fun isValid(): Boolean {
        // For PointCampaign, a null rate with entry false passes, but a null rate with entry null
        // fails; DisplayGroup passes only if some non-null entry of value.elements reports valid;
        // a null or unknown type fails.
        return when (type) {
            Type.PointCampaign -> {
                value?.rate != null || value?.entry == false
            }
            Type.DisplayGroup -> {
                value?.elements?.any { it?.isValid() == true } == true
            }
            else -> false
        }
    }

    sealed class Type(val value: String) {
        object PointCampaign : Type("POINT_CAMPAIGN")
        object DisplayGroup : Type("DISPLAY_GROUP")

        companion object {
            fun parse(value: String?): Type? {
                return when (value) {
                    PointCampaign.value -> PointCampaign
                    DisplayGroup.value -> DisplayGroup
                    else -> null
                }
            }
        }
    }
}
