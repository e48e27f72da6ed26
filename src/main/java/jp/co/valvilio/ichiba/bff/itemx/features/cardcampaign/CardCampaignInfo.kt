/*
 * Holds a Gson-parsed card-campaign response whose "data" and "error" may each be absent, and is
 * Parcelable so it can be handed between Android components.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.cardcampaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardCampaignInfo(
    @SerializedName("data")
    val data: CardCampaignInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * True whenever an error is present, even when data is also set.
     */
    fun hasError(): Boolean {
        return error != null
    }
}
