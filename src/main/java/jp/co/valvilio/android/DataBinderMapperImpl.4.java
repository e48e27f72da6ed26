package jp.co.valvilio.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import jp.co.valvilio.android.databinding.FragmentGenreTopBindingImpl;
import jp.co.valvilio.android.databinding.FragmentHomeBindingImpl;
import jp.co.valvilio.android.databinding.FragmentItemCategoryDetailBindingImpl;
import jp.co.valvilio.android.databinding.FragmentItemDetailMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentItemInfoBindingImpl;
import jp.co.valvilio.android.databinding.FragmentItemRecommendationBindingImpl;
import jp.co.valvilio.android.databinding.FragmentItemScreenRecommendItemBindingImpl;
import jp.co.valvilio.android.databinding.FragmentJsEventBannerBindingImpl;
import jp.co.valvilio.android.databinding.FragmentMedamaCategoryDetailBindingImpl;
import jp.co.valvilio.android.databinding.FragmentMemberInformationBindingImpl;
import jp.co.valvilio.android.databinding.FragmentOthersBindingImpl;
import jp.co.valvilio.android.databinding.FragmentPrefectureSelectBindingImpl;
import jp.co.valvilio.android.databinding.FragmentProductSearchBindingImpl;
import jp.co.valvilio.android.databinding.FragmentPurchaseHistoryBindingImpl;
import jp.co.valvilio.android.databinding.FragmentPurchaseHistoryInfoBindingImpl;
import jp.co.valvilio.android.databinding.FragmentPurchaseHistorySearchBindingImpl;
import jp.co.valvilio.android.databinding.FragmentPurchaseOverlayBindingImpl;
import jp.co.valvilio.android.databinding.FragmentRProductBindingImpl;
import jp.co.valvilio.android.databinding.FragmentRankingItemBindingImpl;
import jp.co.valvilio.android.databinding.FragmentRankingItemFilterBindingImpl;
import jp.co.valvilio.android.databinding.FragmentRankingItemMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentRecommendAdBindingImpl;
import jp.co.valvilio.android.databinding.FragmentRecommendBannerBindingImpl;
import jp.co.valvilio.android.databinding.FragmentReviewItemBindingImpl;
import jp.co.valvilio.android.databinding.FragmentReviewItemFilterBindingImpl;
import jp.co.valvilio.android.databinding.FragmentReviewMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentReviewMediaBindingImpl;
import jp.co.valvilio.android.databinding.FragmentReviewShopBindingImpl;
import jp.co.valvilio.android.databinding.FragmentReviewShopFilterBindingImpl;
import jp.co.valvilio.android.databinding.FragmentReviewShopMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentRoomFeedBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterAsurakuBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterAsurakuBindingSw600dpImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterItemConditionBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterItemConditionBindingSw600dpImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterReviewBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterReviewBindingSw600dpImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterShopBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterSortBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterSortBindingSw600dpImpl;
import jp.co.valvilio.android.databinding.FragmentSearchFilterSortPopupBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchRefineFilterBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchRefineHistoryBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchRefineMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchResultBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchResultMainBindingImpl;
import jp.co.valvilio.android.databinding.FragmentSearchSuggestionBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShippingDetailsBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShippingDetailsInfoBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShippingDetailsPrefectureSelectBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopCategoryBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopCategoryListBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopCategoryTopBindingImpl;

