package jp.co.valvilio.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.android.databinding.ItemShopItemListSearchItemGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopItemListSearchItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopRankingGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopRankingItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopRankingListBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopRankingSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopRankingValidityAndViewModeBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopReviewBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopReviewFilterBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopReviewNoReviewsBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopReviewSummaryBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopPointUpEntryBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopPointUpHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopPointUpTopBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionBannerLargeItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionBannerListBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionBannerSmallItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageLargeItemHorizontalBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageLargeItemVerticalBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageListBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageSmallItemHorizontalBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageSmallItemVerticalBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemListHorizontalBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemListVerticalBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemReviewsBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemReviewsReviewBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingFlickBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingFlickItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingGridItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionShopAnnouncementBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextListBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextListItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopTopSectionTitleBindingImpl;
import jp.co.valvilio.android.databinding.ItemSmartCouponBindingImpl;
import jp.co.valvilio.android.databinding.ItemSpuBannerItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSpuBasePointAreaHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemSpuBasePointAreaItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSpuBonusPointAreaHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemSpuBonusPointAreaItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSpuDialogHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemSpuTextLinkItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTagSelectCheckButtonBindingImpl;
import jp.co.valvilio.android.databinding.ItemTagSelectCheckboxBindingImpl;
import jp.co.valvilio.android.databinding.ItemTagSelectRadioButtonBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopAppIntroductionBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopAppSpecialCampaignBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBarSectionBindingImpl;

