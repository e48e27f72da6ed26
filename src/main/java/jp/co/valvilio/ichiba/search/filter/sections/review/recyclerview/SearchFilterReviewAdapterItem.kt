/*
 * Pairs a review option with its selection flag; its index is the option's value turned into text.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review.recyclerview

import jp.co.valvilio.ichiba.search.filter.sections.review.ReviewOption
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

data class SearchFilterReviewAdapterItem(
    val review: ReviewOption,
    val isSelected: Boolean
) : IndexableAdapter.Indexable {
    override fun getIndex() = "${review.value}"
}
