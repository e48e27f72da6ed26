/*
 * Holds one customization option that Gson deserializes and that is passed between Android
 * components as a Parcelable. The input type stays a raw string until getInputType parses it.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.customizationoptions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.itemx.type.CustomizationInputType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomizationOptionsItem(
    @SerializedName("selections")
    val selections: List<SelectionsItem?>? = null,
    @SerializedName("inputType")
    val inputType: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("required")
    val isRequired: Boolean = false,
) : Parcelable {
    /**
     * Nothing is cached here; each call parses the stored string again.
     */
    fun getInputType(): CustomizationInputType = CustomizationInputType.parse(inputType)
}
