/*
 * Wraps one item review so it can sit in the shop top section list, compared by value as a data
 * class.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.itemreviews

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ItemReview
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
internal data class ItemReviewAdapterItem(
    val review: ItemReview
) : TopBaseAdapterItem()
