package jp.co.valvilio.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.android.databinding.CalendarItemLayoutBindingImpl;
import jp.co.valvilio.android.databinding.CalendarViewBindingImpl;
import jp.co.valvilio.android.databinding.CalenderViewItemBindingImpl;
import jp.co.valvilio.android.databinding.CategoryBreadcrumbItemBindingImpl;
import jp.co.valvilio.android.databinding.CategoryBreadcrumbSectionBindingImpl;
import jp.co.valvilio.android.databinding.CategoryChipBindingImpl;
import jp.co.valvilio.android.databinding.CategoryDescriptionItemBindingImpl;
import jp.co.valvilio.android.databinding.CategoryFilterItemBindingImpl;
import jp.co.valvilio.android.databinding.CategoryItemBindingImpl;
import jp.co.valvilio.android.databinding.CategoryItemListErrorBindingImpl;
import jp.co.valvilio.android.databinding.CategoryItemListSectionBindingImpl;
import jp.co.valvilio.android.databinding.CategoryItemListSortingPopupItemBindingImpl;
import jp.co.valvilio.android.databinding.CategoryListItemBindingImpl;
import jp.co.valvilio.android.databinding.CategoryNameItemBindingImpl;
import jp.co.valvilio.android.databinding.CategoryTopMedamaSectionBindingImpl;
import jp.co.valvilio.android.databinding.CategoryTopShopCategoryItemBindingImpl;
import jp.co.valvilio.android.databinding.CategoryTopShopCategorySectionBindingImpl;
import jp.co.valvilio.android.databinding.CategoryTopShopMedamaItemBindingImpl;
import jp.co.valvilio.android.databinding.ConsumptionTaxInfoContainerBindingImpl;
import jp.co.valvilio.android.databinding.CustomizationSingleSelectionBindingImpl;
import jp.co.valvilio.android.databinding.DialogAnnouncementBindingImpl;
import jp.co.valvilio.android.databinding.DialogChoiceRequiredErrorBindingImpl;
import jp.co.valvilio.android.databinding.DialogFreeTextBindingImpl;
import jp.co.valvilio.android.databinding.DialogNotificationRequestDeliveryBindingImpl;
import jp.co.valvilio.android.databinding.DialogOpenOmatomeAppBindingImpl;
import jp.co.valvilio.android.databinding.DialogOpenOmatomeGooglePlayStoreBindingImpl;
import jp.co.valvilio.android.databinding.DocumentRequestMenuBindingImpl;
import jp.co.valvilio.android.databinding.FlickBigBannerItemBindingImpl;
import jp.co.valvilio.android.databinding.FlickSmallBannerItemBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBenefitsStatusBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBookmarkItemBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBookmarkListItemMoveBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBookmarkListItemSelectBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBookmarkMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBookmarkMemoItemBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBookmarkShopBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBrowsingHistoryItemBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBrowsingHistoryMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBrowsingHistoryRecommendItemBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBrowsingHistoryShopBindingImpl;
import jp.co.valvilio.android.databinding.FragmentBuyAgainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentCategoryItemListSortPopupBindingImpl;
import jp.co.valvilio.android.databinding.FragmentCategoryMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentCategoryNarrowDownBindingImpl;
import jp.co.valvilio.android.databinding.FragmentCouponBindingImpl;
import jp.co.valvilio.android.databinding.FragmentGenreChildBindingImpl;
import jp.co.valvilio.android.databinding.FragmentGenreEventBannerBindingImpl;
import jp.co.valvilio.android.databinding.FragmentGenreMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentGenreRootBindingImpl;
import jp.co.valvilio.android.databinding.FragmentGenreSearchBindingImpl;
import jp.co.valvilio.android.databinding.View39ShopBindingImpl;
import jp.co.valvilio.android.databinding.ViewAsurakuBindingImpl;
import jp.co.valvilio.android.databinding.WidgetCommonPopupMenuBindingImpl;
import jp.co.valvilio.android.databinding.WidgetDeliveryStatusBindingImpl;
import jp.co.valvilio.android.databinding.WidgetEditTextWithClearButtonBindingImpl;
import jp.co.valvilio.android.databinding.WidgetIllustrationBindingImpl;
import jp.co.valvilio.android.databinding.WidgetLoginBindingImpl;
import jp.co.valvilio.android.databinding.WidgetReadMoreTextviewBindingImpl;
import jp.co.valvilio.android.databinding.WidgetSaleEventBindingImpl;
import jp.co.valvilio.android.databinding.WidgetSearchFilterSectionBindingImpl;
import jp.co.valvilio.android.databinding.WidgetSearchResultTabLayoutBindingImpl;
import jp.co.valvilio.android.databinding.WidgetTopEmergencyBindingImpl;

