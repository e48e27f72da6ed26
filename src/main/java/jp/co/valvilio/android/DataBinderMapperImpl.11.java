package jp.co.valvilio.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import jp.co.valvilio.android.databinding.ItemTopSuperDealItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopSuperDealSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemUnitCountSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemscreenErrorBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderBindingSw600dpImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderCollapsedItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderCollapsedViewBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderExpandedItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderExpandedViewBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendBindingSw600dpImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendCollapsedItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendCollapsedViewBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendExpandedItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemxDetailBundleRecommendExpandedViewBindingImpl;
import jp.co.valvilio.android.databinding.LayoutShopTopHeaderBindingImpl;
import jp.co.valvilio.android.databinding.LayoutShopTopToolbarBindingImpl;
import jp.co.valvilio.android.databinding.ListSmallBannerItemBindingImpl;
import jp.co.valvilio.android.databinding.MedamaDetailShopMedamaItemBindingImpl;
import jp.co.valvilio.android.databinding.NotifSettingsListItemCheckableViewBindingImpl;
import jp.co.valvilio.android.databinding.OverlayCardCampaignLayoutBindingImpl;
import jp.co.valvilio.android.databinding.PrefectureHeaderBindingImpl;
import jp.co.valvilio.android.databinding.PrefectureViewBindingImpl;
import jp.co.valvilio.android.databinding.PurchaseOverlayPointsSectionBindingImpl;
import jp.co.valvilio.android.databinding.PurchaseOverlayTopSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopBigBannersSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopCalenderSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopFlickBannersSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopInfoPopupBindingImpl;
import jp.co.valvilio.android.databinding.ShopInfoSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopListBannersSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopMedamaCategoryItemBindingImpl;
import jp.co.valvilio.android.databinding.ShopMedamaCategorySectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopMedamaDetailItemBindingImpl;
import jp.co.valvilio.android.databinding.ShopMedamaItemBindingImpl;
import jp.co.valvilio.android.databinding.ShopMedamaItemSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ShopMedamaSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopRankingItemBindingImpl;
import jp.co.valvilio.android.databinding.ShopRankingSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopTopErrorBindingImpl;
import jp.co.valvilio.android.databinding.ShopTopWidgetErrorBindingImpl;
import jp.co.valvilio.android.databinding.SingleSelectionDialogBindingImpl;
import jp.co.valvilio.android.databinding.SkuOptionItemBindingImpl;
import jp.co.valvilio.android.databinding.SkuOptionSectionViewBindingImpl;
import jp.co.valvilio.android.databinding.SkuTitleItemBindingImpl;
import jp.co.valvilio.android.databinding.SmartCouponItemNormalBindingImpl;
import jp.co.valvilio.android.databinding.ToolbarNonTabWebviewBindingImpl;
import jp.co.valvilio.android.databinding.TopEmergencyInfoBindingImpl;
import jp.co.valvilio.android.databinding.TopEmergencyNoticeBindingImpl;
import jp.co.valvilio.android.databinding.TopEmergencyWarningBindingImpl;
import jp.co.valvilio.android.databinding.VariantSelectorSpinnerBindingImpl;

