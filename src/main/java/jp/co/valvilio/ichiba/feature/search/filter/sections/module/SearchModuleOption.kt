/*
 * Defines the fixed and custom sets of dynamic search modules that a ModuleFilter turns into
 * request parameters. Each option passes its modules to the sealed base as a vararg, and that
 * order is kept in the query, one "modules" pair per entry. The data objects are fixed presets,
 * and GroupOf builds a set from a caller's list.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.module

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import kotlinx.parcelize.Parcelize

/**
 * The modules array is the only state. An option built with no modules, such as GroupOf(), leaves
 * ModuleFilter inactive, so it sends no module parameters.
 */
@Suppress("KDocMissingDocumentation")
sealed class SearchModuleOption(
    vararg val modules: DynamicSearchModules
) : Parcelable {
    /**
     * moduleList is the sole constructor property and so the only parcelled value; modules is
     * rebuilt from it by spreading the list into the base vararg.
     */
    @Parcelize
    data class GroupOf(
        val moduleList: List<DynamicSearchModules>
    ) : SearchModuleOption(*moduleList.toTypedArray()) {
        /**
         * Lets callers write GroupOf(a, b) instead of building a list; duplicates are kept and
         * each one becomes its own query pair.
         */
        constructor(vararg modules: DynamicSearchModules) : this(modules.toList())
    }

    /**
     * Holds 20 modules, the largest preset.
     */
    @Parcelize
    data object SearchResults : SearchModuleOption(
        DynamicSearchModules.Search,
        DynamicSearchModules.ShippingFee,
        DynamicSearchModules.Genre,
        DynamicSearchModules.Coupon,
        DynamicSearchModules.TagGroup,
        DynamicSearchModules.TagGroupColor,
        DynamicSearchModules.TagGroupRange,
        DynamicSearchModules.FacetConditions,
        DynamicSearchModules.Benefit,
        DynamicSearchModules.KeywordContent,
        DynamicSearchModules.Ranking,
        DynamicSearchModules.IchibaFilters,
        DynamicSearchModules.Rakuma,
        DynamicSearchModules.AttributeLabels,
        DynamicSearchModules.AttributeUnitPrice,
        DynamicSearchModules.SimilarImagePerItemAvailability,
        DynamicSearchModules.ProductFilterTutorial,
        DynamicSearchModules.RelatedKeywords,
        DynamicSearchModules.GenreKaimawari,
        DynamicSearchModules.Rebates
    )

    /**
     * Shares its first 12 modules with SearchResults, then adds brand, event sale and ad modules.
     */
    @Parcelize
    data object ShopItemList : SearchModuleOption(
        DynamicSearchModules.Search,
        DynamicSearchModules.ShippingFee,
        DynamicSearchModules.Genre,
        DynamicSearchModules.Coupon,
        DynamicSearchModules.TagGroup,
        DynamicSearchModules.TagGroupColor,
        DynamicSearchModules.TagGroupRange,
        DynamicSearchModules.FacetConditions,
        DynamicSearchModules.Benefit,
        DynamicSearchModules.KeywordContent,
        DynamicSearchModules.Ranking,
        DynamicSearchModules.IchibaFilters,
        DynamicSearchModules.BrandBanner,
        DynamicSearchModules.BrandFilter,
        DynamicSearchModules.EventSale,
        DynamicSearchModules.Ad,
        DynamicSearchModules.AttributeLabels,
        DynamicSearchModules.AttributeUnitPrice
    )

    @Parcelize
    data object GenreSearch : SearchModuleOption(DynamicSearchModules.Genre)

    @Parcelize
    data object TagSelect : SearchModuleOption(
        DynamicSearchModules.TagGroup,
        DynamicSearchModules.TagGroupColor,
        DynamicSearchModules.TagGroupRange,
        DynamicSearchModules.IchibaFilters
    )

    /**
     * Holds the four TagSelect modules plus facet, brand and search modules, 7 in all.
     */
    @Parcelize
    data object SearchTagsAndCount : SearchModuleOption(
        DynamicSearchModules.TagGroup,
        DynamicSearchModules.TagGroupColor,
        DynamicSearchModules.TagGroupRange,
        DynamicSearchModules.FacetConditions,
        DynamicSearchModules.BrandFilter,
        DynamicSearchModules.IchibaFilters,
        DynamicSearchModules.Search
    )
}
