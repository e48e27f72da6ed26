/*
 * Holds the card campaign feature's data and its error, parsed with Gson and parcelable between
 * Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cardcampaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardCampaignInfo(
    @SerializedName("data") val data: CardCampaignInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Checks only the error field, so data may be present as well.
     */
    fun hasError() = error != null
}
