package jp.co.valvilio.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.android.databinding.ItemSearchResultCpfBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultHybridBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultInfoBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultKeywordBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultNoticeBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultProductItemGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultProductItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultRakumaBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultRakumaItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultRelevantBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSearchErrorBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelAsurakuBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelRakutenSimBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelSubDistBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelSuperdealBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelSupersaleBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSmartCouponBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSmartCouponItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultSmartCouponSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultTagGroupBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultTagGroupItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultWarningBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchSuggestionBarcodeSearchBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchSuggestionBrandBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchSuggestionClearHistoryBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchSuggestionHistoryBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchSuggestionItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemShareSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsAsurakuAreaBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsAsurakuDueTimeBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsCardEmptySpaceBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsCardFooterBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsCardHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsCardSeparatorBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsEmptySpaceBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsLinkBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsLinkTariffBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsNoticeBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsPrefectureHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsPrefectureItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsPrefectureSelectorBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsRetryBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsShippingCarrierBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsShippingMethodBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingDetailsWarningBindingImpl;
import jp.co.valvilio.android.databinding.ItemShippingSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopInfoSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemShopItemListFilterBindingImpl;

/**
 * Maps numeric layout ids to data-binding classes for item layouts. Each successful call builds a
 * new binding object; nothing is cached or reused here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
    public final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case either returns a new binding or throws, so no case falls through. Only ids
        // without a case reach the null return. Each id pairs with exactly one tag string and one
        // binding class. Changing a case's id without moving its tag and class with it breaks that
        // pairing.
        switch (layoutId) {
            // This is the lowest id with a case in this method. Id 300 and anything below it falls
            // through to the null return.
            case 301: {
                // The tag check is exact String equality called on the literal, so a null tag or a
                // tag that is not a String never matches. It goes to the throw below rather than
                // raising a NullPointerException. Only the variant ending in "_0" is accepted:
                // "layout/item_search_result_cpf_banner_1" under id 301 also throws.
                if ("layout/item_search_result_cpf_banner_0".equals(tag)) {
                    return new ItemSearchResultCpfBannerBindingImpl(component, view);
                }
                // Reached when id 301 arrives with another layout's tag, a null tag or a
                // non-String tag. Throwing here means this binding class is never built over a
                // view whose layout it does not describe. The message prints the received tag, and
                // prints "null" when there is none.
                throw new IllegalArgumentException("The tag for item_search_result_cpf_banner is invalid. Received: " + tag);
            }
            case 302: {
                if ("layout/item_search_result_hybrid_0".equals(tag)) {
                    return new ItemSearchResultHybridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_hybrid is invalid. Received: " + tag);
            }
            case 303: {
                if ("layout/item_search_result_info_0".equals(tag)) {
                    return new ItemSearchResultInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_info is invalid. Received: " + tag);
            }
            case 304: {
                if ("layout/item_search_result_keyword_banner_0".equals(tag)) {
                    return new ItemSearchResultKeywordBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_keyword_banner is invalid. Received: " + tag);
            }
            case 305: {
                if ("layout/item_search_result_notice_0".equals(tag)) {
                    return new ItemSearchResultNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_notice is invalid. Received: " + tag);
            }
            case 306: {
                if ("layout/item_search_result_product_item_grid_0".equals(tag)) {
                    return new ItemSearchResultProductItemGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_product_item_grid is invalid. Received: " + tag);
            }
            case 307: {
                if ("layout/item_search_result_product_item_list_0".equals(tag)) {
                    return new ItemSearchResultProductItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_product_item_list is invalid. Received: " + tag);
            }
            case 308: {
                if ("layout/item_search_result_rakuma_0".equals(tag)) {
                    return new ItemSearchResultRakumaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_rakuma is invalid. Received: " + tag);
            }
            case 309: {
                if ("layout/item_search_result_rakuma_item_0".equals(tag)) {
                    return new ItemSearchResultRakumaItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_rakuma_item is invalid. Received: " + tag);
            }
            case 310: {
                if ("layout/item_search_result_relevant_0".equals(tag)) {
                    return new ItemSearchResultRelevantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_relevant is invalid. Received: " + tag);
            }
            case 311: {
                if ("layout/item_search_result_search_error_0".equals(tag)) {
                    return new ItemSearchResultSearchErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_search_error is invalid. Received: " + tag);
            }
            case 312: {
                if ("layout/item_search_result_search_item_grid_0".equals(tag)) {
                    return new ItemSearchResultSearchItemGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_search_item_grid is invalid. Received: " + tag);
            }
            case 313: {
                if ("layout/item_search_result_search_item_label_asuraku_0".equals(tag)) {
                    return new ItemSearchResultSearchItemLabelAsurakuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_search_item_label_asuraku is invalid. Received: " + tag);
            }
            case 314: {
                if ("layout/item_search_result_search_item_label_rakuten_sim_0".equals(tag)) {
                    return new ItemSearchResultSearchItemLabelRakutenSimBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_search_item_label_rakuten_sim is invalid. Received: " + tag);
            }
            case 315: {
                if ("layout/item_search_result_search_item_label_sub_dist_0".equals(tag)) {
                    return new ItemSearchResultSearchItemLabelSubDistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_search_item_label_sub_dist is invalid. Received: " + tag);
            }
            case 316: {
                if ("layout/item_search_result_search_item_label_superdeal_0".equals(tag)) {
                    return new ItemSearchResultSearchItemLabelSuperdealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_search_item_label_superdeal is invalid. Received: " + tag);
            }
            case 317: {
                if ("layout/item_search_result_search_item_label_supersale_0".equals(tag)) {
                    return new ItemSearchResultSearchItemLabelSupersaleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_search_item_label_supersale is invalid. Received: " + tag);
            }
            case 318: {
                if ("layout/item_search_result_search_item_list_0".equals(tag)) {
                    return new ItemSearchResultSearchItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_search_item_list is invalid. Received: " + tag);
            }
            case 319: {
                if ("layout/item_search_result_smart_coupon_0".equals(tag)) {
                    return new ItemSearchResultSmartCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_smart_coupon is invalid. Received: " + tag);
            }
            case 320: {
                if ("layout/item_search_result_smart_coupon_item_0".equals(tag)) {
                    return new ItemSearchResultSmartCouponItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_smart_coupon_item is invalid. Received: " + tag);
            }
            case 321: {
                if ("layout/item_search_result_smart_coupon_see_all_0".equals(tag)) {
                    return new ItemSearchResultSmartCouponSeeAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_smart_coupon_see_all is invalid. Received: " + tag);
            }
            case 322: {
                if ("layout/item_search_result_tag_group_0".equals(tag)) {
                    return new ItemSearchResultTagGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_tag_group is invalid. Received: " + tag);
            }
            case 323: {
                if ("layout/item_search_result_tag_group_item_0".equals(tag)) {
                    return new ItemSearchResultTagGroupItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_tag_group_item is invalid. Received: " + tag);
            }
            case 324: {
                if ("layout/item_search_result_warning_0".equals(tag)) {
                    return new ItemSearchResultWarningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_warning is invalid. Received: " + tag);
            }
            case 325: {
                if ("layout/item_search_suggestion_barcode_search_0".equals(tag)) {
                    return new ItemSearchSuggestionBarcodeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion_barcode_search is invalid. Received: " + tag);
            }
            case 326: {
                if ("layout/item_search_suggestion_brand_banner_0".equals(tag)) {
                    return new ItemSearchSuggestionBrandBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion_brand_banner is invalid. Received: " + tag);
            }
            case 327: {
                if ("layout/item_search_suggestion_clear_history_0".equals(tag)) {
                    return new ItemSearchSuggestionClearHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion_clear_history is invalid. Received: " + tag);
            }
            case 328: {
                if ("layout/item_search_suggestion_history_0".equals(tag)) {
                    return new ItemSearchSuggestionHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion_history is invalid. Received: " + tag);
            }
            case 329: {
                if ("layout/item_search_suggestion_item_0".equals(tag)) {
                    return new ItemSearchSuggestionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion_item is invalid. Received: " + tag);
            }
            case 330: {
                if ("layout/item_share_section_0".equals(tag)) {
                    return new ItemShareSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_section is invalid. Received: " + tag);
            }
            case 331: {
                if ("layout/item_shipping_details_asuraku_area_0".equals(tag)) {
                    return new ItemShippingDetailsAsurakuAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_asuraku_area is invalid. Received: " + tag);
            }
            case 332: {
                if ("layout/item_shipping_details_asuraku_due_time_0".equals(tag)) {
                    return new ItemShippingDetailsAsurakuDueTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_asuraku_due_time is invalid. Received: " + tag);
            }
            case 333: {
                if ("layout/item_shipping_details_card_empty_space_0".equals(tag)) {
                    return new ItemShippingDetailsCardEmptySpaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_card_empty_space is invalid. Received: " + tag);
            }
            case 334: {
                if ("layout/item_shipping_details_card_footer_0".equals(tag)) {
                    return new ItemShippingDetailsCardFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_card_footer is invalid. Received: " + tag);
            }
            case 335: {
                if ("layout/item_shipping_details_card_header_0".equals(tag)) {
                    return new ItemShippingDetailsCardHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_card_header is invalid. Received: " + tag);
            }
            case 336: {
                if ("layout/item_shipping_details_card_separator_0".equals(tag)) {
                    return new ItemShippingDetailsCardSeparatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_card_separator is invalid. Received: " + tag);
            }
            case 337: {
                if ("layout/item_shipping_details_empty_space_0".equals(tag)) {
                    return new ItemShippingDetailsEmptySpaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_empty_space is invalid. Received: " + tag);
            }
            case 338: {
                if ("layout/item_shipping_details_link_0".equals(tag)) {
                    return new ItemShippingDetailsLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_link is invalid. Received: " + tag);
            }
            case 339: {
                if ("layout/item_shipping_details_link_tariff_0".equals(tag)) {
                    return new ItemShippingDetailsLinkTariffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_link_tariff is invalid. Received: " + tag);
            }
            case 340: {
                if ("layout/item_shipping_details_notice_0".equals(tag)) {
                    return new ItemShippingDetailsNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_notice is invalid. Received: " + tag);
            }
            case 341: {
                if ("layout/item_shipping_details_prefecture_header_0".equals(tag)) {
                    return new ItemShippingDetailsPrefectureHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_prefecture_header is invalid. Received: " + tag);
            }
            case 342: {
                if ("layout/item_shipping_details_prefecture_item_0".equals(tag)) {
                    return new ItemShippingDetailsPrefectureItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_prefecture_item is invalid. Received: " + tag);
            }
            case 343: {
                if ("layout/item_shipping_details_prefecture_selector_0".equals(tag)) {
                    // The list counterpart of id 312. A grid-tagged view under 318 throws, as does
                    // a list-tagged view under 312.
                    return new ItemShippingDetailsPrefectureSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_prefecture_selector is invalid. Received: " + tag);
            }
            case 344: {
                // The item tag binds only here. Under id 322 the same view throws, because
                // "layout/item_search_result_tag_group_item_0" is not equal to
                // "layout/item_search_result_tag_group_0".
                if ("layout/item_shipping_details_retry_0".equals(tag)) {
                    return new ItemShippingDetailsRetryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_retry is invalid. Received: " + tag);
            }
            case 345: {
                if ("layout/item_shipping_details_shipping_carrier_0".equals(tag)) {
                    // Worked case: id 330 with "layout/item_share_section_0" returns an
                    // ItemShareSectionBindingImpl. Id 330 with "layout/item_shipping_section_0"
                    // throws, though id 348 accepts that same tag.
                    return new ItemShippingDetailsShippingCarrierBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_shipping_carrier is invalid. Received: " + tag);
            }
            case 346: {
                if ("layout/item_shipping_details_shipping_method_0".equals(tag)) {
                    return new ItemShippingDetailsShippingMethodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_details_shipping_method is invalid. Received: " + tag);
            }
            case 347: {
                // Ids 341, 342 and 343 are the header, item and selector for prefectures, each
                // checked against its own full tag. Exact equality means
                // "layout/item_shipping_details_prefecture_item_0" is rejected here.
                if ("layout/item_shipping_details_warning_0".equals(tag)) {
                    return new ItemShippingDetailsWarningBindingImpl(component, view);
                }
                // Only a view whose tag is exactly "layout/item_shipping_details_retry_0" gets
                // this binding. Any other tag, including a retry tag with a different variant
                // suffix, throws.
                throw new IllegalArgumentException("The tag for item_shipping_details_warning is invalid. Received: " + tag);
            }
            case 348: {
                if ("layout/item_shipping_section_0".equals(tag)) {
                    // Section layouts for shipping, share and shop info sit at 348, 330 and 349.
                    // Their ids are not consecutive, so ids must not be inferred from a layout's
                    // position among related names.
                    return new ItemShippingSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_section is invalid. Received: " + tag);
            }
            case 349: {
                if ("layout/item_shop_info_section_0".equals(tag)) {
                    return new ItemShopInfoSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_info_section is invalid. Received: " + tag);
            }
            // This is the highest id with a case in this method. Id 351 and anything above it
            // falls through to the null return.
            case 350: {
                if ("layout/item_shop_item_list_filter_0".equals(tag)) {
                    return new ItemShopItemListFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_item_list_filter is invalid. Received: " + tag);
            }
        }
        // Ids outside 301 to 350 reach here and get null instead of an exception. An unknown id is
        // therefore reported differently from a known id with a wrong tag. A caller that uses the
        // result without a null check fails on such ids.
        return null;
    }
}
