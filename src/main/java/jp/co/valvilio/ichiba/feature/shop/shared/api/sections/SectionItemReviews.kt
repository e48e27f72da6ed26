/*
 * Holds the list of reviews for the item-review section of a shop top page.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Passes the fixed ItemReviewType string to TopSection.
 */
@Parcelize
data class SectionItemReviews(
    @SerializedName("reviews")
    val reviews: List<ItemReview>? = null
) : TopSection(TopSectionDeserializer.SectionType.ItemReviewType.type)
