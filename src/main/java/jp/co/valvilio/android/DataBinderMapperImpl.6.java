package jp.co.valvilio.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.android.databinding.ItemDetailRecommendItemViewBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreChildDisplayAdsBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreChildDisplayAdsItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreChildEventBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreChildEventBannerItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreChildEventBannerSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreChildGenreBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreChildRankingBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreChildRankingItemAdapterItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreChildRankingSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreCurrentGenreBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreEventBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreExpandBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreRankingBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreRankingGenreBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreSearchBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreSearchGenreBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreTopGenreBindingImpl;
import jp.co.valvilio.android.databinding.ItemGenreTopGroupNameBindingImpl;
import jp.co.valvilio.android.databinding.ItemIllustrationLocationBindingImpl;
import jp.co.valvilio.android.databinding.ItemInventorySectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemItemCategoryChipBindingImpl;
import jp.co.valvilio.android.databinding.ItemItemRecommendationBindingImpl;
import jp.co.valvilio.android.databinding.ItemItemScreenRecommendItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemJsEventBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemMailInquiryMenuSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemMailInquiryMenuSectionBindingW768dpImpl;
import jp.co.valvilio.android.databinding.ItemMakerCreativeSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemMedamaItemSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemOthersRunaAdBindingImpl;
import jp.co.valvilio.android.databinding.ItemOthersSectionHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemOthersSectionItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemPcViewSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemPcViewSectionBindingW600dpImpl;
import jp.co.valvilio.android.databinding.ItemPlayInfoBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemPlayerLayoutBindingImpl;
import jp.co.valvilio.android.databinding.ItemPricePointsSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemPriceSectionPointContainerBindingImpl;
import jp.co.valvilio.android.databinding.ItemProductSearchBindingImpl;
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryDeliveryStatusBindingImpl;
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryEmergencyInfoBindingImpl;
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryEmergencyNoticeBindingImpl;
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryEmergencyWarningBindingImpl;
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryInfoBindingImpl;
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryOrderBindingImpl;
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryOrderDateBindingImpl;
import jp.co.valvilio.android.databinding.ItemRProductListBindingImpl;
import jp.co.valvilio.android.databinding.ItemRankingFilterHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemRankingFilterItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemRankingHeaderBindingImpl;

