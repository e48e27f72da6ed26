/*
 * Defines the rows a search result list can show, as one sealed hierarchy of data classes. Each
 * row hands its ViewType to the base constructor, so a consumer can read viewType from any item
 * without checking its subclass. Most rows carry one fixed ViewType; only SearchItem works its
 * type out from the store's search state. Rows that implement Countable report how many visible
 * entries they add.
 */
package unnamed

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendfilters.recyclerview.SearchResultRecommendedFilterAdapterItem
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer.ShippingDisclaimerType
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.feature.search.state.toSearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BannerContent
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandBannerData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.ProductFilterItem
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RakumaContent
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RebatesData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RelatedKeywordsData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchTypeData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchWordBannerData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCouponData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.MyCarWidget
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.RecommendFilterDisclaimerMessage
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.SearchResultViewTypes.ViewType

/**
 * The sealed base fixes viewType once per instance, which lets a when over the subclasses be
 * exhaustive. It also implements Indexable for the shared recycler adapter.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class SearchResultItem(val viewType: ViewType) : Indexable {

    /**
     * The view type is computed once, when the item is built, from the store's effective view
     * mode. An item built before the view mode changes keeps its old list type until it is built
     * again. offsetRPP and the tutorial-anchor flag only travel with the item here.
     */
    data class SearchItem(
        val storeUUID: StoreUUID,
        val item: Item,
        val isProductFilterTutorialAnchor: Boolean,
        val offsetRPP: Int
    ) : SearchResultItem(
        // The list view type depends on the current search state of the store
        ViewType.ListViewType.of(storeUUID.toSearchState().viewMode.getEffectiveMode())
    )

    /**
     * The action bar is keyed only by store and takes the HeaderSlot view type.
     */
    data class ActionBar(
        val storeUUID: StoreUUID
    ) : SearchResultItem(
        ViewType.HeaderSlot
    )

    data class BrandBanner(val banner: BrandBannerData) : SearchResultItem(
        ViewType.BrandBanner
    )

    /**
     * ratExtra is optional tracking data that goes along with the car widget config.
     */
    data class CPFBanner(
        val config: MyCarWidget,
        val ratExtra: TrackingParam?
    ) : SearchResultItem(
        ViewType.CpfBanner
    )

    data class FinalPriceDisclaimer(
        val shouldShow: Boolean
    ) : SearchResultItem(
        ViewType.FinalPriceDisclaimer
    ), Countable {
        /**
         * Gives 1 when the disclaimer is shown and 0 when it is hidden, so a hidden disclaimer
         * counts as nothing.
         */
        override fun getCount(): Int = if (shouldShow) 1 else 0
    }

    data class ImageSearch(
        val imageUri: Uri
    ) : SearchResultItem(
        ViewType.ImageSearch
    )

    data class KeywordBanner(val banner: BannerContent) : SearchResultItem(
        ViewType.KeywordBanner
    )

    /**
     * Notice declares Countable but does not override getCount here, so its count comes from the
     * interface.
     */
    data class Notice(val config: RecommendFilterDisclaimerMessage) : SearchResultItem(
        ViewType.Notice
    ), Countable

    data class ProductFilter(
        val productFilterItem: ProductFilterItem,
        val shouldShowDisclaimer: Boolean
    ) : SearchResultItem(
        ViewType.ProductFilter
    ), Countable {
        /**
         * The count depends only on shouldShowDisclaimer, never on productFilterItem. A filter
         * with the disclaimer off gives 0.
         */
        override fun getCount(): Int = if (shouldShowDisclaimer) 1 else 0
    }

    data class RakumaWidget(
        val rakumaContent: RakumaContent,
        val searchText: String
    ) : SearchResultItem(
        ViewType.RakumaWidget
    )

    data class RebatesWidget(
        val rebatesData: RebatesData,
        val requestId: String?
    ) : SearchResultItem(
        ViewType.RebatesWidget
    )

    data class RecommendedFilter(
        val storeUUID: StoreUUID,
        val filters: List<SearchResultRecommendedFilterAdapterItem>
    ) : SearchResultItem(
        ViewType.RecommendedFilter
    )

    /**
     * The page number and the nullable search tracking string are kept next to the keyword data.
     */
    data class RelatedKeywords(
        val keywordsData: RelatedKeywordsData,
        val page: Int,
        val gspSearchTracking: String?
    ) : SearchResultItem(
        ViewType.RelatedKeywords
    )

    data class Relevant(val sortAlternative: String) : SearchResultItem(
        ViewType.Relevant
    )

    /**
     * title and message are string resource ids. errorIcon is a drawable id that defaults to the
     * empty-result icon when the caller gives none.
     */
    data class SearchError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        @DrawableRes val errorIcon: Int = R.drawable.ic_search_result_empty
    ) : SearchResultItem(
        ViewType.SearchError
    )

    data class SearchType(val searchTypeData: SearchTypeData) : SearchResultItem(
        ViewType.SearchType
    )

    data class SearchWordBanner(val banner: SearchWordBannerData) : SearchResultItem(
        ViewType.SearchWordBanner
    )

    data class ShippingDisclaimer(
        val disclaimers: List<ShippingDisclaimerType>,
        val isDcpSearchDisclaimerEnabled: Boolean,
        val isSaikyoDelivery: Boolean
    ) : SearchResultItem(
        ViewType.ShippingDisclaimer
    ), Countable {
        // Counts every disclaimer that is not an Info entry. For example, one Info plus two other
        // types gives 2, and an empty list gives 0.
        override fun getCount(): Int {
            return disclaimers
                .filter { it !is ShippingDisclaimerType.Info }
                .count()
        }
    }

    /**
     * Carries the single item whose image drives the similar-image filter row.
     */
    data class SimilarImageFilter(val item: Item) : SearchResultItem(
        ViewType.SimilarImageFilter
    )

    data class SmartCoupon(val couponData: SmartCouponData) : SearchResultItem(
        ViewType.SmartCoupon
    )
}
