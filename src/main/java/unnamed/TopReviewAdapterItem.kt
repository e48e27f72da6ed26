package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ItemReview
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One review of the content page's item-reviews widget, as TopReviewAdapter shows it.
 */
data class TopReviewAdapterItem(val itemReview: ItemReview) : Indexable
