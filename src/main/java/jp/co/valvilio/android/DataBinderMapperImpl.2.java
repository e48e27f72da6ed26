package jp.co.valvilio.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.databinding.ActivityBookmarkListItemBindingImpl;
import jp.co.valvilio.android.databinding.ActivityBuyAgainBindingImpl;
import jp.co.valvilio.android.databinding.ActivityCategoryNarrowDownBindingImpl;
import jp.co.valvilio.android.databinding.ActivityCouponBindingImpl;
import jp.co.valvilio.android.databinding.ActivityForceUpdateBindingImpl;
import jp.co.valvilio.android.databinding.ActivityGenreMainBindingImpl;
import jp.co.valvilio.android.databinding.ActivityItemCategoryDetailBindingImpl;
import jp.co.valvilio.android.databinding.ActivityItemRecommendationBindingImpl;
import jp.co.valvilio.android.databinding.ActivityItemScreenRecommendItemBindingImpl;
import jp.co.valvilio.android.databinding.ActivityItemXDetailBindingImpl;
import jp.co.valvilio.android.databinding.ActivityMainBindingImpl;
import jp.co.valvilio.android.databinding.ActivityMedamaDetailBindingImpl;
import jp.co.valvilio.android.databinding.ActivityMemberInformationBindingImpl;
import jp.co.valvilio.android.databinding.ActivityPurchaseHistorySearchBindingImpl;
import jp.co.valvilio.android.databinding.ActivityPurchaseOverlayBindingImpl;
import jp.co.valvilio.android.databinding.ActivityRProductBindingImpl;
import jp.co.valvilio.android.databinding.ActivityRakutenHomeBindingImpl;
import jp.co.valvilio.android.databinding.ActivityRankingFilterBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySearchFilterAsurakuBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySearchFilterConditionBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySearchFilterItemConditionBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySearchFilterReviewBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySearchFilterShopBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySearchFilterSortBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySearchRefineBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySearchResultBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySearchSuggestionBindingImpl;
import jp.co.valvilio.android.databinding.ActivityShopTopBindingImpl;
import jp.co.valvilio.android.databinding.ActivityShopTopPointUpBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySkuBindingImpl;
import jp.co.valvilio.android.databinding.ActivitySmartCouponBindingImpl;
import jp.co.valvilio.android.databinding.BenefitsCalculationItemBindingImpl;
import jp.co.valvilio.android.databinding.BenefitsCalculationNoEntryItemBindingImpl;
import jp.co.valvilio.android.databinding.BenefitsCalculationPointItemBindingImpl;
import jp.co.valvilio.android.databinding.BenefitsCalculationSectionViewBindingImpl;
import jp.co.valvilio.android.databinding.BottomSheetBenefitsCalculationBindingImpl;
import jp.co.valvilio.android.databinding.BreadcrumbItemBindingImpl;
import jp.co.valvilio.android.databinding.ButtonBackBindingImpl;
import jp.co.valvilio.android.databinding.ButtonCartBindingImpl;
import jp.co.valvilio.android.databinding.ButtonCloseBindingImpl;
import jp.co.valvilio.android.databinding.ButtonDeleteBindingImpl;
import jp.co.valvilio.android.databinding.ButtonFilterBindingImpl;
import jp.co.valvilio.android.databinding.ButtonMyCouponBindingImpl;
import jp.co.valvilio.android.databinding.ButtonNotificationBindingImpl;
import jp.co.valvilio.android.databinding.ButtonOptionBindingImpl;
import jp.co.valvilio.android.databinding.ButtonPointClubBindingImpl;
import jp.co.valvilio.android.databinding.ButtonShopBindingImpl;
import jp.co.valvilio.android.databinding.ButtonSortBindingImpl;
import jp.co.valvilio.android.databinding.ButtonViewModeBindingImpl;
import jp.co.valvilio.android.databinding.CalendarEventItemDetailBindingImpl;

