/*
 * Defines every section an item-detail list can hold, each a singleton subtype of a sealed,
 * parcelable ItemViewType with its own integer view type. Each section's toSectionState reads one
 * or more parts of an ItemState, such as the item response, shop, bundle, coupons or reviews, and
 * returns ShownState or HiddenState. Several sections also override spacing resources and
 * isFullSpan. The companion's fromViewType turns an integer back into its section object, which
 * carries those checks and layout values. Most header, price and stock sections first hide
 * themselves when the item response or shop state is empty, and a few pairs split one piece of
 * data between them.
 */
package jp.co.valvilio.ichiba.feature.item.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.BannerType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize
import unnamed.R
import unnamed.hasAbsoluteStock
import unnamed.hasDifferentSellTypeLimit
import unnamed.hasOrderableInventory
import unnamed.hasVariantPurchaseStart
import unnamed.isCartUnavailable

/**
 * Sections of the item screen, each deciding its own visibility from the item state.
 */
sealed class ItemViewType(val viewType: Int) : Parcelable,
    ItemStateMapper,
    LayoutItem,
    Indexable {
    companion object {
        /**
         * Maps a view type back to its section, or [Empty] if none matches.
         */
        fun fromViewType(viewType: Int) = when (viewType) {
            // Branches are tried top to bottom and the first equal viewType wins, so each section
            // needs its own number. The numbers here are all distinct and do not follow
            // declaration order: PickupTopicSection is 34 but sits between 24 and 23, and no
            // section uses 1. A new section must be added both as an object and as a branch here,
            // or fromViewType returns Empty for it. Example: fromViewType(37) gives
            // TopGallerySection, while fromViewType(1) falls through to else.
            ShopSummarySection.viewType -> ShopSummarySection
            TopSection.viewType -> TopSection
            TopGallerySection.viewType -> TopGallerySection
            NormalPriceAndPointsSection.viewType -> NormalPriceAndPointsSection
            HanpukaiPriceAndPointsSection.viewType -> HanpukaiPriceAndPointsSection
            SubscriptionPriceAndPointsSection.viewType -> SubscriptionPriceAndPointsSection
            MNOPromotionSelectionSection.viewType -> MNOPromotionSelectionSection
            ShippingSection.viewType -> ShippingSection
            InventorySection.viewType -> InventorySection
            UnitCountSection.viewType -> UnitCountSection
            CardCampaignSection.viewType -> CardCampaignSection
            MailInquirySection.viewType -> MailInquirySection
            BTOSection.viewType -> BTOSection
            BundleRecommendSection.viewType -> BundleRecommendSection
            ShareSection.viewType -> ShareSection
            ReviewSection.viewType -> ReviewSection
            NormalItemDescriptionSection.viewType -> NormalItemDescriptionSection
            MedicineItemDescriptionSection.viewType -> MedicineItemDescriptionSection
            MakerCreativeSection.viewType -> MakerCreativeSection
            RecommendationsSection.viewType -> RecommendationsSection
            PcViewAndReportItem.viewType -> PcViewAndReportItem
            BigBannerSection.viewType -> BigBannerSection
            CouponListSection.viewType -> CouponListSection
            ItemCategorySection.viewType -> ItemCategorySection
            ShopAnnouncementSection.viewType -> ShopAnnouncementSection
            ShopInfoSection.viewType -> ShopInfoSection
            ShopRankingSection.viewType -> ShopRankingSection
            PickupTopicSection.viewType -> PickupTopicSection
            ShopCalendarSection.viewType -> ShopCalendarSection
            ShopMedamaSection.viewType -> ShopMedamaSection
            ShopMedamaCategorySection.viewType -> ShopMedamaCategorySection
            ShopBannerSmallFlickSection.viewType -> ShopBannerSmallFlickSection
            ShopBannerSmallListSection.viewType -> ShopBannerSmallListSection
            SpecTableSection.viewType -> SpecTableSection
            AllShopRecommendationsAdsSection.viewType -> AllShopRecommendationsAdsSection
            InShopRecommendationsSection.viewType -> InShopRecommendationsSection
            MNOBannerSection.viewType -> MNOBannerSection
            SpuPlaceholderSection.viewType -> SpuPlaceholderSection
            else -> Empty
        }
    }

    /**
     * The -1 here matches no branch in fromViewType, so fromViewType(-1) still yields Empty
     * through else. Empty overrides nothing, so its section state and spacing come from the
     * inherited implementations.
     */
    @Parcelize
    object Empty : ItemViewType(-1)

    @Parcelize
    object InShopRecommendationsSection : ItemViewType(32) {
        /**
         * These getters return R.dimen resource ids, not pixel sizes, so they must be resolved
         * against Resources before use. Sections that omit a getter keep the inherited value.
         */
        override val topSpacingRes: Int get() = R.dimen.spacing_medium
        override val bottomSpacingRes: Int get() = R.dimen.spacing_medium
        override val isFullSpan: Boolean get() = true

        override fun toSectionState(itemState: ItemState): SectionState {
            val recommendations = itemState.itemResponse.inShopRecommends
            // filterNotNull drops null entries first, so a list holding only nulls is checked as
            // an empty one. When inShopRecommends or its list is null, the safe calls pass null
            // into hasElement, and hasElement then decides that case too.
            val items = recommendations?.recommendItems?.filterNotNull()
            return if (items.hasElement()) SectionState.ShownState else SectionState.HiddenState
        }
    }

    @Parcelize
    object AllShopRecommendationsAdsSection : ItemViewType(31) {
        override val topSpacingRes: Int get() = R.dimen.spacing_medium
        override val bottomSpacingRes: Int get() = R.dimen.spacing_medium
        override val isFullSpan: Boolean get() = true

        override fun toSectionState(itemState: ItemState): SectionState {
            val recommendations = itemState.itemResponse.itemRecommendAds
            // Applies the same null-filtering rule as the in-shop section, but to itemRecommendAds
            // and its recommendAdItems. A list of only null ads is therefore judged as empty.
            val items = recommendations?.recommendAdItems?.filterNotNull()
            return if (items.hasElement()) SectionState.ShownState else SectionState.HiddenState
        }
    }

    @Parcelize
    object SpecTableSection : ItemViewType(30) {
        override val topSpacingRes: Int get() = R.dimen.spacing_xlarge
        override val bottomSpacingRes: Int get() = R.dimen.spacing_medium
        /**
         * Ignores itemState, so the section reports ShownState for every item, even one whose
         * response is empty.
         */
        override fun toSectionState(itemState: ItemState): SectionState = SectionState.ShownState
    }

    @Parcelize
    object ShopMedamaCategorySection : ItemViewType(29) {
        override val topSpacingRes: Int get() = R.dimen.spacing_medium
        override val bottomSpacingRes: Int get() = R.dimen.spacing_medium
        override fun toSectionState(itemState: ItemState): SectionState {
            val shopMedamaCategories = itemState.shop.shopMedamaCategoryData
            // isNullOrEmpty treats a missing category list and an empty one alike, and both give
            // HiddenState.
            return if (shopMedamaCategories.isNullOrEmpty()) {
                SectionState.HiddenState
            } else {
                SectionState.ShownState
            }
        }
    }

    @Parcelize
    object ShopAnnouncementSection : ItemViewType(28) {
        /**
         * Only the presence of shopAnnouncement is tested, and its contents are not inspected.
         */
        override fun toSectionState(itemState: ItemState): SectionState = if (itemState.shop.shopAnnouncement == null) {
            SectionState.HiddenState
        } else {
            SectionState.ShownState
        }
    }

    @Parcelize
    object ShopMedamaSection : ItemViewType(27) {
        override val topSpacingRes: Int get() = R.dimen.spacing_large
        override val isFullSpan: Boolean get() = true

        override fun toSectionState(itemState: ItemState): SectionState {
            val medamaData = itemState.shop.shopMedamaData
            // A null shopMedamaData makes items null through the safe call. isNullOrEmpty treats
            // that exactly like an empty featuredItemList, so both hide the section.
            val items = medamaData?.featuredItemList
            return if (items.isNullOrEmpty()) {
                SectionState.HiddenState
            } else {
                SectionState.ShownState
            }
        }
    }

    @Parcelize
    object ShopBannerSmallListSection : ItemViewType(26) {
        override fun toSectionState(itemState: ItemState): SectionState {
            val bannerItems = itemState.shop.smallBannersData
            val bannerType = itemState.shop.smallBannerDesign
            // Banner data must be present before the design is looked at, and the contents of the
            // data are never inspected. The design then chooses between this section and
            // ShopBannerSmallFlickSection: List shows this one, and Flick shows the other.
            return when {
                bannerItems == null -> {
                    SectionState.HiddenState
                }
                // The is test already fails for a null design, so a null smallBannerDesign ends in
                // the else branch and gives HiddenState.
                bannerType != null && bannerType is BannerType.List -> {
                    SectionState.ShownState
                }
                else -> {
                    SectionState.HiddenState
                }
            }
        }
    }

    @Parcelize
    object ShopBannerSmallFlickSection : ItemViewType(25) {
        override fun toSectionState(itemState: ItemState): SectionState {
            val bannerItems = itemState.shop.smallBannersData
            val bannerType = itemState.shop.smallBannerDesign
            // Mirrors ShopBannerSmallListSection but accepts only BannerType.Flick, so one banner
            // data set feeds whichever of the two its design names.
            return when {
                bannerItems == null -> {
                    SectionState.HiddenState
                }
                bannerType != null && bannerType is BannerType.Flick -> {
                    SectionState.ShownState
                }
                else -> {
                    SectionState.HiddenState
                }
            }
        }
    }

    @Parcelize
    object ShopCalendarSection : ItemViewType(24) {
        override val topSpacingRes: Int get() = R.dimen.spacing_medium
        override val isFullSpan: Boolean get() = true
        /**
         * The section is shown whenever calendarData is present, and the calendar's contents are
         * not checked.
         */
        override fun toSectionState(itemState: ItemState): SectionState = if (itemState.shop.calendarData == null) {
            SectionState.HiddenState
        } else {
            SectionState.ShownState
        }
    }

    @Parcelize
    object PickupTopicSection : ItemViewType(34) {
        override val topSpacingRes: Int get() = R.dimen.spacing_xlarge
        override val bottomSpacingRes: Int get() = R.dimen.spacing_xlarge
        override fun toSectionState(itemState: ItemState): SectionState {
            val topic = itemState.pickupTopic.topicsInfoData
            // A null topicsInfoData makes topic?.topics null, which isNullOrEmpty treats as empty.
            // Missing topic info and an empty topic list therefore both hide the section.
            return if (topic?.topics.isNullOrEmpty()) {
                SectionState.HiddenState
            } else {
                SectionState.ShownState
            }
        }
    }

    @Parcelize
    object ShopRankingSection : ItemViewType(23) {
        override val topSpacingRes: Int get() = R.dimen.spacing_large
        override val bottomSpacingRes: Int get() = R.dimen.spacing_xxlarge
        override val isFullSpan: Boolean get() = true
        override fun toSectionState(itemState: ItemState): SectionState {
            val shopState = itemState.shop
            val rankingData = shopState.rankingData
            // An empty shop state hides the section before ranking data matters. After that, a
            // null rankingData or a null or empty shopRankingList also hides it, and only a
            // non-empty list shows it.
            return when {
                shopState.isEmpty() -> {
                    SectionState.HiddenState
                }
                rankingData?.shopRankingList.isNullOrEmpty() -> {
                    SectionState.HiddenState
                }
                else -> {
                    SectionState.ShownState
                }
            }
        }
    }

    @Parcelize
    object ShopInfoSection : ItemViewType(22) {
        override fun toSectionState(itemState: ItemState): SectionState {
            val item = itemState.itemResponse
            val shopState = itemState.shop
            // Both the item response and the shop state must be non-empty, and either one being
            // empty gives HiddenState.
            return if (item.isEmpty() || shopState.isEmpty()) {
                SectionState.HiddenState
            } else {
                SectionState.ShownState
            }
        }
    }

    @Parcelize
    object ItemCategorySection : ItemViewType(21) {
        override val topSpacingRes: Int get() = R.dimen.spacing_xlarge
        override val bottomSpacingRes: Int get() = R.dimen.spacing_xlarge
        override fun toSectionState(itemState: ItemState): SectionState {
            // categoryList comes from the separate itemCategory state, not the item response. A
            // null list and an empty list both hide the section.
            val items = itemState.itemCategory.categoryList
            return if (items.isNullOrEmpty()) {
                SectionState.HiddenState
            } else {
                SectionState.ShownState
            }
        }
    }

    @Parcelize
    object CouponListSection : ItemViewType(20) {
        /**
         * A null coupon list and an empty one both give HiddenState, so at least one coupon is
         * needed to show the list.
         */
        override fun toSectionState(itemState: ItemState): SectionState = if (itemState.coupon.coupons.isNullOrEmpty()) {
            SectionState.HiddenState
        } else {
            SectionState.ShownState
        }
    }

    @Parcelize
    object BigBannerSection : ItemViewType(19) {
        override val topSpacingRes: Int get() = R.dimen.spacing_xlarge
        override val isFullSpan: Boolean get() = true

        /**
         * Only the presence of bigBannersData decides visibility; an empty banner set inside it
         * would still show the section.
         */
        override fun toSectionState(itemState: ItemState): SectionState = if (itemState.shop.bigBannersData == null) {
            SectionState.HiddenState
        } else {
            SectionState.ShownState
        }
    }

    @Parcelize
    object PcViewAndReportItem : ItemViewType(18) {
        override val isFullSpan: Boolean
            get() = true

        /**
         * Ignores itemState, so this entry is shown for every item and sets isFullSpan to true.
         */
        override fun toSectionState(itemState: ItemState): SectionState {
            return SectionState.ShownState
        }
    }

    @Parcelize
    object RecommendationsSection : ItemViewType(17) {
        override val topSpacingRes: Int get() = R.dimen.spacing_medium
        override val bottomSpacingRes: Int get() = R.dimen.spacing_medium
        override val isFullSpan: Boolean get() = true

        override fun toSectionState(itemState: ItemState): SectionState {
            // Applies the same rule as the other recommendation sections to itemRecommends: null
            // entries are dropped before hasElement decides.
            val recommendations = itemState.itemResponse.itemRecommends
            val items = recommendations?.recommendItems?.filterNotNull()
            return if (items.hasElement()) SectionState.ShownState else SectionState.HiddenState
        }
    }

    @Parcelize
    object MakerCreativeSection : ItemViewType(16) {
        override val bottomSpacingRes: Int get() = R.dimen.spacing_xxlarge
        /**
         * Returns ShownState without reading the state, so maker creative space is reserved for
         * every item.
         */
        override fun toSectionState(itemState: ItemState): SectionState {
            return SectionState.ShownState
        }
    }

    @Parcelize
    object MedicineItemDescriptionSection : ItemViewType(15) {
        override fun toSectionState(itemState: ItemState): SectionState {
            val itemDescription = itemState.description.productDescription
            val item = itemState.itemResponse
            // Both conditions are required. A medicine-genre item without productDescription hides
            // this section, and a description on a non-medicine item hides it too.
            return if (itemDescription != null && item.isMedicineGenre) {
                SectionState.ShownState
            } else {
                SectionState.HiddenState
            }
        }
    }

    @Parcelize
    object NormalItemDescriptionSection : ItemViewType(14) {
        override val bottomSpacingRes: Int get() = R.dimen.spacing_xxxlarge
        override fun toSectionState(itemState: ItemState): SectionState {
            val itemDescription = itemState.description.productDescription
            val itemNumber = itemState.itemResponse.itemNumber
            // The section is hidden only when both productDescription and itemNumber are null, so
            // either one is enough to show it. The genre is not checked, so a medicine-genre item
            // with a description also passes MedicineItemDescriptionSection's test.
            return if (itemDescription == null && itemNumber == null) {
                SectionState.HiddenState
            } else {
                SectionState.ShownState
            }
        }
    }

    @Parcelize
    object ReviewSection : ItemViewType(13) {
        override val topSpacingRes: Int get() = R.dimen.spacing_medium
        override fun toSectionState(itemState: ItemState): SectionState {
            val item = itemState.itemResponse
            val review = itemState.reviews.review
            // The checks run in order and each one hides the section: an empty item, then the
            // medicine genre, then missing review data. Example: a medicine-genre item that has
            // review data still stops at the second branch with HiddenState.
            return when {
                item.isEmpty() -> {
                    SectionState.HiddenState
                }
                item.isMedicineGenre -> {
                    SectionState.HiddenState
                }
                review == null -> {
                    SectionState.HiddenState
                }
                else -> {
                    SectionState.ShownState
                }
            }
        }
    }

    @Parcelize
    object ShareSection : ItemViewType(12) {
        /**
         * The section is shown for every state, including an empty item response.
         */
        override fun toSectionState(itemState: ItemState): SectionState = SectionState.ShownState
    }

    @Parcelize
    object MailInquirySection : ItemViewType(11) {
        override val bottomSpacingRes: Int get() = R.dimen.spacing_xlarge
        override val topSpacingRes: Int get() = R.dimen.spacing_xxlarge
        /**
         * This section has no condition, so it always takes the xxlarge top and xlarge bottom
         * spacing set above.
         */
        override fun toSectionState(itemState: ItemState): SectionState = SectionState.ShownState
    }

    @Parcelize
    object BundleRecommendSection : ItemViewType(10) {
        override fun toSectionState(itemState: ItemState): SectionState {
            val bundleInfoData = itemState.bundle.bundleInfo
            val bundleRecommendData = itemState.bundle.bundleRecommend
            // bundleInfo is tested first, so whenever it is present this section stays hidden even
            // if bundleRecommend is also set. BTOSection shows exactly when bundleInfo is present,
            // so at most one of the two appears. Example: bundleInfo null with bundleRecommend set
            // shows this section and hides BTO.
            return when {
                bundleInfoData != null -> {
                    SectionState.HiddenState
                }
                bundleRecommendData != null -> {
                    SectionState.ShownState
                }
                else -> {
                    SectionState.HiddenState
                }
            }
        }
    }

    @Parcelize
    object BTOSection : ItemViewType(9) {
        override val topSpacingRes: Int get() = R.dimen.spacing_medium
        override val bottomSpacingRes: Int get() = R.dimen.spacing_medium
        override fun toSectionState(itemState: ItemState): SectionState {
            val bundleInfoData = itemState.bundle.bundleInfo
            // The section is shown exactly when bundleInfo is non-null, which is the inverse of
            // the first branch in BundleRecommendSection.
            return if (bundleInfoData == null) SectionState.HiddenState else SectionState.ShownState
        }
    }

    @Parcelize
    object CardCampaignSection : ItemViewType(8) {
        override val topSpacingRes: Int get() = R.dimen.spacing_medium
        override val bottomSpacingRes: Int get() = R.dimen.spacing_18dp
        override fun toSectionState(itemState: ItemState): SectionState {
            val cardCampaignInfoData = itemState.cardCampaign.info
            // A null info makes the safe call yield null, and null == true is false, so the
            // section is hidden. Only a true result from isDataNotEmpty shows it.
            return if (cardCampaignInfoData?.isDataNotEmpty() == true) {
                SectionState.ShownState
            } else {
                SectionState.HiddenState
            }
        }
    }

    @Parcelize
    object UnitCountSection : ItemViewType(7) {
        override val topSpacingRes: Int get() = R.dimen.spacing_large
        override fun toSectionState(itemState: ItemState): SectionState {
            val itemData = itemState.itemResponse
            val shopData = itemState.shop
            // After the shared item and shop guard, visibility follows isCartUnavailable alone: a
            // true result shows the section, and false hides it.
            return when {
                itemData.isEmpty() || shopData.isEmpty() -> {
                    SectionState.HiddenState
                }
                itemState.isCartUnavailable() -> {
                    SectionState.ShownState
                }
                else -> {
                    SectionState.HiddenState
                }
            }
        }
    }

    @Parcelize
    object InventorySection : ItemViewType(6) {
        override val topSpacingRes: Int get() = R.dimen.spacing_xlarge
        override val bottomSpacingRes: Int get() = R.dimen.spacing_xlarge
        override val isFullSpan: Boolean get() = true
        override fun toSectionState(itemState: ItemState): SectionState {
            val item = itemState.itemResponse
            val shop = itemState.shop
            // Uses the same rule as UnitCountSection with one extra gate: the inventoryType must
            // be InventoryType.Sku. For a Sku item whose cart is unavailable both sections show,
            // while for any other inventory type only UnitCountSection can.
            return when {
                item.isEmpty() || shop.isEmpty() -> {
                    SectionState.HiddenState
                }
                item.inventoryType !is InventoryType.Sku -> {
                    SectionState.HiddenState
                }
                itemState.isCartUnavailable() -> {
                    SectionState.ShownState
                }
                else -> {
                    SectionState.HiddenState
                }
            }
        }
    }

    @Parcelize
    object ShippingSection : ItemViewType(5) {
        override val bottomSpacingRes: Int get() = R.dimen.spacing_medium
        override fun toSectionState(itemState: ItemState): SectionState {
            // This version's ConfigState carries no shipping-cost flag, so the sell-type limit is
            // checked against the production shop id.
            val isExpectedShippingCost = false
            // Every branch except the last returns ShownState, so the section shows when any of
            // the four checks holds. They run top to bottom and stop at the first true one, so
            // later checks are skipped. Unlike the neighbouring purchase sections, there is no
            // emptiness guard on the item or shop.
            return when {
                itemState.hasDifferentSellTypeLimit(isExpectedShippingCost) -> {
                    SectionState.ShownState
                }
                itemState.hasAbsoluteStock() -> {
                    SectionState.ShownState
                }
                itemState.hasVariantPurchaseStart -> {
                    SectionState.ShownState
                }
                itemState.hasOrderableInventory -> {
                    SectionState.ShownState
                }
                else -> {
                    SectionState.HiddenState
                }
            }
        }
    }

    @Parcelize
    object NormalPriceAndPointsSection : ItemViewType(4) {
        override val bottomSpacingRes: Int get() = R.dimen.spacing_small
        override fun toSectionState(itemState: ItemState): SectionState {
            val item = itemState.itemResponse
            val shop = itemState.shop
            // Price variant selection relies on three sections. A Hanpukai item hides this one and
            // shows HanpukaiPriceAndPointsSection, and a subscription-eligible item hides it and
            // shows SubscriptionPriceAndPointsSection. An item that is neither keeps this one. The
            // other two test their flags independently, so an item flagged both ways shows both of
            // them.
            return when {
                item.isEmpty() || shop.isEmpty() -> {
                    SectionState.HiddenState
                }
                item.isSubscriptionEligible || item.detailSellType is DetailSellType.Hanpukai -> {
                    SectionState.HiddenState
                }
                else -> {
                    SectionState.ShownState
                }
            }
        }
    }

    @Parcelize
    object HanpukaiPriceAndPointsSection : ItemViewType(35) {
        override val bottomSpacingRes: Int get() = R.dimen.spacing_small
        override fun toSectionState(itemState: ItemState): SectionState {
            val item = itemState.itemResponse
            val shop = itemState.shop
            return when {
                item.isEmpty() || shop.isEmpty() -> {
                    SectionState.HiddenState
                }
                // Uses the same empty guard as the normal price section, and is shown only for
                // items whose detailSellType is Hanpukai.
                item.detailSellType is DetailSellType.Hanpukai -> {
                    SectionState.ShownState
                }
                else -> {
                    SectionState.HiddenState
                }
            }
        }
    }

    @Parcelize
    object SubscriptionPriceAndPointsSection : ItemViewType(36) {
        override val bottomSpacingRes: Int get() = R.dimen.spacing_small
        override fun toSectionState(itemState: ItemState): SectionState {
            val item = itemState.itemResponse
            val shop = itemState.shop
            return when {
                item.isEmpty() || shop.isEmpty() -> {
                    SectionState.HiddenState
                }
                // Shown only for a non-empty item and shop whose item isSubscriptionEligible. This
                // section does not look at the Hanpukai sell type.
                item.isSubscriptionEligible -> {
                    SectionState.ShownState
                }
                else -> {
                    SectionState.HiddenState
                }
            }
        }
    }

    @Parcelize
    object MNOPromotionSelectionSection : ItemViewType(33) {
        override fun toSectionState(itemState: ItemState): SectionState {
            val mnoPromotion = itemState.itemResponse.mnoPromotion
            // Only the presence of mnoPromotion in the item response decides visibility, and its
            // contents are not examined.
            return when (mnoPromotion) {
                null -> SectionState.HiddenState
                else -> SectionState.ShownState
            }
        }
    }

    @Parcelize
    object TopGallerySection : ItemViewType(37) {
        override val isFullSpan: Boolean get() = true
        override fun toSectionState(itemState: ItemState): SectionState {
            // itemNumber holds the whole item response, not a number. The section shows whenever
            // both item and shop are non-empty, the same rule as TopSection and
            // ShopSummarySection.
            val itemNumber = itemState.itemResponse
            val shopState = itemState.shop
            return when {
                itemNumber.isEmpty() || shopState.isEmpty() -> {
                    SectionState.HiddenState
                }
                else -> {
                    SectionState.ShownState
                }
            }
        }
    }

    @Parcelize
    object TopSection : ItemViewType(3) {
        override val topSpacingRes: Int get() = R.dimen.spacing_large
        override val isFullSpan: Boolean get() = true

        override fun toSectionState(itemState: ItemState): SectionState {
            // As in TopGallerySection, itemNumber is the full item response, and the non-empty
            // item plus non-empty shop rule alone decides.
            val itemNumber = itemState.itemResponse
            val shopState = itemState.shop
            return when {
                itemNumber.isEmpty() || shopState.isEmpty() -> {
                    SectionState.HiddenState
                }
                else -> {
                    SectionState.ShownState
                }
            }
        }
    }

    @Parcelize
    object ShopSummarySection : ItemViewType(2) {
        override fun toSectionState(itemState: ItemState): SectionState {
            val itemData = itemState.itemResponse
            val shopState = itemState.shop
            return when {
                // An empty item response or an empty shop state hides the summary. Any other
                // combination shows it without further checks.
                itemData.isEmpty() || shopState.isEmpty() -> {
                    SectionState.HiddenState
                }
                else -> {
                    SectionState.ShownState
                }
            }
        }
    }

    @Parcelize
    data object MNOBannerSection : ItemViewType(38) {
        /**
         * Visibility is taken entirely from mnoBanner.isDisplayable, with no item or shop guard.
         * As a data object it also gets a toString that prints its name.
         */
        override fun toSectionState(itemState: ItemState): SectionState = if (itemState.mnoBanner.isDisplayable) SectionState.ShownState else SectionState.HiddenState
    }

    @Parcelize
    object SpuPlaceholderSection : ItemViewType(39) {
        override val isFullSpan: Boolean get() = true
        override fun toSectionState(itemState: ItemState): SectionState {
            // A null benefitsStatus makes spu?.rate null too, so a missing status and a missing
            // rate both hide the section. Any non-null rate shows it, and its value is not
            // compared.
            val spu = itemState.itemResponse.benefitsStatus
            return if (spu?.rate == null) SectionState.HiddenState else SectionState.ShownState
        }
    }
}
