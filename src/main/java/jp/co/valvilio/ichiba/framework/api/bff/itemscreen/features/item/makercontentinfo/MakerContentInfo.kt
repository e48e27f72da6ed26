/*
 * Carries maker content that Gson reads from JSON, with singular keys mapped onto plural list
 * properties, and is Parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.makercontentinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MakerContentInfo(
    @SerializedName("pcMakerContentImage")
    val pcMakerContentImages: List<String>? = null,
    @SerializedName("commonMakerImage")
    val commonMakerImages: List<String>? = null,
    @SerializedName("commonMakerDescription")
    val commonMakerDescription: String? = null,
    @SerializedName("mobileMakerContentImage")
    val mobileMakerContentImages: List<String>? = null,
    @SerializedName("articleNumber")
    val articleNumber: String? = null
) : Parcelable {
    /**
     * Returns true only when both the description and the PC image list are null or empty; the
     * other fields are ignored, so a single mobile image alone still returns true.
     */
    fun isMakerContentEmpty(): Boolean {
        val descriptionEmpty = commonMakerDescription.isNullOrEmpty()
        val pcImagesEmpty = pcMakerContentImages.isNullOrEmpty()
        return (descriptionEmpty && pcImagesEmpty)
    }
}