/**
 * Resolves a layout's internal id plus the view's tag string to the matching binding class, and
 * lists the mappers of other modules so their layouts can be resolved too. The 512 passed to
 * LAYOUT_ID_LOOKUP only pre-sizes storage, since a SparseIntArray grows as entries are added. Its
 * values are meant to be the LAYOUT_ constants below, which are what internalGetViewDataBinding
 * switches on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal ids used by the binding switch.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(512);

  /**
   * Internal ids run contiguously from 101 to 150, one per layout, which makes 50 layouts (150 -
   * 101 + 1). They are compile-time constants used as case labels, so two layouts given the same
   * value would not compile. A new layout needs a fresh value and a matching case in
   * internalGetViewDataBinding.
   */
  private static final int LAYOUT_FRAGMENTGENRETOP = 101;

  private static final int LAYOUT_FRAGMENTHOME = 102;

  private static final int LAYOUT_FRAGMENTITEMCATEGORYDETAIL = 103;

  private static final int LAYOUT_FRAGMENTITEMDETAILMAIN = 104;

  private static final int LAYOUT_FRAGMENTITEMINFO = 105;

  private static final int LAYOUT_FRAGMENTITEMRECOMMENDATION = 106;

  private static final int LAYOUT_FRAGMENTITEMSCREENRECOMMENDITEM = 107;

  private static final int LAYOUT_FRAGMENTJSEVENTBANNER = 108;

  private static final int LAYOUT_FRAGMENTMEDAMACATEGORYDETAIL = 109;

  private static final int LAYOUT_FRAGMENTMEMBERINFORMATION = 110;

  private static final int LAYOUT_FRAGMENTOTHERS = 111;

  private static final int LAYOUT_FRAGMENTPREFECTURESELECT = 112;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 113;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 114;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORYINFO = 115;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORYSEARCH = 116;

  private static final int LAYOUT_FRAGMENTPURCHASEOVERLAY = 117;

  private static final int LAYOUT_FRAGMENTRPRODUCT = 118;

  private static final int LAYOUT_FRAGMENTRANKINGITEM = 119;

  private static final int LAYOUT_FRAGMENTRANKINGITEMFILTER = 120;

  private static final int LAYOUT_FRAGMENTRANKINGITEMMAIN = 121;

  private static final int LAYOUT_FRAGMENTRECOMMENDAD = 122;

  private static final int LAYOUT_FRAGMENTRECOMMENDBANNER = 123;

  private static final int LAYOUT_FRAGMENTREVIEWITEM = 124;

  private static final int LAYOUT_FRAGMENTREVIEWITEMFILTER = 125;

  private static final int LAYOUT_FRAGMENTREVIEWMAIN = 126;

  private static final int LAYOUT_FRAGMENTREVIEWMEDIA = 127;

  private static final int LAYOUT_FRAGMENTREVIEWSHOP = 128;

  private static final int LAYOUT_FRAGMENTREVIEWSHOPFILTER = 129;

  private static final int LAYOUT_FRAGMENTREVIEWSHOPMAIN = 130;

  private static final int LAYOUT_FRAGMENTROOMFEED = 131;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERASURAKU = 132;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERITEMCONDITION = 133;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERREVIEW = 134;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERSHOP = 135;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERSORT = 136;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERSORTPOPUP = 137;

  private static final int LAYOUT_FRAGMENTSEARCHMAIN = 138;

  private static final int LAYOUT_FRAGMENTSEARCHREFINEFILTER = 139;

  private static final int LAYOUT_FRAGMENTSEARCHREFINEHISTORY = 140;

  private static final int LAYOUT_FRAGMENTSEARCHREFINEMAIN = 141;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 142;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTMAIN = 143;

  private static final int LAYOUT_FRAGMENTSEARCHSUGGESTION = 144;

  private static final int LAYOUT_FRAGMENTSHIPPINGDETAILS = 145;

  private static final int LAYOUT_FRAGMENTSHIPPINGDETAILSINFO = 146;

  private static final int LAYOUT_FRAGMENTSHIPPINGDETAILSPREFECTURESELECT = 147;

  private static final int LAYOUT_FRAGMENTSHOPCATEGORY = 148;

  private static final int LAYOUT_FRAGMENTSHOPCATEGORYLIST = 149;

  /**
   * Last id in the range. Without a new case, any id added after it would reach the null return in
   * internalGetViewDataBinding.
   */
  private static final int LAYOUT_FRAGMENTSHOPCATEGORYTOP = 150;

  /**
   * Returns the mappers of the other modules this one depends on, so bindings and BR names from
   * those modules can be resolved through this mapper as well. A fresh list and fresh mapper
   * instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below. Adding a dependency only grows
    // the list past its initial size, so nothing else has to change.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper is listed first. The rest are the application's own library
    // modules, each contributing its own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvilio.android.ads.runa.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.api.app.ichiba.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.common.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.logger.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.mvp.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.viewmodels.DataBinderMapperImpl());
    result.add(new jp.co.valvilio.ichiba.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a BR field id into its name by looking it up in InnerBrLookup.sKeys. localId is
   * passed through without checks, so whatever sKeys yields for an unknown id is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one inflated view. internalId selects the layout and tag selects the
   * variant, so both must agree or an exception is thrown. Each call constructs a new binding
   * object and never reuses an earlier one. An internalId outside 101..150 is not an error here
   * and yields null, which the caller has to handle.
   */
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case follows one rule: the tag must equal one of the listed strings exactly, including
    // the resource folder prefix and the trailing "_0". Any other tag, null included, fails with
    // an IllegalArgumentException naming the layout. Since the literal is always the receiver of
    // equals, a null tag reaches the throw instead of causing a NullPointerException.
    switch(internalId) {
      case LAYOUT_FRAGMENTGENRETOP: {
        // The "_0" suffix and the "layout/" prefix are part of the exact string that the inflated
        // root view has to carry as its tag. Changing either one on one side only makes this case
        // throw.
        if ("layout/fragment_genre_top_0".equals(tag)) {
          return new FragmentGenreTopBindingImpl(component, view);
        }
        // Thrown when internalId names this layout but the tag does not match, for example when
        // the view was inflated from a different layout file or its tag was overwritten. Received:
        // shows the actual tag, or null.
        throw new IllegalArgumentException("The tag for fragment_genre_top is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTITEMCATEGORYDETAIL: {
        if ("layout/fragment_item_category_detail_0".equals(tag)) {
          return new FragmentItemCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_category_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTITEMDETAILMAIN: {
        if ("layout/fragment_item_detail_main_0".equals(tag)) {
          return new FragmentItemDetailMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_detail_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTITEMINFO: {
        if ("layout/fragment_item_info_0".equals(tag)) {
          return new FragmentItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTITEMRECOMMENDATION: {
        if ("layout/fragment_item_recommendation_0".equals(tag)) {
          return new FragmentItemRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_recommendation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTITEMSCREENRECOMMENDITEM: {
        if ("layout/fragment_item_screen_recommend_item_0".equals(tag)) {
          return new FragmentItemScreenRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_screen_recommend_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJSEVENTBANNER: {
        if ("layout/fragment_js_event_banner_0".equals(tag)) {
          return new FragmentJsEventBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_js_event_banner is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMEDAMACATEGORYDETAIL: {
        if ("layout/fragment_medama_category_detail_0".equals(tag)) {
          return new FragmentMedamaCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medama_category_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMEMBERINFORMATION: {
        if ("layout/fragment_member_information_0".equals(tag)) {
          return new FragmentMemberInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_information is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOTHERS: {
        if ("layout/fragment_others_0".equals(tag)) {
          return new FragmentOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_others is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPREFECTURESELECT: {
        if ("layout/fragment_prefecture_select_0".equals(tag)) {
          return new FragmentPrefectureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prefecture_select is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTSEARCH: {
        if ("layout/fragment_product_search_0".equals(tag)) {
          return new FragmentProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPURCHASEHISTORY: {
        if ("layout/fragment_purchase_history_0".equals(tag)) {
          return new FragmentPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPURCHASEHISTORYINFO: {
        if ("layout/fragment_purchase_history_info_0".equals(tag)) {
          return new FragmentPurchaseHistoryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPURCHASEHISTORYSEARCH: {
        if ("layout/fragment_purchase_history_search_0".equals(tag)) {
          return new FragmentPurchaseHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPURCHASEOVERLAY: {
        if ("layout/fragment_purchase_overlay_0".equals(tag)) {
          return new FragmentPurchaseOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_overlay is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRPRODUCT: {
        if ("layout/fragment_r_product_0".equals(tag)) {
          return new FragmentRProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_r_product is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRANKINGITEM: {
        if ("layout/fragment_ranking_item_0".equals(tag)) {
          return new FragmentRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRANKINGITEMFILTER: {
        if ("layout/fragment_ranking_item_filter_0".equals(tag)) {
          return new FragmentRankingItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_item_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRANKINGITEMMAIN: {
        if ("layout/fragment_ranking_item_main_0".equals(tag)) {
          return new FragmentRankingItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_item_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECOMMENDAD: {
        if ("layout/fragment_recommend_ad_0".equals(tag)) {
          return new FragmentRecommendAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_ad is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECOMMENDBANNER: {
        if ("layout/fragment_recommend_banner_0".equals(tag)) {
          return new FragmentRecommendBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_banner is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWITEM: {
        if ("layout/fragment_review_item_0".equals(tag)) {
          return new FragmentReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWITEMFILTER: {
        if ("layout/fragment_review_item_filter_0".equals(tag)) {
          return new FragmentReviewItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_item_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWMAIN: {
        if ("layout/fragment_review_main_0".equals(tag)) {
          return new FragmentReviewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWMEDIA: {
        if ("layout/fragment_review_media_0".equals(tag)) {
          return new FragmentReviewMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_media is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWSHOP: {
        if ("layout/fragment_review_shop_0".equals(tag)) {
          return new FragmentReviewShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_shop is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWSHOPFILTER: {
        if ("layout/fragment_review_shop_filter_0".equals(tag)) {
          return new FragmentReviewShopFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_shop_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWSHOPMAIN: {
        if ("layout/fragment_review_shop_main_0".equals(tag)) {
          return new FragmentReviewShopMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_shop_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTROOMFEED: {
        if ("layout/fragment_room_feed_0".equals(tag)) {
          return new FragmentRoomFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_feed is invalid. Received: " + tag);
      }
      // This layout and three others (item_condition, review, sort) each have a second variant
      // under layout-sw600dp backed by its own binding class. So the 50 ids map to 54 binding
      // classes. The folder prefix in the tag is the only thing that picks between the two
      // classes.
      case LAYOUT_FRAGMENTSEARCHFILTERASURAKU: {
        if ("layout/fragment_search_filter_asuraku_0".equals(tag)) {
          return new FragmentSearchFilterAsurakuBindingImpl(component, view);
        }
        // A tag that names the right file but a different folder, for example a layout-land
        // variant, matches neither check. It ends in the exception below instead of falling back
        // to the default class.
        if ("layout-sw600dp/fragment_search_filter_asuraku_0".equals(tag)) {
          return new FragmentSearchFilterAsurakuBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_asuraku is invalid. Received: " + tag);
      }
      // The sw600dp check comes first here but second in the neighbouring cases. That is harmless
      // because the two tags can never both equal the same value, so reordering these checks
      // changes nothing.
      case LAYOUT_FRAGMENTSEARCHFILTERITEMCONDITION: {
        if ("layout-sw600dp/fragment_search_filter_item_condition_0".equals(tag)) {
          return new FragmentSearchFilterItemConditionBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_search_filter_item_condition_0".equals(tag)) {
          return new FragmentSearchFilterItemConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_item_condition is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHFILTERREVIEW: {
        if ("layout/fragment_search_filter_review_0".equals(tag)) {
          return new FragmentSearchFilterReviewBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_search_filter_review_0".equals(tag)) {
          return new FragmentSearchFilterReviewBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_review is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHFILTERSHOP: {
        // Only the default folder variant exists for this layout. A layout-sw600dp tag therefore
        // throws here, unlike the asuraku, item_condition, review and sort cases.
        if ("layout/fragment_search_filter_shop_0".equals(tag)) {
          return new FragmentSearchFilterShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_shop is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHFILTERSORT: {
        if ("layout/fragment_search_filter_sort_0".equals(tag)) {
          return new FragmentSearchFilterSortBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_search_filter_sort_0".equals(tag)) {
          return new FragmentSearchFilterSortBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_sort is invalid. Received: " + tag);
      }
      // Sort and sort_popup are separate layouts with separate ids, 136 and 137. A sort_popup tag
      // arriving with id 136 is rejected, even though the names share a prefix.
      case LAYOUT_FRAGMENTSEARCHFILTERSORTPOPUP: {
        if ("layout/fragment_search_filter_sort_popup_0".equals(tag)) {
          return new FragmentSearchFilterSortPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_sort_popup is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHMAIN: {
        if ("layout/fragment_search_main_0".equals(tag)) {
          return new FragmentSearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHREFINEFILTER: {
        if ("layout/fragment_search_refine_filter_0".equals(tag)) {
          return new FragmentSearchRefineFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_refine_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHREFINEHISTORY: {
        if ("layout/fragment_search_refine_history_0".equals(tag)) {
          return new FragmentSearchRefineHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_refine_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHREFINEMAIN: {
        if ("layout/fragment_search_refine_main_0".equals(tag)) {
          return new FragmentSearchRefineMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_refine_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHRESULTMAIN: {
        if ("layout/fragment_search_result_main_0".equals(tag)) {
          return new FragmentSearchResultMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHSUGGESTION: {
        if ("layout/fragment_search_suggestion_0".equals(tag)) {
          return new FragmentSearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_suggestion is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHIPPINGDETAILS: {
        if ("layout/fragment_shipping_details_0".equals(tag)) {
          return new FragmentShippingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHIPPINGDETAILSINFO: {
        if ("layout/fragment_shipping_details_info_0".equals(tag)) {
          return new FragmentShippingDetailsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_details_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHIPPINGDETAILSPREFECTURESELECT: {
        if ("layout/fragment_shipping_details_prefecture_select_0".equals(tag)) {
          return new FragmentShippingDetailsPrefectureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_details_prefecture_select is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHOPCATEGORY: {
        if ("layout/fragment_shop_category_0".equals(tag)) {
          return new FragmentShopCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_category is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHOPCATEGORYLIST: {
        if ("layout/fragment_shop_category_list_0".equals(tag)) {
          return new FragmentShopCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_category_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHOPCATEGORYTOP: {
        if ("layout/fragment_shop_category_top_0".equals(tag)) {
          return new FragmentShopCategoryTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_category_top is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Matching cases always return a binding or
    // throw, so none of them fall through to here.
    return null;
  }

}
