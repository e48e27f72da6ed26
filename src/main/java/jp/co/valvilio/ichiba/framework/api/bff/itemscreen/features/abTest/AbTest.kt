/*
 * Parcelable model of A/B test data parsed by Gson, with each JSON key named in SerializedName
 * mapped to the matching property. Every field is nullable and defaults to null, so a missing key
 * leaves a null value. The counts and duplication rates are carried as integers.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.abTest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AbTest(
    @SerializedName("group") val group: String? = null,
    @SerializedName("allShopRecommendItemsAdsCount") val allShopRecommendItemsAdsCount: Int? = null,
    @SerializedName("allShopRecommendItemsCount") val allShopRecommendItemsCount: Int? = null,
    @SerializedName(
        "allShopRecommendDuplicationRateFirstView"
    ) val allShopRecommendDuplicationRateFirstView: Int? = null,
    @SerializedName(
        "allShopRecommendDuplicationRateWidget"
    ) val allShopRecommendDuplicationRateWidget: Int? = null,
    @SerializedName(
        "allShopRecommendDuplicationRateAll"
    ) val allShopRecommendDuplicationRateAll: Int? = null,
) : Parcelable
