package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Item recommendation param required when calling [ItemRecommendationRequest]
 *
 * @param shopId: shop id of item
 * @param itemId: item id of item
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ItemRecommendationParam(
    val shopId: Long,
    val itemId: Long
) : Parcelable
