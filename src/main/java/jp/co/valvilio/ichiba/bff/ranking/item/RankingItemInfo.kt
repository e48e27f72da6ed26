package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * Data POJO to wrap ranking item feature response data.
 *
 * @param data ranking item info data.
 * @param error server error object.
 */
@Parcelize
data class RankingItemInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable
