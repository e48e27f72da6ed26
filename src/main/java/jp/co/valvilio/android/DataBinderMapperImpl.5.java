package jp.co.valvilio.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.android.databinding.FragmentShopCouponBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopItemListBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopRankingBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopReviewBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopTopBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopTopMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopTopPointUpBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSkuMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSmartCouponBindingImpl;
import jp.co.valvilio.android.databinding.FragmentTagSelectBindingImpl;
import jp.co.valvilio.android.databinding.FragmentTopBindingImpl;
import jp.co.valvilio.android.databinding.FragmentWebviewLayoutBindingImpl;
import jp.co.valvilio.android.databinding.FullScreenListViewLayoutBindingImpl;
import jp.co.valvilio.android.databinding.GenreTopErrorBindingImpl;
import jp.co.valvilio.android.databinding.HorizontalScrollItemSeeMoreBindingImpl;
import jp.co.valvilio.android.databinding.IchibaDialogWithEditTextBindingImpl;
import jp.co.valvilio.android.databinding.ItemBenefitsStatusItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemBenefitsStatusThumbnailBindingImpl;
import jp.co.valvilio.android.databinding.ItemBookmarkItemGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemBookmarkItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemBookmarkItemThumbnailBindingImpl;
import jp.co.valvilio.android.databinding.ItemBookmarkListBindingImpl;
import jp.co.valvilio.android.databinding.ItemBookmarkListFooterBindingImpl;
import jp.co.valvilio.android.databinding.ItemBookmarkShopGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemBookmarkShopListBindingImpl;
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryItemDummyBlockBindingImpl;
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryItemGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryRecommendItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryShopGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryShopListBindingImpl;
import jp.co.valvilio.android.databinding.ItemBtoSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemBundleRecommendSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemBuyAgainListBindingImpl;
import jp.co.valvilio.android.databinding.ItemCardCampaignSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemCategoryGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemCategoryItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemCategoryListBindingImpl;
import jp.co.valvilio.android.databinding.ItemCategorySectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemCommonPopupMenuItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemCouponItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemCouponListItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemCouponListSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemDeliveryStatusButtonBindingImpl;
import jp.co.valvilio.android.databinding.ItemDetailCustomizationCheckboxBindingImpl;
import jp.co.valvilio.android.databinding.ItemDetailCustomizationContainerBindingImpl;
import jp.co.valvilio.android.databinding.ItemDetailCustomizationListBindingImpl;
import jp.co.valvilio.android.databinding.ItemDetailCustomizationSpinnerBindingImpl;
import jp.co.valvilio.android.databinding.ItemDetailDescriptionSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemDetailOverlayPointRateFragmentBindingImpl;

/**
 * The mapper that turns a layout id and a view into a generated binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids run without a gap from 151 to 200, one per layout. Each must differ from every
   * other, because two equal values would become duplicate case labels and the switch would not
   * compile. Ids below 151 or above 200 get no case here.
   */
  private static final int LAYOUT_FRAGMENTSHOPCOUPON = 151;

  private static final int LAYOUT_FRAGMENTSHOPITEMLIST = 152;

  private static final int LAYOUT_FRAGMENTSHOPRANKING = 153;

  private static final int LAYOUT_FRAGMENTSHOPREVIEW = 154;

  private static final int LAYOUT_FRAGMENTSHOPTOP = 155;

  private static final int LAYOUT_FRAGMENTSHOPTOPMAIN = 156;

  private static final int LAYOUT_FRAGMENTSHOPTOPPOINTUP = 157;

  private static final int LAYOUT_FRAGMENTSKUMAIN = 158;

  private static final int LAYOUT_FRAGMENTSMARTCOUPON = 159;

  private static final int LAYOUT_FRAGMENTTAGSELECT = 160;

  private static final int LAYOUT_FRAGMENTTOP = 161;

  private static final int LAYOUT_FRAGMENTWEBVIEWLAYOUT = 162;

  private static final int LAYOUT_FULLSCREENLISTVIEWLAYOUT = 163;

  private static final int LAYOUT_GENRETOPERROR = 164;

  private static final int LAYOUT_HORIZONTALSCROLLITEMSEEMORE = 165;

  private static final int LAYOUT_ICHIBADIALOGWITHEDITTEXT = 166;

  private static final int LAYOUT_ITEMBENEFITSSTATUSITEM = 167;

  private static final int LAYOUT_ITEMBENEFITSSTATUSTHUMBNAIL = 168;

  private static final int LAYOUT_ITEMBOOKMARKITEMGRID = 169;

  private static final int LAYOUT_ITEMBOOKMARKITEMLIST = 170;

  private static final int LAYOUT_ITEMBOOKMARKITEMTHUMBNAIL = 171;

  private static final int LAYOUT_ITEMBOOKMARKLIST = 172;

  private static final int LAYOUT_ITEMBOOKMARKLISTFOOTER = 173;

  private static final int LAYOUT_ITEMBOOKMARKSHOPGRID = 174;

  private static final int LAYOUT_ITEMBOOKMARKSHOPLIST = 175;

  private static final int LAYOUT_ITEMBROWSINGHISTORYITEMDUMMYBLOCK = 176;

  private static final int LAYOUT_ITEMBROWSINGHISTORYITEMGRID = 177;

  private static final int LAYOUT_ITEMBROWSINGHISTORYITEMLIST = 178;

  private static final int LAYOUT_ITEMBROWSINGHISTORYRECOMMENDITEMLIST = 179;

  /**
   * The "grid" and "list" variants of a layout have separate ids, tags and binding classes. A view
   * inflated from one variant can never be bound through the other, because its tag would not
   * match.
   */
  private static final int LAYOUT_ITEMBROWSINGHISTORYSHOPGRID = 180;

  private static final int LAYOUT_ITEMBROWSINGHISTORYSHOPLIST = 181;

  private static final int LAYOUT_ITEMBTOSECTION = 182;

  private static final int LAYOUT_ITEMBUNDLERECOMMENDSECTION = 183;

  private static final int LAYOUT_ITEMBUYAGAINLIST = 184;

  private static final int LAYOUT_ITEMCARDCAMPAIGNSECTION = 185;

  private static final int LAYOUT_ITEMCATEGORYGRID = 186;

  private static final int LAYOUT_ITEMCATEGORYITEM = 187;

  private static final int LAYOUT_ITEMCATEGORYLIST = 188;

  private static final int LAYOUT_ITEMCATEGORYSECTION = 189;

  private static final int LAYOUT_ITEMCOMMONPOPUPMENUITEM = 190;

  private static final int LAYOUT_ITEMCOUPONITEM = 191;

  private static final int LAYOUT_ITEMCOUPONLISTITEM = 192;

  private static final int LAYOUT_ITEMCOUPONLISTSECTION = 193;

  private static final int LAYOUT_ITEMDELIVERYSTATUSBUTTON = 194;

  private static final int LAYOUT_ITEMDETAILCUSTOMIZATIONCHECKBOX = 195;

  private static final int LAYOUT_ITEMDETAILCUSTOMIZATIONCONTAINER = 196;

  private static final int LAYOUT_ITEMDETAILCUSTOMIZATIONLIST = 197;

  private static final int LAYOUT_ITEMDETAILCUSTOMIZATIONSPINNER = 198;

  private static final int LAYOUT_ITEMDETAILDESCRIPTIONSECTION = 199;

  /**
   * This is the last id of the block: 200 - 151 + 1 = 50 layouts, matching the 50 cases in the
   * switch. A new layout needs both a constant and a case. A constant without a case makes its id
   * fall through to the null return.
   */
  private static final int LAYOUT_ITEMDETAILOVERLAYPOINTRATEFRAGMENT = 200;

  /**
   * Picks the binding class for a layout id and checks the layout tag it was given;
   * returns null for ids outside this range.
   */
  public final ViewDataBinding getBindingByLayoutTag(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Two checks must agree. internalId picks the binding class, and tag confirms the view carries
    // that layout's tag. A matching id with a mismatched tag is rejected rather than bound to a
    // class whose fields may not fit the view.
    switch (internalId) {
      case  LAYOUT_FRAGMENTSHOPCOUPON:
      // equals is called on the literal, so a null tag yields false instead of a
      // NullPointerException and reaches the throw below, with "Received: null" in the message.
      // Because tag is typed Object, a non-String value such as an Integer never equals the
      // literal and is rejected the same way. The match is exact and case-sensitive, including the
      // "_0" suffix, so "layout/fragment_shop_coupon" or "layout/fragment_shop_coupon_1" both
      // fail.
      if ("layout/fragment_shop_coupon_0".equals(tag)) {
      // Each call builds a new binding object, and nothing is kept between calls. Two calls with
      // the same view therefore produce two distinct bindings.
      return new FragmentShopCouponBindingImpl(bindingComponent, view);
      }
      // Every case ends in a return or a throw. Without this throw, control would fall through
      // into the next case and test the tag against the wrong layout name. Throwing instead of
      // returning null keeps null reserved for ids this method does not map, so the two failures
      // stay distinct.
      throw new IllegalArgumentException("The tag for fragment_shop_coupon is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPITEMLIST:
      if ("layout/fragment_shop_item_list_0".equals(tag)) {
      return new FragmentShopItemListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_shop_item_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPRANKING:
      if ("layout/fragment_shop_ranking_0".equals(tag)) {
      return new FragmentShopRankingBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_shop_ranking is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPREVIEW:
      if ("layout/fragment_shop_review_0".equals(tag)) {
      return new FragmentShopReviewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_shop_review is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPTOP:
      if ("layout/fragment_shop_top_0".equals(tag)) {
      return new FragmentShopTopBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_shop_top is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPTOPMAIN:
      if ("layout/fragment_shop_top_main_0".equals(tag)) {
      return new FragmentShopTopMainBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_shop_top_main is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPTOPPOINTUP:
      if ("layout/fragment_shop_top_point_up_0".equals(tag)) {
      return new FragmentShopTopPointUpBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_shop_top_point_up is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSKUMAIN:
      if ("layout/fragment_sku_main_0".equals(tag)) {
      return new FragmentSkuMainBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sku_main is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSMARTCOUPON:
      if ("layout/fragment_smart_coupon_0".equals(tag)) {
      return new FragmentSmartCouponBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_smart_coupon is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTTAGSELECT:
      if ("layout/fragment_tag_select_0".equals(tag)) {
      return new FragmentTagSelectBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tag_select is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTTOP:
      if ("layout/fragment_top_0".equals(tag)) {
      return new FragmentTopBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTWEBVIEWLAYOUT:
      if ("layout/fragment_webview_layout_0".equals(tag)) {
      return new FragmentWebviewLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_webview_layout is invalid. Received: " + tag);
      case  LAYOUT_FULLSCREENLISTVIEWLAYOUT:
      // The constant name drops the underscores of the layout name, so only this literal carries
      // the exact spelling. Renaming a layout means changing the literal, the exception message
      // and the binding class together. Changing only one of them makes every lookup for that
      // layout throw.
      if ("layout/full_screen_list_view_layout_0".equals(tag)) {
      return new FullScreenListViewLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for full_screen_list_view_layout is invalid. Received: " + tag);
      case  LAYOUT_GENRETOPERROR:
      if ("layout/genre_top_error_0".equals(tag)) {
      return new GenreTopErrorBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for genre_top_error is invalid. Received: " + tag);
      case  LAYOUT_HORIZONTALSCROLLITEMSEEMORE:
      if ("layout/horizontal_scroll_item_see_more_0".equals(tag)) {
      return new HorizontalScrollItemSeeMoreBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for horizontal_scroll_item_see_more is invalid. Received: " + tag);
      case  LAYOUT_ICHIBADIALOGWITHEDITTEXT:
      if ("layout/ichiba_dialog_with_edit_text_0".equals(tag)) {
      return new IchibaDialogWithEditTextBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for ichiba_dialog_with_edit_text is invalid. Received: " + tag);
      case  LAYOUT_ITEMBENEFITSSTATUSITEM:
      if ("layout/item_benefits_status_item_0".equals(tag)) {
      return new ItemBenefitsStatusItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_benefits_status_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMBENEFITSSTATUSTHUMBNAIL:
      if ("layout/item_benefits_status_thumbnail_0".equals(tag)) {
      return new ItemBenefitsStatusThumbnailBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_benefits_status_thumbnail is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKMARKITEMGRID:
      if ("layout/item_bookmark_item_grid_0".equals(tag)) {
      return new ItemBookmarkItemGridBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_bookmark_item_grid is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKMARKITEMLIST:
      if ("layout/item_bookmark_item_list_0".equals(tag)) {
      return new ItemBookmarkItemListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_bookmark_item_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKMARKITEMTHUMBNAIL:
      if ("layout/item_bookmark_item_thumbnail_0".equals(tag)) {
      return new ItemBookmarkItemThumbnailBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_bookmark_item_thumbnail is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKMARKLIST:
      if ("layout/item_bookmark_list_0".equals(tag)) {
      return new ItemBookmarkListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_bookmark_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKMARKLISTFOOTER:
      if ("layout/item_bookmark_list_footer_0".equals(tag)) {
      return new ItemBookmarkListFooterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_bookmark_list_footer is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKMARKSHOPGRID:
      if ("layout/item_bookmark_shop_grid_0".equals(tag)) {
      return new ItemBookmarkShopGridBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_bookmark_shop_grid is invalid. Received: " + tag);
      case  LAYOUT_ITEMBOOKMARKSHOPLIST:
      if ("layout/item_bookmark_shop_list_0".equals(tag)) {
      return new ItemBookmarkShopListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_bookmark_shop_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMBROWSINGHISTORYITEMDUMMYBLOCK:
      if ("layout/item_browsing_history_item_dummy_block_0".equals(tag)) {
      return new ItemBrowsingHistoryItemDummyBlockBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_browsing_history_item_dummy_block is invalid. Received: " + tag);
      case  LAYOUT_ITEMBROWSINGHISTORYITEMGRID:
      if ("layout/item_browsing_history_item_grid_0".equals(tag)) {
      return new ItemBrowsingHistoryItemGridBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_browsing_history_item_grid is invalid. Received: " + tag);
      case  LAYOUT_ITEMBROWSINGHISTORYITEMLIST:
      if ("layout/item_browsing_history_item_list_0".equals(tag)) {
      return new ItemBrowsingHistoryItemListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_browsing_history_item_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMBROWSINGHISTORYRECOMMENDITEMLIST:
      if ("layout/item_browsing_history_recommend_item_list_0".equals(tag)) {
      return new ItemBrowsingHistoryRecommendItemListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_browsing_history_recommend_item_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMBROWSINGHISTORYSHOPGRID:
      if ("layout/item_browsing_history_shop_grid_0".equals(tag)) {
      return new ItemBrowsingHistoryShopGridBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_browsing_history_shop_grid is invalid. Received: " + tag);
      case  LAYOUT_ITEMBROWSINGHISTORYSHOPLIST:
      if ("layout/item_browsing_history_shop_list_0".equals(tag)) {
      return new ItemBrowsingHistoryShopListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_browsing_history_shop_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMBTOSECTION:
      if ("layout/item_bto_section_0".equals(tag)) {
      return new ItemBtoSectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_bto_section is invalid. Received: " + tag);
      case  LAYOUT_ITEMBUNDLERECOMMENDSECTION:
      if ("layout/item_bundle_recommend_section_0".equals(tag)) {
      return new ItemBundleRecommendSectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_bundle_recommend_section is invalid. Received: " + tag);
      case  LAYOUT_ITEMBUYAGAINLIST:
      if ("layout/item_buy_again_list_0".equals(tag)) {
      return new ItemBuyAgainListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_buy_again_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMCARDCAMPAIGNSECTION:
      if ("layout/item_card_campaign_section_0".equals(tag)) {
      return new ItemCardCampaignSectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_card_campaign_section is invalid. Received: " + tag);
      case  LAYOUT_ITEMCATEGORYGRID:
      if ("layout/item_category_grid_0".equals(tag)) {
      return new ItemCategoryGridBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_category_grid is invalid. Received: " + tag);
      case  LAYOUT_ITEMCATEGORYITEM:
      if ("layout/item_category_item_0".equals(tag)) {
      return new ItemCategoryItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_category_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMCATEGORYLIST:
      if ("layout/item_category_list_0".equals(tag)) {
      return new ItemCategoryListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMCATEGORYSECTION:
      if ("layout/item_category_section_0".equals(tag)) {
      return new ItemCategorySectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_category_section is invalid. Received: " + tag);
      case  LAYOUT_ITEMCOMMONPOPUPMENUITEM:
      if ("layout/item_common_popup_menu_item_0".equals(tag)) {
      return new ItemCommonPopupMenuItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_common_popup_menu_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMCOUPONITEM:
      if ("layout/item_coupon_item_0".equals(tag)) {
      return new ItemCouponItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_coupon_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMCOUPONLISTITEM:
      if ("layout/item_coupon_list_item_0".equals(tag)) {
      return new ItemCouponListItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_coupon_list_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMCOUPONLISTSECTION:
      if ("layout/item_coupon_list_section_0".equals(tag)) {
      return new ItemCouponListSectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_coupon_list_section is invalid. Received: " + tag);
      case  LAYOUT_ITEMDELIVERYSTATUSBUTTON:
      if ("layout/item_delivery_status_button_0".equals(tag)) {
      return new ItemDeliveryStatusButtonBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_delivery_status_button is invalid. Received: " + tag);
      case  LAYOUT_ITEMDETAILCUSTOMIZATIONCHECKBOX:
      if ("layout/item_detail_customization_checkbox_0".equals(tag)) {
      return new ItemDetailCustomizationCheckboxBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_detail_customization_checkbox is invalid. Received: " + tag);
      case  LAYOUT_ITEMDETAILCUSTOMIZATIONCONTAINER:
      if ("layout/item_detail_customization_container_0".equals(tag)) {
      return new ItemDetailCustomizationContainerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_detail_customization_container is invalid. Received: " + tag);
      case  LAYOUT_ITEMDETAILCUSTOMIZATIONLIST:
      if ("layout/item_detail_customization_list_0".equals(tag)) {
      return new ItemDetailCustomizationListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_detail_customization_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMDETAILCUSTOMIZATIONSPINNER:
      if ("layout/item_detail_customization_spinner_0".equals(tag)) {
      return new ItemDetailCustomizationSpinnerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_detail_customization_spinner is invalid. Received: " + tag);
      case  LAYOUT_ITEMDETAILDESCRIPTIONSECTION:
      if ("layout/item_detail_description_section_0".equals(tag)) {
      return new ItemDetailDescriptionSectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_detail_description_section is invalid. Received: " + tag);
      // This is the last case in the block. A case added after it still needs its own return or
      // throw, or it would fall into the code that follows the switch.
      case  LAYOUT_ITEMDETAILOVERLAYPOINTRATEFRAGMENT:
      if ("layout/item_detail_overlay_point_rate_fragment_0".equals(tag)) {
      return new ItemDetailOverlayPointRateFragmentBindingImpl(bindingComponent, view);
      }
      // The message names the layout and echoes the received tag, not the numeric id. A failure
      // report shows which layout was expected and what tag the view actually carried.
      throw new IllegalArgumentException("The tag for item_detail_overlay_point_rate_fragment is invalid. Received: " + tag);
    }
    // Reached only for ids outside 151 to 200, because every case above either returns or throws.
    // A null result means the id is not mapped here. The exceptions above mean the id is known but
    // the view's tag does not fit its layout.
    return null;
  }

}
