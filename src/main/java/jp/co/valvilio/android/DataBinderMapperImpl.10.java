package jp.co.valvilio.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.android.databinding.ItemTopBenefitsStatusBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBenefitsStatusItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBenefitsStatusSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBigBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBigBannerItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBookmarkItemAdapterItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBookmarkItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBookmarkItemSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryItemAdapterItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryRecommendItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryRecommendItemsItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistorySeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBuyAgainBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBuyAgainItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopBuyAgainSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopDisplayAdsBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopDisplayAdsItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopEmergencyBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopJsEventBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopJsEventBannerItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopJsEventBannerSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopLoginBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopMaintenanceBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopMakerRecommendItemGoogleAdsBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopMakerRecommendItemRunaAdBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopMemberInfoBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopMnoBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopPlayInfoBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopPurchaseOptionContainerBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRankingItemAdapterItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRankingItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRankingItemFooterBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRankingItemHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRecommendAdBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRecommendAdItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRecommendAdSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRecommendBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRecommendBannerItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRecommendItemSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopReviewItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopRunaAdBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopSettingsBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopSmartCouponBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopSmartCouponItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopSmartCouponSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopSubFestivalBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopSubFestivalBannerItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopSuperDealBindingImpl;

