/*
 * Defines a closed set of search module identifiers, each a parcelable singleton carrying the
 * string used for it on the wire, and converts between those strings and the singletons.
 * getModuleArray splits a comma-joined string and sends each piece through parse, so input order
 * and duplicates are kept in the result. Because toString returns the wire string, joining these
 * objects back produces the same comma format that getModuleArray reads.
 */
package jp.co.valvilio.ichiba.bff.search.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * value is the exact token that parse matches; a new object also needs its own branch in parse, or
 * its string will come back as All.
 */
sealed class DynamicSearchModules(val value: String) : Parcelable {
    @Parcelize
    object All : DynamicSearchModules("")

    @Parcelize
    object Dym : DynamicSearchModules("dym")

    @Parcelize
    object Search : DynamicSearchModules("ichiba_search")

    @Parcelize
    object Genre : DynamicSearchModules("genre_tree")

    @Parcelize
    object ShippingFee : DynamicSearchModules("shipping_fee")

    @Parcelize
    object RelatedKeywords : DynamicSearchModules("related_keywords")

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
    object Benefit : DynamicSearchModules("benefit")

    @Parcelize
    object KeywordContent : DynamicSearchModules("keyword_content")

    @Parcelize
    object Ad : DynamicSearchModules("ad")

    @Parcelize
    object Ranking : DynamicSearchModules("ranking_items")

    @Parcelize
    object BrandBanner : DynamicSearchModules("brand_banner")

    @Parcelize
    object BrandFilter : DynamicSearchModules("brand_filter")

    @Parcelize
    object EventSale : DynamicSearchModules("event_sale")

    @Parcelize
    object IchibaFilters : DynamicSearchModules("ichiba_filters")

    @Parcelize
    object DynamicFilter : DynamicSearchModules("dynamic_filter")

    @Parcelize
    object Rakuma : DynamicSearchModules("rakuma")

    /**
     * For example, Search prints as ichiba_search rather than as a class name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * For example, "dym,ad" gives [Dym, Ad], and null or empty input gives an empty array.
         * "dym,,x" gives [Dym, All, All], because split keeps empty pieces and unknown names map
         * to All. Pieces are not trimmed, so " ad" also maps to All.
         */
        @JvmStatic
        fun getModuleArray(joined: String?): Array<DynamicSearchModules> =
            if (joined.isNullOrEmpty()) emptyArray() else joined.split(",").map { parse(it) }.toTypedArray()

        // Unknown module names fall back to All.
        @JvmStatic
        fun parse(module: String): DynamicSearchModules =
            when (module) {
                "" -> All
                "dym" -> Dym
                "ichiba_search" -> Search
                "genre_tree" -> Genre
                "shipping_fee" -> ShippingFee
                "related_keywords" -> RelatedKeywords
                "tag_group_options" -> TagGroup
                "tag_group_range" -> TagGroupRange
                "tag_group_color" -> TagGroupColor
                "shop_info" -> Shop
                "facet_conditions" -> FacetConditions
                "smart_coupon" -> Coupon
                "benefit" -> Benefit
                "keyword_content" -> KeywordContent
                "ad" -> Ad
                "ranking_items" -> Ranking
                "brand_banner" -> BrandBanner
                "brand_filter" -> BrandFilter
                "event_sale" -> EventSale
                "ichiba_filters" -> IchibaFilters
                "dynamic_filter" -> DynamicFilter
                "rakuma" -> Rakuma
                else -> All
            }
    }
}
