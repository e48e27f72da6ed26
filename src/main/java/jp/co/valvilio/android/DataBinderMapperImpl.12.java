package jp.co.valvilio.android;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Lookup tables that map layout tags and binding variable ids for the data binder mapper.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 512 equals the number of distinct R.layout ids named in InnerLayoutIdLookup. That is
   * 520 tags less the 8 that repeat an id under a qualified folder (sw600dp, w600dp, w768dp).
   * SparseIntArray.get returns 0 for a missing key, so a caller can tell an absent key from a
   * stored 0 only through indexOfKey.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(512);

  /**
   * Maps a layout tag string to its R.layout id. Keys must match exactly, including the folder
   * prefix and the trailing "_0". HashMap.get returns null for any other string, and unboxing that
   * null to int throws NullPointerException, so lookups need a null check first.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Requested capacity 520 equals the 500 puts in registerLayouts plus the 20 in
     * registerMoreLayouts. HashMap rounds the capacity up to a 1024-slot table with a resize
     * threshold of 1024 * 0.75 = 768. All 520 tags therefore fit without a rehash, and about 248
     * more could be added before the first resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(520);

    /**
     * Fills the first 500 tags. The map stays empty until this runs. The tags in
     * registerMoreLayouts stay missing until that method runs too, so both calls are needed before
     * lookups can find every tag. Each entry is a plain put, so a second call rewrites the same
     * values and leaves the size at 520.
     */
    public static void registerLayouts() {
      // Entries run in alphabetical order of layout name, with each qualified variant beside its
      // plain tag. HashMap ignores this order, but it helps spot a missing or repeated tag. A
      // repeated key would overwrite the earlier value and leave the map with fewer entries than
      // the number of puts.
      sKeys.put("layout/activity_bookmark_list_item_0", R.layout.activity_bookmark_list_item);
      sKeys.put("layout/activity_buy_again_0", R.layout.activity_buy_again);
      sKeys.put("layout/activity_category_narrow_down_0", R.layout.activity_category_narrow_down);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_force_update_0", R.layout.activity_force_update);
      sKeys.put("layout/activity_genre_main_0", R.layout.activity_genre_main);
      sKeys.put("layout/activity_item_category_detail_0", R.layout.activity_item_category_detail);
      sKeys.put("layout/activity_item_recommendation_0", R.layout.activity_item_recommendation);
      sKeys.put("layout/activity_item_screen_recommend_item_0", R.layout.activity_item_screen_recommend_item);
      sKeys.put("layout/activity_item_x_detail_0", R.layout.activity_item_x_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medama_detail_0", R.layout.activity_medama_detail);
      sKeys.put("layout/activity_member_information_0", R.layout.activity_member_information);
      sKeys.put("layout/activity_purchase_history_search_0", R.layout.activity_purchase_history_search);
      sKeys.put("layout/activity_purchase_overlay_0", R.layout.activity_purchase_overlay);
      sKeys.put("layout/activity_r_product_0", R.layout.activity_r_product);
      sKeys.put("layout/activity_rakuten_home_0", R.layout.activity_rakuten_home);
      sKeys.put("layout/activity_ranking_filter_0", R.layout.activity_ranking_filter);
      sKeys.put("layout/activity_search_filter_asuraku_0", R.layout.activity_search_filter_asuraku);
      sKeys.put("layout/activity_search_filter_condition_0", R.layout.activity_search_filter_condition);
      sKeys.put("layout/activity_search_filter_item_condition_0", R.layout.activity_search_filter_item_condition);
      sKeys.put("layout/activity_search_filter_review_0", R.layout.activity_search_filter_review);
      sKeys.put("layout/activity_search_filter_shop_0", R.layout.activity_search_filter_shop);
      sKeys.put("layout/activity_search_filter_sort_0", R.layout.activity_search_filter_sort);
      sKeys.put("layout/activity_search_refine_0", R.layout.activity_search_refine);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_search_suggestion_0", R.layout.activity_search_suggestion);
      sKeys.put("layout/activity_shop_top_0", R.layout.activity_shop_top);
      sKeys.put("layout/activity_shop_top_point_up_0", R.layout.activity_shop_top_point_up);
      sKeys.put("layout/activity_sku_0", R.layout.activity_sku);
      sKeys.put("layout/activity_smart_coupon_0", R.layout.activity_smart_coupon);
      sKeys.put("layout/benefits_calculation_item_0", R.layout.benefits_calculation_item);
      sKeys.put("layout/benefits_calculation_no_entry_item_0", R.layout.benefits_calculation_no_entry_item);
      sKeys.put("layout/benefits_calculation_point_item_0", R.layout.benefits_calculation_point_item);
      sKeys.put("layout/benefits_calculation_section_view_0", R.layout.benefits_calculation_section_view);
      sKeys.put("layout/bottom_sheet_benefits_calculation_0", R.layout.bottom_sheet_benefits_calculation);
      sKeys.put("layout/breadcrumb_item_0", R.layout.breadcrumb_item);
      sKeys.put("layout/button_back_0", R.layout.button_back);
      sKeys.put("layout/button_cart_0", R.layout.button_cart);
      sKeys.put("layout/button_close_0", R.layout.button_close);
      sKeys.put("layout/button_delete_0", R.layout.button_delete);
      sKeys.put("layout/button_filter_0", R.layout.button_filter);
      sKeys.put("layout/button_my_coupon_0", R.layout.button_my_coupon);
      sKeys.put("layout/button_notification_0", R.layout.button_notification);
      sKeys.put("layout/button_option_0", R.layout.button_option);
      sKeys.put("layout/button_point_club_0", R.layout.button_point_club);
      sKeys.put("layout/button_shop_0", R.layout.button_shop);
      sKeys.put("layout/button_sort_0", R.layout.button_sort);
      sKeys.put("layout/button_view_mode_0", R.layout.button_view_mode);
      sKeys.put("layout/calendar_event_item_detail_0", R.layout.calendar_event_item_detail);
      sKeys.put("layout/calendar_item_layout_0", R.layout.calendar_item_layout);
      sKeys.put("layout/calendar_view_0", R.layout.calendar_view);
      sKeys.put("layout/calender_view_item_0", R.layout.calender_view_item);
      sKeys.put("layout/category_breadcrumb_item_0", R.layout.category_breadcrumb_item);
      sKeys.put("layout/category_breadcrumb_section_0", R.layout.category_breadcrumb_section);
      sKeys.put("layout/category_chip_0", R.layout.category_chip);
      sKeys.put("layout/category_description_item_0", R.layout.category_description_item);
      sKeys.put("layout/category_filter_item_0", R.layout.category_filter_item);
      sKeys.put("layout/category_item_0", R.layout.category_item);
      sKeys.put("layout/category_item_list_error_0", R.layout.category_item_list_error);
      sKeys.put("layout/category_item_list_section_0", R.layout.category_item_list_section);
      sKeys.put("layout/category_item_list_sorting_popup_item_0", R.layout.category_item_list_sorting_popup_item);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/category_name_item_0", R.layout.category_name_item);
      sKeys.put("layout/category_top_medama_section_0", R.layout.category_top_medama_section);
      sKeys.put("layout/category_top_shop_category_item_0", R.layout.category_top_shop_category_item);
      sKeys.put("layout/category_top_shop_category_section_0", R.layout.category_top_shop_category_section);
      sKeys.put("layout/category_top_shop_medama_item_0", R.layout.category_top_shop_medama_item);
      sKeys.put("layout/consumption_tax_info_container_0", R.layout.consumption_tax_info_container);
      sKeys.put("layout/customization_single_selection_0", R.layout.customization_single_selection);
      sKeys.put("layout/dialog_announcement_0", R.layout.dialog_announcement);
      sKeys.put("layout/dialog_choice_required_error_0", R.layout.dialog_choice_required_error);
      sKeys.put("layout/dialog_free_text_0", R.layout.dialog_free_text);
      sKeys.put("layout/dialog_notification_request_delivery_0", R.layout.dialog_notification_request_delivery);
      sKeys.put("layout/dialog_open_omatome_app_0", R.layout.dialog_open_omatome_app);
      sKeys.put("layout/dialog_open_omatome_google_play_store_0", R.layout.dialog_open_omatome_google_play_store);
      sKeys.put("layout/document_request_menu_0", R.layout.document_request_menu);
      sKeys.put("layout/flick_big_banner_item_0", R.layout.flick_big_banner_item);
      sKeys.put("layout/flick_small_banner_item_0", R.layout.flick_small_banner_item);
      sKeys.put("layout/fragment_benefits_status_0", R.layout.fragment_benefits_status);
      sKeys.put("layout/fragment_bookmark_item_0", R.layout.fragment_bookmark_item);
      sKeys.put("layout/fragment_bookmark_list_item_move_0", R.layout.fragment_bookmark_list_item_move);
      sKeys.put("layout/fragment_bookmark_list_item_select_0", R.layout.fragment_bookmark_list_item_select);
      sKeys.put("layout/fragment_bookmark_main_0", R.layout.fragment_bookmark_main);
      sKeys.put("layout/fragment_bookmark_memo_item_0", R.layout.fragment_bookmark_memo_item);
      sKeys.put("layout/fragment_bookmark_shop_0", R.layout.fragment_bookmark_shop);
      sKeys.put("layout/fragment_browsing_history_item_0", R.layout.fragment_browsing_history_item);
      sKeys.put("layout/fragment_browsing_history_main_0", R.layout.fragment_browsing_history_main);
      sKeys.put("layout/fragment_browsing_history_recommend_item_0", R.layout.fragment_browsing_history_recommend_item);
      sKeys.put("layout/fragment_browsing_history_shop_0", R.layout.fragment_browsing_history_shop);
      sKeys.put("layout/fragment_buy_again_0", R.layout.fragment_buy_again);
      sKeys.put("layout/fragment_category_item_list_sort_popup_0", R.layout.fragment_category_item_list_sort_popup);
      sKeys.put("layout/fragment_category_main_0", R.layout.fragment_category_main);
      sKeys.put("layout/fragment_category_narrow_down_0", R.layout.fragment_category_narrow_down);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_genre_child_0", R.layout.fragment_genre_child);
      sKeys.put("layout/fragment_genre_event_banner_0", R.layout.fragment_genre_event_banner);
      sKeys.put("layout/fragment_genre_main_0", R.layout.fragment_genre_main);
      sKeys.put("layout/fragment_genre_root_0", R.layout.fragment_genre_root);
      sKeys.put("layout/fragment_genre_search_0", R.layout.fragment_genre_search);
      sKeys.put("layout/fragment_genre_top_0", R.layout.fragment_genre_top);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_item_category_detail_0", R.layout.fragment_item_category_detail);
      sKeys.put("layout/fragment_item_detail_main_0", R.layout.fragment_item_detail_main);
      sKeys.put("layout/fragment_item_info_0", R.layout.fragment_item_info);
      sKeys.put("layout/fragment_item_recommendation_0", R.layout.fragment_item_recommendation);
      sKeys.put("layout/fragment_item_screen_recommend_item_0", R.layout.fragment_item_screen_recommend_item);
      sKeys.put("layout/fragment_js_event_banner_0", R.layout.fragment_js_event_banner);
      sKeys.put("layout/fragment_medama_category_detail_0", R.layout.fragment_medama_category_detail);
      sKeys.put("layout/fragment_member_information_0", R.layout.fragment_member_information);
      sKeys.put("layout/fragment_others_0", R.layout.fragment_others);
      sKeys.put("layout/fragment_prefecture_select_0", R.layout.fragment_prefecture_select);
      sKeys.put("layout/fragment_product_search_0", R.layout.fragment_product_search);
      sKeys.put("layout/fragment_purchase_history_0", R.layout.fragment_purchase_history);
      sKeys.put("layout/fragment_purchase_history_info_0", R.layout.fragment_purchase_history_info);
      sKeys.put("layout/fragment_purchase_history_search_0", R.layout.fragment_purchase_history_search);
      sKeys.put("layout/fragment_purchase_overlay_0", R.layout.fragment_purchase_overlay);
      sKeys.put("layout/fragment_r_product_0", R.layout.fragment_r_product);
      sKeys.put("layout/fragment_ranking_item_0", R.layout.fragment_ranking_item);
      sKeys.put("layout/fragment_ranking_item_filter_0", R.layout.fragment_ranking_item_filter);
      sKeys.put("layout/fragment_ranking_item_main_0", R.layout.fragment_ranking_item_main);
      sKeys.put("layout/fragment_recommend_ad_0", R.layout.fragment_recommend_ad);
      sKeys.put("layout/fragment_recommend_banner_0", R.layout.fragment_recommend_banner);
      sKeys.put("layout/fragment_review_item_0", R.layout.fragment_review_item);
      sKeys.put("layout/fragment_review_item_filter_0", R.layout.fragment_review_item_filter);
      sKeys.put("layout/fragment_review_main_0", R.layout.fragment_review_main);
      sKeys.put("layout/fragment_review_media_0", R.layout.fragment_review_media);
      sKeys.put("layout/fragment_review_shop_0", R.layout.fragment_review_shop);
      sKeys.put("layout/fragment_review_shop_filter_0", R.layout.fragment_review_shop_filter);
      sKeys.put("layout/fragment_review_shop_main_0", R.layout.fragment_review_shop_main);
      sKeys.put("layout/fragment_room_feed_0", R.layout.fragment_room_feed);
      sKeys.put("layout/fragment_search_filter_asuraku_0", R.layout.fragment_search_filter_asuraku);
      // A qualified resource folder gets its own tag.
      // "layout-sw600dp/fragment_search_filter_asuraku_0" and
      // "layout/fragment_search_filter_asuraku_0" are distinct keys that resolve to the same
      // R.layout.fragment_search_filter_asuraku. The same holds for every other qualified entry in
      // this table. The map is therefore many-to-one, and an id cannot be turned back into a
      // single tag.
      sKeys.put("layout-sw600dp/fragment_search_filter_asuraku_0", R.layout.fragment_search_filter_asuraku);
      sKeys.put("layout-sw600dp/fragment_search_filter_item_condition_0", R.layout.fragment_search_filter_item_condition);
      sKeys.put("layout/fragment_search_filter_item_condition_0", R.layout.fragment_search_filter_item_condition);
      sKeys.put("layout/fragment_search_filter_review_0", R.layout.fragment_search_filter_review);
      sKeys.put("layout-sw600dp/fragment_search_filter_review_0", R.layout.fragment_search_filter_review);
      sKeys.put("layout/fragment_search_filter_shop_0", R.layout.fragment_search_filter_shop);
      sKeys.put("layout/fragment_search_filter_sort_0", R.layout.fragment_search_filter_sort);
      sKeys.put("layout-sw600dp/fragment_search_filter_sort_0", R.layout.fragment_search_filter_sort);
      sKeys.put("layout/fragment_search_filter_sort_popup_0", R.layout.fragment_search_filter_sort_popup);
      sKeys.put("layout/fragment_search_main_0", R.layout.fragment_search_main);
      sKeys.put("layout/fragment_search_refine_filter_0", R.layout.fragment_search_refine_filter);
      sKeys.put("layout/fragment_search_refine_history_0", R.layout.fragment_search_refine_history);
      sKeys.put("layout/fragment_search_refine_main_0", R.layout.fragment_search_refine_main);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_main_0", R.layout.fragment_search_result_main);
      sKeys.put("layout/fragment_search_suggestion_0", R.layout.fragment_search_suggestion);
      sKeys.put("layout/fragment_shipping_details_0", R.layout.fragment_shipping_details);
      sKeys.put("layout/fragment_shipping_details_info_0", R.layout.fragment_shipping_details_info);
      sKeys.put("layout/fragment_shipping_details_prefecture_select_0", R.layout.fragment_shipping_details_prefecture_select);
      sKeys.put("layout/fragment_shop_category_0", R.layout.fragment_shop_category);
      sKeys.put("layout/fragment_shop_category_list_0", R.layout.fragment_shop_category_list);
      sKeys.put("layout/fragment_shop_category_top_0", R.layout.fragment_shop_category_top);
      sKeys.put("layout/fragment_shop_coupon_0", R.layout.fragment_shop_coupon);
      sKeys.put("layout/fragment_shop_item_list_0", R.layout.fragment_shop_item_list);
      sKeys.put("layout/fragment_shop_ranking_0", R.layout.fragment_shop_ranking);
      sKeys.put("layout/fragment_shop_review_0", R.layout.fragment_shop_review);
      sKeys.put("layout/fragment_shop_top_0", R.layout.fragment_shop_top);
      sKeys.put("layout/fragment_shop_top_main_0", R.layout.fragment_shop_top_main);
      sKeys.put("layout/fragment_shop_top_point_up_0", R.layout.fragment_shop_top_point_up);
      sKeys.put("layout/fragment_sku_main_0", R.layout.fragment_sku_main);
      sKeys.put("layout/fragment_smart_coupon_0", R.layout.fragment_smart_coupon);
      sKeys.put("layout/fragment_tag_select_0", R.layout.fragment_tag_select);
      sKeys.put("layout/fragment_top_0", R.layout.fragment_top);
      sKeys.put("layout/fragment_webview_layout_0", R.layout.fragment_webview_layout);
      sKeys.put("layout/full_screen_list_view_layout_0", R.layout.full_screen_list_view_layout);
      sKeys.put("layout/genre_top_error_0", R.layout.genre_top_error);
      sKeys.put("layout/horizontal_scroll_item_see_more_0", R.layout.horizontal_scroll_item_see_more);
      sKeys.put("layout/ichiba_dialog_with_edit_text_0", R.layout.ichiba_dialog_with_edit_text);
      sKeys.put("layout/item_benefits_status_item_0", R.layout.item_benefits_status_item);
      sKeys.put("layout/item_benefits_status_thumbnail_0", R.layout.item_benefits_status_thumbnail);
      sKeys.put("layout/item_bookmark_item_grid_0", R.layout.item_bookmark_item_grid);
      sKeys.put("layout/item_bookmark_item_list_0", R.layout.item_bookmark_item_list);
      sKeys.put("layout/item_bookmark_item_thumbnail_0", R.layout.item_bookmark_item_thumbnail);
      sKeys.put("layout/item_bookmark_list_0", R.layout.item_bookmark_list);
      sKeys.put("layout/item_bookmark_list_footer_0", R.layout.item_bookmark_list_footer);
      sKeys.put("layout/item_bookmark_shop_grid_0", R.layout.item_bookmark_shop_grid);
      sKeys.put("layout/item_bookmark_shop_list_0", R.layout.item_bookmark_shop_list);
      sKeys.put("layout/item_browsing_history_item_dummy_block_0", R.layout.item_browsing_history_item_dummy_block);
      sKeys.put("layout/item_browsing_history_item_grid_0", R.layout.item_browsing_history_item_grid);
      sKeys.put("layout/item_browsing_history_item_list_0", R.layout.item_browsing_history_item_list);
      sKeys.put("layout/item_browsing_history_recommend_item_list_0", R.layout.item_browsing_history_recommend_item_list);
      sKeys.put("layout/item_browsing_history_shop_grid_0", R.layout.item_browsing_history_shop_grid);
      sKeys.put("layout/item_browsing_history_shop_list_0", R.layout.item_browsing_history_shop_list);
      sKeys.put("layout/item_bto_section_0", R.layout.item_bto_section);
      sKeys.put("layout/item_bundle_recommend_section_0", R.layout.item_bundle_recommend_section);
      sKeys.put("layout/item_buy_again_list_0", R.layout.item_buy_again_list);
      sKeys.put("layout/item_card_campaign_section_0", R.layout.item_card_campaign_section);
      sKeys.put("layout/item_category_grid_0", R.layout.item_category_grid);
      sKeys.put("layout/item_category_item_0", R.layout.item_category_item);
      sKeys.put("layout/item_category_list_0", R.layout.item_category_list);
      sKeys.put("layout/item_category_section_0", R.layout.item_category_section);
      sKeys.put("layout/item_common_popup_menu_item_0", R.layout.item_common_popup_menu_item);
      sKeys.put("layout/item_coupon_item_0", R.layout.item_coupon_item);
      sKeys.put("layout/item_coupon_list_item_0", R.layout.item_coupon_list_item);
      sKeys.put("layout/item_coupon_list_section_0", R.layout.item_coupon_list_section);
      sKeys.put("layout/item_delivery_status_button_0", R.layout.item_delivery_status_button);
      sKeys.put("layout/item_detail_customization_checkbox_0", R.layout.item_detail_customization_checkbox);
      sKeys.put("layout/item_detail_customization_container_0", R.layout.item_detail_customization_container);
      sKeys.put("layout/item_detail_customization_list_0", R.layout.item_detail_customization_list);
      sKeys.put("layout/item_detail_customization_spinner_0", R.layout.item_detail_customization_spinner);
      sKeys.put("layout/item_detail_description_section_0", R.layout.item_detail_description_section);
      sKeys.put("layout/item_detail_overlay_point_rate_fragment_0", R.layout.item_detail_overlay_point_rate_fragment);
      sKeys.put("layout/item_detail_recommend_item_view_0", R.layout.item_detail_recommend_item_view);
      sKeys.put("layout/item_genre_0", R.layout.item_genre);
      sKeys.put("layout/item_genre_child_display_ads_0", R.layout.item_genre_child_display_ads);
      sKeys.put("layout/item_genre_child_display_ads_item_0", R.layout.item_genre_child_display_ads_item);
      sKeys.put("layout/item_genre_child_event_banner_0", R.layout.item_genre_child_event_banner);
      sKeys.put("layout/item_genre_child_event_banner_item_0", R.layout.item_genre_child_event_banner_item);
      sKeys.put("layout/item_genre_child_event_banner_see_all_0", R.layout.item_genre_child_event_banner_see_all);
      sKeys.put("layout/item_genre_child_genre_0", R.layout.item_genre_child_genre);
      sKeys.put("layout/item_genre_child_ranking_0", R.layout.item_genre_child_ranking);
      sKeys.put("layout/item_genre_child_ranking_item_adapter_item_0", R.layout.item_genre_child_ranking_item_adapter_item);
      sKeys.put("layout/item_genre_child_ranking_see_all_0", R.layout.item_genre_child_ranking_see_all);
      sKeys.put("layout/item_genre_current_genre_0", R.layout.item_genre_current_genre);
      sKeys.put("layout/item_genre_event_banner_0", R.layout.item_genre_event_banner);
      sKeys.put("layout/item_genre_expand_0", R.layout.item_genre_expand);
      sKeys.put("layout/item_genre_ranking_0", R.layout.item_genre_ranking);
      sKeys.put("layout/item_genre_ranking_genre_0", R.layout.item_genre_ranking_genre);
      sKeys.put("layout/item_genre_search_0", R.layout.item_genre_search);
      sKeys.put("layout/item_genre_search_genre_0", R.layout.item_genre_search_genre);
      sKeys.put("layout/item_genre_top_genre_0", R.layout.item_genre_top_genre);
      sKeys.put("layout/item_genre_top_group_name_0", R.layout.item_genre_top_group_name);
      sKeys.put("layout/item_illustration_location_0", R.layout.item_illustration_location);
      sKeys.put("layout/item_inventory_section_0", R.layout.item_inventory_section);
      sKeys.put("layout/item_item_category_chip_0", R.layout.item_item_category_chip);
      sKeys.put("layout/item_item_recommendation_0", R.layout.item_item_recommendation);
      sKeys.put("layout/item_item_screen_recommend_item_0", R.layout.item_item_screen_recommend_item);
      sKeys.put("layout/item_js_event_banner_0", R.layout.item_js_event_banner);
      sKeys.put("layout/item_mail_inquiry_menu_section_0", R.layout.item_mail_inquiry_menu_section);
      sKeys.put("layout-w768dp/item_mail_inquiry_menu_section_0", R.layout.item_mail_inquiry_menu_section);
      sKeys.put("layout/item_maker_creative_section_0", R.layout.item_maker_creative_section);
      sKeys.put("layout/item_medama_item_see_all_0", R.layout.item_medama_item_see_all);
      sKeys.put("layout/item_others_runa_ad_0", R.layout.item_others_runa_ad);
      sKeys.put("layout/item_others_section_header_0", R.layout.item_others_section_header);
      sKeys.put("layout/item_others_section_item_0", R.layout.item_others_section_item);
      // "layout-w600dp/" differs from the "layout-sw600dp/" prefix used elsewhere. A lookup with
      // one prefix never finds an entry stored under the other, even for the same layout name.
      sKeys.put("layout-w600dp/item_pc_view_section_0", R.layout.item_pc_view_section);
      sKeys.put("layout/item_pc_view_section_0", R.layout.item_pc_view_section);
      sKeys.put("layout/item_play_info_banner_0", R.layout.item_play_info_banner);
      sKeys.put("layout/item_player_layout_0", R.layout.item_player_layout);
      sKeys.put("layout/item_price_points_section_0", R.layout.item_price_points_section);
      sKeys.put("layout/item_price_section_point_container_0", R.layout.item_price_section_point_container);
      sKeys.put("layout/item_product_search_0", R.layout.item_product_search);
      sKeys.put("layout/item_purchase_history_delivery_status_0", R.layout.item_purchase_history_delivery_status);
      sKeys.put("layout/item_purchase_history_emergency_info_0", R.layout.item_purchase_history_emergency_info);
      sKeys.put("layout/item_purchase_history_emergency_notice_0", R.layout.item_purchase_history_emergency_notice);
      sKeys.put("layout/item_purchase_history_emergency_warning_0", R.layout.item_purchase_history_emergency_warning);
      sKeys.put("layout/item_purchase_history_info_0", R.layout.item_purchase_history_info);
      sKeys.put("layout/item_purchase_history_item_0", R.layout.item_purchase_history_item);
      sKeys.put("layout/item_purchase_history_order_0", R.layout.item_purchase_history_order);
      sKeys.put("layout/item_purchase_history_order_date_0", R.layout.item_purchase_history_order_date);
      sKeys.put("layout/item_r_product_list_0", R.layout.item_r_product_list);
      sKeys.put("layout/item_ranking_filter_header_0", R.layout.item_ranking_filter_header);
      sKeys.put("layout/item_ranking_filter_item_0", R.layout.item_ranking_filter_item);
      sKeys.put("layout/item_ranking_header_0", R.layout.item_ranking_header);
      sKeys.put("layout/item_ranking_item_grid_0", R.layout.item_ranking_item_grid);
      sKeys.put("layout/item_ranking_item_list_0", R.layout.item_ranking_item_list);
      sKeys.put("layout/item_ranking_runa_ad_0", R.layout.item_ranking_runa_ad);
      sKeys.put("layout/item_read_write_review_0", R.layout.item_read_write_review);
      sKeys.put("layout/item_recommedations_section_0", R.layout.item_recommedations_section);
      sKeys.put("layout/item_recommend_ad_0", R.layout.item_recommend_ad);
      sKeys.put("layout/item_recommend_banner_0", R.layout.item_recommend_banner);
      sKeys.put("layout/item_recommend_item_see_all_0", R.layout.item_recommend_item_see_all);
      sKeys.put("layout/item_review_item_header_0", R.layout.item_review_item_header);
      sKeys.put("layout/item_review_item_image_0", R.layout.item_review_item_image);
      sKeys.put("layout/item_review_item_list_0", R.layout.item_review_item_list);
      sKeys.put("layout/item_review_item_no_item_0", R.layout.item_review_item_no_item);
      sKeys.put("layout/item_review_section_0", R.layout.item_review_section);
      sKeys.put("layout/item_review_shop_header_0", R.layout.item_review_shop_header);
      sKeys.put("layout/item_review_shop_list_0", R.layout.item_review_shop_list);
      sKeys.put("layout/item_review_shop_no_item_0", R.layout.item_review_shop_no_item);
      sKeys.put("layout/item_room_feed_header_0", R.layout.item_room_feed_header);
      sKeys.put("layout/item_room_feed_item_0", R.layout.item_room_feed_item);
      sKeys.put("layout/item_screen_bto_child_fragment_0", R.layout.item_screen_bto_child_fragment);
      sKeys.put("layout/item_search_filter_asuraku_0", R.layout.item_search_filter_asuraku);
      sKeys.put("layout/item_search_filter_asuraku_item_0", R.layout.item_search_filter_asuraku_item);
      sKeys.put("layout/item_search_filter_availability_0", R.layout.item_search_filter_availability);
      sKeys.put("layout/item_search_filter_exclude_keyword_0", R.layout.item_search_filter_exclude_keyword);
      sKeys.put("layout/item_search_filter_free_shipping_0", R.layout.item_search_filter_free_shipping);
      sKeys.put("layout/item_search_filter_genre_0", R.layout.item_search_filter_genre);
      sKeys.put("layout/item_search_filter_item_condition_item_0", R.layout.item_search_filter_item_condition_item);
      sKeys.put("layout/item_search_filter_prefecture_0", R.layout.item_search_filter_prefecture);
      sKeys.put("layout/item_search_filter_price_range_0", R.layout.item_search_filter_price_range);
      sKeys.put("layout/item_search_filter_review_0", R.layout.item_search_filter_review);
      sKeys.put("layout/item_search_filter_review_item_0", R.layout.item_search_filter_review_item);
      sKeys.put("layout/item_search_filter_section_header_0", R.layout.item_search_filter_section_header);
      sKeys.put("layout/item_search_filter_sell_type_0", R.layout.item_search_filter_sell_type);
      sKeys.put("layout/item_search_filter_shop_0", R.layout.item_search_filter_shop);
      sKeys.put("layout/item_search_filter_shop_header_0", R.layout.item_search_filter_shop_header);
      sKeys.put("layout/item_search_filter_shop_item_0", R.layout.item_search_filter_shop_item);
      sKeys.put("layout/item_search_filter_sort_type_0", R.layout.item_search_filter_sort_type);
      sKeys.put("layout/item_search_filter_sorting_item_0", R.layout.item_search_filter_sorting_item);
      sKeys.put("layout/item_search_filter_sorting_popup_item_0", R.layout.item_search_filter_sorting_popup_item);
      sKeys.put("layout/item_search_filter_super_deal_0", R.layout.item_search_filter_super_deal);
      sKeys.put("layout/item_search_filter_tag_group_0", R.layout.item_search_filter_tag_group);
      sKeys.put("layout/item_search_filter_tag_group_multi_item_0", R.layout.item_search_filter_tag_group_multi_item);
      sKeys.put("layout/item_search_filter_tag_group_single_item_0", R.layout.item_search_filter_tag_group_single_item);
      sKeys.put("layout/item_search_filter_view_mode_0", R.layout.item_search_filter_view_mode);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_refine_multi_0", R.layout.item_search_refine_multi);
      sKeys.put("layout/item_search_refine_single_0", R.layout.item_search_refine_single);
      sKeys.put("layout/item_search_result_action_bar_0", R.layout.item_search_result_action_bar);
      sKeys.put("layout/item_search_result_brand_banner_0", R.layout.item_search_result_brand_banner);
      sKeys.put("layout/item_search_result_cpc_item_grid_0", R.layout.item_search_result_cpc_item_grid);
      sKeys.put("layout/item_search_result_cpc_item_list_0", R.layout.item_search_result_cpc_item_list);
      sKeys.put("layout/item_search_result_cpf_banner_0", R.layout.item_search_result_cpf_banner);
      sKeys.put("layout/item_search_result_hybrid_0", R.layout.item_search_result_hybrid);
      sKeys.put("layout/item_search_result_info_0", R.layout.item_search_result_info);
      sKeys.put("layout/item_search_result_keyword_banner_0", R.layout.item_search_result_keyword_banner);
      sKeys.put("layout/item_search_result_notice_0", R.layout.item_search_result_notice);
      sKeys.put("layout/item_search_result_product_item_grid_0", R.layout.item_search_result_product_item_grid);
      sKeys.put("layout/item_search_result_product_item_list_0", R.layout.item_search_result_product_item_list);
      sKeys.put("layout/item_search_result_rakuma_0", R.layout.item_search_result_rakuma);
      sKeys.put("layout/item_search_result_rakuma_item_0", R.layout.item_search_result_rakuma_item);
      sKeys.put("layout/item_search_result_relevant_0", R.layout.item_search_result_relevant);
      sKeys.put("layout/item_search_result_search_error_0", R.layout.item_search_result_search_error);
      sKeys.put("layout/item_search_result_search_item_grid_0", R.layout.item_search_result_search_item_grid);
      sKeys.put("layout/item_search_result_search_item_label_asuraku_0", R.layout.item_search_result_search_item_label_asuraku);
      sKeys.put("layout/item_search_result_search_item_label_rakuten_sim_0", R.layout.item_search_result_search_item_label_rakuten_sim);
      sKeys.put("layout/item_search_result_search_item_label_sub_dist_0", R.layout.item_search_result_search_item_label_sub_dist);
      sKeys.put("layout/item_search_result_search_item_label_superdeal_0", R.layout.item_search_result_search_item_label_superdeal);
      sKeys.put("layout/item_search_result_search_item_label_supersale_0", R.layout.item_search_result_search_item_label_supersale);
      sKeys.put("layout/item_search_result_search_item_list_0", R.layout.item_search_result_search_item_list);
      sKeys.put("layout/item_search_result_smart_coupon_0", R.layout.item_search_result_smart_coupon);
      sKeys.put("layout/item_search_result_smart_coupon_item_0", R.layout.item_search_result_smart_coupon_item);
      sKeys.put("layout/item_search_result_smart_coupon_see_all_0", R.layout.item_search_result_smart_coupon_see_all);
      sKeys.put("layout/item_search_result_tag_group_0", R.layout.item_search_result_tag_group);
      sKeys.put("layout/item_search_result_tag_group_item_0", R.layout.item_search_result_tag_group_item);
      sKeys.put("layout/item_search_result_warning_0", R.layout.item_search_result_warning);
      sKeys.put("layout/item_search_suggestion_barcode_search_0", R.layout.item_search_suggestion_barcode_search);
      sKeys.put("layout/item_search_suggestion_brand_banner_0", R.layout.item_search_suggestion_brand_banner);
      sKeys.put("layout/item_search_suggestion_clear_history_0", R.layout.item_search_suggestion_clear_history);
      sKeys.put("layout/item_search_suggestion_history_0", R.layout.item_search_suggestion_history);
      sKeys.put("layout/item_search_suggestion_item_0", R.layout.item_search_suggestion_item);
      sKeys.put("layout/item_share_section_0", R.layout.item_share_section);
      sKeys.put("layout/item_shipping_details_asuraku_area_0", R.layout.item_shipping_details_asuraku_area);
      sKeys.put("layout/item_shipping_details_asuraku_due_time_0", R.layout.item_shipping_details_asuraku_due_time);
      sKeys.put("layout/item_shipping_details_card_empty_space_0", R.layout.item_shipping_details_card_empty_space);
      sKeys.put("layout/item_shipping_details_card_footer_0", R.layout.item_shipping_details_card_footer);
      sKeys.put("layout/item_shipping_details_card_header_0", R.layout.item_shipping_details_card_header);
      sKeys.put("layout/item_shipping_details_card_separator_0", R.layout.item_shipping_details_card_separator);
      sKeys.put("layout/item_shipping_details_empty_space_0", R.layout.item_shipping_details_empty_space);
      sKeys.put("layout/item_shipping_details_link_0", R.layout.item_shipping_details_link);
      sKeys.put("layout/item_shipping_details_link_tariff_0", R.layout.item_shipping_details_link_tariff);
      sKeys.put("layout/item_shipping_details_notice_0", R.layout.item_shipping_details_notice);
      sKeys.put("layout/item_shipping_details_prefecture_header_0", R.layout.item_shipping_details_prefecture_header);
      sKeys.put("layout/item_shipping_details_prefecture_item_0", R.layout.item_shipping_details_prefecture_item);
      sKeys.put("layout/item_shipping_details_prefecture_selector_0", R.layout.item_shipping_details_prefecture_selector);
      sKeys.put("layout/item_shipping_details_retry_0", R.layout.item_shipping_details_retry);
      sKeys.put("layout/item_shipping_details_shipping_carrier_0", R.layout.item_shipping_details_shipping_carrier);
      sKeys.put("layout/item_shipping_details_shipping_method_0", R.layout.item_shipping_details_shipping_method);
      sKeys.put("layout/item_shipping_details_warning_0", R.layout.item_shipping_details_warning);
      sKeys.put("layout/item_shipping_section_0", R.layout.item_shipping_section);
      sKeys.put("layout/item_shop_info_section_0", R.layout.item_shop_info_section);
      sKeys.put("layout/item_shop_item_list_filter_0", R.layout.item_shop_item_list_filter);
      sKeys.put("layout/item_shop_item_list_search_item_grid_0", R.layout.item_shop_item_list_search_item_grid);
      sKeys.put("layout/item_shop_item_list_search_item_list_0", R.layout.item_shop_item_list_search_item_list);
      sKeys.put("layout/item_shop_ranking_grid_0", R.layout.item_shop_ranking_grid);
      sKeys.put("layout/item_shop_ranking_item_list_0", R.layout.item_shop_ranking_item_list);
      sKeys.put("layout/item_shop_ranking_list_0", R.layout.item_shop_ranking_list);
      sKeys.put("layout/item_shop_ranking_see_all_0", R.layout.item_shop_ranking_see_all);
      sKeys.put("layout/item_shop_ranking_validity_and_view_mode_0", R.layout.item_shop_ranking_validity_and_view_mode);
      sKeys.put("layout/item_shop_review_0", R.layout.item_shop_review);
      sKeys.put("layout/item_shop_review_filter_0", R.layout.item_shop_review_filter);
      sKeys.put("layout/item_shop_review_no_reviews_0", R.layout.item_shop_review_no_reviews);
      sKeys.put("layout/item_shop_review_summary_0", R.layout.item_shop_review_summary);
      sKeys.put("layout/item_shop_top_point_up_entry_0", R.layout.item_shop_top_point_up_entry);
      sKeys.put("layout/item_shop_top_point_up_header_0", R.layout.item_shop_top_point_up_header);
      sKeys.put("layout/item_shop_top_point_up_top_0", R.layout.item_shop_top_point_up_top);
      sKeys.put("layout/item_shop_top_section_banner_large_item_0", R.layout.item_shop_top_section_banner_large_item);
      sKeys.put("layout/item_shop_top_section_banner_list_0", R.layout.item_shop_top_section_banner_list);
      sKeys.put("layout/item_shop_top_section_banner_small_item_0", R.layout.item_shop_top_section_banner_small_item);
      sKeys.put("layout/item_shop_top_section_image_large_item_horizontal_0", R.layout.item_shop_top_section_image_large_item_horizontal);
      sKeys.put("layout/item_shop_top_section_image_large_item_vertical_0", R.layout.item_shop_top_section_image_large_item_vertical);
      sKeys.put("layout/item_shop_top_section_image_list_0", R.layout.item_shop_top_section_image_list);
      sKeys.put("layout/item_shop_top_section_image_small_item_horizontal_0", R.layout.item_shop_top_section_image_small_item_horizontal);
      sKeys.put("layout/item_shop_top_section_image_small_item_vertical_0", R.layout.item_shop_top_section_image_small_item_vertical);
      sKeys.put("layout/item_shop_top_section_item_list_0", R.layout.item_shop_top_section_item_list);
      sKeys.put("layout/item_shop_top_section_item_list_horizontal_0", R.layout.item_shop_top_section_item_list_horizontal);
      sKeys.put("layout/item_shop_top_section_item_list_vertical_0", R.layout.item_shop_top_section_item_list_vertical);
      sKeys.put("layout/item_shop_top_section_item_reviews_0", R.layout.item_shop_top_section_item_reviews);
      sKeys.put("layout/item_shop_top_section_item_reviews_review_0", R.layout.item_shop_top_section_item_reviews_review);
      sKeys.put("layout/item_shop_top_section_ranking_flick_0", R.layout.item_shop_top_section_ranking_flick);
      sKeys.put("layout/item_shop_top_section_ranking_flick_item_0", R.layout.item_shop_top_section_ranking_flick_item);
      sKeys.put("layout/item_shop_top_section_ranking_grid_0", R.layout.item_shop_top_section_ranking_grid);
      sKeys.put("layout/item_shop_top_section_ranking_grid_item_0", R.layout.item_shop_top_section_ranking_grid_item);
      sKeys.put("layout/item_shop_top_section_shop_announcement_0", R.layout.item_shop_top_section_shop_announcement);
      sKeys.put("layout/item_shop_top_section_text_0", R.layout.item_shop_top_section_text);
      sKeys.put("layout/item_shop_top_section_text_list_0", R.layout.item_shop_top_section_text_list);
      sKeys.put("layout/item_shop_top_section_text_list_item_0", R.layout.item_shop_top_section_text_list_item);
      sKeys.put("layout/item_shop_top_section_title_0", R.layout.item_shop_top_section_title);
      sKeys.put("layout/item_smart_coupon_0", R.layout.item_smart_coupon);
      sKeys.put("layout/item_spu_banner_item_0", R.layout.item_spu_banner_item);
      sKeys.put("layout/item_spu_base_point_area_header_0", R.layout.item_spu_base_point_area_header);
      sKeys.put("layout/item_spu_base_point_area_item_0", R.layout.item_spu_base_point_area_item);
      sKeys.put("layout/item_spu_bonus_point_area_header_0", R.layout.item_spu_bonus_point_area_header);
      sKeys.put("layout/item_spu_bonus_point_area_item_0", R.layout.item_spu_bonus_point_area_item);
      sKeys.put("layout/item_spu_dialog_header_0", R.layout.item_spu_dialog_header);
      sKeys.put("layout/item_spu_text_link_item_0", R.layout.item_spu_text_link_item);
      sKeys.put("layout/item_tag_select_check_button_0", R.layout.item_tag_select_check_button);
      sKeys.put("layout/item_tag_select_checkbox_0", R.layout.item_tag_select_checkbox);
      sKeys.put("layout/item_tag_select_radio_button_0", R.layout.item_tag_select_radio_button);
      sKeys.put("layout/item_top_app_introduction_0", R.layout.item_top_app_introduction);
      sKeys.put("layout/item_top_app_special_campaign_0", R.layout.item_top_app_special_campaign);
      sKeys.put("layout/item_top_bar_section_0", R.layout.item_top_bar_section);
      sKeys.put("layout/item_top_benefits_status_0", R.layout.item_top_benefits_status);
      sKeys.put("layout/item_top_benefits_status_item_0", R.layout.item_top_benefits_status_item);
      sKeys.put("layout/item_top_benefits_status_see_all_0", R.layout.item_top_benefits_status_see_all);
      sKeys.put("layout/item_top_big_banner_0", R.layout.item_top_big_banner);
      sKeys.put("layout/item_top_big_banner_item_0", R.layout.item_top_big_banner_item);
      sKeys.put("layout/item_top_bookmark_item_0", R.layout.item_top_bookmark_item);
      sKeys.put("layout/item_top_bookmark_item_adapter_item_0", R.layout.item_top_bookmark_item_adapter_item);
      sKeys.put("layout/item_top_bookmark_item_see_all_0", R.layout.item_top_bookmark_item_see_all);
      sKeys.put("layout/item_top_browsing_history_item_0", R.layout.item_top_browsing_history_item);
      sKeys.put("layout/item_top_browsing_history_item_adapter_item_0", R.layout.item_top_browsing_history_item_adapter_item);
      sKeys.put("layout/item_top_browsing_history_recommend_item_0", R.layout.item_top_browsing_history_recommend_item);
      sKeys.put("layout/item_top_browsing_history_recommend_items_item_0", R.layout.item_top_browsing_history_recommend_items_item);
      sKeys.put("layout/item_top_browsing_history_see_all_0", R.layout.item_top_browsing_history_see_all);
      sKeys.put("layout/item_top_buy_again_0", R.layout.item_top_buy_again);
      sKeys.put("layout/item_top_buy_again_item_0", R.layout.item_top_buy_again_item);
      sKeys.put("layout/item_top_buy_again_see_all_0", R.layout.item_top_buy_again_see_all);
      sKeys.put("layout/item_top_display_ads_0", R.layout.item_top_display_ads);
      sKeys.put("layout/item_top_display_ads_item_0", R.layout.item_top_display_ads_item);
      sKeys.put("layout/item_top_emergency_0", R.layout.item_top_emergency);
      sKeys.put("layout/item_top_js_event_banner_0", R.layout.item_top_js_event_banner);
      sKeys.put("layout/item_top_js_event_banner_item_0", R.layout.item_top_js_event_banner_item);
      sKeys.put("layout/item_top_js_event_banner_see_all_0", R.layout.item_top_js_event_banner_see_all);
      sKeys.put("layout/item_top_login_0", R.layout.item_top_login);
      sKeys.put("layout/item_top_maintenance_0", R.layout.item_top_maintenance);
      sKeys.put("layout/item_top_maker_recommend_item_google_ads_0", R.layout.item_top_maker_recommend_item_google_ads);
      sKeys.put("layout/item_top_maker_recommend_item_runa_ad_0", R.layout.item_top_maker_recommend_item_runa_ad);
      sKeys.put("layout/item_top_member_info_0", R.layout.item_top_member_info);
      sKeys.put("layout/item_top_mno_banner_0", R.layout.item_top_mno_banner);
      sKeys.put("layout/item_top_play_info_0", R.layout.item_top_play_info);
      sKeys.put("layout/item_top_purchase_option_container_0", R.layout.item_top_purchase_option_container);
      sKeys.put("layout/item_top_ranking_item_0", R.layout.item_top_ranking_item);
      sKeys.put("layout/item_top_ranking_item_adapter_item_0", R.layout.item_top_ranking_item_adapter_item);
      sKeys.put("layout/item_top_ranking_item_footer_0", R.layout.item_top_ranking_item_footer);
      sKeys.put("layout/item_top_ranking_item_header_0", R.layout.item_top_ranking_item_header);
      sKeys.put("layout/item_top_recommend_ad_0", R.layout.item_top_recommend_ad);
      sKeys.put("layout/item_top_recommend_ad_item_0", R.layout.item_top_recommend_ad_item);
      sKeys.put("layout/item_top_recommend_ad_see_all_0", R.layout.item_top_recommend_ad_see_all);
      sKeys.put("layout/item_top_recommend_banner_0", R.layout.item_top_recommend_banner);
      sKeys.put("layout/item_top_recommend_banner_item_0", R.layout.item_top_recommend_banner_item);
      sKeys.put("layout/item_top_recommend_item_see_all_0", R.layout.item_top_recommend_item_see_all);
      sKeys.put("layout/item_top_review_item_0", R.layout.item_top_review_item);
      sKeys.put("layout/item_top_runa_ad_0", R.layout.item_top_runa_ad);
      sKeys.put("layout/item_top_section_0", R.layout.item_top_section);
      sKeys.put("layout/item_top_settings_0", R.layout.item_top_settings);
      sKeys.put("layout/item_top_smart_coupon_0", R.layout.item_top_smart_coupon);
      sKeys.put("layout/item_top_smart_coupon_item_0", R.layout.item_top_smart_coupon_item);
      sKeys.put("layout/item_top_smart_coupon_see_all_0", R.layout.item_top_smart_coupon_see_all);
      sKeys.put("layout/item_top_sub_festival_banner_0", R.layout.item_top_sub_festival_banner);
      sKeys.put("layout/item_top_sub_festival_banner_item_0", R.layout.item_top_sub_festival_banner_item);
      sKeys.put("layout/item_top_super_deal_0", R.layout.item_top_super_deal);
      sKeys.put("layout/item_top_super_deal_item_0", R.layout.item_top_super_deal_item);
      sKeys.put("layout/item_top_super_deal_see_all_0", R.layout.item_top_super_deal_see_all);
      sKeys.put("layout/item_unit_count_section_0", R.layout.item_unit_count_section);
      sKeys.put("layout/itemscreen_error_0", R.layout.itemscreen_error);
      sKeys.put("layout/itemx_detail_build_to_order_0", R.layout.itemx_detail_build_to_order);
      sKeys.put("layout-sw600dp/itemx_detail_build_to_order_0", R.layout.itemx_detail_build_to_order);
      sKeys.put("layout/itemx_detail_build_to_order_collapsed_item_0", R.layout.itemx_detail_build_to_order_collapsed_item);
      sKeys.put("layout/itemx_detail_build_to_order_collapsed_view_0", R.layout.itemx_detail_build_to_order_collapsed_view);
      sKeys.put("layout/itemx_detail_build_to_order_expanded_item_0", R.layout.itemx_detail_build_to_order_expanded_item);
      sKeys.put("layout/itemx_detail_build_to_order_expanded_view_0", R.layout.itemx_detail_build_to_order_expanded_view);
      sKeys.put("layout-sw600dp/itemx_detail_bundle_recommend_0", R.layout.itemx_detail_bundle_recommend);
      sKeys.put("layout/itemx_detail_bundle_recommend_0", R.layout.itemx_detail_bundle_recommend);
      sKeys.put("layout/itemx_detail_bundle_recommend_collapsed_item_0", R.layout.itemx_detail_bundle_recommend_collapsed_item);
      sKeys.put("layout/itemx_detail_bundle_recommend_collapsed_view_0", R.layout.itemx_detail_bundle_recommend_collapsed_view);
      sKeys.put("layout/itemx_detail_bundle_recommend_expanded_item_0", R.layout.itemx_detail_bundle_recommend_expanded_item);
      sKeys.put("layout/itemx_detail_bundle_recommend_expanded_view_0", R.layout.itemx_detail_bundle_recommend_expanded_view);
      sKeys.put("layout/layout_shop_top_header_0", R.layout.layout_shop_top_header);
      sKeys.put("layout/layout_shop_top_toolbar_0", R.layout.layout_shop_top_toolbar);
      sKeys.put("layout/list_small_banner_item_0", R.layout.list_small_banner_item);
      sKeys.put("layout/medama_detail_shop_medama_item_0", R.layout.medama_detail_shop_medama_item);
      sKeys.put("layout/notif_settings_list_item_checkable_view_0", R.layout.notif_settings_list_item_checkable_view);
      sKeys.put("layout/overlay_card_campaign_layout_0", R.layout.overlay_card_campaign_layout);
      sKeys.put("layout/prefecture_header_0", R.layout.prefecture_header);
      sKeys.put("layout/prefecture_view_0", R.layout.prefecture_view);
      sKeys.put("layout/purchase_overlay_points_section_0", R.layout.purchase_overlay_points_section);
      sKeys.put("layout/purchase_overlay_top_section_0", R.layout.purchase_overlay_top_section);
      sKeys.put("layout/shop_big_banners_section_0", R.layout.shop_big_banners_section);
      sKeys.put("layout/shop_calender_section_0", R.layout.shop_calender_section);
      sKeys.put("layout/shop_flick_banners_section_0", R.layout.shop_flick_banners_section);
      sKeys.put("layout/shop_info_popup_0", R.layout.shop_info_popup);
      sKeys.put("layout/shop_info_section_0", R.layout.shop_info_section);
      sKeys.put("layout/shop_list_banners_section_0", R.layout.shop_list_banners_section);
      sKeys.put("layout/shop_medama_category_item_0", R.layout.shop_medama_category_item);
      sKeys.put("layout/shop_medama_category_section_0", R.layout.shop_medama_category_section);
      sKeys.put("layout/shop_medama_detail_item_0", R.layout.shop_medama_detail_item);
      sKeys.put("layout/shop_medama_item_0", R.layout.shop_medama_item);
      sKeys.put("layout/shop_medama_item_see_all_0", R.layout.shop_medama_item_see_all);
      sKeys.put("layout/shop_medama_section_0", R.layout.shop_medama_section);
      sKeys.put("layout/shop_ranking_item_0", R.layout.shop_ranking_item);
      sKeys.put("layout/shop_ranking_section_0", R.layout.shop_ranking_section);
      sKeys.put("layout/shop_top_error_0", R.layout.shop_top_error);
      sKeys.put("layout/shop_top_widget_error_0", R.layout.shop_top_widget_error);
      sKeys.put("layout/single_selection_dialog_0", R.layout.single_selection_dialog);
      sKeys.put("layout/sku_option_item_0", R.layout.sku_option_item);
    }

    /**
     * Holds the last 20 tags, continuing the alphabetical run from sku_option_item. The JVM caps
     * one method's bytecode at 64 KB. Each put here costs a string constant load, a boxing call
     * and the put call. A long run of entries may therefore need to be spread over more than one
     * method. A new tag can go in either method, because the map keeps no order.
     */
    public static void registerMoreLayouts() {
      sKeys.put("layout/sku_option_section_view_0", R.layout.sku_option_section_view);
      sKeys.put("layout/sku_title_item_0", R.layout.sku_title_item);
      sKeys.put("layout/smart_coupon_item_normal_0", R.layout.smart_coupon_item_normal);
      sKeys.put("layout/toolbar_non_tab_webview_0", R.layout.toolbar_non_tab_webview);
      sKeys.put("layout/top_emergency_info_0", R.layout.top_emergency_info);
      sKeys.put("layout/top_emergency_notice_0", R.layout.top_emergency_notice);
      sKeys.put("layout/top_emergency_warning_0", R.layout.top_emergency_warning);
      sKeys.put("layout/variant_selector_spinner_0", R.layout.variant_selector_spinner);
      sKeys.put("layout/view_39_shop_0", R.layout.view_39_shop);
      sKeys.put("layout/view_asuraku_0", R.layout.view_asuraku);
      sKeys.put("layout/widget_common_popup_menu_0", R.layout.widget_common_popup_menu);
      sKeys.put("layout/widget_delivery_status_0", R.layout.widget_delivery_status);
      sKeys.put("layout/widget_edit_text_with_clear_button_0", R.layout.widget_edit_text_with_clear_button);
      sKeys.put("layout/widget_illustration_0", R.layout.widget_illustration);
      sKeys.put("layout/widget_login_0", R.layout.widget_login);
      sKeys.put("layout/widget_read_more_textview_0", R.layout.widget_read_more_textview);
      sKeys.put("layout/widget_sale_event_0", R.layout.widget_sale_event);
      sKeys.put("layout/widget_search_filter_section_0", R.layout.widget_search_filter_section);
      sKeys.put("layout/widget_search_result_tab_layout_0", R.layout.widget_search_result_tab_layout);
      sKeys.put("layout/widget_top_emergency_0", R.layout.widget_top_emergency);
    }
  }

  /**
   * Maps binding variable ids to their names. Unlike InnerLayoutIdLookup, this table is filled by
   * a static initializer. It is complete the first time the class is used and needs no register
   * call.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 exactly fits ids 0 to 2, and a fourth put grows the backing arrays. SparseArray
     * keeps its keys sorted and finds them by binary search, so put order does not matter. get
     * returns null for any id not listed here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is taken by "_all", so the named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }

    /**
     * The class holds only a static table, so a private constructor prevents instances from being
     * made outside it.
     */
    private InnerBrLookup() {
    }
  }
}
