/*
 * Maps recommendation JSON through Gson into a Parcelable value that can be passed between Android
 * components.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.recommendations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The item list and each element in it may be null, while recoCount defaults to zero.
 */
@Parcelize
data class Recommendations(
    @SerializedName("recoCount")
    val recoCount: Int = 0,
    @SerializedName("reco")
    val recommendItems: List<RecommendItem?>? = null,
    @SerializedName("trackingTag")
    val trackingTag: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