/**
 * Maps a layout id and the tag found on its root view to the binding class for that layout. The
 * cases are split across two methods by id range: 51 to 100 in one and 501 to 512 in the other. An
 * id belongs in exactly one of them. Adding a layout takes three matching pieces: a case with its
 * id, a tag literal of the form "layout/<name>_0", and an import for the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles ids 51 through 100, one case per id with no gaps. Layouts run alphabetically from
     * calendar_item_layout to fragment_genre_search. The first argument and the view are passed
     * unchanged to the binding constructor. A non-null result is always a new binding instance;
     * nothing is cached between calls.
     */
    public final ViewDataBinding createBindingForCalendarToFragmentLayouts(DataBindingComponent root, View view, int layoutId, Object tag) {
        // Each case checks two things before building a binding: the id selects the layout, and
        // the tag confirms the view really came from it. Both must agree. A correct id with
        // another layout's tag still throws rather than building the wrong binding.
        switch (layoutId) {
            case 51 /* layout/calendar_item_layout_0 */: {
                // The string literal comes first so that a null tag does not throw
                // NullPointerException here. It just fails the match and reaches the
                // IllegalArgumentException below, whose message then reads "Received: null". A tag
                // that is not a String never equals the literal, so it fails the same way. The
                // match is exact and case-sensitive: the tag must be
                // "layout/calendar_item_layout_0" character for character.
                if ("layout/calendar_item_layout_0".equals(tag)) {
                    return new CalendarItemLayoutBindingImpl(root, view);
                }
                // Reaching this line means the layout id was recognised but the view's tag names
                // something else or is missing. Unlike an unknown id, which returns null at the
                // end of the method, this case throws. No case here falls through to the next one,
                // because every block either returns or throws.
                throw new IllegalArgumentException("The tag for calendar_item_layout is invalid. Received: " + tag);
            }
            case 52 /* layout/calendar_view_0 */: {
                if ("layout/calendar_view_0".equals(tag)) {
                    return new CalendarViewBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for calendar_view is invalid. Received: " + tag);
            }
            // This case uses the spelling "calender", not "calendar" as in cases 51 and 52. The id
            // comment, the tag literal, the error text and the binding class all share that
            // spelling. Renaming any one of them alone would make the tag comparison fail and this
            // case throw.
            case 53 /* layout/calender_view_item_0 */: {
                // The literal must keep the "calender" spelling that the layout's tag carries.
                // Views inflated from this layout would otherwise be rejected below.
                if ("layout/calender_view_item_0".equals(tag)) {
                    return new CalenderViewItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for calender_view_item is invalid. Received: " + tag);
            }
            case 54 /* layout/category_breadcrumb_item_0 */: {
                if ("layout/category_breadcrumb_item_0".equals(tag)) {
                    return new CategoryBreadcrumbItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_breadcrumb_item is invalid. Received: " + tag);
            }
            case 55 /* layout/category_breadcrumb_section_0 */: {
                if ("layout/category_breadcrumb_section_0".equals(tag)) {
                    return new CategoryBreadcrumbSectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_breadcrumb_section is invalid. Received: " + tag);
            }
            case 56 /* layout/category_chip_0 */: {
                if ("layout/category_chip_0".equals(tag)) {
                    return new CategoryChipBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_chip is invalid. Received: " + tag);
            }
            case 57 /* layout/category_description_item_0 */: {
                if ("layout/category_description_item_0".equals(tag)) {
                    return new CategoryDescriptionItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_description_item is invalid. Received: " + tag);
            }
            case 58 /* layout/category_filter_item_0 */: {
                if ("layout/category_filter_item_0".equals(tag)) {
                    return new CategoryFilterItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_filter_item is invalid. Received: " + tag);
            }
            case 59 /* layout/category_item_0 */: {
                if ("layout/category_item_0".equals(tag)) {
                    return new CategoryItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
            }
            case 60 /* layout/category_item_list_error_0 */: {
                if ("layout/category_item_list_error_0".equals(tag)) {
                    return new CategoryItemListErrorBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_item_list_error is invalid. Received: " + tag);
            }
            case 61 /* layout/category_item_list_section_0 */: {
                if ("layout/category_item_list_section_0".equals(tag)) {
                    return new CategoryItemListSectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_item_list_section is invalid. Received: " + tag);
            }
            case 62 /* layout/category_item_list_sorting_popup_item_0 */: {
                if ("layout/category_item_list_sorting_popup_item_0".equals(tag)) {
                    return new CategoryItemListSortingPopupItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_item_list_sorting_popup_item is invalid. Received: " + tag);
            }
            case 63 /* layout/category_list_item_0 */: {
                if ("layout/category_list_item_0".equals(tag)) {
                    return new CategoryListItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
            }
            case 64 /* layout/category_name_item_0 */: {
                if ("layout/category_name_item_0".equals(tag)) {
                    return new CategoryNameItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_name_item is invalid. Received: " + tag);
            }
            case 65 /* layout/category_top_medama_section_0 */: {
                if ("layout/category_top_medama_section_0".equals(tag)) {
                    return new CategoryTopMedamaSectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_top_medama_section is invalid. Received: " + tag);
            }
            case 66 /* layout/category_top_shop_category_item_0 */: {
                if ("layout/category_top_shop_category_item_0".equals(tag)) {
                    return new CategoryTopShopCategoryItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_top_shop_category_item is invalid. Received: " + tag);
            }
            case 67 /* layout/category_top_shop_category_section_0 */: {
                if ("layout/category_top_shop_category_section_0".equals(tag)) {
                    return new CategoryTopShopCategorySectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_top_shop_category_section is invalid. Received: " + tag);
            }
            case 68 /* layout/category_top_shop_medama_item_0 */: {
                if ("layout/category_top_shop_medama_item_0".equals(tag)) {
                    return new CategoryTopShopMedamaItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for category_top_shop_medama_item is invalid. Received: " + tag);
            }
            case 69 /* layout/consumption_tax_info_container_0 */: {
                if ("layout/consumption_tax_info_container_0".equals(tag)) {
                    return new ConsumptionTaxInfoContainerBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for consumption_tax_info_container is invalid. Received: " + tag);
            }
            case 70 /* layout/customization_single_selection_0 */: {
                if ("layout/customization_single_selection_0".equals(tag)) {
                    return new CustomizationSingleSelectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for customization_single_selection is invalid. Received: " + tag);
            }
            case 71 /* layout/dialog_announcement_0 */: {
                if ("layout/dialog_announcement_0".equals(tag)) {
                    return new DialogAnnouncementBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for dialog_announcement is invalid. Received: " + tag);
            }
            case 72 /* layout/dialog_choice_required_error_0 */: {
                if ("layout/dialog_choice_required_error_0".equals(tag)) {
                    return new DialogChoiceRequiredErrorBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choice_required_error is invalid. Received: " + tag);
            }
            case 73 /* layout/dialog_free_text_0 */: {
                if ("layout/dialog_free_text_0".equals(tag)) {
                    return new DialogFreeTextBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for dialog_free_text is invalid. Received: " + tag);
            }
            case 74 /* layout/dialog_notification_request_delivery_0 */: {
                if ("layout/dialog_notification_request_delivery_0".equals(tag)) {
                    return new DialogNotificationRequestDeliveryBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notification_request_delivery is invalid. Received: " + tag);
            }
            case 75 /* layout/dialog_open_omatome_app_0 */: {
                if ("layout/dialog_open_omatome_app_0".equals(tag)) {
                    return new DialogOpenOmatomeAppBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_omatome_app is invalid. Received: " + tag);
            }
            case 76 /* layout/dialog_open_omatome_google_play_store_0 */: {
                if ("layout/dialog_open_omatome_google_play_store_0".equals(tag)) {
                    return new DialogOpenOmatomeGooglePlayStoreBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_omatome_google_play_store is invalid. Received: " + tag);
            }
            case 77 /* layout/document_request_menu_0 */: {
                if ("layout/document_request_menu_0".equals(tag)) {
                    return new DocumentRequestMenuBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for document_request_menu is invalid. Received: " + tag);
            }
            case 78 /* layout/flick_big_banner_item_0 */: {
                if ("layout/flick_big_banner_item_0".equals(tag)) {
                    return new FlickBigBannerItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for flick_big_banner_item is invalid. Received: " + tag);
            }
            case 79 /* layout/flick_small_banner_item_0 */: {
                if ("layout/flick_small_banner_item_0".equals(tag)) {
                    return new FlickSmallBannerItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for flick_small_banner_item is invalid. Received: " + tag);
            }
            case 80 /* layout/fragment_benefits_status_0 */: {
                if ("layout/fragment_benefits_status_0".equals(tag)) {
                    return new FragmentBenefitsStatusBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_benefits_status is invalid. Received: " + tag);
            }
            case 81 /* layout/fragment_bookmark_item_0 */: {
                if ("layout/fragment_bookmark_item_0".equals(tag)) {
                    return new FragmentBookmarkItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bookmark_item is invalid. Received: " + tag);
            }
            case 82 /* layout/fragment_bookmark_list_item_move_0 */: {
                if ("layout/fragment_bookmark_list_item_move_0".equals(tag)) {
                    return new FragmentBookmarkListItemMoveBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bookmark_list_item_move is invalid. Received: " + tag);
            }
            case 83 /* layout/fragment_bookmark_list_item_select_0 */: {
                if ("layout/fragment_bookmark_list_item_select_0".equals(tag)) {
                    return new FragmentBookmarkListItemSelectBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bookmark_list_item_select is invalid. Received: " + tag);
            }
            case 84 /* layout/fragment_bookmark_main_0 */: {
                if ("layout/fragment_bookmark_main_0".equals(tag)) {
                    return new FragmentBookmarkMainBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bookmark_main is invalid. Received: " + tag);
            }
            case 85 /* layout/fragment_bookmark_memo_item_0 */: {
                if ("layout/fragment_bookmark_memo_item_0".equals(tag)) {
                    return new FragmentBookmarkMemoItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bookmark_memo_item is invalid. Received: " + tag);
            }
            case 86 /* layout/fragment_bookmark_shop_0 */: {
                if ("layout/fragment_bookmark_shop_0".equals(tag)) {
                    return new FragmentBookmarkShopBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bookmark_shop is invalid. Received: " + tag);
            }
            case 87 /* layout/fragment_browsing_history_item_0 */: {
                if ("layout/fragment_browsing_history_item_0".equals(tag)) {
                    return new FragmentBrowsingHistoryItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_browsing_history_item is invalid. Received: " + tag);
            }
            case 88 /* layout/fragment_browsing_history_main_0 */: {
                if ("layout/fragment_browsing_history_main_0".equals(tag)) {
                    return new FragmentBrowsingHistoryMainBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_browsing_history_main is invalid. Received: " + tag);
            }
            case 89 /* layout/fragment_browsing_history_recommend_item_0 */: {
                if ("layout/fragment_browsing_history_recommend_item_0".equals(tag)) {
                    return new FragmentBrowsingHistoryRecommendItemBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_browsing_history_recommend_item is invalid. Received: " + tag);
            }
            case 90 /* layout/fragment_browsing_history_shop_0 */: {
                if ("layout/fragment_browsing_history_shop_0".equals(tag)) {
                    return new FragmentBrowsingHistoryShopBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_browsing_history_shop is invalid. Received: " + tag);
            }
            case 91 /* layout/fragment_buy_again_0 */: {
                // The binding is built from the view that was passed in. The constructor receives
                // the same view whose tag was just checked, so the tag check and the binding
                // always refer to one view.
                if ("layout/fragment_buy_again_0".equals(tag)) {
                    return new FragmentBuyAgainBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_again is invalid. Received: " + tag);
            }
            case 92 /* layout/fragment_category_item_list_sort_popup_0 */: {
                if ("layout/fragment_category_item_list_sort_popup_0".equals(tag)) {
                    return new FragmentCategoryItemListSortPopupBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_category_item_list_sort_popup is invalid. Received: " + tag);
            }
            case 93 /* layout/fragment_category_main_0 */: {
                if ("layout/fragment_category_main_0".equals(tag)) {
                    return new FragmentCategoryMainBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_category_main is invalid. Received: " + tag);
            }
            case 94 /* layout/fragment_category_narrow_down_0 */: {
                if ("layout/fragment_category_narrow_down_0".equals(tag)) {
                    return new FragmentCategoryNarrowDownBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_category_narrow_down is invalid. Received: " + tag);
            }
            case 95 /* layout/fragment_coupon_0 */: {
                if ("layout/fragment_coupon_0".equals(tag)) {
                    return new FragmentCouponBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
            }
            case 96 /* layout/fragment_genre_child_0 */: {
                if ("layout/fragment_genre_child_0".equals(tag)) {
                    return new FragmentGenreChildBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_genre_child is invalid. Received: " + tag);
            }
            case 97 /* layout/fragment_genre_event_banner_0 */: {
                if ("layout/fragment_genre_event_banner_0".equals(tag)) {
                    return new FragmentGenreEventBannerBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_genre_event_banner is invalid. Received: " + tag);
            }
            case 98 /* layout/fragment_genre_main_0 */: {
                if ("layout/fragment_genre_main_0".equals(tag)) {
                    return new FragmentGenreMainBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_genre_main is invalid. Received: " + tag);
            }
            case 99 /* layout/fragment_genre_root_0 */: {
                if ("layout/fragment_genre_root_0".equals(tag)) {
                    return new FragmentGenreRootBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_genre_root is invalid. Received: " + tag);
            }
            case 100 /* layout/fragment_genre_search_0 */: {
                if ("layout/fragment_genre_search_0".equals(tag)) {
                    return new FragmentGenreSearchBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_genre_search is invalid. Received: " + tag);
            }
        }
        // Null is reached only when layoutId is outside 51 to 100. Callers can therefore tell
        // "this method does not handle that id" (null) apart from "it handles the id but the
        // view's tag does not match" (IllegalArgumentException). Returning null for a listed id
        // would erase that difference.
        return null;
    }

    /**
     * Handles ids 501 through 512 with no gaps, covering view_39_shop through
     * widget_top_emergency. Ids from 101 to 500 are not handled by either method shown and get
     * null from both. New ids in this group must be added here, not in the 51 to 100 method.
     */
    public final ViewDataBinding createBindingForViewToWidgetLayouts(DataBindingComponent root, View view, int layoutId, Object tag) {
        // Same contract as the first method: a listed id with a matching tag returns a new
        // binding. A listed id with any other tag, including null, throws
        // IllegalArgumentException.
        switch (layoutId) {
            case 501 /* layout/view_39_shop_0 */: {
                // The literal-first comparison keeps a null tag from throwing
                // NullPointerException, so it lands on the IllegalArgumentException below. The
                // leading "39" is part of the layout name and must match the tag exactly.
                if ("layout/view_39_shop_0".equals(tag)) {
                    return new View39ShopBindingImpl(root, view);
                }
                // The message puts the layout name without its "layout/" prefix and "_0" suffix,
                // followed by the received tag. When this fires, the two can be compared directly
                // to see which layout the view actually came from.
                throw new IllegalArgumentException("The tag for view_39_shop is invalid. Received: " + tag);
            }
            case 502 /* layout/view_asuraku_0 */: {
                if ("layout/view_asuraku_0".equals(tag)) {
                    return new ViewAsurakuBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for view_asuraku is invalid. Received: " + tag);
            }
            case 503 /* layout/widget_common_popup_menu_0 */: {
                if ("layout/widget_common_popup_menu_0".equals(tag)) {
                    return new WidgetCommonPopupMenuBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_common_popup_menu is invalid. Received: " + tag);
            }
            case 504 /* layout/widget_delivery_status_0 */: {
                if ("layout/widget_delivery_status_0".equals(tag)) {
                    return new WidgetDeliveryStatusBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_delivery_status is invalid. Received: " + tag);
            }
            case 505 /* layout/widget_edit_text_with_clear_button_0 */: {
                if ("layout/widget_edit_text_with_clear_button_0".equals(tag)) {
                    return new WidgetEditTextWithClearButtonBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_edit_text_with_clear_button is invalid. Received: " + tag);
            }
            case 506 /* layout/widget_illustration_0 */: {
                if ("layout/widget_illustration_0".equals(tag)) {
                    return new WidgetIllustrationBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_illustration is invalid. Received: " + tag);
            }
            case 507 /* layout/widget_login_0 */: {
                if ("layout/widget_login_0".equals(tag)) {
                    return new WidgetLoginBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_login is invalid. Received: " + tag);
            }
            case 508 /* layout/widget_read_more_textview_0 */: {
                if ("layout/widget_read_more_textview_0".equals(tag)) {
                    return new WidgetReadMoreTextviewBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_read_more_textview is invalid. Received: " + tag);
            }
            case 509 /* layout/widget_sale_event_0 */: {
                if ("layout/widget_sale_event_0".equals(tag)) {
                    return new WidgetSaleEventBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_sale_event is invalid. Received: " + tag);
            }
            case 510 /* layout/widget_search_filter_section_0 */: {
                if ("layout/widget_search_filter_section_0".equals(tag)) {
                    return new WidgetSearchFilterSectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_search_filter_section is invalid. Received: " + tag);
            }
            case 511 /* layout/widget_search_result_tab_layout_0 */: {
                if ("layout/widget_search_result_tab_layout_0".equals(tag)) {
                    return new WidgetSearchResultTabLayoutBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_search_result_tab_layout is invalid. Received: " + tag);
            }
            case 512 /* layout/widget_top_emergency_0 */: {
                if ("layout/widget_top_emergency_0".equals(tag)) {
                    return new WidgetTopEmergencyBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for widget_top_emergency is invalid. Received: " + tag);
            }
        }
        // Null is reached only for ids outside 501 to 512. As in the other method, it means "not
        // handled here", while an id in range with a wrong or null tag throws instead.
        return null;
    }

}
