/*
 * Wraps one item recommendation record for the recycler view adapter. Parcelize generates the
 * Parcelable code, so instances can be written to a Parcel.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ItemRecommendationAdapterItem(
    val data: ItemRecommendationItem
) : Indexable, Parcelable