/**
 * Maps a layout index, together with the tag on the inflated root view, to the binding class for
 * that layout. The index picks the layout, and the tag's folder prefix picks the resource variant
 * where a layout has more than one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indexes 201..250 after checking the view's tag;
  // returns null for any other index.
  public final ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    // Each case ties one index to one layout name, and the tag must have the form
    // "<folder>/<layout name>_0". For example, index 202 accepts only "layout/item_genre_0".
    // Renumbering a case without changing its tag makes every view of that layout fail the check
    // and throw.
    switch (layoutIndex) {
      // Index 201 is the lower bound of this method's range; 200 falls to the default and returns
      // null. Within the range, indexes rise with the layout names in character order, from
      // item_detail_recommend_item_view at 201 to item_ranking_header at 250.
      case 201:
        // The literal is the receiver of equals, so a null tag yields false and reaches the
        // IllegalArgumentException rather than a NullPointerException. The tag must name the
        // layout this index stands for. A view from any other layout, or with no tag, is rejected
        // rather than wrapped in the binding of a different layout.
        if (!"layout/item_detail_recommend_item_view_0".equals(tag)) {
          // The message includes the received tag. A view without a tag shows "null" here, because
          // string concatenation turns a null reference into that text.
          throw new IllegalArgumentException("The tag for item_detail_recommend_item_view is invalid. Received: "
              + tag);
        }
        // The binding is built on the same view whose tag was just checked. The component is
        // passed through unchanged and may be null if the caller passed null.
        return new ItemDetailRecommendItemViewBindingImpl(component, view);
      case 202:
        if (!"layout/item_genre_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
        }
        return new ItemGenreBindingImpl(component, view);
      case 203:
        if (!"layout/item_genre_child_display_ads_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_child_display_ads is invalid. Received: "
              + tag);
        }
        return new ItemGenreChildDisplayAdsBindingImpl(component, view);
      case 204:
        if (!"layout/item_genre_child_display_ads_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_child_display_ads_item is invalid. Received: "
              + tag);
        }
        return new ItemGenreChildDisplayAdsItemBindingImpl(component, view);
      case 205:
        if (!"layout/item_genre_child_event_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_child_event_banner is invalid. Received: "
              + tag);
        }
        return new ItemGenreChildEventBannerBindingImpl(component, view);
      case 206:
        if (!"layout/item_genre_child_event_banner_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_child_event_banner_item is invalid. Received: "
              + tag);
        }
        return new ItemGenreChildEventBannerItemBindingImpl(component, view);
      case 207:
        if (!"layout/item_genre_child_event_banner_see_all_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_child_event_banner_see_all is invalid. Received: "
              + tag);
        }
        return new ItemGenreChildEventBannerSeeAllBindingImpl(component, view);
      case 208:
        if (!"layout/item_genre_child_genre_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_child_genre is invalid. Received: " + tag);
        }
        return new ItemGenreChildGenreBindingImpl(component, view);
      case 209:
        if (!"layout/item_genre_child_ranking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_child_ranking is invalid. Received: " + tag);
        }
        return new ItemGenreChildRankingBindingImpl(component, view);
      case 210:
        if (!"layout/item_genre_child_ranking_item_adapter_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_child_ranking_item_adapter_item is invalid. Received: "
              + tag);
        }
        return new ItemGenreChildRankingItemAdapterItemBindingImpl(component, view);
      case 211:
        if (!"layout/item_genre_child_ranking_see_all_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_child_ranking_see_all is invalid. Received: "
              + tag);
        }
        return new ItemGenreChildRankingSeeAllBindingImpl(component, view);
      case 212:
        if (!"layout/item_genre_current_genre_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_current_genre is invalid. Received: " + tag);
        }
        return new ItemGenreCurrentGenreBindingImpl(component, view);
      case 213:
        if (!"layout/item_genre_event_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_event_banner is invalid. Received: " + tag);
        }
        return new ItemGenreEventBannerBindingImpl(component, view);
      case 214:
        if (!"layout/item_genre_expand_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_expand is invalid. Received: " + tag);
        }
        return new ItemGenreExpandBindingImpl(component, view);
      case 215:
        if (!"layout/item_genre_ranking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_ranking is invalid. Received: " + tag);
        }
        return new ItemGenreRankingBindingImpl(component, view);
      case 216:
        if (!"layout/item_genre_ranking_genre_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_ranking_genre is invalid. Received: " + tag);
        }
        return new ItemGenreRankingGenreBindingImpl(component, view);
      case 217:
        if (!"layout/item_genre_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_search is invalid. Received: " + tag);
        }
        return new ItemGenreSearchBindingImpl(component, view);
      case 218:
        if (!"layout/item_genre_search_genre_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_search_genre is invalid. Received: " + tag);
        }
        return new ItemGenreSearchGenreBindingImpl(component, view);
      case 219:
        if (!"layout/item_genre_top_genre_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_top_genre is invalid. Received: " + tag);
        }
        return new ItemGenreTopGenreBindingImpl(component, view);
      case 220:
        if (!"layout/item_genre_top_group_name_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_genre_top_group_name is invalid. Received: "
              + tag);
        }
        return new ItemGenreTopGroupNameBindingImpl(component, view);
      case 221:
        if (!"layout/item_illustration_location_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_illustration_location is invalid. Received: "
              + tag);
        }
        return new ItemIllustrationLocationBindingImpl(component, view);
      case 222:
        if (!"layout/item_inventory_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_inventory_section is invalid. Received: " + tag);
        }
        return new ItemInventorySectionBindingImpl(component, view);
      case 223:
        if (!"layout/item_item_category_chip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_item_category_chip is invalid. Received: " + tag);
        }
        return new ItemItemCategoryChipBindingImpl(component, view);
      case 224:
        if (!"layout/item_item_recommendation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_item_recommendation is invalid. Received: " + tag);
        }
        return new ItemItemRecommendationBindingImpl(component, view);
      case 225:
        if (!"layout/item_item_screen_recommend_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_item_screen_recommend_item is invalid. Received: "
              + tag);
        }
        return new ItemItemScreenRecommendItemBindingImpl(component, view);
      case 226:
        if (!"layout/item_js_event_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_js_event_banner is invalid. Received: " + tag);
        }
        return new ItemJsEventBannerBindingImpl(component, view);
      case 227:
        // Index 227 accepts two tags, one per resource folder. The default "layout/" tag is tried
        // first and gives the plain binding; only the "layout-w768dp/" tag reaches the W768dp
        // binding below. Any other tag throws, including another width folder such as
        // "layout-w600dp/". A new qualified folder for this layout therefore needs its own branch
        // here.
        if ("layout/item_mail_inquiry_menu_section_0".equals(tag)) {
          return new ItemMailInquiryMenuSectionBindingImpl(component, view);
        }
        // Reached only when the tag was not the default one. This check decides between the
        // wide-screen binding and an exception. A null tag also ends in the exception.
        if (!"layout-w768dp/item_mail_inquiry_menu_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_mail_inquiry_menu_section is invalid. Received: "
              + tag);
        }
        // Reached only with the exact "layout-w768dp/" tag. Both bindings for index 227 receive
        // the same component and view arguments, so callers need not know which variant was
        // inflated.
        return new ItemMailInquiryMenuSectionBindingW768dpImpl(component, view);
      case 228:
        if (!"layout/item_maker_creative_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_maker_creative_section is invalid. Received: "
              + tag);
        }
        return new ItemMakerCreativeSectionBindingImpl(component, view);
      case 229:
        if (!"layout/item_medama_item_see_all_0".equals(tag)) {
          // Layout names here may contain words such as medama and runa. They are used only as
          // literal resource names and are matched exactly, character for character.
          throw new IllegalArgumentException("The tag for item_medama_item_see_all is invalid. Received: " + tag);
        }
        return new ItemMedamaItemSeeAllBindingImpl(component, view);
      case 230:
        if (!"layout/item_others_runa_ad_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_others_runa_ad is invalid. Received: " + tag);
        }
        return new ItemOthersRunaAdBindingImpl(component, view);
      case 231:
        if (!"layout/item_others_section_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_others_section_header is invalid. Received: "
              + tag);
        }
        return new ItemOthersSectionHeaderBindingImpl(component, view);
      case 232:
        if (!"layout/item_others_section_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_others_section_item is invalid. Received: " + tag);
        }
        return new ItemOthersSectionItemBindingImpl(component, view);
      case 233:
        // Index 233 checks the wide "layout-w600dp/" tag before the default one, the reverse of
        // 227. The two tags are distinct strings, so the order changes no result: each accepted
        // tag maps to exactly one binding class.
        if ("layout-w600dp/item_pc_view_section_0".equals(tag)) {
          return new ItemPcViewSectionBindingW600dpImpl(component, view);
        }
        if (!"layout/item_pc_view_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pc_view_section is invalid. Received: " + tag);
        }
        // Default-folder binding for index 233, reached only after the "layout-w600dp/" tag did
        // not match and the "layout/" tag did.
        return new ItemPcViewSectionBindingImpl(component, view);
      case 234:
        if (!"layout/item_play_info_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_play_info_banner is invalid. Received: " + tag);
        }
        return new ItemPlayInfoBannerBindingImpl(component, view);
      case 235:
        if (!"layout/item_player_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_player_layout is invalid. Received: " + tag);
        }
        return new ItemPlayerLayoutBindingImpl(component, view);
      case 236:
        if (!"layout/item_price_points_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_price_points_section is invalid. Received: "
              + tag);
        }
        return new ItemPricePointsSectionBindingImpl(component, view);
      case 237:
        if (!"layout/item_price_section_point_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_price_section_point_container is invalid. Received: "
              + tag);
        }
        return new ItemPriceSectionPointContainerBindingImpl(component, view);
      case 238:
        if (!"layout/item_product_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_product_search is invalid. Received: " + tag);
        }
        return new ItemProductSearchBindingImpl(component, view);
      case 239:
        if (!"layout/item_purchase_history_delivery_status_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_purchase_history_delivery_status is invalid. Received: "
              + tag);
        }
        return new ItemPurchaseHistoryDeliveryStatusBindingImpl(component, view);
      case 240:
        if (!"layout/item_purchase_history_emergency_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_purchase_history_emergency_info is invalid. Received: "
              + tag);
        }
        return new ItemPurchaseHistoryEmergencyInfoBindingImpl(component, view);
      case 241:
        if (!"layout/item_purchase_history_emergency_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_purchase_history_emergency_notice is invalid. Received: "
              + tag);
        }
        return new ItemPurchaseHistoryEmergencyNoticeBindingImpl(component, view);
      case 242:
        if (!"layout/item_purchase_history_emergency_warning_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_purchase_history_emergency_warning is invalid. Received: "
              + tag);
        }
        return new ItemPurchaseHistoryEmergencyWarningBindingImpl(component, view);
      case 243:
        if (!"layout/item_purchase_history_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_purchase_history_info is invalid. Received: "
              + tag);
        }
        return new ItemPurchaseHistoryInfoBindingImpl(component, view);
      case 244:
        if (!"layout/item_purchase_history_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_purchase_history_item is invalid. Received: "
              + tag);
        }
        return new ItemPurchaseHistoryItemBindingImpl(component, view);
      case 245:
        if (!"layout/item_purchase_history_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_purchase_history_order is invalid. Received: "
              + tag);
        }
        return new ItemPurchaseHistoryOrderBindingImpl(component, view);
      case 246:
        if (!"layout/item_purchase_history_order_date_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_purchase_history_order_date is invalid. Received: "
              + tag);
        }
        return new ItemPurchaseHistoryOrderDateBindingImpl(component, view);
      case 247:
        if (!"layout/item_r_product_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_r_product_list is invalid. Received: " + tag);
        }
        return new ItemRProductListBindingImpl(component, view);
      case 248:
        if (!"layout/item_ranking_filter_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ranking_filter_header is invalid. Received: "
              + tag);
        }
        return new ItemRankingFilterHeaderBindingImpl(component, view);
      case 249:
        if (!"layout/item_ranking_filter_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ranking_filter_item is invalid. Received: " + tag);
        }
        return new ItemRankingFilterItemBindingImpl(component, view);
      // Index 250 is the upper bound of this method's range; 251 returns null from the default
      // branch.
      case 250:
        if (!"layout/item_ranking_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ranking_header is invalid. Received: " + tag);
        }
        return new ItemRankingHeaderBindingImpl(component, view);
      // Any index outside 201..250 returns null without the tag being examined. An index from
      // another range is never reported as an error here, so null means only "not handled by this
      // range".
      default:
        return null;
    }
  }
}
