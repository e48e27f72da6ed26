/*
 * Describes one customization option read from JSON, with its selections, raw input type, label,
 * key and required flag, and two values derived on each access.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CustomizationInputType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomizationOptionsItem(
    @field:SerializedName("selections") val selections: List<SelectionsItem?>? = null,
    @field:SerializedName("inputType") val inputType: String? = null,
    @field:SerializedName("label") val label: String? = null,
    @field:SerializedName("key") private val _key: String? = null,
    @field:SerializedName("required") val isRequired: Boolean = false
) : Parcelable {
    /**
     * Calls CustomizationInputType.parse with the raw string again on every read.
     */
    val parsedInputType get() = CustomizationInputType.parse(inputType)
    /**
     * Joins key and input type, so key size with type TEXT gives sizeTEXT. A null part appears as
     * the word null.
     */
    val customizationKey get() = "$_key$inputType"
}