/**
 * Maps a layout index and the root view's tag to the binding class for that layout. Every case
 * checks the tag before constructing anything, so a view whose tag does not match is never handed
 * to a binding constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  // Creates the binding for the layouts with internal index 351 to 400, after checking the view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Only indexes 351 to 400 are handled here. There is no default branch, so any other index
    // drops out of the switch to the null at the end rather than throwing. Every case ends in a
    // return or a throw, so none falls through to the next case.
    switch(layoutId) {
      // Each index stands for exactly one layout. The tag literal, the binding class and the name
      // in the message of one case must all refer to the same layout; if the literal drifted,
      // every call for that index would throw.
      case 351: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and reaches the throw below, reported as "Received: null". Because
        // this is String.equals against an Object, a tag of any non-String type never matches,
        // even if its toString text would.
        if ("layout/item_shop_item_list_search_item_grid_0".equals(tag)) {
          // This is reached only after the tag matched the expected string, so the constructor
          // never sees a view carrying another layout's tag.
          return new ItemShopItemListSearchItemGridBindingImpl(component, view);
        }
        // A known index with a wrong tag is an error, while an unknown index quietly gives null.
        // The message drops the "layout/" prefix and the "_0" suffix that the check requires. For
        // example, a tag of "layout/item_shop_item_list_search_item_grid_1" fails here, and that
        // full text is shown after "Received:".
        throw new IllegalArgumentException("The tag for item_shop_item_list_search_item_grid is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/item_shop_item_list_search_item_list_0".equals(tag)) {
          return new ItemShopItemListSearchItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_item_list_search_item_list is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/item_shop_ranking_grid_0".equals(tag)) {
          return new ItemShopRankingGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_ranking_grid is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/item_shop_ranking_item_list_0".equals(tag)) {
          return new ItemShopRankingItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_ranking_item_list is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/item_shop_ranking_list_0".equals(tag)) {
          return new ItemShopRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_ranking_list is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/item_shop_ranking_see_all_0".equals(tag)) {
          return new ItemShopRankingSeeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_ranking_see_all is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/item_shop_ranking_validity_and_view_mode_0".equals(tag)) {
          return new ItemShopRankingValidityAndViewModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_ranking_validity_and_view_mode is invalid. Received: " + tag);
      }
      case 358: {
        // Matching uses the whole string, not a prefix. A tag of
        // "layout/item_shop_review_filter_0", which belongs to index 359, can never satisfy this
        // case even though it starts with the same name.
        if ("layout/item_shop_review_0".equals(tag)) {
          return new ItemShopReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_review is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/item_shop_review_filter_0".equals(tag)) {
          return new ItemShopReviewFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_review_filter is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/item_shop_review_no_reviews_0".equals(tag)) {
          return new ItemShopReviewNoReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_review_no_reviews is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/item_shop_review_summary_0".equals(tag)) {
          return new ItemShopReviewSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_review_summary is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/item_shop_top_point_up_entry_0".equals(tag)) {
          return new ItemShopTopPointUpEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_point_up_entry is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/item_shop_top_point_up_header_0".equals(tag)) {
          return new ItemShopTopPointUpHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_point_up_header is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/item_shop_top_point_up_top_0".equals(tag)) {
          return new ItemShopTopPointUpTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_point_up_top is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/item_shop_top_section_banner_large_item_0".equals(tag)) {
          return new ItemShopTopSectionBannerLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_banner_large_item is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/item_shop_top_section_banner_list_0".equals(tag)) {
          return new ItemShopTopSectionBannerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_banner_list is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/item_shop_top_section_banner_small_item_0".equals(tag)) {
          return new ItemShopTopSectionBannerSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_banner_small_item is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/item_shop_top_section_image_large_item_horizontal_0".equals(tag)) {
          return new ItemShopTopSectionImageLargeItemHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_image_large_item_horizontal is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/item_shop_top_section_image_large_item_vertical_0".equals(tag)) {
          return new ItemShopTopSectionImageLargeItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_image_large_item_vertical is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/item_shop_top_section_image_list_0".equals(tag)) {
          return new ItemShopTopSectionImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_image_list is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/item_shop_top_section_image_small_item_horizontal_0".equals(tag)) {
          return new ItemShopTopSectionImageSmallItemHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_image_small_item_horizontal is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/item_shop_top_section_image_small_item_vertical_0".equals(tag)) {
          return new ItemShopTopSectionImageSmallItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_image_small_item_vertical is invalid. Received: " + tag);
      }
      case 373: {
        // Indexes 373, 374 and 375 have near-identical names that differ only in a trailing
        // "_horizontal" or "_vertical". Each tag is accepted only by its own index, so passing 373
        // for a horizontal-list view throws rather than binding the plain list.
        if ("layout/item_shop_top_section_item_list_0".equals(tag)) {
          return new ItemShopTopSectionItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_item_list is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/item_shop_top_section_item_list_horizontal_0".equals(tag)) {
          return new ItemShopTopSectionItemListHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_item_list_horizontal is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/item_shop_top_section_item_list_vertical_0".equals(tag)) {
          return new ItemShopTopSectionItemListVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_item_list_vertical is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/item_shop_top_section_item_reviews_0".equals(tag)) {
          return new ItemShopTopSectionItemReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_item_reviews is invalid. Received: " + tag);
      }
      case 377: {
        // Index 377 is a separate layout from 376 and from 358, even though all three contain
        // "review". The three literals must stay distinct, or two indexes would accept the same
        // view.
        if ("layout/item_shop_top_section_item_reviews_review_0".equals(tag)) {
          return new ItemShopTopSectionItemReviewsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_item_reviews_review is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/item_shop_top_section_ranking_flick_0".equals(tag)) {
          return new ItemShopTopSectionRankingFlickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_ranking_flick is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/item_shop_top_section_ranking_flick_item_0".equals(tag)) {
          return new ItemShopTopSectionRankingFlickItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_ranking_flick_item is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/item_shop_top_section_ranking_grid_0".equals(tag)) {
          return new ItemShopTopSectionRankingGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_ranking_grid is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/item_shop_top_section_ranking_grid_item_0".equals(tag)) {
          return new ItemShopTopSectionRankingGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_ranking_grid_item is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/item_shop_top_section_shop_announcement_0".equals(tag)) {
          return new ItemShopTopSectionShopAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_shop_announcement is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/item_shop_top_section_text_0".equals(tag)) {
          return new ItemShopTopSectionTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_text is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/item_shop_top_section_text_list_0".equals(tag)) {
          return new ItemShopTopSectionTextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_text_list is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/item_shop_top_section_text_list_item_0".equals(tag)) {
          return new ItemShopTopSectionTextListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_text_list_item is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/item_shop_top_section_title_0".equals(tag)) {
          return new ItemShopTopSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_top_section_title is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/item_smart_coupon_0".equals(tag)) {
          return new ItemSmartCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_coupon is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/item_spu_banner_item_0".equals(tag)) {
          return new ItemSpuBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spu_banner_item is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/item_spu_base_point_area_header_0".equals(tag)) {
          return new ItemSpuBasePointAreaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spu_base_point_area_header is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/item_spu_base_point_area_item_0".equals(tag)) {
          return new ItemSpuBasePointAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spu_base_point_area_item is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/item_spu_bonus_point_area_header_0".equals(tag)) {
          return new ItemSpuBonusPointAreaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spu_bonus_point_area_header is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/item_spu_bonus_point_area_item_0".equals(tag)) {
          return new ItemSpuBonusPointAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spu_bonus_point_area_item is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/item_spu_dialog_header_0".equals(tag)) {
          return new ItemSpuDialogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spu_dialog_header is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/item_spu_text_link_item_0".equals(tag)) {
          return new ItemSpuTextLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spu_text_link_item is invalid. Received: " + tag);
      }
      case 395: {
        // Indexes 395 and 396 differ only in "check_button" versus "checkbox". A swapped index
        // throws here instead of building the wrong binding.
        if ("layout/item_tag_select_check_button_0".equals(tag)) {
          return new ItemTagSelectCheckButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_select_check_button is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/item_tag_select_checkbox_0".equals(tag)) {
          return new ItemTagSelectCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_select_checkbox is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/item_tag_select_radio_button_0".equals(tag)) {
          return new ItemTagSelectRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_select_radio_button is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/item_top_app_introduction_0".equals(tag)) {
          return new ItemTopAppIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_app_introduction is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/item_top_app_special_campaign_0".equals(tag)) {
          return new ItemTopAppSpecialCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_app_special_campaign is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/item_top_bar_section_0".equals(tag)) {
          return new ItemTopBarSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_bar_section is invalid. Received: " + tag);
      }
    }
    // Null is returned only for indexes outside 351 to 400. No tag check happens on this path, so
    // a view with a bad tag and an unknown index is not reported by this method.
    return null;
  }

}
