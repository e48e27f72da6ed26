package jp.co.valvilio.ichiba.feature.review.shop.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One shop review as a row of the shop reviews' list (ReviewShopFragmentViewModel builds it from
 * each review of the response; the adapter and the fragment read [dto]).
 */
data class ReviewShopAdapterItem(val dto: Review) : Indexable
