/*
 * Models each kind of row a search-result list can show as a subclass of one sealed type, so a
 * `when` over it can be exhaustive. Every subclass hands the base constructor a
 * SearchResultAdapter.ViewType, except Warning and Info, which pass null. Data subclasses compare
 * by their constructor values, while Warning and Info compare by their one mutable config field.
 */
package jp.co.valvilio.ichiba.search.result.sub.recyclerview

import androidx.annotation.StringRes
import jp.co.valvilio.android.config.models.DisclaimerMessageConfig
import jp.co.valvilio.android.config.models.MyCarWidgetConfig
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.bff.search.response.module.BannerContent
import jp.co.valvilio.ichiba.bff.search.response.module.BrandBannerData
import jp.co.valvilio.ichiba.bff.search.response.module.RakumaContent
import jp.co.valvilio.ichiba.bff.search.response.module.SmartCouponData
import jp.co.valvilio.ichiba.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags.recyclerview.SearchResultRecommendTagGroupAdapterItem

/**
 * viewType is nullable because Warning and Info supply null; each other subclass supplies one
 * fixed ViewType constant of its own.
 */
sealed class SearchResultAdapterItem(val viewType: SearchResultAdapter.ViewType?) {

    /**
     * Disclaimer item
     */
    class Warning protected constructor() : SearchResultAdapterItem(null) {

        /**
         * Set after construction; reading it before assignment throws
         * UninitializedPropertyAccessException, and equals, hashCode and toString all read it.
         */
        lateinit var config: DisclaimerMessageConfig

        /**
         * Two Warnings are equal when their configs are equal, even if they are different objects;
         * an Info with the same config is not equal, because the type check fails first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Warning) return false

            if (config != other.config) return false

            return true
        }

        /**
         * Hashes only config, matching equals, so Warnings that are equal also hash alike.
         */
        override fun hashCode(): Int {
            return config.hashCode()
        }

        override fun toString(): String {
            return "Warning(config=$config)"
        }
    }

    data class Notice(val config: DisclaimerMessageConfig)
        : SearchResultAdapterItem(SearchResultAdapter.ViewType.Notice)

    class Info protected constructor() : SearchResultAdapterItem(null) {
        /**
         * Same rule as Warning.config: assign it before any comparison, hashing or printing.
         */
        lateinit var config: DisclaimerMessageConfig

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false

            if (config != other.config) return false

            return true
        }

        override fun hashCode(): Int {
            return config.hashCode()
        }

        override fun toString(): String {
            return "Info(config=$config)"
        }
    }

    /**
     * Equal when all three filters are equal, as the data class compares its constructor values.
     */
    data class ActionBar(
            val prefecture: PrefectureFilter,
            val sort: SortTypeFilter,
            val viewMode: ViewModeFilter
    ) : SearchResultAdapterItem(SearchResultAdapter.ViewType.ActionBar)

    data class TagGroup(val tagGroups: List<SearchResultRecommendTagGroupAdapterItem>)
        : SearchResultAdapterItem(SearchResultAdapter.ViewType.TagGroup)

    data class Relevant(val sortAlternative: String)
        : SearchResultAdapterItem(SearchResultAdapter.ViewType.Relevant)

    data class SmartCoupon(val couponData: SmartCouponData)
        : SearchResultAdapterItem(SearchResultAdapter.ViewType.SmartCoupon)

    data class KeywordBanner(val banner: BannerContent)
        : SearchResultAdapterItem(SearchResultAdapter.ViewType.KeywordBanner)

    /**
     * eventSettings may be null, while state and item are always required.
     */
    data class SearchItem(
            val state: FilterState,
            val eventSettings: EventSettingsResponse?,
            val item: Item
    ) : SearchResultAdapterItem(SearchResultAdapter.ViewType.SearchItem)

    data class BrandBanner(val banner: BrandBannerData)
        : SearchResultAdapterItem(SearchResultAdapter.ViewType.BrandBanner)

    /**
     * Holds string resource ids, not text, so the values must be resolved against resources before
     * display.
     */
    data class SearchError(
            @StringRes val title: Int,
            @StringRes val message: Int
    ) : SearchResultAdapterItem(SearchResultAdapter.ViewType.SearchError)

    data class CPFBanner(
        val config: MyCarWidgetConfig,
        val ratExtra: RatTrackerParam
    ) : SearchResultAdapterItem(SearchResultAdapter.ViewType.CPFBanner)

    /**
     * listPos and gridPos default to -1 when the caller omits them; searchText may be null.
     */
    data class RakumaWidget(
            val rakumaItems: RakumaContent,
            val searchText: String?,
            val listPos: Int = -1,
            val gridPos: Int = -1
    ) : SearchResultAdapterItem(SearchResultAdapter.ViewType.RakumaWidget)
}
