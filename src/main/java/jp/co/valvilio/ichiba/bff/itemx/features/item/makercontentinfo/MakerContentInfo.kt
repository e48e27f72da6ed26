/*
 * Holds maker content read by Gson from the named keys: PC, common and mobile image string lists
 * and a common description, all nullable and Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.makercontentinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Represents information related to the Maker Content Feature.
 */
@Parcelize
data class MakerContentInfo(
    @SerializedName("pcMakerContentImage") val pcMakerContentImages: List<String>? = null,
    @SerializedName("commonMakerImage") val commonMakerImages: List<String>? = null,
    @SerializedName("commonMakerDescription") val commonMakerDescription: String? = null,
    @SerializedName("mobileMakerContentImage") val mobileMakerContentImages: List<String>? = null
) : Parcelable {
  /**
   * True only when both the description and the PC image list are null or empty; common and mobile
   * images are ignored, so mobile-only content still counts as empty.
   */
  fun isMakerContentEmpty(): Boolean {
    return (commonMakerDescription.isNullOrEmpty() && pcMakerContentImages.isNullOrEmpty())
  }
}
