package jp.co.valvilio.ichiba.feature.shop.tab.top.section.itemreviews

import jp.co.valvilio.ichiba.feature.shop.api.bff.features.top.sections.ItemReview
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Wraps one ItemReview as a TopBaseAdapterItem; data class equality follows the review.
 */
@IgnoreTestReportGenerated
internal data class ItemReviewAdapterItem(
    val review: ItemReview
) : TopBaseAdapterItem()
