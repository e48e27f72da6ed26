package jp.co.valvilio.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import jp.co.valvilio.android.databinding.ItemRankingItemGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemRankingItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemRankingRunaAdBindingImpl;
import jp.co.valvilio.android.databinding.ItemReadWriteReviewBindingImpl;
import jp.co.valvilio.android.databinding.ItemRecommedationsSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemRecommendAdBindingImpl;
import jp.co.valvilio.android.databinding.ItemRecommendBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemRecommendItemSeeAllBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewItemHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewItemImageBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewItemListBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewItemNoItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewSectionBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewShopHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewShopListBindingImpl;
import jp.co.valvilio.android.databinding.ItemReviewShopNoItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemRoomFeedHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemRoomFeedItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemScreenBtoChildFragmentBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterAsurakuBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterAsurakuItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterAvailabilityBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterExcludeKeywordBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterFreeShippingBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterGenreBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterItemConditionItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterPrefectureBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterPriceRangeBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterReviewBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterReviewItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSectionHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSellTypeBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterShopBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterShopHeaderBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterShopItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSortTypeBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSortingItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSortingPopupItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterSuperDealBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupMultiItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupSingleItemBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchFilterViewModeBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchHistoryBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchRefineMultiBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchRefineSingleBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultActionBarBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultBrandBannerBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultCpcItemGridBindingImpl;
import jp.co.valvilio.android.databinding.ItemSearchResultCpcItemListBindingImpl;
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
import jp.co.valvilio.android.databinding.FragmentDetailedSearchBindingImpl;
import jp.co.valvilio.android.databinding.FragmentShopInfoBindingImpl;
import jp.co.valvilio.android.databinding.ItemTopKujiBindingImpl;
import jp.co.valvilio.android.databinding.ShopCommonNoteSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopMenuSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopSearchSectionBindingImpl;
import jp.co.valvilio.android.databinding.ShopShareSectionBindingImpl;
import jp.co.valvilio.android.databinding.SkuFragmentBindingImpl;

