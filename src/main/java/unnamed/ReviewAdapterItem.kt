/*
 * Wraps one ShopReview as an Indexable item for a recycler adapter.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.review.ShopReview
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ReviewAdapterItem(
    val review: ShopReview
) : Indexable {
    /**
     * The data-class hashCode comes from review, so equal reviews yield equal indexes.
     */
    override fun getIndex(): String = this.hashCode().toString()
}