/**
 * Maps layout ids to binding classes. Each id needs a matching layout tag of the form
 * "layout/<name>_0" on its root view. Layouts with an sw600dp variant have two accepted tags, one
 * per binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout id. getDataBinder treats a stored value above zero as "known".
   * SparseIntArray.get returns 0 for an absent key, so an id stored with 0 or a negative value
   * counts as unknown. The 512 only sizes the initial backing arrays; more entries make it grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(512);
  /**
   * Covers layout ids 451 to 500 only. Any other id falls out of the switch and returns null. An
   * id inside the range whose tag matches none of its accepted strings throws
   * IllegalArgumentException, so null never means "bad tag".
   */
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case compares the tag with String.equals on a literal. A null tag gives false instead
    // of a NullPointerException, reaches the throw, and shows up as "Received: null". A tag object
    // that is not a String also never matches.
    switch(layoutId) {
      // The case number and the tag text must describe the same layout. If a layout id changes
      // without its tag string, every inflation of that layout throws here.
      case 451: {
        if ("layout/item_top_super_deal_item_0".equals(tag)) {
          return new ItemTopSuperDealItemBindingImpl(bindingComponent, view);
        }
        // The message names the layout and the received tag, so a mismatch between id and view
        // shows up in the stack trace without a debugger.
        throw new IllegalArgumentException("The tag for item_top_super_deal_item is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/item_top_super_deal_see_all_0".equals(tag)) {
          return new ItemTopSuperDealSeeAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_top_super_deal_see_all is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/item_unit_count_section_0".equals(tag)) {
          return new ItemUnitCountSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_unit_count_section is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/itemscreen_error_0".equals(tag)) {
          return new ItemscreenErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemscreen_error is invalid. Received: " + tag);
      }
      // This layout has a default and an sw600dp variant. The tag on the inflated view decides
      // which binding class is built for the same id. Adding another qualifier needs its own tag
      // check before the throw, or views from that folder fail here.
      case 455: {
        if ("layout/itemx_detail_build_to_order_0".equals(tag)) {
          return new ItemxDetailBuildToOrderBindingImpl(bindingComponent, view);
        }
        // The sw600dp tag selects the tablet binding class. The two tags are distinct literals, so
        // at most one check can match.
        if ("layout-sw600dp/itemx_detail_build_to_order_0".equals(tag)) {
          return new ItemxDetailBuildToOrderBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_build_to_order is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/itemx_detail_build_to_order_collapsed_item_0".equals(tag)) {
          return new ItemxDetailBuildToOrderCollapsedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_build_to_order_collapsed_item is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/itemx_detail_build_to_order_collapsed_view_0".equals(tag)) {
          return new ItemxDetailBuildToOrderCollapsedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_build_to_order_collapsed_view is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/itemx_detail_build_to_order_expanded_item_0".equals(tag)) {
          return new ItemxDetailBuildToOrderExpandedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_build_to_order_expanded_item is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/itemx_detail_build_to_order_expanded_view_0".equals(tag)) {
          return new ItemxDetailBuildToOrderExpandedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_build_to_order_expanded_view is invalid. Received: " + tag);
      }
      // Here the sw600dp tag is tested first, the reverse of case 455. Because exact equality is
      // used, the check order does not change which class is returned.
      case 460: {
        // The tablet variant of the bundle recommend layout has its own binding class, separate
        // from the default one below.
        if ("layout-sw600dp/itemx_detail_bundle_recommend_0".equals(tag)) {
          return new ItemxDetailBundleRecommendBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/itemx_detail_bundle_recommend_0".equals(tag)) {
          return new ItemxDetailBundleRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_bundle_recommend is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/itemx_detail_bundle_recommend_collapsed_item_0".equals(tag)) {
          return new ItemxDetailBundleRecommendCollapsedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_bundle_recommend_collapsed_item is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/itemx_detail_bundle_recommend_collapsed_view_0".equals(tag)) {
          return new ItemxDetailBundleRecommendCollapsedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_bundle_recommend_collapsed_view is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/itemx_detail_bundle_recommend_expanded_item_0".equals(tag)) {
          return new ItemxDetailBundleRecommendExpandedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_bundle_recommend_expanded_item is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/itemx_detail_bundle_recommend_expanded_view_0".equals(tag)) {
          return new ItemxDetailBundleRecommendExpandedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itemx_detail_bundle_recommend_expanded_view is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/layout_shop_top_header_0".equals(tag)) {
          return new LayoutShopTopHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_top_header is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/layout_shop_top_toolbar_0".equals(tag)) {
          return new LayoutShopTopToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_top_toolbar is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/list_small_banner_item_0".equals(tag)) {
          return new ListSmallBannerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_small_banner_item is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/medama_detail_shop_medama_item_0".equals(tag)) {
          return new MedamaDetailShopMedamaItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for medama_detail_shop_medama_item is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/notif_settings_list_item_checkable_view_0".equals(tag)) {
          return new NotifSettingsListItemCheckableViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notif_settings_list_item_checkable_view is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/overlay_card_campaign_layout_0".equals(tag)) {
          return new OverlayCardCampaignLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overlay_card_campaign_layout is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/prefecture_header_0".equals(tag)) {
          return new PrefectureHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prefecture_header is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/prefecture_view_0".equals(tag)) {
          return new PrefectureViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prefecture_view is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/purchase_overlay_points_section_0".equals(tag)) {
          return new PurchaseOverlayPointsSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_overlay_points_section is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/purchase_overlay_top_section_0".equals(tag)) {
          return new PurchaseOverlayTopSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_overlay_top_section is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/shop_big_banners_section_0".equals(tag)) {
          return new ShopBigBannersSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_big_banners_section is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/shop_calender_section_0".equals(tag)) {
          return new ShopCalenderSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_calender_section is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/shop_flick_banners_section_0".equals(tag)) {
          return new ShopFlickBannersSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_flick_banners_section is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/shop_info_popup_0".equals(tag)) {
          return new ShopInfoPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_info_popup is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/shop_info_section_0".equals(tag)) {
          return new ShopInfoSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_info_section is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/shop_list_banners_section_0".equals(tag)) {
          return new ShopListBannersSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_list_banners_section is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/shop_medama_category_item_0".equals(tag)) {
          return new ShopMedamaCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_medama_category_item is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/shop_medama_category_section_0".equals(tag)) {
          return new ShopMedamaCategorySectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_medama_category_section is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/shop_medama_detail_item_0".equals(tag)) {
          return new ShopMedamaDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_medama_detail_item is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/shop_medama_item_0".equals(tag)) {
          return new ShopMedamaItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_medama_item is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/shop_medama_item_see_all_0".equals(tag)) {
          return new ShopMedamaItemSeeAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_medama_item_see_all is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/shop_medama_section_0".equals(tag)) {
          return new ShopMedamaSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_medama_section is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/shop_ranking_item_0".equals(tag)) {
          return new ShopRankingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_ranking_item is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/shop_ranking_section_0".equals(tag)) {
          return new ShopRankingSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_ranking_section is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/shop_top_error_0".equals(tag)) {
          return new ShopTopErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_top_error is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/shop_top_widget_error_0".equals(tag)) {
          return new ShopTopWidgetErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_top_widget_error is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/single_selection_dialog_0".equals(tag)) {
          return new SingleSelectionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_selection_dialog is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/sku_option_item_0".equals(tag)) {
          return new SkuOptionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sku_option_item is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/sku_option_section_view_0".equals(tag)) {
          return new SkuOptionSectionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sku_option_section_view is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/sku_title_item_0".equals(tag)) {
          return new SkuTitleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sku_title_item is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/smart_coupon_item_normal_0".equals(tag)) {
          return new SmartCouponItemNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for smart_coupon_item_normal is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/toolbar_non_tab_webview_0".equals(tag)) {
          return new ToolbarNonTabWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_non_tab_webview is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/top_emergency_info_0".equals(tag)) {
          return new TopEmergencyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_emergency_info is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/top_emergency_notice_0".equals(tag)) {
          return new TopEmergencyNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_emergency_notice is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/top_emergency_warning_0".equals(tag)) {
          return new TopEmergencyWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_emergency_warning is invalid. Received: " + tag);
      }
      // Last id in this range. A layout with a higher id needs a new case here; without one it
      // reaches the final return and yields null instead of a binding.
      case 500: {
        if ("layout/variant_selector_spinner_0".equals(tag)) {
          return new VariantSelectorSpinnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for variant_selector_spinner is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case above. Null here means "not handled in this range".
    return null;
  }

  /**
   * Takes a group of root views for one layout id. Returns null when views is null or empty, or
   * when the id has no positive entry in layoutIds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null check comes first, so views.length and views[0] are only read on a non-null,
    // non-empty array.
    if(views != null && views.length != 0) {
      // Uses the positive-value rule from layoutIds. An id missing from the array reads as 0 and
      // returns null without touching the views.
      if(layoutIds.get(layoutId) > 0) {
        // Only the first view's tag is checked. Later views in the array are not inspected. A
        // known id whose first view has no tag is a hard error, not a null result.
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      } else {
        return null;
      }
    } else {
      return null;
    }
    return null;
  }

  /**
   * Holds a name-to-id table filled once, when the class is first used. Nothing in this class
   * writes to it afterwards.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 520 makes HashMap round up to 1024 buckets. With the default load
     * factor of 0.75, the first resize happens only after 768 entries, so filling it with about
     * 520 names never rehashes. HashMap is not synchronized, so concurrent writes need outside
     * locking.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(520);

    static {
      // The first batch goes in before the second. If both batches put the same name, the value
      // from initInnerLookupSecond wins, because HashMap.put replaces the earlier value.
      initInnerLookupFirst();
      initInnerLookupSecond();
    }

    /**
     * The private constructor stops instances from being created. The class is used only through
     * its static map.
     */
    private InnerLayoutIdLookup() {
    }

  }
}
