/*
 * Holds a section's nullable list of possibly null item reviews, read from the JSON key reviews.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections


import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ItemReview
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The section type is fixed to ItemReviews rather than passed in.
 */
@Parcelize
data class SectionItemReviews(
    @SerializedName("reviews")
    val reviews: List<ItemReview?>? = null
) : TopSection(TopSectionDeserializer.SectionType.ItemReviews.type), Parcelable
