/*
 * Adapter item pairing a review option with its selection state. Its index is the option's value
 * as a string, so selecting it leaves the index unchanged.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchFilterReviewAdapterItem(
    val review: ReviewOption,
    val isSelected: Boolean
) : Indexable {
    override fun getIndex(): String = review.value.toString()
}
