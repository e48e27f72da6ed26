/*
 * Holds shop top reviews, with its TopSection type fixed to the deserializer's ItemReviews section
 * type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionItemReviews(
    @SerializedName("reviews")
    val reviews: List<ItemReview?>? = null
) : TopSection(TopSectionDeserializer.SectionType.ItemReviews.type)
