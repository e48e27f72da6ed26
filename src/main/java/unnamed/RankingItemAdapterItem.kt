package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.ShopRankingListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * An adapter item holding a shop ranking entry.
 *
 * @property rankingItem The ranking item shown by this adapter item.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RankingItemAdapterItem(
    val rankingItem: ShopRankingListItem,
) : Indexable
