/*
 * Defines the fixed set of sections an item screen's list can show, each as a singleton with a
 * numeric value, and decides for each section whether it is shown from the loaded item data. Every
 * section except Empty implements resolveState, which reads the optional ItemDetailInfoHolder,
 * usually its itemScreenResponse body, and returns SectionVisibility.Visible or Hidden. A null
 * anywhere along that chain leads to Hidden, except in the two sections that are always Visible.
 * fromValue turns a stored number back into its object and getIndex turns the number into a
 * string, so the numeric value identifies a section in both directions. Some sections also
 * override isStandalone to return true.
 */
package jp.co.valvilio.ichiba.feature.item.top.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.BannerType
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize
import unnamed.InquiryEligibility
import unnamed.ItemFeatureRules
import unnamed.SectionVisibility
import unnamed.ShippingRules
import unnamed.Standalone
import unnamed.StateResolver
import unnamed.StockRules

/**
 * Each object's value must be unique, because fromValue returns the first branch whose value
 * equals the input and getIndex is derived from it. Two objects sharing a number would collide in
 * both.
 */
sealed class ItemViewType(val value: Int) : Parcelable, StateResolver, Standalone, Indexable {

    companion object {
        /**
         * Numbers with no branch fall through to Empty, and so does -1, since Empty has no branch
         * of its own. For example, fromValue(12) gives ShareSection and fromValue(1) gives Empty.
         * A new section object needs a branch here, or its stored value will decode as Empty.
         */
        fun fromValue(value: Int) = when (value) {
            ShopSummarySection.value -> ShopSummarySection
            TopSection.value -> TopSection
            PriceAndPointsSection.value -> PriceAndPointsSection
            ShippingSection.value -> ShippingSection
            InventorySection.value -> InventorySection
            UnitCountSection.value -> UnitCountSection
            CardCampaignSection.value -> CardCampaignSection

            ReviewSection.value -> ReviewSection
            NormalItemDescriptionSection.value -> NormalItemDescriptionSection
            MedicineItemDescriptionSection.value -> MedicineItemDescriptionSection
            MakerCreativeSection.value -> MakerCreativeSection
            RecommendationsSection.value -> RecommendationsSection
            PcViewAndReportItem.value -> PcViewAndReportItem
            BigBannerSection.value -> BigBannerSection
            ShopRankingSection.value -> ShopRankingSection
            ItemCategorySection.value -> ItemCategorySection
            ShopAnnouncementSection.value -> ShopAnnouncementSection
            ShopInfoSection.value -> ShopInfoSection
            MailInquirySection.value -> MailInquirySection
            ShareSection.value -> ShareSection

            CouponListSection.value -> CouponListSection
            ShopMedamaSection.value -> ShopMedamaSection
            ShopCalendarSection.value -> ShopCalendarSection
            ShopMedamaCategorySection.value -> ShopMedamaCategorySection
            ShopBannerSmallFlickSection.value -> ShopBannerSmallFlickSection
            ShopBannerSmallListSection.value -> ShopBannerSmallListSection

            BundleRecommendSection.value -> BundleRecommendSection
            BTOSection.value -> BTOSection
            else -> Empty
        }
    }

    /**
     * This is the fallback that fromValue returns for any unmatched number; its -1 lies outside
     * the 2 to 29 range used by the other objects.
     */
    @Parcelize
    object Empty : ItemViewType(-1)