// Maps layout resource IDs to the internal IDs used to pick each layout's binding.
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout resource ID, with the small internal number as the value. The initial
     * capacity of 512 covers the 500 entries put below, so filling the table never reallocates its
     * backing arrays. Beyond 512 entries it grows, which costs time but changes no lookup result.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(512);

    static {
        // Runs once, on first initialization of the class, under the JVM's class-initialization
        // lock, so any code that touches the class sees the filled table. Calls made later from
        // other code are not covered by that lock, and SparseIntArray does no locking of its own.
        putLayoutIds();
        // Order matters here. This call runs after putLayoutIds, and SparseIntArray.put replaces
        // the value of a key already present, so anything it puts for a layout listed below
        // overrides the number set there.
        populateLayoutIds();
    }

  /**
   * Internal ids run contiguously from 101 to 150, one per layout, which makes 50 layouts (150 -
   * 101 + 1). They are compile-time constants used as case labels, so two layouts given the same
   * value would not compile. A new layout needs a fresh value and a matching case in
   * createLayoutBinding.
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
   * createLayoutBinding.
   */
  private static final int LAYOUT_FRAGMENTSHOPCATEGORYTOP = 150;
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
     * Fills layoutIds with one entry per layout, numbered 1 to 500 with no gaps, in alphabetical
     * order of layout name. Numbering starts at 1 because SparseIntArray.get returns 0 for an
     * absent key, so a stored 0 could not be told apart from a layout with no entry. Calling this
     * again puts the same pairs and leaves the table unchanged, since put replaces rather than
     * adds. Each layout must appear only once: a second put for the same key silently overwrites
     * the first number and leaves a hole in the 1 to 500 range.
     */
    public static void putLayoutIds() {
        // Each number follows the position of the name in alphabetical order, not the resource ID.
        // Inserting a layout in the middle means renumbering every entry after it, and whatever
        // reads these numbers to pick a binding has to move with it. Two layouts with the same
        // number would resolve to the same binding. Resource IDs are generated at build time and
        // can differ between builds, while these numbers stay fixed only as long as this list
        // does.
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_bookmark_list_item, 1);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_buy_again, 2);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_category_narrow_down, 3);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_coupon, 4);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_force_update, 5);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_genre_main, 6);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_item_category_detail, 7);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_item_recommendation, 8);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_item_screen_recommend_item, 9);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_item_x_detail, 10);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_main, 11);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_medama_detail, 12);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_member_information, 13);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_purchase_history_search, 14);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_purchase_overlay, 15);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_r_product, 16);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_rakuten_home, 17);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_ranking_filter, 18);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_search_filter_asuraku, 19);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_search_filter_condition, 20);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_search_filter_item_condition, 21);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_search_filter_review, 22);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_search_filter_shop, 23);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_search_filter_sort, 24);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_search_refine, 25);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_search_result, 26);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_search_suggestion, 27);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_shop_top, 28);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_shop_top_point_up, 29);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_sku, 30);
        layoutIds.put(jp.co.valvilio.android.R.layout.activity_smart_coupon, 31);
        layoutIds.put(jp.co.valvilio.android.R.layout.benefits_calculation_item, 32);
        layoutIds.put(jp.co.valvilio.android.R.layout.benefits_calculation_no_entry_item, 33);
        layoutIds.put(jp.co.valvilio.android.R.layout.benefits_calculation_point_item, 34);
        layoutIds.put(jp.co.valvilio.android.R.layout.benefits_calculation_section_view, 35);
        layoutIds.put(jp.co.valvilio.android.R.layout.bottom_sheet_benefits_calculation, 36);
        layoutIds.put(jp.co.valvilio.android.R.layout.breadcrumb_item, 37);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_back, 38);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_cart, 39);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_close, 40);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_delete, 41);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_filter, 42);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_my_coupon, 43);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_notification, 44);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_option, 45);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_point_club, 46);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_shop, 47);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_sort, 48);
        layoutIds.put(jp.co.valvilio.android.R.layout.button_view_mode, 49);
        layoutIds.put(jp.co.valvilio.android.R.layout.calendar_event_item_detail, 50);
        layoutIds.put(jp.co.valvilio.android.R.layout.calendar_item_layout, 51);
        layoutIds.put(jp.co.valvilio.android.R.layout.calendar_view, 52);
        // calender_ sorts after every calendar_ name because its sixth letter, e, comes after a.
        // The name is used exactly as the resource is called, and its spelling sets this position.
        layoutIds.put(jp.co.valvilio.android.R.layout.calender_view_item, 53);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_breadcrumb_item, 54);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_breadcrumb_section, 55);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_chip, 56);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_description_item, 57);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_filter_item, 58);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_item, 59);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_item_list_error, 60);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_item_list_section, 61);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_item_list_sorting_popup_item, 62);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_list_item, 63);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_name_item, 64);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_top_medama_section, 65);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_top_shop_category_item, 66);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_top_shop_category_section, 67);
        layoutIds.put(jp.co.valvilio.android.R.layout.category_top_shop_medama_item, 68);
        layoutIds.put(jp.co.valvilio.android.R.layout.consumption_tax_info_container, 69);
        layoutIds.put(jp.co.valvilio.android.R.layout.customization_single_selection, 70);
        layoutIds.put(jp.co.valvilio.android.R.layout.dialog_announcement, 71);
        layoutIds.put(jp.co.valvilio.android.R.layout.dialog_choice_required_error, 72);
        layoutIds.put(jp.co.valvilio.android.R.layout.dialog_free_text, 73);
        layoutIds.put(jp.co.valvilio.android.R.layout.dialog_notification_request_delivery, 74);
        layoutIds.put(jp.co.valvilio.android.R.layout.dialog_open_omatome_app, 75);
        layoutIds.put(jp.co.valvilio.android.R.layout.dialog_open_omatome_google_play_store, 76);
        layoutIds.put(jp.co.valvilio.android.R.layout.document_request_menu, 77);
        layoutIds.put(jp.co.valvilio.android.R.layout.flick_big_banner_item, 78);
        layoutIds.put(jp.co.valvilio.android.R.layout.flick_small_banner_item, 79);
        // fragment_ names take 80 to 162. A layout added among them shifts every number from that
        // point through 500.
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_benefits_status, 80);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_bookmark_item, 81);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_bookmark_list_item_move, 82);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_bookmark_list_item_select, 83);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_bookmark_main, 84);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_bookmark_memo_item, 85);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_bookmark_shop, 86);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_browsing_history_item, 87);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_browsing_history_main, 88);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_browsing_history_recommend_item, 89);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_browsing_history_shop, 90);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_buy_again, 91);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_category_item_list_sort_popup, 92);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_category_main, 93);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_category_narrow_down, 94);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_coupon, 95);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_genre_child, 96);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_genre_event_banner, 97);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_genre_main, 98);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_genre_root, 99);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_genre_search, 100);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_genre_top, 101);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_home, 102);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_item_category_detail, 103);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_item_detail_main, 104);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_item_info, 105);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_item_recommendation, 106);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_item_screen_recommend_item, 107);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_js_event_banner, 108);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_medama_category_detail, 109);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_member_information, 110);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_others, 111);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_prefecture_select, 112);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_product_search, 113);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_purchase_history, 114);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_purchase_history_info, 115);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_purchase_history_search, 116);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_purchase_overlay, 117);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_r_product, 118);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_ranking_item, 119);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_ranking_item_filter, 120);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_ranking_item_main, 121);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_recommend_ad, 122);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_recommend_banner, 123);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_review_item, 124);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_review_item_filter, 125);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_review_main, 126);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_review_media, 127);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_review_shop, 128);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_review_shop_filter, 129);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_review_shop_main, 130);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_room_feed, 131);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_filter_asuraku, 132);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_filter_item_condition, 133);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_filter_review, 134);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_filter_shop, 135);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_filter_sort, 136);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_filter_sort_popup, 137);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_main, 138);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_refine_filter, 139);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_refine_history, 140);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_refine_main, 141);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_result, 142);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_result_main, 143);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_search_suggestion, 144);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shipping_details, 145);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shipping_details_info, 146);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shipping_details_prefecture_select, 147);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_category, 148);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_category_list, 149);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_category_top, 150);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_coupon, 151);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_item_list, 152);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_ranking, 153);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_review, 154);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_top, 155);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_top_main, 156);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_top_point_up, 157);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_sku_main, 158);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_smart_coupon, 159);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_tag_select, 160);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_top, 161);
        layoutIds.put(jp.co.valvilio.android.R.layout.fragment_webview_layout, 162);
        layoutIds.put(jp.co.valvilio.android.R.layout.full_screen_list_view_layout, 163);
        layoutIds.put(jp.co.valvilio.android.R.layout.genre_top_error, 164);
        layoutIds.put(jp.co.valvilio.android.R.layout.horizontal_scroll_item_see_more, 165);
        layoutIds.put(jp.co.valvilio.android.R.layout.ichiba_dialog_with_edit_text, 166);
        // item_ names take 167 to 453, the largest block. Sorting is by character code over the
        // whole name, so item_item_ and item_itemscreen-like names must be placed by comparing
        // letter by letter, not by prefix group.
        layoutIds.put(jp.co.valvilio.android.R.layout.item_benefits_status_item, 167);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_benefits_status_thumbnail, 168);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_bookmark_item_grid, 169);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_bookmark_item_list, 170);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_bookmark_item_thumbnail, 171);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_bookmark_list, 172);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_bookmark_list_footer, 173);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_bookmark_shop_grid, 174);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_bookmark_shop_list, 175);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_browsing_history_item_dummy_block, 176);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_browsing_history_item_grid, 177);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_browsing_history_item_list, 178);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_browsing_history_recommend_item_list, 179);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_browsing_history_shop_grid, 180);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_browsing_history_shop_list, 181);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_bto_section, 182);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_bundle_recommend_section, 183);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_buy_again_list, 184);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_card_campaign_section, 185);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_category_grid, 186);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_category_item, 187);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_category_list, 188);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_category_section, 189);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_common_popup_menu_item, 190);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_coupon_item, 191);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_coupon_list_item, 192);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_coupon_list_section, 193);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_delivery_status_button, 194);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_detail_customization_checkbox, 195);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_detail_customization_container, 196);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_detail_customization_list, 197);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_detail_customization_spinner, 198);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_detail_description_section, 199);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_detail_overlay_point_rate_fragment, 200);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_detail_recommend_item_view, 201);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre, 202);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_child_display_ads, 203);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_child_display_ads_item, 204);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_child_event_banner, 205);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_child_event_banner_item, 206);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_child_event_banner_see_all, 207);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_child_genre, 208);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_child_ranking, 209);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_child_ranking_item_adapter_item, 210);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_child_ranking_see_all, 211);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_current_genre, 212);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_event_banner, 213);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_expand, 214);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_ranking, 215);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_ranking_genre, 216);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_search, 217);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_search_genre, 218);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_top_genre, 219);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_genre_top_group_name, 220);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_illustration_location, 221);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_inventory_section, 222);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_item_category_chip, 223);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_item_recommendation, 224);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_item_screen_recommend_item, 225);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_js_event_banner, 226);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_mail_inquiry_menu_section, 227);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_maker_creative_section, 228);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_medama_item_see_all, 229);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_others_runa_ad, 230);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_others_section_header, 231);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_others_section_item, 232);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_pc_view_section, 233);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_play_info_banner, 234);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_player_layout, 235);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_price_points_section, 236);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_price_section_point_container, 237);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_product_search, 238);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_purchase_history_delivery_status, 239);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_purchase_history_emergency_info, 240);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_purchase_history_emergency_notice, 241);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_purchase_history_emergency_warning, 242);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_purchase_history_info, 243);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_purchase_history_item, 244);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_purchase_history_order, 245);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_purchase_history_order_date, 246);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_r_product_list, 247);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_ranking_filter_header, 248);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_ranking_filter_item, 249);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_ranking_header, 250);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_ranking_item_grid, 251);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_ranking_item_list, 252);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_ranking_runa_ad, 253);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_read_write_review, 254);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_recommedations_section, 255);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_recommend_ad, 256);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_recommend_banner, 257);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_recommend_item_see_all, 258);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_review_item_header, 259);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_review_item_image, 260);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_review_item_list, 261);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_review_item_no_item, 262);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_review_section, 263);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_review_shop_header, 264);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_review_shop_list, 265);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_review_shop_no_item, 266);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_room_feed_header, 267);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_room_feed_item, 268);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_screen_bto_child_fragment, 269);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_asuraku, 270);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_asuraku_item, 271);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_availability, 272);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_exclude_keyword, 273);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_free_shipping, 274);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_genre, 275);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_item_condition_item, 276);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_prefecture, 277);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_price_range, 278);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_review, 279);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_review_item, 280);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_section_header, 281);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_sell_type, 282);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_shop, 283);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_shop_header, 284);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_shop_item, 285);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_sort_type, 286);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_sorting_item, 287);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_sorting_popup_item, 288);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_super_deal, 289);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_tag_group, 290);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_tag_group_multi_item, 291);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_tag_group_single_item, 292);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_filter_view_mode, 293);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_history, 294);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_refine_multi, 295);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_refine_single, 296);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_action_bar, 297);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_brand_banner, 298);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_cpc_item_grid, 299);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_cpc_item_list, 300);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_cpf_banner, 301);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_hybrid, 302);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_info, 303);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_keyword_banner, 304);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_notice, 305);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_product_item_grid, 306);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_product_item_list, 307);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_rakuma, 308);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_rakuma_item, 309);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_relevant, 310);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_search_error, 311);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_search_item_grid, 312);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_search_item_label_asuraku, 313);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_search_item_label_rakuten_sim, 314);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_search_item_label_sub_dist, 315);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_search_item_label_superdeal, 316);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_search_item_label_supersale, 317);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_search_item_list, 318);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_smart_coupon, 319);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_smart_coupon_item, 320);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_smart_coupon_see_all, 321);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_tag_group, 322);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_tag_group_item, 323);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_result_warning, 324);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_suggestion_barcode_search, 325);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_suggestion_brand_banner, 326);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_suggestion_clear_history, 327);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_suggestion_history, 328);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_search_suggestion_item, 329);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_share_section, 330);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_asuraku_area, 331);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_asuraku_due_time, 332);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_card_empty_space, 333);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_card_footer, 334);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_card_header, 335);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_card_separator, 336);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_empty_space, 337);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_link, 338);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_link_tariff, 339);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_notice, 340);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_prefecture_header, 341);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_prefecture_item, 342);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_prefecture_selector, 343);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_retry, 344);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_shipping_carrier, 345);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_shipping_method, 346);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_details_warning, 347);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shipping_section, 348);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_info_section, 349);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_item_list_filter, 350);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_item_list_search_item_grid, 351);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_item_list_search_item_list, 352);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_ranking_grid, 353);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_ranking_item_list, 354);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_ranking_list, 355);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_ranking_see_all, 356);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_ranking_validity_and_view_mode, 357);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_review, 358);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_review_filter, 359);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_review_no_reviews, 360);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_review_summary, 361);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_point_up_entry, 362);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_point_up_header, 363);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_point_up_top, 364);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_banner_large_item, 365);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_banner_list, 366);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_banner_small_item, 367);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_image_large_item_horizontal, 368);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_image_large_item_vertical, 369);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_image_list, 370);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_image_small_item_horizontal, 371);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_image_small_item_vertical, 372);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_item_list, 373);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_item_list_horizontal, 374);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_item_list_vertical, 375);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_item_reviews, 376);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_item_reviews_review, 377);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_ranking_flick, 378);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_ranking_flick_item, 379);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_ranking_grid, 380);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_ranking_grid_item, 381);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_shop_announcement, 382);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_text, 383);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_text_list, 384);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_text_list_item, 385);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_shop_top_section_title, 386);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_smart_coupon, 387);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_spu_banner_item, 388);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_spu_base_point_area_header, 389);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_spu_base_point_area_item, 390);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_spu_bonus_point_area_header, 391);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_spu_bonus_point_area_item, 392);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_spu_dialog_header, 393);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_spu_text_link_item, 394);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_tag_select_check_button, 395);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_tag_select_checkbox, 396);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_tag_select_radio_button, 397);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_app_introduction, 398);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_app_special_campaign, 399);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_bar_section, 400);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_benefits_status, 401);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_benefits_status_item, 402);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_benefits_status_see_all, 403);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_big_banner, 404);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_big_banner_item, 405);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_bookmark_item, 406);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_bookmark_item_adapter_item, 407);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_bookmark_item_see_all, 408);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_browsing_history_item, 409);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_browsing_history_item_adapter_item, 410);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_browsing_history_recommend_item, 411);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_browsing_history_recommend_items_item, 412);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_browsing_history_see_all, 413);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_buy_again, 414);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_buy_again_item, 415);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_buy_again_see_all, 416);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_display_ads, 417);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_display_ads_item, 418);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_emergency, 419);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_js_event_banner, 420);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_js_event_banner_item, 421);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_js_event_banner_see_all, 422);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_login, 423);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_maintenance, 424);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_maker_recommend_item_google_ads, 425);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_maker_recommend_item_runa_ad, 426);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_member_info, 427);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_mno_banner, 428);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_play_info, 429);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_purchase_option_container, 430);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_ranking_item, 431);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_ranking_item_adapter_item, 432);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_ranking_item_footer, 433);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_ranking_item_header, 434);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_recommend_ad, 435);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_recommend_ad_item, 436);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_recommend_ad_see_all, 437);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_recommend_banner, 438);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_recommend_banner_item, 439);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_recommend_item_see_all, 440);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_review_item, 441);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_runa_ad, 442);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_section, 443);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_settings, 444);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_smart_coupon, 445);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_smart_coupon_item, 446);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_smart_coupon_see_all, 447);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_sub_festival_banner, 448);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_sub_festival_banner_item, 449);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_super_deal, 450);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_super_deal_item, 451);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_top_super_deal_see_all, 452);
        layoutIds.put(jp.co.valvilio.android.R.layout.item_unit_count_section, 453);
        // itemscreen_error comes after every item_ name. At the fifth character, an underscore
        // (0x5F) sorts below s (0x73), so item_unit_count_section (453) precedes itemscreen_error
        // (454).
        layoutIds.put(jp.co.valvilio.android.R.layout.itemscreen_error, 454);
        // itemx_ follows itemscreen_ because x sorts after s. Both groups sit after all item_
        // names for the reason given above.
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_build_to_order, 455);
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_build_to_order_collapsed_item, 456);
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_build_to_order_collapsed_view, 457);
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_build_to_order_expanded_item, 458);
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_build_to_order_expanded_view, 459);
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_bundle_recommend, 460);
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_bundle_recommend_collapsed_item, 461);
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_bundle_recommend_collapsed_view, 462);
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_bundle_recommend_expanded_item, 463);
        layoutIds.put(jp.co.valvilio.android.R.layout.itemx_detail_bundle_recommend_expanded_view, 464);
        layoutIds.put(jp.co.valvilio.android.R.layout.layout_shop_top_header, 465);
        layoutIds.put(jp.co.valvilio.android.R.layout.layout_shop_top_toolbar, 466);
        layoutIds.put(jp.co.valvilio.android.R.layout.list_small_banner_item, 467);
        layoutIds.put(jp.co.valvilio.android.R.layout.medama_detail_shop_medama_item, 468);
        layoutIds.put(jp.co.valvilio.android.R.layout.notif_settings_list_item_checkable_view, 469);
        layoutIds.put(jp.co.valvilio.android.R.layout.overlay_card_campaign_layout, 470);
        layoutIds.put(jp.co.valvilio.android.R.layout.prefecture_header, 471);
        layoutIds.put(jp.co.valvilio.android.R.layout.prefecture_view, 472);
        layoutIds.put(jp.co.valvilio.android.R.layout.purchase_overlay_points_section, 473);
        layoutIds.put(jp.co.valvilio.android.R.layout.purchase_overlay_top_section, 474);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_big_banners_section, 475);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_calender_section, 476);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_flick_banners_section, 477);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_info_popup, 478);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_info_section, 479);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_list_banners_section, 480);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_medama_category_item, 481);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_medama_category_section, 482);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_medama_detail_item, 483);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_medama_item, 484);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_medama_item_see_all, 485);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_medama_section, 486);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_ranking_item, 487);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_ranking_section, 488);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_top_error, 489);
        layoutIds.put(jp.co.valvilio.android.R.layout.shop_top_widget_error, 490);
        layoutIds.put(jp.co.valvilio.android.R.layout.single_selection_dialog, 491);
        layoutIds.put(jp.co.valvilio.android.R.layout.sku_option_item, 492);
        layoutIds.put(jp.co.valvilio.android.R.layout.sku_option_section_view, 493);
        layoutIds.put(jp.co.valvilio.android.R.layout.sku_title_item, 494);
        layoutIds.put(jp.co.valvilio.android.R.layout.smart_coupon_item_normal, 495);
        layoutIds.put(jp.co.valvilio.android.R.layout.toolbar_non_tab_webview, 496);
        layoutIds.put(jp.co.valvilio.android.R.layout.top_emergency_info, 497);
        layoutIds.put(jp.co.valvilio.android.R.layout.top_emergency_notice, 498);
        layoutIds.put(jp.co.valvilio.android.R.layout.top_emergency_warning, 499);
        // Last entry, number 500. A layout that sorts after this name can take 501 without
        // shifting anything else. Twelve slots remain within the initial capacity of 512.
        layoutIds.put(jp.co.valvilio.android.R.layout.variant_selector_spinner, 500);
    }

  /**
   * Fills layoutIds with the numeric ids 501 to 520, one per layout. SparseIntArray.put replaces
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
    layoutIds.put(jp.co.valvilio.android.R.layout.widget_top_emergency, 512);
    // 513 to 520: the layouts whose bindings stood without an id here.
    layoutIds.put(jp.co.valvilio.android.R.layout.fragment_detailed_search, 513);
    layoutIds.put(jp.co.valvilio.android.R.layout.item_top_kuji, 514);
    layoutIds.put(jp.co.valvilio.android.R.layout.shop_common_note_section, 515);
    layoutIds.put(jp.co.valvilio.android.R.layout.shop_menu_section, 516);
    layoutIds.put(jp.co.valvilio.android.R.layout.shop_search_section, 517);
    layoutIds.put(jp.co.valvilio.android.R.layout.shop_share_section, 518);
    layoutIds.put(jp.co.valvilio.android.R.layout.sku_fragment, 519);
    layoutIds.put(jp.co.valvilio.android.R.layout.fragment_shop_info, 520);
  }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unmapped layout id reads as 0 here rather than failing. The next check turns that
        // into a null result.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Internal ids are 1-based, so only positive values reach the dispatch. For an unmapped
        // layout the method returns null without ever reading the tag.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A null tag is rejected only for mapped layouts, and before any helper runs. An
            // unmapped layout with a null tag still returns null rather than throwing.
            if (tag == null) {
                // This is a plain RuntimeException. A tag that is present but does not match is
                // reported by the helpers as an IllegalArgumentException, so callers can tell the
                // two cases apart.
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 internal layout ids.
            int i = (localizedLayoutId - 1) / 50;
            // The block index comes from the 1-based id minus one. For example, id 1 gives 0/50 =
            // 0, id 50 gives 49/50 = 0, id 51 gives 50/50 = 1, and id 300 gives 299/50 = 5. Ids
            // 1..550 map to blocks 0..10. An id that moves to another block must also move to that
            // block's helper.
            if (i == 0) {
                return createBinding(component, view, localizedLayoutId, tag);
            }
            if (i == 1) {
                return createBindingForCalendarToFragmentLayouts(component, view, localizedLayoutId, tag);
            }
            if (i == 2) {
                return createLayoutBinding(component, view, localizedLayoutId, tag);
            }
            if (i == 3) {
                return getBindingByLayoutTag(component, view, localizedLayoutId, tag);
            }
            if (i == 4) {
                return createBinding2(component, view, localizedLayoutId, tag);
            }
            if (i == 5) {
                // Block 5 covers internal ids 251..300, which are exactly the cases in
                // createBinding3.
                return createBinding3(component, view, localizedLayoutId, tag);
            }
            if (i == 6) {
                return createBindingForLayout(component, view, localizedLayoutId, tag);
            }
            if (i == 7) {
                return itemScreenLauncher(component, view, localizedLayoutId, tag);
            }
            if (i == 8) {
                return getDataBinder2(component, view, localizedLayoutId, tag);
            }
            if (i == 9) {
                return createBindingForLayout2(component, view, localizedLayoutId, tag);
            }
            if (i == 10) {
                return createBindingForViewToWidgetLayouts(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when the layout id is unmapped, or when its internal id lies above 550. Such an
        // id gives a block index of 11 or more, and no helper handles that.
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

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null check short-circuits, so the map is never queried with a null key. The
        // assignment inside the condition only runs for a non-null tag, and tmpVal is read only
        // after both tests pass.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // The value is unboxed here, and this is safe because the null case has already returned 0
        // above.
        return tmpVal.intValue();
    }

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
   * Builds the binding for one inflated view. internalId selects the layout and tag selects the
   * variant, so both must agree or an exception is thrown. Each call constructs a new binding
   * object and never reuses an earlier one. An internalId outside 101..150 is not an error here
   * and yields null, which the caller has to handle.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int internalId, Object tag) {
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

  // Creates the binding for layout indexes 201..250 after checking the view's tag;
  // returns null for any other index.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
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

    /**
     * Builds the binding for internal ids 251..300, one case per layout. Each case accepts only
     * the exact tag string "layout/<layout name>_0" and throws IllegalArgumentException for any
     * other tag. A new layout in this block must get both a case here and a matching internal id
     * in layoutIds. Otherwise getDataBinder returns null, or this method reaches default.
     */
    public final ViewDataBinding createBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // This is the first id of the block: (251 - 1) / 50 = 5. Changing a case number
            // without changing layoutIds sends the view to the wrong binding class. That class
            // would then reject the tag or bind the wrong layout.
            case 251:
                // The string literal is the receiver of equals. A tag that is not a String
                // compares unequal instead of failing a cast, and so falls through to the throw.
                // The message shows the tag's string form.
                if ("layout/item_ranking_item_grid_0".equals(tag)) {
                    return new ItemRankingItemGridBindingImpl(component, view);
                }
                // A mapped layout whose root carries a different tag is treated as a caller error
                // and is never returned as null. This can happen when the view was inflated from
                // another layout.
                throw new IllegalArgumentException("The tag for item_ranking_item_grid is invalid. Received: " + tag);
            case 252:
                if ("layout/item_ranking_item_list_0".equals(tag)) {
                    return new ItemRankingItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_item_list is invalid. Received: " + tag);
            case 253:
                if ("layout/item_ranking_runa_ad_0".equals(tag)) {
                    return new ItemRankingRunaAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_runa_ad is invalid. Received: " + tag);
            case 254:
                if ("layout/item_read_write_review_0".equals(tag)) {
                    return new ItemReadWriteReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_read_write_review is invalid. Received: " + tag);
            case 255:
                // The expected tag is compared character for character, so its spelling must match
                // the layout name exactly as written here.
                if ("layout/item_recommedations_section_0".equals(tag)) {
                    return new ItemRecommedationsSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommedations_section is invalid. Received: " + tag);
            case 256:
                if ("layout/item_recommend_ad_0".equals(tag)) {
                    return new ItemRecommendAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_ad is invalid. Received: " + tag);
            case 257:
                if ("layout/item_recommend_banner_0".equals(tag)) {
                    return new ItemRecommendBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_banner is invalid. Received: " + tag);
            case 258:
                if ("layout/item_recommend_item_see_all_0".equals(tag)) {
                    return new ItemRecommendItemSeeAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_item_see_all is invalid. Received: " + tag);
            case 259:
                if ("layout/item_review_item_header_0".equals(tag)) {
                    return new ItemReviewItemHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_item_header is invalid. Received: " + tag);
            case 260:
                if ("layout/item_review_item_image_0".equals(tag)) {
                    return new ItemReviewItemImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_item_image is invalid. Received: " + tag);
            case 261:
                if ("layout/item_review_item_list_0".equals(tag)) {
                    return new ItemReviewItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_item_list is invalid. Received: " + tag);
            case 262:
                if ("layout/item_review_item_no_item_0".equals(tag)) {
                    return new ItemReviewItemNoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_item_no_item is invalid. Received: " + tag);
            case 263:
                if ("layout/item_review_section_0".equals(tag)) {
                    return new ItemReviewSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_section is invalid. Received: " + tag);
            case 264:
                if ("layout/item_review_shop_header_0".equals(tag)) {
                    return new ItemReviewShopHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_shop_header is invalid. Received: " + tag);
            case 265:
                if ("layout/item_review_shop_list_0".equals(tag)) {
                    return new ItemReviewShopListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_shop_list is invalid. Received: " + tag);
            case 266:
                if ("layout/item_review_shop_no_item_0".equals(tag)) {
                    return new ItemReviewShopNoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_shop_no_item is invalid. Received: " + tag);
            case 267:
                if ("layout/item_room_feed_header_0".equals(tag)) {
                    return new ItemRoomFeedHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_feed_header is invalid. Received: " + tag);
            case 268:
                if ("layout/item_room_feed_item_0".equals(tag)) {
                    return new ItemRoomFeedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_feed_item is invalid. Received: " + tag);
            case 269:
                if ("layout/item_screen_bto_child_fragment_0".equals(tag)) {
                    return new ItemScreenBtoChildFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_screen_bto_child_fragment is invalid. Received: " + tag);
            case 270:
                if ("layout/item_search_filter_asuraku_0".equals(tag)) {
                    return new ItemSearchFilterAsurakuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_asuraku is invalid. Received: " + tag);
            case 271:
                if ("layout/item_search_filter_asuraku_item_0".equals(tag)) {
                    return new ItemSearchFilterAsurakuItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_asuraku_item is invalid. Received: " + tag);
            case 272:
                if ("layout/item_search_filter_availability_0".equals(tag)) {
                    return new ItemSearchFilterAvailabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_availability is invalid. Received: " + tag);
            case 273:
                if ("layout/item_search_filter_exclude_keyword_0".equals(tag)) {
                    return new ItemSearchFilterExcludeKeywordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_exclude_keyword is invalid. Received: " + tag);
            case 274:
                if ("layout/item_search_filter_free_shipping_0".equals(tag)) {
                    return new ItemSearchFilterFreeShippingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_free_shipping is invalid. Received: " + tag);
            case 275:
                if ("layout/item_search_filter_genre_0".equals(tag)) {
                    return new ItemSearchFilterGenreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_genre is invalid. Received: " + tag);
            case 276:
                if ("layout/item_search_filter_item_condition_item_0".equals(tag)) {
                    return new ItemSearchFilterItemConditionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_item_condition_item is invalid. Received: " + tag);
            case 277:
                if ("layout/item_search_filter_prefecture_0".equals(tag)) {
                    return new ItemSearchFilterPrefectureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_prefecture is invalid. Received: " + tag);
            case 278:
                if ("layout/item_search_filter_price_range_0".equals(tag)) {
                    return new ItemSearchFilterPriceRangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_price_range is invalid. Received: " + tag);
            case 279:
                if ("layout/item_search_filter_review_0".equals(tag)) {
                    return new ItemSearchFilterReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_review is invalid. Received: " + tag);
            case 280:
                if ("layout/item_search_filter_review_item_0".equals(tag)) {
                    return new ItemSearchFilterReviewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_review_item is invalid. Received: " + tag);
            case 281:
                if ("layout/item_search_filter_section_header_0".equals(tag)) {
                    return new ItemSearchFilterSectionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_section_header is invalid. Received: " + tag);
            case 282:
                if ("layout/item_search_filter_sell_type_0".equals(tag)) {
                    return new ItemSearchFilterSellTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_sell_type is invalid. Received: " + tag);
            case 283:
                if ("layout/item_search_filter_shop_0".equals(tag)) {
                    return new ItemSearchFilterShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_shop is invalid. Received: " + tag);
            case 284:
                if ("layout/item_search_filter_shop_header_0".equals(tag)) {
                    return new ItemSearchFilterShopHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_shop_header is invalid. Received: " + tag);
            case 285:
                if ("layout/item_search_filter_shop_item_0".equals(tag)) {
                    return new ItemSearchFilterShopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_shop_item is invalid. Received: " + tag);
            case 286:
                if ("layout/item_search_filter_sort_type_0".equals(tag)) {
                    return new ItemSearchFilterSortTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_sort_type is invalid. Received: " + tag);
            case 287:
                if ("layout/item_search_filter_sorting_item_0".equals(tag)) {
                    return new ItemSearchFilterSortingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_sorting_item is invalid. Received: " + tag);
            case 288:
                if ("layout/item_search_filter_sorting_popup_item_0".equals(tag)) {
                    return new ItemSearchFilterSortingPopupItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_sorting_popup_item is invalid. Received: " + tag);
            case 289:
                if ("layout/item_search_filter_super_deal_0".equals(tag)) {
                    return new ItemSearchFilterSuperDealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_super_deal is invalid. Received: " + tag);
            case 290:
                if ("layout/item_search_filter_tag_group_0".equals(tag)) {
                    return new ItemSearchFilterTagGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_tag_group is invalid. Received: " + tag);
            case 291:
                if ("layout/item_search_filter_tag_group_multi_item_0".equals(tag)) {
                    return new ItemSearchFilterTagGroupMultiItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_tag_group_multi_item is invalid. Received: " + tag);
            case 292:
                if ("layout/item_search_filter_tag_group_single_item_0".equals(tag)) {
                    return new ItemSearchFilterTagGroupSingleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_tag_group_single_item is invalid. Received: " + tag);
            case 293:
                if ("layout/item_search_filter_view_mode_0".equals(tag)) {
                    return new ItemSearchFilterViewModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_filter_view_mode is invalid. Received: " + tag);
            case 294:
                if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            case 295:
                if ("layout/item_search_refine_multi_0".equals(tag)) {
                    return new ItemSearchRefineMultiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_refine_multi is invalid. Received: " + tag);
            case 296:
                if ("layout/item_search_refine_single_0".equals(tag)) {
                    return new ItemSearchRefineSingleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_refine_single is invalid. Received: " + tag);
            case 297:
                if ("layout/item_search_result_action_bar_0".equals(tag)) {
                    return new ItemSearchResultActionBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_action_bar is invalid. Received: " + tag);
            case 298:
                if ("layout/item_search_result_brand_banner_0".equals(tag)) {
                    return new ItemSearchResultBrandBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_brand_banner is invalid. Received: " + tag);
            case 299:
                if ("layout/item_search_result_cpc_item_grid_0".equals(tag)) {
                    return new ItemSearchResultCpcItemGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_cpc_item_grid is invalid. Received: " + tag);
            // This is the last id of the block: (300 - 1) / 50 = 5. Id 301 would give 300 / 50 = 6
            // and go to createBindingForLayout, not here. The test is written negated, but the
            // outcome matches the other cases: a matching tag builds the binding and anything else
            // throws.
            case 300:
                if (!"layout/item_search_result_cpc_item_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_search_result_cpc_item_list is invalid. Received: " + tag);
                }
                return new ItemSearchResultCpcItemListBindingImpl(component, view);
            // Only reached when this method is called directly with an id outside 251..300.
            // getDataBinder never sends such an id here.
            default:
                return null;
        }
    }

    // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
    public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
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
  
  // Creates the binding for the layouts with internal index 351 to 400, after checking the view's tag.
  public final ViewDataBinding itemScreenLauncher(DataBindingComponent component, View view, int layoutId, Object tag) {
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
     * Handles ids 501 through 520 with no gaps, covering view_39_shop through
     * widget_top_emergency, then 513 to 520. Ids from 101 to 500 are not handled by either method shown and get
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
            case 513 /* layout/fragment_detailed_search_0 */: {
                if ("layout/fragment_detailed_search_0".equals(tag)) {
                    return new FragmentDetailedSearchBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detailed_search is invalid. Received: " + tag);
            }
            case 514 /* layout/item_top_kuji_0 */: {
                if ("layout/item_top_kuji_0".equals(tag)) {
                    return new ItemTopKujiBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for item_top_kuji is invalid. Received: " + tag);
            }
            case 515 /* layout/shop_common_note_section_0 */: {
                if ("layout/shop_common_note_section_0".equals(tag)) {
                    return new ShopCommonNoteSectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for shop_common_note_section is invalid. Received: " + tag);
            }
            case 516 /* layout/shop_menu_section_0 */: {
                if ("layout/shop_menu_section_0".equals(tag)) {
                    return new ShopMenuSectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for shop_menu_section is invalid. Received: " + tag);
            }
            case 517 /* layout/shop_search_section_0 */: {
                if ("layout/shop_search_section_0".equals(tag)) {
                    return new ShopSearchSectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for shop_search_section is invalid. Received: " + tag);
            }
            case 518 /* layout/shop_share_section_0 */: {
                if ("layout/shop_share_section_0".equals(tag)) {
                    return new ShopShareSectionBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for shop_share_section is invalid. Received: " + tag);
            }
            case 519 /* layout/sku_fragment_0 */: {
                if ("layout/sku_fragment_0".equals(tag)) {
                    return new SkuFragmentBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for sku_fragment is invalid. Received: " + tag);
            }
            case 520 /* layout/fragment_shop_info_0 */: {
                if ("layout/fragment_shop_info_0".equals(tag)) {
                    return new FragmentShopInfoBindingImpl(root, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_info is invalid. Received: " + tag);
            }
        }
        // Null is reached only for ids outside 501 to 520. As in the other method, it means "not
        // handled here", while an id in range with a wrong or null tag throws instead.
        return null;
    }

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

    static {
      // The first batch goes in before the second. If both batches put the same name, the value
      // from registerMoreLayouts wins, because HashMap.put replaces the earlier value.
      registerLayouts();
      registerMoreLayouts();
    }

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
      sKeys.put("layout/fragment_detailed_search_0", R.layout.fragment_detailed_search);
      sKeys.put("layout/item_top_kuji_0", R.layout.item_top_kuji);
      sKeys.put("layout/shop_common_note_section_0", R.layout.shop_common_note_section);
      sKeys.put("layout/shop_menu_section_0", R.layout.shop_menu_section);
      sKeys.put("layout/shop_search_section_0", R.layout.shop_search_section);
      sKeys.put("layout/shop_share_section_0", R.layout.shop_share_section);
      sKeys.put("layout/sku_fragment_0", R.layout.sku_fragment);
      sKeys.put("layout/fragment_shop_info_0", R.layout.fragment_shop_info);
    }

    /**
     * The private constructor stops instances from being created. The class is used only through
     * its static map.
     */
    private InnerLayoutIdLookup() {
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
