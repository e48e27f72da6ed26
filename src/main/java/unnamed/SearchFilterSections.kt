package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.availability.AvailabilityReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.backstack.BackstackReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter.BrandFilterReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.bundle.DataBundleReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.SearchButtonReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel.DcpLabelReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword.ExcludeKeywordReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.facetcount.FacetCountReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice.FinalPriceReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.FreeShippingReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax.HometownTaxReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.ImageSearchReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilterReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial.ProductFilterTutorialReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceActionReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewActionsReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchsource.SearchSourceReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtype.SearchTypeReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.selltype.SellTypeReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee.ShippingFeeReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopActionReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilterReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeReducers
import jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal.SuperDealReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.TabStateReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeReducer
import jp.co.valvilio.ichiba.feature.search.state.StateReducers

/**
 * Builds the single reducer that handles every action on the search filter screen.
 */
object SearchFilterSections {
    /**
     * Each entry is one reducer. Some sections supply several, each for a separate concern such as
     * its prefecture, search tag, view mode or a related filter. For example, free shipping,
     * delivery date and DCP label each add a prefecture reducer. A section left out of this list
     * never receives actions. The list order is kept exactly as written, with StateReducers and
     * ReducerDefaults first.
     */
    val filterSections: ActionReducer<BaseAction> = ReducerCombiner.combineReducers(
        StateReducers.getReducer(),
        ReducerDefaults.getReducer(),
        KeywordReducers.getReducer(),
        AvailabilityReducer.getReducer(),
        ExcludeKeywordReducer.getReducer(),
        FreeShippingReducers.getFreeShippingReducer(),
        FreeShippingReducers.getShippingFeeReducer(),
        FreeShippingReducers.getPrefectureReducer(),
        HometownTaxReducers.getHometownTaxReducer(),
        HometownTaxReducers.getSearchTagReducer(),
        GenreReducers.getGenreReducer(),
        ItemConditionReducers.getItemConditionReducer(),
        ItemConditionReducers.getSearchTagReducer(),
        PrefectureFilterReducer.getReducer(),
        DeliveryDateReducers.getPrefectureReducer(),
        DeliveryDateReducers.getDeliveryDateReducer(),
        DcpLabelReducers.getDcpLabelReducer(),
        DcpLabelReducers.getPrefectureReducer(),
        PriceRangeReducers.getFilterReducer(),
        PriceRangeReducers.getButtonReducer(),
        RelevanceActionReducer.getReducer(),
        ReviewActionsReducer.getReducer(),
        SellTypeReducer.getReducer(),
        ShopActionReducer.getReducer(),
        SortTypeReducers.getSortTypeReducer(),
        SortTypeReducers.getProductFilterReducer(),
        SortTypeReducers.getDeliveryDateReducer(),
        SortTypeReducers.getDcpLabelReducer(),
        SuperDealReducer.getReducer(),
        jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagReducers.getSearchTagReducer(),
        jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagReducers.getKeywordReducer(),
        SearchButtonReducer.getReducer(),
        ViewModeReducer.getReducer(),
        ShippingFeeReducers.getSelectionReducer(),
        ShippingFeeReducers.getSearchTagReducer(),
        ShippingFeeReducers.getFreeShippingReducer(),
        BrandFilterReducers.getBrandFilterReducer(),
        BrandFilterReducers.getSearchTagReducer(),
        ProductFilterReducer.getReducer(),
        ProductFilterTutorialReducers.getTutorialReducer(),
        ProductFilterTutorialReducers.getViewModeReducer(),
        SearchSourceReducer.getReducer(),
        FacetCountReducer.getReducer(),
        DataBundleReducer.getReducer(),
        FinalPriceReducer.getReducer(),
        FinalPriceTutorialReducers.getReducer(),
        TabStateReducer.getReducer(),
        SimilarImageFilterReducers.getFilterReducer(),
        SimilarImageFilterReducers.getViewModeReducer(),
        ImageSearchReducers.getImageSearchReducer(),
        ImageSearchReducers.getViewModeReducer(),
        SearchTypeReducer.getReducer(),
        BackstackReducers.getReducer(),
    )
}
