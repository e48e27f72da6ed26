/*
 * Defines named, fixed sets of dynamic search modules, plus one ad hoc set, and each set exposes
 * its list through modules. ModuleFilter reads that list and emits one "modules" pair per entry in
 * list order, so the order written here is the order sent. Every set is Parcelable, so a chosen
 * set can be placed in a bundle.
 */
package jp.co.valvilio.ichiba.search.filter.common

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.Ad
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.Benefit
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.BrandBanner
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.BrandFilter
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.Coupon
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.EventSale
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.FacetConditions
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.Genre
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.IchibaFilters
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.KeywordContent
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.Rakuma
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.Ranking
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.Search
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.ShippingFee
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.TagGroup
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.TagGroupColor
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules.TagGroupRange
import kotlinx.parcelize.Parcelize

/**
 * Each subclass passes its list to this constructor, and modules is the only state they share; an
 * empty list makes ModuleFilter report no value.
 */
sealed class SearchModuleListGroup(
    val modules: List<DynamicSearchModules>
) : Parcelable {

    /**
     * Thirteen modules, and the only set here that includes Rakuma.
     */
    @Parcelize
    object SearchResults : SearchModuleListGroup(
        listOf(
            Search, ShippingFee, Genre, Coupon,
            TagGroup, TagGroupColor, TagGroupRange, FacetConditions, Benefit,
            KeywordContent, Ranking, IchibaFilters, Rakuma
        )
    )

    /**
     * Six modules, all of them also in ShopItemList, with no Search entry.
     */
    @Parcelize
    object SearchTags : SearchModuleListGroup(
        listOf(
            TagGroup, TagGroupColor, TagGroupRange, FacetConditions, BrandFilter, IchibaFilters
        )
    )

    /**
     * The SearchTags list minus FacetConditions and BrandFilter, leaving four modules.
     */
    @Parcelize
    object TagSelect : SearchModuleListGroup(
        listOf(
            TagGroup, TagGroupColor, TagGroupRange, IchibaFilters
        )
    )

    /**
     * Sixteen modules: the SearchResults list without Rakuma, with BrandBanner, BrandFilter,
     * EventSale and Ad appended in that order.
     */
    @Parcelize
    object ShopItemList : SearchModuleListGroup(
        listOf(
            Search, ShippingFee, Genre, Coupon,
            TagGroup, TagGroupColor, TagGroupRange, FacetConditions,
            Benefit, KeywordContent, Ranking, IchibaFilters,
            BrandBanner, BrandFilter, EventSale, Ad
        )
    )

    /**
     * Lists only Genre, so ModuleFilter emits exactly one pair.
     */
    @Parcelize
    object GenreSearch : SearchModuleListGroup(listOf(Genre))

    /**
     * A set for any mix not covered above; moduleList and modules hold the same list, and as a
     * data class two GroupOf values with equal lists compare equal.
     */
    @Parcelize
    data class GroupOf(
        val moduleList: List<DynamicSearchModules>
    ) : SearchModuleListGroup(moduleList) {
        /**
         * Allows GroupOf(Genre, Search); the vararg array becomes a List that keeps argument order
         * and duplicates.
         */
        constructor(vararg modules: DynamicSearchModules) : this(modules.toList())
    }
}
