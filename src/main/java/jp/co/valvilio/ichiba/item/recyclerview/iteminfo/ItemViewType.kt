/*
 * Maps integer section codes to singleton section objects for an item detail list, and lets each
 * object decide from an ItemDetailInfoHolder whether its section is shown. fromType turns a stored
 * code back into its object. Each getVisibility reads parts of holder.responseData.body, or helper
 * checks on the holder. Most sections hide when the holder, body or needed part is null or reports
 * an error. Objects that return true from hasSpacing are TopSection, PriceAndPointsSection,
 * ShippingSection, InventorySection, UnitCountSection, RecommendationsSection and
 * BigBannerSection.
 */
package jp.co.valvilio.ichiba.item.recyclerview.iteminfo

import android.os.Parcelable
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.hasAbsoluteStockCount
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.isCartTypeActionable
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.ReStockUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.requestenquiry.MailInquiryUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.shipping.hasPurchasablePeriodStart
import jp.co.valvilio.ichiba.item.iteminfo.sections.shipping.isInventoryAvailable
import jp.co.valvilio.ichiba.item.iteminfo.sections.shipping.isShippingAvailable
import kotlinx.android.parcel.Parcelize

/**
 * Sealed class for different types of items
 *
 */
sealed class ItemViewType(val sectionType: Int) :
    Parcelable, SectionVisibilityContract, SectionSpacingContract {

    companion object {
        /**
         * JvmStatic exposes fromType as a static method on ItemViewType, so Java callers need no
         * Companion reference.
         */
        @JvmStatic
        fun fromType(type: Int): ItemViewType {
            // Compares the code against each object's sectionType in order. Codes 2 to 21 each map
            // to one object, and any other code falls to Empty. For example, fromType(9) gives
            // BTOSection and fromType(1) gives Empty. If two objects ever shared a code, the first
            // branch listed would win.
            return when (type) {
                TopBarSection.sectionType -> TopBarSection
                TopSection.sectionType -> TopSection
                PriceAndPointsSection.sectionType -> PriceAndPointsSection
                ShippingSection.sectionType -> ShippingSection
                InventorySection.sectionType -> InventorySection
                UnitCountSection.sectionType -> UnitCountSection
                CardCampaignSection.sectionType -> CardCampaignSection
                BTOSection.sectionType -> BTOSection
                BundleRecommendSection.sectionType -> BundleRecommendSection
                MailInquirySection.sectionType -> MailInquirySection
                ShareSection.sectionType -> ShareSection
                ReviewSection.sectionType -> ReviewSection
                NormalItemDescriptionSection.sectionType -> NormalItemDescriptionSection
                MedicineItemDescriptionSection.sectionType -> MedicineItemDescriptionSection
                MakerCreativeSection.sectionType -> MakerCreativeSection
                RecommendationsSection.sectionType -> RecommendationsSection
                PcViewAndReportItem.sectionType -> PcViewAndReportItem
                BigBannerSection.sectionType -> BigBannerSection
                CouponListSection.sectionType -> CouponListSection
                ItemCategorySection.sectionType -> ItemCategorySection
                else -> Empty
            }
        }
    }

    /**
     * No branch in fromType lists -1, so fromType(-1) reaches the else branch and still returns
     * this object.
     */
    @Parcelize
    object Empty : ItemViewType(-1)

    @Parcelize
    object TopBarSection : ItemViewType(2) {
        /**
         * Shows only when both itemInfo and shopInfo exist and report no error. A null holder,
         * response, body or part is treated as an error through the elvis default of true.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val shopInfo = holder?.responseData?.body?.shopInfo
            // Here the elvis default of true means a missing itemInfo hides the section, the same
            // as an error.
            val shouldShow = if (itemInfo?.hasError() ?: true) {
                false
            } else {
                !(shopInfo?.hasError() ?: true)
            }

            return if (shouldShow) SectionVisibility.Show else SectionVisibility.Hide
        }
    }

    /**
     * Top section
     */
    @Parcelize
    object TopSection : ItemViewType(3) {

        /**
         * Uses the same rule as TopBarSection: both itemInfo and shopInfo must be present and
         * error-free.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val shopInfo = holder?.responseData?.body?.shopInfo
            val shouldShow = if (itemInfo?.hasError() ?: true) {
                false
            } else !(shopInfo?.hasError() ?: true)

            return if (shouldShow) SectionVisibility.Show else SectionVisibility.Hide
        }

        override fun hasSpacing() = true

    }

    @Parcelize
    object PriceAndPointsSection : ItemViewType(4) {
        /**
         * Uses the same rule as TopSection: any missing or failing itemInfo or shopInfo hides the
         * section.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val shopInfo = holder?.responseData?.body?.shopInfo
            val shouldShow = if (itemInfo?.hasError() ?: true) {
                false
            } else {
                !(shopInfo?.hasError() ?: true)
            }

            return if (shouldShow) SectionVisibility.Show else SectionVisibility.Hide
        }

        override fun hasSpacing() = true
    }

    @Parcelize
    object ShippingSection : ItemViewType(5) {
        /**
         * Because && binds tighter than ||, this hides when the holder is null, or when all four
         * signals are absent at once. Those signals are shipping available, an absolute stock
         * count, a purchasable period start, and inventory available. Any single one shows the
         * section. For example, shipping unavailable but a stock count present gives Show. A null
         * configData passes false as the staging flag.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val detailInfo = holder?.itemInfoData
            return if (holder == null ||
                !holder.isShippingAvailable(holder.configData?.isStaging ?: false) &&
                (detailInfo == null || !detailInfo.hasAbsoluteStockCount()) &&
                (detailInfo == null || !detailInfo.hasPurchasablePeriodStart()) &&
                !holder.isInventoryAvailable()
            ) {
                SectionVisibility.Hide
            } else {
                SectionVisibility.Show
            }
        }

        override fun hasSpacing() = true
    }

    @Parcelize
    object InventorySection : ItemViewType(6) {
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            // Returning early lets the later calls on holder run without null checks.
            if (holder == null) return SectionVisibility.Hide

            // A null body makes let return null, and the trailing elvis turns that into Hide.
            return holder.responseData.body?.let {
                val itemInfo = it.itemInfo
                val shopInfo = it.shopInfo

                // Error checks come before isCartTypeActionable, so the cart check runs only when
                // itemInfo and shopInfo are both valid.
                when {
                    itemInfo?.hasError() ?: true -> SectionVisibility.Hide
                    shopInfo?.hasError() ?: true -> SectionVisibility.Hide
                    holder.isCartTypeActionable() -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide

        }

        override fun hasSpacing() = true

    }

    @Parcelize
    object UnitCountSection : ItemViewType(7) {
        /**
         * Uses the same rule as InventorySection: an error-free itemInfo and shopInfo, plus an
         * actionable cart type. A null body is handled by the safe calls instead of let.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            if (holder == null) return SectionVisibility.Hide
            val unitCountInfo = holder.responseData.body
            val itemInfo = unitCountInfo?.itemInfo
            val shopInfo = unitCountInfo?.shopInfo

            return when {
                itemInfo?.hasError() ?: true -> SectionVisibility.Hide
                shopInfo?.hasError() ?: true -> SectionVisibility.Hide
                holder.isCartTypeActionable() -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }

        override fun hasSpacing() = true
    }

    @Parcelize
    object CardCampaignSection : ItemViewType(8) {
        /**
         * A missing or failing cardCampaignInfo hides the section. It shows only when data is
         * non-null and isDataNotEmpty is exactly true.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val cardCampaignInfo = holder?.responseData?.body?.cardCampaignInfo

            return when {
                cardCampaignInfo?.hasError() ?: true -> SectionVisibility.Hide
                cardCampaignInfo?.data?.isDataNotEmpty == true -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }
    }

    @Parcelize
    object BTOSection : ItemViewType(9) {
        /**
         * Shows only when bundleInfo exists, has no error and carries non-null data. A missing
         * bundleInfo falls through to Hide.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val btoSection = holder?.responseData?.body
            val bundleInfo = btoSection?.bundleInfo

            return bundleInfo?.run {
                when {
                    hasError() -> SectionVisibility.Hide
                    data != null -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
        }
    }

    @Parcelize
    object BundleRecommendSection : ItemViewType(10) {
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {

            // BTOSection shows exactly when bundleInfoCase here is Hide, so the two bundle
            // sections are never both shown for the same holder.
            val bundleRecommendSection = holder?.responseData?.body
            val bundleInfo = bundleRecommendSection?.bundleInfo

            // A valid bundle info hides the bundle recommendation
            val bundleInfoCase = bundleInfo?.run{
                // Null means bundleInfo is absent, failing or empty, which leaves the decision to
                // bundleRecommend.
                if (!hasError() && data != null) SectionVisibility.Hide else null
            }

            // Shows only when bundleRecommend has no error and non-null data. When bundleRecommend
            // is null, run is skipped and this value is null.
            val bundleRecommendInfoCase = bundleRecommendSection?.bundleRecommend?.run {
                when (this?.hasError()) {
                    true -> SectionVisibility.Hide
                    false -> {
                        if (data == null) SectionVisibility.Hide else SectionVisibility.Show
                    }
                    else -> SectionVisibility.Hide
                }
            }

            // bundleInfoCase is checked first, so a valid bundle overrides a usable
            // recommendation. For example, a failing bundleInfo plus a bundleRecommend with data
            // gives null, then Show.
            return bundleInfoCase ?: bundleRecommendInfoCase ?: SectionVisibility.Hide
        }
    }

    @Parcelize
    object MailInquirySection : ItemViewType(11) {
        /**
         * Needs an error-free itemInfo. It then shows when a restock notification is possible, or
         * when shop contact or pamphlet requests are enabled in the item features.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val mailSection = holder?.responseData?.body
            val itemInfo = mailSection?.itemInfo

            val visible: Boolean =
                when {
                    (itemInfo?.hasError() ?: true) -> false
                    // A null holder already gives a null itemInfo and is caught above. This branch
                    // lets the compiler treat holder as non-null in the else branch.
                    holder == null -> false
                    else -> {
                        val features = itemInfo?.data?.features
                        // Boolean.or is not short-circuiting, so both MailInquiryUtil checks run,
                        // and isRestockNotifiable runs even when hasInquiry is true.
                        val hasInquiry = MailInquiryUtil.isShopContactEnabled(features)
                            .or(MailInquiryUtil.isPamphletEnabled(features))
                        ReStockUtil.isRestockNotifiable(holder).or(hasInquiry)
                    }
                }
            return if (visible) SectionVisibility.Show else SectionVisibility.Hide
        }

    }

    @Parcelize
    object ShareSection : ItemViewType(12) {
        /**
         * The return type is narrowed to SectionVisibility.Show, so this section is shown for
         * every holder, including null.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility.Show {
            return SectionVisibility.Show
        }
    }

    @Parcelize
    object ReviewSection : ItemViewType(13) {
        /**
         * Hidden for medicine items. When data is missing, isMedicine defaults to false, so an
         * error-free itemInfo without data still shows.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val isMedicine = itemInfo?.data?.isMedicine() ?: false
            return if (itemInfo?.hasError() ?: true) {
                SectionVisibility.Hide
            } else {
                if (isMedicine) SectionVisibility.Hide else SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object NormalItemDescriptionSection : ItemViewType(14) {
        /**
         * Shows when either the item number or the product description is non-null. Only null is
         * tested, so an empty string still counts as present.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val productNumber = itemInfo?.data?.itemNumber
            val descriptionHtml = itemInfo?.data?.productDescription
            return if (itemInfo?.hasError() ?: true) {
                SectionVisibility.Hide
            } else {
                val isItemNumberAndDetailsEmpty = (descriptionHtml == null) && (productNumber == null)
                if (isItemNumberAndDetailsEmpty) SectionVisibility.Hide else SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object MedicineItemDescriptionSection : ItemViewType(15) {
        /**
         * Shows only for medicine items whose precautions carry a non-null description. Medicine
         * items hide ReviewSection, so this section replaces it for them.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val isMedicine = itemInfo?.data?.isMedicine() ?: false
            val descriptionHtmlForMedicine = itemInfo?.data?.precautions?.description
            return if (itemInfo?.hasError() ?: true) {
                SectionVisibility.Hide
            } else {
                if (itemInfo != null && descriptionHtmlForMedicine != null && isMedicine) {
                    SectionVisibility.Show
                } else {
                    SectionVisibility.Hide
                }
            }
        }
    }

    @Parcelize
    object MakerCreativeSection : ItemViewType(16) {
        /**
         * The != false test hides both a null makerContentInfo and one that reports empty. Only an
         * explicit false from isMakerContentEmpty shows the section.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val makerCreativeInfo = itemInfo?.data?.makerContentInfo
            return if (itemInfo?.hasError() ?: true) {
                SectionVisibility.Hide
            } else {
                if (makerCreativeInfo?.isMakerContentEmpty() != false) {
                    SectionVisibility.Hide
                } else {
                    SectionVisibility.Show
                }
            }
        }
    }

    @Parcelize
    object RecommendationsSection : ItemViewType(17) {
        /**
         * A missing or failing itemRecommendInfo hides the section. Otherwise the recommend items
         * are copied into a list, and a null or empty list hides the section.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemRecommendInfo = holder?.responseData?.body?.itemRecommendInfo
            return if (itemRecommendInfo?.hasError() ?: true) {
                SectionVisibility.Hide
            } else {
                val hasRecommendItems = itemRecommendInfo?.data?.recommendItems?.toList()
                if (hasRecommendItems.isNullOrEmpty()) {
                    SectionVisibility.Hide
                } else {
                    SectionVisibility.Show
                }
            }
        }

        override fun hasSpacing() = true
    }

    @Parcelize
    object PcViewAndReportItem : ItemViewType(18) {
        /**
         * Always shown, whatever the holder holds, including a null holder.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            return SectionVisibility.Show
        }
    }

    @Parcelize
    object BigBannerSection : ItemViewType(19) {
        /**
         * Needs an error-free shopInfo. Only a null bigBannerList hides the section, so an empty
         * list still shows it.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val shopInfo = holder?.responseData?.body?.shopInfo
            val hasBannerInfo = shopInfo?.data?.bigBannerList
            return if (shopInfo?.hasError() ?: true) {
                SectionVisibility.Hide
            } else {
                if (hasBannerInfo != null) SectionVisibility.Show else SectionVisibility.Hide
            }
        }

        override fun hasSpacing() = true
    }

    @Parcelize
    object CouponListSection : ItemViewType(20) {
        /**
         * A missing or failing couponInfo hides the section. Otherwise null or zero coupons hide
         * it, and one or more coupons show it.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val couponInfo = holder?.responseData?.body?.couponInfo
            return if (couponInfo?.hasError() ?: true) {
                SectionVisibility.Hide
            } else {
                val hasCouponList = couponInfo?.data?.coupons?.toList()
                if (hasCouponList.isNullOrEmpty()) {
                    SectionVisibility.Hide
                } else {
                    SectionVisibility.Show
                }
            }
        }
    }

    @Parcelize
    object ItemCategorySection : ItemViewType(21) {
        /**
         * A missing or failing itemInfo hides the section, and so does a null or empty category
         * list. At least one category shows it.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val hasCategoryList = itemInfo?.data?.categoryList
            return when {
                itemInfo?.hasError() ?: true -> SectionVisibility.Hide
                hasCategoryList.isNullOrEmpty() -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }
}