    @Parcelize
    object ShopSummarySection : ItemViewType(2) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val shopInfo = body?.shopInfo
            return when {
                // The != false test treats a missing itemInfo like an error: null != false is
                // true, so both null and hasError() == true give Hidden. Only hasError() == false
                // lets the check continue.
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                // The same guard applies to shopInfo, so the section needs both item and shop data
                // loaded without error.
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object TopSection : ItemViewType(3) {
        override fun isStandalone(): Boolean = true

        /**
         * This uses the same rule as ShopSummarySection: itemInfo and shopInfo must both be
         * present and free of errors.
         */
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val shopInfo = body?.shopInfo
            return when {
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object PriceAndPointsSection : ItemViewType(4) {
        override fun isStandalone(): Boolean = true

        /**
         * This is the same item-and-shop guard as TopSection, with no other condition.
         */
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val shopInfo = body?.shopInfo
            return when {
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object ShippingSection : ItemViewType(5) {
        override fun isStandalone(): Boolean = true

        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            // A null holder or config falls back to non-staging, and that flag is passed to
            // ShippingRules.isShippable.
            val staging = holder?.configData?.staging ?: false

            // Each rule is only checked when the previous ones did not match.
            return when {
                // One true rule is enough to show the section. With a null holder every let yields
                // null, which is not == true, so all four rules fail and the result is Hidden.
                holder?.let { ShippingRules.isShippable(it, staging) } == true -> SectionVisibility.Visible
                // The medicine and shipping-option checks take itemInfoData rather than the
                // holder, so they also count as false when that data is null.
                holder?.itemInfoData?.let { StockRules.isMedicine(it) } == true -> SectionVisibility.Visible
                holder?.itemInfoData?.let { ShippingRules.hasShippingOption(it) } == true -> SectionVisibility.Visible
                holder?.let { ShippingRules.hasShippingInfo(it) } == true -> SectionVisibility.Visible
                else -> SectionVisibility.Hidden
            }
        }
    }

    @Parcelize
    object InventorySection : ItemViewType(6) {
        override fun isStandalone(): Boolean = true

        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val shopInfo = body?.shopInfo
            // Unlike the != false guards elsewhere, == false on both sides requires each info
            // object to be non-null and free of errors before stock is consulted.
            return if (itemInfo?.hasError() == false && shopInfo?.hasError() == false) {
                // The holder is necessarily non-null here, because a null holder leaves itemInfo
                // null and fails the check above. The elvis still yields false if the let returns
                // null.
                val hasStock = holder?.let { StockRules.hasStock(it) } ?: false
                if (hasStock) {
                    SectionVisibility.Visible
                } else {
                    SectionVisibility.Hidden
                }
            } else {
                SectionVisibility.Hidden
            }
        }
    }

    @Parcelize
    object UnitCountSection : ItemViewType(7) {
        override fun isStandalone(): Boolean = true

        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val shopInfo = body?.shopInfo
            // This is the same check as InventorySection: both infos must be free of errors and
            // StockRules.hasStock must return true for the holder.
            return if (itemInfo?.hasError() == false && shopInfo?.hasError() == false) {
                val hasStock = holder?.let { StockRules.hasStock(it) } ?: false
                if (hasStock) {
                    SectionVisibility.Visible
                } else {
                    SectionVisibility.Hidden
                }
            } else {
                SectionVisibility.Hidden
            }
        }
    }

    @Parcelize
    object CardCampaignSection : ItemViewType(8) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val cardCampaignInfo = holder?.itemScreenResponse?.body?.cardCampaignInfo
            return when {
                // A missing cardCampaignInfo or one with an error hides the section before its
                // data is read.
                cardCampaignInfo?.hasError() != false -> SectionVisibility.Hidden
                // The data must be non-null and isDataNotEmpty must return true. A null data gives
                // null == true, which is false, so control falls to Hidden.
                cardCampaignInfo?.data?.isDataNotEmpty() == true -> SectionVisibility.Visible
                else -> SectionVisibility.Hidden
            }
        }
    }

