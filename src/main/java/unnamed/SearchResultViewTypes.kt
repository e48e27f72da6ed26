package unnamed

import jp.co.valvilio.ichiba.framework.abtest.FinalPriceAbTestVariant
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode

/**
 * The row types of the search result list. Each row type names the adapter's view type that
 * shows it; list rows pick theirs from the view mode and the final price test when resolved.
 */
object SearchResultViewTypes {

    sealed class ViewType(val id: Int, private val adapterViewType: SearchResultAdapter.ViewType) {

        /**
         * The RecyclerView view type of this row in the given view mode and final price state.
         */
        fun resolveViewType(
            viewMode: ViewMode,
            finalPriceFlag: Boolean,
            finalPriceVariant: FinalPriceAbTestVariant
        ): Int = adapterViewType.resolveViewType(viewMode, finalPriceFlag, finalPriceVariant)

        object HeaderSlot : ViewType(1, SearchResultAdapter.ViewType.ViewTypeHeaderSlot)
        object BrandBanner : ViewType(2, SearchResultAdapter.ViewType.NativeBannerViewType)
        object CpfBanner : ViewType(3, SearchResultAdapter.ViewType.CpfBannerViewType)
        object FinalPriceDisclaimer : ViewType(4, SearchResultAdapter.ViewType.FinalPriceDisclaimerViewType)
        object ImageSearch : ViewType(5, SearchResultAdapter.ViewType.SearchItemImageViewType)
        object KeywordBanner : ViewType(6, SearchResultAdapter.ViewType.BannerImageViewType)
        object Notice : ViewType(7, SearchResultAdapter.ViewType.NoticeViewType)
        object ProductFilter : ViewType(8, SearchResultAdapter.ViewType.ProductFilterViewType)
        object RakumaWidget : ViewType(9, SearchResultAdapter.ViewType.WidgetViewType)
        object RebatesWidget : ViewType(10, SearchResultAdapter.ViewType.SubFilterViewType)
        object RecommendedFilter : ViewType(11, SearchResultAdapter.ViewType.RecommendedFilterGroupViewType)
        object RelatedKeywords : ViewType(12, SearchResultAdapter.ViewType.RelatedKeywordsViewType)
        object Relevant : ViewType(13, SearchResultAdapter.ViewType.RelevantViewType)
        object SearchError : ViewType(14, SearchResultAdapter.ViewType.TrackingInfoViewType)
        object SearchType : ViewType(15, SearchResultAdapter.ViewType.SearchTypeViewType)
        object SearchWordBanner : ViewType(16, SearchResultAdapter.ViewType.VisualBannerViewType)
        object ShippingDisclaimer : ViewType(17, SearchResultAdapter.ViewType.ShippingDisclaimerViewType)
        object SimilarImageFilter : ViewType(18, SearchResultAdapter.ViewType.SearchItemBinderViewType)
        object SmartCoupon : ViewType(19, SearchResultAdapter.ViewType.SmartCouponViewType)

        /**
         * A search item row; the adapter re-resolves it from the current view mode and final price
         * state whenever it asks for the type.
         */
        sealed class ListViewType(id: Int, adapterViewType: SearchResultAdapter.ViewType) :
            ViewType(id, adapterViewType) {

            object List : ListViewType(
                20,
                SearchResultAdapter.ViewType.ListViewType.FinalPriceListViewType.ListViewTypeNoFinalPrice
            )

            object Grid : ListViewType(21, SearchResultAdapter.ViewType.ListViewType.GridViewType)

            companion object {
                fun of(viewMode: ViewMode): ListViewType = when (viewMode) {
                    ViewMode.List -> List
                    ViewMode.Grid -> Grid
                }
            }
        }
    }
}
