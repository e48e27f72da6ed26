package jp.co.valvilio.ichiba.feature.review.shop.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewImage
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One image of a shop review.
 */
data class ReviewMediaAdapterItem(val media: ReviewImage) : Indexable
