/*
 * Wraps one shop ranking entry in a Parcelable data class, so it can be stored in a Bundle and
 * used as a list element.
 */
package jp.co.valvilio.ichiba.feature.item.section.shopranking.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopRankingAdapterItem(
    val rankingItem: ShopRankingListItem?
) : Parcelable, Indexable