    @Parcelize
    object BTOSection : ItemViewType(9) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val bundleInfo = holder?.itemScreenResponse?.body?.bundleInfo
            return when {
                bundleInfo?.hasError() != false -> SectionVisibility.Hidden
                // Any non-null bundle data shows this section. BundleRecommendSection uses exactly
                // this condition to hide itself, so the two are never Visible together.
                bundleInfo?.data != null -> SectionVisibility.Visible
                else -> SectionVisibility.Hidden
            }
        }
    }

    @Parcelize
    object BundleRecommendSection : ItemViewType(10) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val bundleInfo = body?.bundleInfo
            return when {
                // Example: if bundleInfo is loaded with data, the result is Hidden here while
                // BTOSection shows. If bundleInfo is null, has an error, or has null data, control
                // falls through to bundleRecommend.
                bundleInfo?.hasError() == false && bundleInfo?.data != null -> SectionVisibility.Hidden
                else -> {
                    val bundleRecommend = body?.bundleRecommend
                    when {
                        // bundleRecommend must then be present, free of errors and carrying
                        // non-null data.
                        bundleRecommend?.hasError() != false -> SectionVisibility.Hidden
                        bundleRecommend?.data != null -> SectionVisibility.Visible
                        else -> SectionVisibility.Hidden
                    }
                }
            }
        }
    }

    @Parcelize
    object MailInquirySection : ItemViewType(11) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            // This early return lets InquiryEligibility.isEligible below receive a non-null
            // holder.
            if (holder == null) return SectionVisibility.Hidden
            val body = holder.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val features = itemInfo?.data?.features
            // All three checks are always evaluated.
            return when {
                // Invalid or missing item info hides the section before any inquiry check is
                // considered.
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                // The section shows when at least one of the email feature, the phone feature or
                // eligibility holds. The negated or-chain hides it only when all three are false.
                !(ItemFeatureRules.hasEmailFeature(features) or ItemFeatureRules.hasPhoneFeature(features) or InquiryEligibility.isEligible(holder)) -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object ShareSection : ItemViewType(12) {
        /**
         * The return type is narrowed to SectionVisibility.Visible, which Kotlin allows for an
         * override. The result is Visible for every holder, including null.
         */
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility.Visible = SectionVisibility.Visible
    }

    @Parcelize
    object ReviewSection : ItemViewType(13) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            // Missing data or a missing isMedicine flag counts as not medicine.
            val isMedicine = itemInfo?.data?.isMedicine ?: false

            // Hide this section if isMedicine is true. It's replaced with isMedicine = true section.
            return when {
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                isMedicine -> SectionVisibility.Hidden
                // This branch is reached only for non-medicine items with valid itemInfo; a null
                // review hides the section.
                itemInfo?.data?.review == null -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }

    }

    @Parcelize
    object NormalItemDescriptionSection : ItemViewType(14) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val itemNumber = itemInfo?.data?.itemNumber
            val productDescription = itemInfo?.data?.productDescription
            return when {
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                // Either field alone is enough. For example, a null description with a non-null
                // itemNumber still shows the section.
                productDescription == null && itemNumber == null -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object MedicineItemDescriptionSection : ItemViewType(15) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            // This defaults to false, so an item whose medicine flag is missing never gets this
            // section.
            val isMedicine = itemInfo?.data?.isMedicine ?: false
            val medicalPrecautionsDescription =
                itemInfo?.data?.precautions?.description
            return when {
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                // Visible needs both isMedicine == true and a non-null precautions description,
                // the opposite of ReviewSection's medicine check.
                itemInfo == null || medicalPrecautionsDescription == null || !isMedicine -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object MakerCreativeSection : ItemViewType(16) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val makerContentInfo = itemInfo?.data?.makerContentInfo
            return when {
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                // The null check comes first, so isMakerContentEmpty is only called on a non-null
                // value. Empty maker content hides the section.
                makerContentInfo == null || makerContentInfo.isMakerContentEmpty() -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object RecommendationsSection : ItemViewType(17) {
        override fun isStandalone(): Boolean = true

        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val recommendationsInfo = body?.itemRecommendInfo
            // Null entries are dropped before hasElement is asked, so a list holding only nulls is
            // judged as an empty list. A missing list leaves the whole chain null.
            val hasElements = recommendationsInfo?.data?.recommendItems
                ?.filterNotNull().hasElement()
            return when {
                // The error guard comes before hasElements, so the computed value only decides the
                // result for loaded, error-free recommendations.
                recommendationsInfo?.hasError() != false -> SectionVisibility.Hidden
                hasElements -> SectionVisibility.Visible
                else -> SectionVisibility.Hidden
            }
        }
    }

    @Parcelize
    object PcViewAndReportItem : ItemViewType(18) {
        /**
         * This is always Visible, whatever the holder holds, including null.
         */
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility = SectionVisibility.Visible
    }

    @Parcelize
    object BigBannerSection : ItemViewType(19) {
        override fun isStandalone(): Boolean = true

        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val shopInfo = body?.shopInfo
            val bigBannerList = shopInfo?.data?.bigBannerList

            return when {
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                // Only the presence of the list is checked, not its size, unlike
                // CouponListSection.
                bigBannerList != null -> SectionVisibility.Visible
                else -> SectionVisibility.Hidden
            }
        }
    }

    @Parcelize
    object CouponListSection : ItemViewType(20) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val couponInfo = body?.couponInfo
            // filterNotNull runs before isNullOrEmpty, so a list such as [null, null] becomes
            // empty and hides the section.
            val coupons = couponInfo?.data?.coupons?.filterNotNull()

            return when {
                couponInfo?.hasError() != false -> SectionVisibility.Hidden
                coupons.isNullOrEmpty() -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object ItemCategorySection : ItemViewType(21) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val categoryList = itemInfo?.data?.categoryList

            return when {
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                // A null or empty categoryList hides the section even when itemInfo itself is
                // valid.
                categoryList.isNullOrEmpty() -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object ShopInfoSection : ItemViewType(22) {
        /**
         * This is the same rule as ShopSummarySection: item and shop info must both be present and
         * free of errors.
         */
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val shopInfo = body?.shopInfo

            return when {
                itemInfo?.hasError() != false -> SectionVisibility.Hidden
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object ShopRankingSection : ItemViewType(23) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val shopInfo = body?.shopInfo
            val inShopRanking = shopInfo?.data?.inShopRanking

            return when {
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                // The right-hand clause proves inShopRanking non-null, so the branch below can
                // read it without a safe call. The list's own emptiness is still checked there.
                shopInfo?.data?.inShopRanking != null && inShopRanking?.shopRankingList != null ->
                    if (inShopRanking.shopRankingList?.isNotEmpty() == true) {
                        // Example: an empty shopRankingList passes the null checks above but gives
                        // Hidden; a list with one entry or more gives Visible.
                        SectionVisibility.Visible
                    } else {
                        SectionVisibility.Hidden
                    }
                else -> SectionVisibility.Hidden
            }
        }

        override fun isStandalone(): Boolean = true
    }

    @Parcelize
    object ShopCalendarSection : ItemViewType(24) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val shopInfo = body?.shopInfo
            val shopCalendar = shopInfo?.data?.shopCalendar
            return when {
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                // Any non-null shopCalendar is enough once shopInfo is free of errors.
                shopCalendar != null -> SectionVisibility.Visible
                else -> SectionVisibility.Hidden
            }
        }

        override fun isStandalone(): Boolean = true
    }

    @Parcelize
    object ShopBannerSmallFlickSection : ItemViewType(25) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val shopInfo = body?.shopInfo
            // Both the small banner list and its design string must be present. The design is then
            // parsed and must be of the Flick type.
            val bannerDesign = shopInfo?.data?.smallBannerDesign
            val bannerList = shopInfo?.data?.smallBannerList
            return when {
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                bannerList == null -> SectionVisibility.Hidden
                bannerDesign == null -> SectionVisibility.Hidden
                // Any design that parses to another BannerType hides this flick variant.
                // ShopBannerSmallListSection applies the same guards but requires BannerType.List.
                BannerType.parse(bannerDesign) !is BannerType.Flick -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    @Parcelize
    object ShopBannerSmallListSection : ItemViewType(26) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val shopInfo = body?.shopInfo
            val bannerDesign = shopInfo?.data?.smallBannerDesign
            val bannerList = shopInfo?.data?.smallBannerList
            return when {
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                bannerList == null -> SectionVisibility.Hidden
                bannerDesign == null -> SectionVisibility.Hidden
                // This mirrors ShopBannerSmallFlickSection except for the banner type it requires.
                BannerType.parse(bannerDesign) !is BannerType.List -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }


    @Parcelize
    object ShopMedamaSection : ItemViewType(27) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val itemInfo = body?.itemInfo
            val shopInfo = body?.shopInfo
            val featuredItemInfo = shopInfo?.data?.featuredItemInfo

            return when {
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                // Only shopInfo gates this section. A null featuredItemInfo makes the list null
                // too, so it is hidden like an empty list.
                featuredItemInfo?.featuredItemList.isNullOrEmpty() -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }

        override fun isStandalone() = true
    }

    @Parcelize
    object ShopAnnouncementSection : ItemViewType(28) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val shopInfo = body?.shopInfo
            val shopAnnouncement = shopInfo?.data?.shopAnnouncement
            return when {
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                // Any non-null announcement shows the section once shopInfo is free of errors.
                shopAnnouncement != null -> SectionVisibility.Visible
                else -> SectionVisibility.Hidden
            }
        }
    }

    @Parcelize
    object ShopMedamaCategorySection : ItemViewType(29) {
        override fun resolveState(holder: ItemDetailInfoHolder?): SectionVisibility {
            val body = holder?.itemScreenResponse?.body
            val shopInfo = body?.shopInfo
            val medamaCategoryValidList = shopInfo?.data?.medamaCategoryValidList
            return when {
                shopInfo?.hasError() != false -> SectionVisibility.Hidden
                // A null or empty medamaCategoryValidList hides the section.
                medamaCategoryValidList.isNullOrEmpty() -> SectionVisibility.Hidden
                else -> SectionVisibility.Visible
            }
        }
    }

    /**
     * The index is the numeric value as text, for example "13" for ReviewSection, so it is unique
     * for as long as the values are.
     */
    override fun getIndex(): String {
        return value.toString()
    }
}