/**
 * Resolves a layout id, plus the tag found on that layout's root view, to the binding class for
 * that layout. This block covers only the ids 401 to 450. Each id has exactly one accepted tag and
 * one binding class, so the case label, the tag literal and the class must always be changed
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps the layout ids 401 to 450 to their generated data binding implementations.
   * Throws when the view's tag does not match the layout, and returns null for any other id.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every path inside a case either returns a new binding or throws, so no case falls through
    // into the next. Control leaves the switch normally only for an id that has no case.
    switch(layoutId) {
        // The pattern repeated by every case below: the id picks the layout, and the tag confirms
        // the view was inflated from that same layout. The literal sits on the left of equals, so
        // a null tag just fails the check instead of raising NullPointerException. It then takes
        // the IllegalArgumentException path, and the message reads "Received: null".
        case 401: {
          // The match is exact and case-sensitive. The expected tag includes the "layout/" folder
          // and the "_0" suffix, so a tag naming the same layout with another folder or another
          // suffix is rejected like any other mismatch.
          if ("layout/item_top_benefits_status_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here, so two calls
            // for the same view give two separate bindings.
            return new ItemTopBenefitsStatusBindingImpl(component, view);
          }
          // Throwing instead of returning null keeps a wrong id and tag pairing from looking like
          // an id this method does not handle. A binding built over a view from a different layout
          // would look up child views that are not there, so the mismatch is stopped before
          // construction.
          throw new IllegalArgumentException("The tag for item_top_benefits_status is invalid. Received: " + tag);
        }
        case 402: {
          if ("layout/item_top_benefits_status_item_0".equals(tag)) {
            // The "_item" layout is separate from the one above, with its own id. Passing id 401
            // with this tag, or id 402 with the tag of 401, throws rather than picking the nearer
            // match.
            return new ItemTopBenefitsStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_benefits_status_item is invalid. Received: " + tag);
        }
        case 403: {
          if ("layout/item_top_benefits_status_see_all_0".equals(tag)) {
            return new ItemTopBenefitsStatusSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_benefits_status_see_all is invalid. Received: " + tag);
        }
        case 404: {
          if ("layout/item_top_big_banner_0".equals(tag)) {
            return new ItemTopBigBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_big_banner is invalid. Received: " + tag);
        }
        case 405: {
          if ("layout/item_top_big_banner_item_0".equals(tag)) {
            return new ItemTopBigBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_big_banner_item is invalid. Received: " + tag);
        }
        // Ids 406, 407 and 408 all start with item_top_bookmark_item. Because the check is equals
        // and not a prefix test, they never shadow each other. For example, id 406 with the tag
        // "layout/item_top_bookmark_item_adapter_item_0" throws, even though that tag begins with
        // the name of layout 406.
        case 406: {
          if ("layout/item_top_bookmark_item_0".equals(tag)) {
            return new ItemTopBookmarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_bookmark_item is invalid. Received: " + tag);
        }
        case 407: {
          if ("layout/item_top_bookmark_item_adapter_item_0".equals(tag)) {
            return new ItemTopBookmarkItemAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_bookmark_item_adapter_item is invalid. Received: " + tag);
        }
        case 408: {
          if ("layout/item_top_bookmark_item_see_all_0".equals(tag)) {
            return new ItemTopBookmarkItemSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_bookmark_item_see_all is invalid. Received: " + tag);
        }
        // Same rule for 409 to 413. Their names share the item_top_browsing_history prefix, so
        // each id accepts only its own full tag.
        case 409: {
          if ("layout/item_top_browsing_history_item_0".equals(tag)) {
            return new ItemTopBrowsingHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_browsing_history_item is invalid. Received: " + tag);
        }
        case 410: {
          if ("layout/item_top_browsing_history_item_adapter_item_0".equals(tag)) {
            return new ItemTopBrowsingHistoryItemAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_browsing_history_item_adapter_item is invalid. Received: " + tag);
        }
        case 411: {
          if ("layout/item_top_browsing_history_recommend_item_0".equals(tag)) {
            return new ItemTopBrowsingHistoryRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_browsing_history_recommend_item is invalid. Received: " + tag);
        }
        case 412: {
          if ("layout/item_top_browsing_history_recommend_items_item_0".equals(tag)) {
            return new ItemTopBrowsingHistoryRecommendItemsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_browsing_history_recommend_items_item is invalid. Received: " + tag);
        }
        case 413: {
          if ("layout/item_top_browsing_history_see_all_0".equals(tag)) {
            return new ItemTopBrowsingHistorySeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_browsing_history_see_all is invalid. Received: " + tag);
        }
        case 414: {
          if ("layout/item_top_buy_again_0".equals(tag)) {
            return new ItemTopBuyAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_buy_again is invalid. Received: " + tag);
        }
        case 415: {
          if ("layout/item_top_buy_again_item_0".equals(tag)) {
            return new ItemTopBuyAgainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_buy_again_item is invalid. Received: " + tag);
        }
        case 416: {
          if ("layout/item_top_buy_again_see_all_0".equals(tag)) {
            return new ItemTopBuyAgainSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_buy_again_see_all is invalid. Received: " + tag);
        }
        case 417: {
          if ("layout/item_top_display_ads_0".equals(tag)) {
            return new ItemTopDisplayAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_display_ads is invalid. Received: " + tag);
        }
        case 418: {
          if ("layout/item_top_display_ads_item_0".equals(tag)) {
            return new ItemTopDisplayAdsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_display_ads_item is invalid. Received: " + tag);
        }
        case 419: {
          if ("layout/item_top_emergency_0".equals(tag)) {
            return new ItemTopEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_emergency is invalid. Received: " + tag);
        }
        case 420: {
          if ("layout/item_top_js_event_banner_0".equals(tag)) {
            return new ItemTopJsEventBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_js_event_banner is invalid. Received: " + tag);
        }
        case 421: {
          if ("layout/item_top_js_event_banner_item_0".equals(tag)) {
            return new ItemTopJsEventBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_js_event_banner_item is invalid. Received: " + tag);
        }
        case 422: {
          if ("layout/item_top_js_event_banner_see_all_0".equals(tag)) {
            return new ItemTopJsEventBannerSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_js_event_banner_see_all is invalid. Received: " + tag);
        }
        case 423: {
          if ("layout/item_top_login_0".equals(tag)) {
            return new ItemTopLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_login is invalid. Received: " + tag);
        }
        case 424: {
          if ("layout/item_top_maintenance_0".equals(tag)) {
            return new ItemTopMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_maintenance is invalid. Received: " + tag);
        }
        case 425: {
          if ("layout/item_top_maker_recommend_item_google_ads_0".equals(tag)) {
            return new ItemTopMakerRecommendItemGoogleAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_maker_recommend_item_google_ads is invalid. Received: " + tag);
        }
        case 426: {
          if ("layout/item_top_maker_recommend_item_runa_ad_0".equals(tag)) {
            return new ItemTopMakerRecommendItemRunaAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_maker_recommend_item_runa_ad is invalid. Received: " + tag);
        }
        case 427: {
          if ("layout/item_top_member_info_0".equals(tag)) {
            return new ItemTopMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_member_info is invalid. Received: " + tag);
        }
        case 428: {
          if ("layout/item_top_mno_banner_0".equals(tag)) {
            return new ItemTopMnoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_mno_banner is invalid. Received: " + tag);
        }
        case 429: {
          if ("layout/item_top_play_info_0".equals(tag)) {
            return new ItemTopPlayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_play_info is invalid. Received: " + tag);
        }
        case 430: {
          if ("layout/item_top_purchase_option_container_0".equals(tag)) {
            return new ItemTopPurchaseOptionContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_purchase_option_container is invalid. Received: " + tag);
        }
        // Ids 431 to 434 form one ranking group: the item, its adapter item, a footer and a
        // header. Each is still a separate layout with its own binding class and tag.
        case 431: {
          if ("layout/item_top_ranking_item_0".equals(tag)) {
            return new ItemTopRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_ranking_item is invalid. Received: " + tag);
        }
        case 432: {
          if ("layout/item_top_ranking_item_adapter_item_0".equals(tag)) {
            return new ItemTopRankingItemAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_ranking_item_adapter_item is invalid. Received: " + tag);
        }
        case 433: {
          if ("layout/item_top_ranking_item_footer_0".equals(tag)) {
            return new ItemTopRankingItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_ranking_item_footer is invalid. Received: " + tag);
        }
        case 434: {
          if ("layout/item_top_ranking_item_header_0".equals(tag)) {
            return new ItemTopRankingItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_ranking_item_header is invalid. Received: " + tag);
        }
        case 435: {
          if ("layout/item_top_recommend_ad_0".equals(tag)) {
            return new ItemTopRecommendAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_recommend_ad is invalid. Received: " + tag);
        }
        case 436: {
          if ("layout/item_top_recommend_ad_item_0".equals(tag)) {
            return new ItemTopRecommendAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_recommend_ad_item is invalid. Received: " + tag);
        }
        case 437: {
          if ("layout/item_top_recommend_ad_see_all_0".equals(tag)) {
            return new ItemTopRecommendAdSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_recommend_ad_see_all is invalid. Received: " + tag);
        }
        case 438: {
          if ("layout/item_top_recommend_banner_0".equals(tag)) {
            return new ItemTopRecommendBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_recommend_banner is invalid. Received: " + tag);
        }
        case 439: {
          if ("layout/item_top_recommend_banner_item_0".equals(tag)) {
            return new ItemTopRecommendBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_recommend_banner_item is invalid. Received: " + tag);
        }
        case 440: {
          if ("layout/item_top_recommend_item_see_all_0".equals(tag)) {
            return new ItemTopRecommendItemSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_recommend_item_see_all is invalid. Received: " + tag);
        }
        case 441: {
          if ("layout/item_top_review_item_0".equals(tag)) {
            return new ItemTopReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_review_item is invalid. Received: " + tag);
        }
        case 442: {
          if ("layout/item_top_runa_ad_0".equals(tag)) {
            return new ItemTopRunaAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_runa_ad is invalid. Received: " + tag);
        }
        case 443: {
          if ("layout/item_top_section_0".equals(tag)) {
            return new ItemTopSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_section is invalid. Received: " + tag);
        }
        case 444: {
          if ("layout/item_top_settings_0".equals(tag)) {
            return new ItemTopSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_settings is invalid. Received: " + tag);
        }
        case 445: {
          if ("layout/item_top_smart_coupon_0".equals(tag)) {
            return new ItemTopSmartCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_smart_coupon is invalid. Received: " + tag);
        }
        case 446: {
          if ("layout/item_top_smart_coupon_item_0".equals(tag)) {
            return new ItemTopSmartCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_smart_coupon_item is invalid. Received: " + tag);
        }
        case 447: {
          if ("layout/item_top_smart_coupon_see_all_0".equals(tag)) {
            return new ItemTopSmartCouponSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_smart_coupon_see_all is invalid. Received: " + tag);
        }
        case 448: {
          if ("layout/item_top_sub_festival_banner_0".equals(tag)) {
            return new ItemTopSubFestivalBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_sub_festival_banner is invalid. Received: " + tag);
        }
        case 449: {
          if ("layout/item_top_sub_festival_banner_item_0".equals(tag)) {
            return new ItemTopSubFestivalBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_sub_festival_banner_item is invalid. Received: " + tag);
        }
        // 450 is the top of this block. A layout given an id above it reaches the null return
        // below unless a case is added here.
        case 450: {
          if ("layout/item_top_super_deal_0".equals(tag)) {
            return new ItemTopSuperDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_super_deal is invalid. Received: " + tag);
        }
    }
    // Any id outside 401 to 450, including 0 and negative values, lands here. The tag is not
    // examined on this path, so even a null or malformed tag gives null rather than an exception.
    return null;
  }

}
