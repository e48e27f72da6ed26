/*
 * Defines a closed set of search module identifiers, each a Parcelable singleton holding a fixed
 * string, plus a parser that turns a string back into its singleton. Parsing matches the input
 * exactly against each object's value and falls back to All for anything unmatched. Every case is
 * an object annotated with @Parcelize, so any of them can be passed through a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The private constructor limits the subclasses to the objects nested in this body, so no other
 * code can add a module with its own value.
 */
sealed class DynamicSearchModules private constructor(val value: String) : Parcelable {

    /**
     * All holds the empty string and has no branch in parse, so it is reached only through the
     * fallback: parse("") and parse of any unknown string both return All.
     */
    @Parcelize
    object All : DynamicSearchModules("")

    @Parcelize
    object Dym : DynamicSearchModules("dym")

    @Parcelize
    object Search : DynamicSearchModules("ichiba_search")

    @Parcelize
    object Ranking : DynamicSearchModules("ranking_items")

    @Parcelize
    object EventSale : DynamicSearchModules("event_sale")

    @Parcelize
    object IchibaFilters : DynamicSearchModules("ichiba_filters")

    @Parcelize
    object DynamicFilter : DynamicSearchModules("dynamic_filter")

    @Parcelize
    object RelatedKeywords : DynamicSearchModules("related_keywords")

    @Parcelize
    object Genre : DynamicSearchModules("genre_tree")

    @Parcelize
    object TagGroup : DynamicSearchModules("tag_group_options")

    @Parcelize
    object TagGroupRange : DynamicSearchModules("tag_group_range")

    @Parcelize
    object TagGroupColor : DynamicSearchModules("tag_group_color")

    @Parcelize
    object Shop : DynamicSearchModules("shop_info")

    @Parcelize
    object FacetConditions : DynamicSearchModules("facet_conditions")

    @Parcelize
    object Coupon : DynamicSearchModules("smart_coupon")

    @Parcelize
    object KeywordContent : DynamicSearchModules("keyword_content")

    @Parcelize
    object Ad : DynamicSearchModules("ad")

    @Parcelize
    object Benefit : DynamicSearchModules("benefit")

    @Parcelize
    object Rebates : DynamicSearchModules("rebates")

    @Parcelize
    object BrandFilter : DynamicSearchModules("brand_filter")

    @Parcelize
    object BrandBanner : DynamicSearchModules("brand_banner")

    @Parcelize
    object ProductFilter : DynamicSearchModules("product_filter_info")

    @Parcelize
    object ProductFilterTutorial : DynamicSearchModules("product_filter_tutorial")

    @Parcelize
    object Rakuma : DynamicSearchModules("rakuma")

    @Parcelize
    object SearchType : DynamicSearchModules("search_type")

    @Parcelize
    object SearchWordBanner : DynamicSearchModules("search_word_banner")

    @Parcelize
    object GenreKaimawari : DynamicSearchModules("genre_kaimawari")

    @Parcelize
    object ShippingFee : DynamicSearchModules("shipping_fee")

    @Parcelize
    object AttributeLabels : DynamicSearchModules("attribute_labels")

    @Parcelize
    object AttributeUnitPrice : DynamicSearchModules("attribute_unit_price")

    @Parcelize
    object SimilarImagePerItemAvailability : DynamicSearchModules("similar_image_peritem_availability")

    /**
     * The value "ichiba_search_item" only starts with Search's "ichiba_search". Because parse
     * compares whole strings, "ichiba_search_item" gives this object and "ichiba_search" gives
     * Search.
     */
    @Parcelize
    object SimilarImageIchibaSearchItem : DynamicSearchModules("ichiba_search_item")

    companion object {
        // The match is exact and case-sensitive, so "DYM" or " dym" returns All rather than Dym.
        // The parameter is non-null, so callers must handle a null string before calling.
        fun parse(module: String): DynamicSearchModules {
            // Branches are checked from the top, so if two objects ever shared a value, the one
            // listed first would win. A new object added above also needs a branch here, or
            // parsing its value returns All.
            return when (module) {
                Dym.value -> Dym
                Search.value -> Search
                Genre.value -> Genre
                ShippingFee.value -> ShippingFee
                RelatedKeywords.value -> RelatedKeywords
                TagGroup.value -> TagGroup
                TagGroupRange.value -> TagGroupRange
                TagGroupColor.value -> TagGroupColor
                Shop.value -> Shop
                FacetConditions.value -> FacetConditions
                Coupon.value -> Coupon
                Benefit.value -> Benefit
                KeywordContent.value -> KeywordContent
                Ad.value -> Ad
                Ranking.value -> Ranking
                BrandBanner.value -> BrandBanner
                BrandFilter.value -> BrandFilter
                EventSale.value -> EventSale
                IchibaFilters.value -> IchibaFilters
                DynamicFilter.value -> DynamicFilter
                Rakuma.value -> Rakuma
                SearchWordBanner.value -> SearchWordBanner
                ProductFilter.value -> ProductFilter
                ProductFilterTutorial.value -> ProductFilterTutorial
                AttributeLabels.value -> AttributeLabels
                AttributeUnitPrice.value -> AttributeUnitPrice
                SimilarImagePerItemAvailability.value -> SimilarImagePerItemAvailability
                SimilarImageIchibaSearchItem.value -> SimilarImageIchibaSearchItem
                SearchType.value -> SearchType
                GenreKaimawari.value -> GenreKaimawari
                // Any string not matched above, including an empty or misspelled one, lands in the
                // else branch below and becomes All, so parse never throws.
                Rebates.value -> Rebates
                else -> All
            }
        }
    }
}
