package jp.co.valvilio.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.android.databinding.ItemRankingItemGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemRankingItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemRankingRunaAdBindingImpl;
import jp.co.valvilio.android.databinding.ItemReadWriteReviewBindingImpl;
import jp.co.valvilio.android.databinding.ItemRecommedationsSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemRecommendAdBindingImpl;
import jp.co.valvilio.android.databinding.ItemRecommendBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemRecommendItemSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewItemHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewItemImageBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewItemNoItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewShopHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewShopListBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewShopNoItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemRoomFeedHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemRoomFeedItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemScreenBtoChildFragmentBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterAsurakuBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterAsurakuItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterAvailabilityBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterExcludeKeywordBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterFreeShippingBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterGenreBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterItemConditionItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterPrefectureBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterPriceRangeBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterReviewBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterReviewItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSectionHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSellTypeBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterShopBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterShopHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterShopItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSortTypeBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSortingItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSortingPopupItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSuperDealBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupMultiItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupSingleItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterViewModeBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchHistoryBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchRefineMultiBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchRefineSingleBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultActionBarBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultBrandBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultCpcItemGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultCpcItemListBindingImpl;

/**
 * Resolves a view to its generated binding in two steps. The layout resource id is first turned
 * into a small internal id through layoutIds. That internal id then picks a helper method, and the
 * helper checks the view's tag before it builds the binding class. Both numberings must stay in
 * step, because the internal id alone decides which helper and which case run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are internal ids starting at 1. SparseIntArray.get
     * returns 0 for a key that is absent, so 0 is reserved to mean "no binding for this layout".
     * 512 is only the initial capacity, not a limit on entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(512);

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unmapped layout id reads as 0 here rather than failing. The next check turns that
        // into a null result.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Internal ids are 1-based, so only positive values reach the dispatch. For an unmapped
        // layout the method returns null without ever reading the tag.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A null tag is rejected only for mapped layouts, and before any helper runs. An
            // unmapped layout with a null tag still returns null rather than throwing.
            if (tag == null) {
                // This is a plain RuntimeException. A tag that is present but does not match is
                // reported by the helpers as an IllegalArgumentException, so callers can tell the
                // two cases apart.
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 internal layout ids.
            int i = (localizedLayoutId - 1) / 50;
            // The block index comes from the 1-based id minus one. For example, id 1 gives 0/50 =
            // 0, id 50 gives 49/50 = 0, id 51 gives 50/50 = 1, and id 300 gives 299/50 = 5. Ids
            // 1..550 map to blocks 0..10. An id that moves to another block must also move to that
            // block's helper.
            if (i == 0) {
                return createBinding(component, view, localizedLayoutId, tag);
            }
            if (i == 1) {
                return createBindingForCalendarToFragmentLayouts(component, view, localizedLayoutId, tag);
            }
            if (i == 2) {
                return createLayoutBinding(component, view, localizedLayoutId, tag);
            }
            if (i == 3) {
                return getBindingByLayoutTag(component, view, localizedLayoutId, tag);
            }
            if (i == 4) {
                return createBinding2(component, view, localizedLayoutId, tag);
            }
            if (i == 5) {
                // Block 5 covers internal ids 251..300, which are exactly the cases in
                // createBinding3.
                return createBinding3(component, view, localizedLayoutId, tag);
            }
            if (i == 6) {
                return createBindingForLayout(component, view, localizedLayoutId, tag);
            }
            if (i == 7) {
                return itemScreenLauncher(component, view, localizedLayoutId, tag);
            }
            if (i == 8) {
                return getDataBinder2(component, view, localizedLayoutId, tag);
            }
            if (i == 9) {
                return createBindingForLayout2(component, view, localizedLayoutId, tag);
            }
            if (i == 10) {
                return createBindingForViewToWidgetLayouts(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when the layout id is unmapped, or when its internal id lies above 550. Such an
        // id gives a block index of 11 or more, and no helper handles that.
        return null;
    }

    /**
     * Builds the binding for internal ids 251..300, one case per layout. Each case accepts only
     * the exact tag string "layout/<layout name>_0" and throws IllegalArgumentException for any
     * other tag. A new layout in this block must get both a case here and a matching internal id
     * in layoutIds. Otherwise getDataBinder returns null, or this method reaches default.
     */
    public final ViewDataBinding createBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // This is the first id of the block: (251 - 1) / 50 = 5. Changing a case number
            // without changing layoutIds sends the view to the wrong binding class. That class
            // would then reject the tag or bind the wrong layout.
            case 251:
                // The string literal is the receiver of equals. A tag that is not a String
                // compares unequal instead of failing a cast, and so falls through to the throw.
                // The message shows the tag's string form.
                if ("layout/item_ranking_item_grid_0".equals(tag)) {
                    return new ItemRankingItemGridBindingImpl(component, view);
                }
                // A mapped layout whose root carries a different tag is treated as a caller error
                // and is never returned as null. This can happen when the view was inflated from
                // another layout.
                throw new IllegalArgumentException("The tag for item_ranking_item_grid is invalid. Received: " + tag);
            case 252:
                if ("layout/item_ranking_item_list_0".equals(tag)) {
                    return new ItemRankingItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_item_list is invalid. Received: " + tag);
            case 253:
                if ("layout/item_ranking_runa_ad_0".equals(tag)) {
                    return new ItemRankingRunaAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_runa_ad is invalid. Received: " + tag);
            case 254:
                if ("layout/item_read_write_review_0".equals(tag)) {
                    return new ItemReadWriteReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_read_write_review is invalid. Received: " + tag);
            case 255:
                // The expected tag is compared character for character, so its spelling must match
                // the layout name exactly as written here.
                if ("layout/item_recommedations_section_0".equals(tag)) {
                    return new ItemRecommedationsSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommedations_section is invalid. Received: " + tag);
            case 256:
                if ("layout/item_recommend_ad_0".equals(tag)) {
                    return new ItemRecommendAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_ad is invalid. Received: " + tag);
            case 257:
                if ("layout/item_recommend_banner_0".equals(tag)) {
                    return new ItemRecommendBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_banner is invalid. Received: " + tag);
            case 258:
                if ("layout/item_recommend_item_see_all_0".equals(tag)) {
                    return new ItemRecommendItemSeeAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_item_see_all is invalid. Received: " + tag);
            case 259:
                if ("layout/item_review_item_header_0".equals(tag)) {
                    return new ItemReviewItemHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_item_header is invalid. Received: " + tag);
            case 260:
                if ("layout/item_review_item_image_0".equals(tag)) {
                    return new ItemReviewItemImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_item_image is invalid. Received: " + tag);
            case 261:
                if ("layout/item_review_item_list_0".equals(tag)) {
                    return new ItemReviewItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_item_list is invalid. Received: " + tag);
            case 262:
                if ("layout/item_review_item_no_item_0".equals(tag)) {
                    return new ItemReviewItemNoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_item_no_item is invalid. Received: " + tag);
            case 263:
                if ("layout/item_review_section_0".equals(tag)) {
                    return new ItemReviewSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_section is invalid. Received: " + tag);
            case 264:
                if ("layout/item_review_shop_header_0".equals(tag)) {
                    return new ItemReviewShopHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_shop_header is invalid. Received: " + tag);
            case 265:
                if ("layout/item_review_shop_list_0".equals(tag)) {
                    return new ItemReviewShopListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_shop_list is invalid. Received: " + tag);
            case 266:
                if ("layout/item_review_shop_no_item_0".equals(tag)) {
                    return new ItemReviewShopNoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_shop_no_item is invalid. Received: " + tag);
            case 267:
                if ("layout/item_room_feed_header_0".equals(tag)) {
                    return new ItemRoomFeedHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_feed_header is invalid. Received: " + tag);
            case 268:
                if ("layout/item_room_feed_item_0".equals(tag)) {
                    return new ItemRoomFeedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_feed_item is invalid. Received: " + tag);
            case 269:
                if ("layout/item_screen_bto_child_fragment_0".equals(tag)) {
                    return new ItemScreenBtoChildFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_screen_bto_child_fragment is invalid. Received: " + tag);
            case 270:
                if ("layout/item_search_filter_asuraku_0".equals(tag)) {
                    return new ItemSearchFilterAsurakuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_asuraku is invalid. Received: " + tag);
            case 271:
                if ("layout/item_search_filter_asuraku_item_0".equals(tag)) {
                    return new ItemSearchFilterAsurakuItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_asuraku_item is invalid. Received: " + tag);
            case 272:
                if ("layout/item_search_filter_availability_0".equals(tag)) {
                    return new ItemSearchFilterAvailabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_availability is invalid. Received: " + tag);
            case 273:
                if ("layout/item_search_filter_exclude_keyword_0".equals(tag)) {
                    return new ItemSearchFilterExcludeKeywordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_exclude_keyword is invalid. Received: " + tag);
            case 274:
                if ("layout/item_search_filter_free_shipping_0".equals(tag)) {
                    return new ItemSearchFilterFreeShippingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_free_shipping is invalid. Received: " + tag);
            case 275:
                if ("layout/item_search_filter_genre_0".equals(tag)) {
                    return new ItemSearchFilterGenreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_genre is invalid. Received: " + tag);
            case 276:
                if ("layout/item_search_filter_item_condition_item_0".equals(tag)) {
                    return new ItemSearchFilterItemConditionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_item_condition_item is invalid. Received: " + tag);
            case 277:
                if ("layout/item_search_filter_prefecture_0".equals(tag)) {
                    return new ItemSearchFilterPrefectureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_prefecture is invalid. Received: " + tag);
            case 278:
                if ("layout/item_search_filter_price_range_0".equals(tag)) {
                    return new ItemSearchFilterPriceRangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_price_range is invalid. Received: " + tag);
            case 279:
                if ("layout/item_search_filter_review_0".equals(tag)) {
                    return new ItemSearchFilterReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_review is invalid. Received: " + tag);
            case 280:
                if ("layout/item_search_filter_review_item_0".equals(tag)) {
                    return new ItemSearchFilterReviewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_review_item is invalid. Received: " + tag);
            case 281:
                if ("layout/item_search_filter_section_header_0".equals(tag)) {
                    return new ItemSearchFilterSectionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_section_header is invalid. Received: " + tag);
            case 282:
                if ("layout/item_search_filter_sell_type_0".equals(tag)) {
                    return new ItemSearchFilterSellTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_sell_type is invalid. Received: " + tag);
            case 283:
                if ("layout/item_search_filter_shop_0".equals(tag)) {
                    return new ItemSearchFilterShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_shop is invalid. Received: " + tag);
            case 284:
                if ("layout/item_search_filter_shop_header_0".equals(tag)) {
                    return new ItemSearchFilterShopHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_shop_header is invalid. Received: " + tag);
            case 285:
                if ("layout/item_search_filter_shop_item_0".equals(tag)) {
                    return new ItemSearchFilterShopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_shop_item is invalid. Received: " + tag);
            case 286:
                if ("layout/item_search_filter_sort_type_0".equals(tag)) {
                    return new ItemSearchFilterSortTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_sort_type is invalid. Received: " + tag);
            case 287:
                if ("layout/item_search_filter_sorting_item_0".equals(tag)) {
                    return new ItemSearchFilterSortingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_sorting_item is invalid. Received: " + tag);
            case 288:
                if ("layout/item_search_filter_sorting_popup_item_0".equals(tag)) {
                    return new ItemSearchFilterSortingPopupItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_sorting_popup_item is invalid. Received: " + tag);
            case 289:
                if ("layout/item_search_filter_super_deal_0".equals(tag)) {
                    return new ItemSearchFilterSuperDealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_super_deal is invalid. Received: " + tag);
            case 290:
                if ("layout/item_search_filter_tag_group_0".equals(tag)) {
                    return new ItemSearchFilterTagGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_tag_group is invalid. Received: " + tag);
            case 291:
                if ("layout/item_search_filter_tag_group_multi_item_0".equals(tag)) {
                    return new ItemSearchFilterTagGroupMultiItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_tag_group_multi_item is invalid. Received: " + tag);
            case 292:
                if ("layout/item_search_filter_tag_group_single_item_0".equals(tag)) {
                    return new ItemSearchFilterTagGroupSingleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_tag_group_single_item is invalid. Received: " + tag);
            case 293:
                if ("layout/item_search_filter_view_mode_0".equals(tag)) {
                    return new ItemSearchFilterViewModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_view_mode is invalid. Received: " + tag);
            case 294:
                if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            case 295:
                if ("layout/item_search_refine_multi_0".equals(tag)) {
                    return new ItemSearchRefineMultiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_refine_multi is invalid. Received: " + tag);
            case 296:
                if ("layout/item_search_refine_single_0".equals(tag)) {
                    return new ItemSearchRefineSingleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_refine_single is invalid. Received: " + tag);
            case 297:
                if ("layout/item_search_result_action_bar_0".equals(tag)) {
                    return new ItemSearchResultActionBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_action_bar is invalid. Received: " + tag);
            case 298:
                if ("layout/item_search_result_brand_banner_0".equals(tag)) {
                    return new ItemSearchResultBrandBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_brand_banner is invalid. Received: " + tag);
            case 299:
                if ("layout/item_search_result_cpc_item_grid_0".equals(tag)) {
                    return new ItemSearchResultCpcItemGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_cpc_item_grid is invalid. Received: " + tag);
            // This is the last id of the block: (300 - 1) / 50 = 5. Id 301 would give 300 / 50 = 6
            // and go to createBindingForLayout, not here. The test is written negated, but the
            // outcome matches the other cases: a matching tag builds the binding and anything else
            // throws.
            case 300:
                if (!"layout/item_search_result_cpc_item_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_search_result_cpc_item_list is invalid. Received: " + tag);
                }
                return new ItemSearchResultCpcItemListBindingImpl(component, view);
            // Only reached when this method is called directly with an id outside 251..300.
            // getDataBinder never sends such an id here.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null check short-circuits, so the map is never queried with a null key. The
        // assignment inside the condition only runs for a non-null tag, and tmpVal is read only
        // after both tests pass.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        // The value is unboxed here, and this is safe because the null case has already returned 0
        // above.
        return tmpVal.intValue();
    }
}