// Maps layout resource ids to numeric ids, and creates a binding for a given numeric id and tag.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the numeric ids that createBinding switches on.
   * SparseIntArray.get returns 0 for a key that was never put, and no case below handles 0, so an
   * unmapped layout leads to a null binding rather than an exception. 512 is only the initial
   * capacity; the array grows if more entries are added.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(512);

  /**
   * Fills layoutIds with the numeric ids 501 to 512, one per layout. SparseIntArray.put replaces
   * the value for an existing key, so calling this more than once leaves the same contents rather
   * than adding duplicates.
   */
  public static void populateLayoutIds() {
    // Each numeric id has to be unique across the whole table, because createBinding picks the
    // binding class by this number alone. Two layouts given the same number would both be routed
    // to the same case.
    layoutIds.put(jp.co.valvilio.android.R.layout.view_39_shop, 501);
    layoutIds.put(jp.co.valvilio.android.R.layout.view_asuraku, 502);
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_common_popup_menu, 503);
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_delivery_status, 504);
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_edit_text_with_clear_button, 505);
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_illustration, 506);
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_login, 507);
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_read_more_textview, 508);
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_sale_event, 509);
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_search_filter_section, 510);
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_search_result_tab_layout, 511);
    // 512 is the largest numeric id put here, the same figure passed as the initial capacity of
    // layoutIds.
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_top_emergency, 512);
  }

  // layoutId is the numeric id from layoutIds, not the resource id.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Dispatch is on the numeric id alone, and the tag is checked only after a case matches. Any
    // id with no case, for example 0, a negative value or 51, skips every case and reaches the
    // final return null.
    switch(layoutId) {
      // Case numbers follow the layout names in alphabetical order, from
      // activity_bookmark_list_item at 1 to calendar_event_item_detail at 50. Changing one means
      // changing every place that produces that numeric id, or the wrong binding class gets built.
      case 1: {
        // The literal is on the left, so a null tag compares false instead of throwing
        // NullPointerException; it then reaches the IllegalArgumentException below with "Received:
        // null". The match is exact and case-sensitive. For id 1 only
        // "layout/activity_bookmark_list_item_0" passes, while
        // "layout/activity_bookmark_list_item_1" or the bare name "activity_bookmark_list_item" is
        // rejected.
        if ("layout/activity_bookmark_list_item_0".equals(tag)) {
          // Each call builds a new binding from the given component and view; nothing here caches
          // or reuses an earlier binding for the same view.
          return new ActivityBookmarkListItemBindingImpl(component, view);
        }
        // Throwing here rather than returning null separates a known id with the wrong tag from an
        // unknown id, which returns null at the end. The message names the expected layout and
        // echoes the tag that arrived, so a mismatch can be traced from the log alone.
        throw new IllegalArgumentException("The tag for activity_bookmark_list_item is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_buy_again_0".equals(tag)) {
          return new ActivityBuyAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_again is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_category_narrow_down_0".equals(tag)) {
          return new ActivityCategoryNarrowDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_narrow_down is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new ActivityForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_genre_main_0".equals(tag)) {
          return new ActivityGenreMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genre_main is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_item_category_detail_0".equals(tag)) {
          return new ActivityItemCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_category_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_item_recommendation_0".equals(tag)) {
          return new ActivityItemRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_recommendation is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_item_screen_recommend_item_0".equals(tag)) {
          return new ActivityItemScreenRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_screen_recommend_item is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_item_x_detail_0".equals(tag)) {
          return new ActivityItemXDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_x_detail is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_medama_detail_0".equals(tag)) {
          return new ActivityMedamaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medama_detail is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_member_information_0".equals(tag)) {
          return new ActivityMemberInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_information is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_purchase_history_search_0".equals(tag)) {
          return new ActivityPurchaseHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_history_search is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_purchase_overlay_0".equals(tag)) {
          return new ActivityPurchaseOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_overlay is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_r_product_0".equals(tag)) {
          return new ActivityRProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_r_product is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_rakuten_home_0".equals(tag)) {
          return new ActivityRakutenHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rakuten_home is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_ranking_filter_0".equals(tag)) {
          return new ActivityRankingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_filter is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_search_filter_asuraku_0".equals(tag)) {
          return new ActivitySearchFilterAsurakuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_filter_asuraku is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_search_filter_condition_0".equals(tag)) {
          return new ActivitySearchFilterConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_filter_condition is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_search_filter_item_condition_0".equals(tag)) {
          return new ActivitySearchFilterItemConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_filter_item_condition is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_search_filter_review_0".equals(tag)) {
          return new ActivitySearchFilterReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_filter_review is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_search_filter_shop_0".equals(tag)) {
          return new ActivitySearchFilterShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_filter_shop is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_search_filter_sort_0".equals(tag)) {
          return new ActivitySearchFilterSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_filter_sort is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_search_refine_0".equals(tag)) {
          return new ActivitySearchRefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_refine is invalid. Received: " + tag);
      }
      // createBinding(component, view, 26, "layout/activity_search_result_0") returns a new
      // ActivitySearchResultBindingImpl. The same id with "layout/activity_search_suggestion_0"
      // throws, even though that tag is the valid one for id 27, because each case accepts only
      // its own tag.
      case 26: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_search_suggestion_0".equals(tag)) {
          return new ActivitySearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_suggestion is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_shop_top_0".equals(tag)) {
          return new ActivityShopTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_top is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_shop_top_point_up_0".equals(tag)) {
          return new ActivityShopTopPointUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_top_point_up is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_sku_0".equals(tag)) {
          return new ActivitySkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sku is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_smart_coupon_0".equals(tag)) {
          return new ActivitySmartCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_coupon is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/benefits_calculation_item_0".equals(tag)) {
          return new BenefitsCalculationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_calculation_item is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/benefits_calculation_no_entry_item_0".equals(tag)) {
          return new BenefitsCalculationNoEntryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_calculation_no_entry_item is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/benefits_calculation_point_item_0".equals(tag)) {
          return new BenefitsCalculationPointItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_calculation_point_item is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/benefits_calculation_section_view_0".equals(tag)) {
          return new BenefitsCalculationSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_calculation_section_view is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/bottom_sheet_benefits_calculation_0".equals(tag)) {
          return new BottomSheetBenefitsCalculationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_benefits_calculation is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/breadcrumb_item_0".equals(tag)) {
          return new BreadcrumbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for breadcrumb_item is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/button_back_0".equals(tag)) {
          return new ButtonBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_back is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/button_cart_0".equals(tag)) {
          return new ButtonCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_cart is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/button_close_0".equals(tag)) {
          return new ButtonCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_close is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/button_delete_0".equals(tag)) {
          return new ButtonDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_delete is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/button_filter_0".equals(tag)) {
          return new ButtonFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_filter is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/button_my_coupon_0".equals(tag)) {
          return new ButtonMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_my_coupon is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/button_notification_0".equals(tag)) {
          return new ButtonNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_notification is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/button_option_0".equals(tag)) {
          return new ButtonOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_option is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/button_point_club_0".equals(tag)) {
          return new ButtonPointClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_point_club is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/button_shop_0".equals(tag)) {
          return new ButtonShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_shop is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/button_sort_0".equals(tag)) {
          return new ButtonSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_sort is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/button_view_mode_0".equals(tag)) {
          return new ButtonViewModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_view_mode is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/calendar_event_item_detail_0".equals(tag)) {
          return new CalendarEventItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_event_item_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case; an unknown id gives null here instead of an
    // exception, so callers have to check the result before using it.
    return null;
  }
}
