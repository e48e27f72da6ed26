/*
 * Wraps one item-recommendation response as Gson-parsed recommendation data, a feature error, or
 * both.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * Both properties are nullable, so readers must check each one.
 */
@Parcelize
data class ItemRecommendationInfo(
    @SerializedName("data")
    val data: ItemRecommendationInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable
