/*
 * Turns the item detail screen's sections into singleton objects, each with a fixed integer view
 * type, and lets each decide from an ItemDetailInfoHolder whether it is shown. fromValue maps a
 * stored integer back to its section object, so a list can hold plain ints and still recover the
 * section. Most getVisibility overrides walk the nullable holder down to responseData.body and
 * hide the section when the block they need is null or reports hasError. ShareSection and
 * PcViewAndReportItem show no matter what the holder holds. Sections that override
 * isSectionSpacingEnabled return true; the rest use the default from SectionSpacingContract.
 */
package jp.co.valvilio.ichiba.item.iteminfo.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.hasAbsoluteStockCount
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.isCartTypeActionable
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.ReStockUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.requestenquiry.MailInquiryUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.shipping.hasPurchasablePeriodStart
import jp.co.valvilio.ichiba.item.iteminfo.sections.shipping.isInventoryAvailable
import jp.co.valvilio.ichiba.item.iteminfo.sections.shipping.isShippingAvailable
import kotlinx.parcelize.Parcelize

/**
 * value is the integer view type: 2 to 22 for real sections and -1 for Empty. Values must stay
 * distinct, because fromValue returns the first branch whose value matches.
 */
sealed class ItemViewType(val value: Int) : Parcelable, SectionVisibilityContract,
    SectionSpacingContract {

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ItemViewType = when (value) {
            TopBarSection.value -> TopBarSection
            TopSection.value -> TopSection
            PriceAndPointsSection.value -> PriceAndPointsSection

            ShippingSection.value -> ShippingSection
            InventorySection.value -> InventorySection
            UnitCountSection.value -> UnitCountSection
            CardCampaignSection.value -> CardCampaignSection
            BTOSection.value -> BTOSection
            BundleRecommendSection.value -> BundleRecommendSection

            MailInquirySection.value -> MailInquirySection
            ShareSection.value -> ShareSection

            ReviewSection.value -> ReviewSection
            NormalItemDescriptionSection.value -> NormalItemDescriptionSection
            MedicineItemDescriptionSection.value -> MedicineItemDescriptionSection

            MakerCreativeSection.value -> MakerCreativeSection
            RecommendationsSection.value -> RecommendationsSection
            PcViewAndReportItem.value -> PcViewAndReportItem
            BigBannerSection.value -> BigBannerSection

            CouponListSection.value -> CouponListSection
            ItemCategorySection.value -> ItemCategorySection
            ShopInfoSection.value -> ShopInfoSection
            else -> Empty
        }
    }

    /**
     * Empty is the fallback for unrecognised values. It overrides neither contract method, so its
     * visibility and spacing come from the contracts' defaults.
     */
    @Parcelize
    object Empty : ItemViewType(-1)

    @Parcelize
    object TopBarSection : ItemViewType(2) {
        /**
         * Shows only when itemInfo and shopInfo are both present and error-free. A null holder,
         * response or body leaves both locals null, so the first branch hides the section.
         */
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val responseData = itemDetailInfoHolder?.responseData?.body
            val itemInfoData = responseData?.itemInfo
            val shopInfoData = responseData?.shopInfo

            return if (itemInfoData == null || itemInfoData.hasError()) SectionVisibility.Hide
            else if (shopInfoData == null || shopInfoData.hasError()) SectionVisibility.Hide
            else SectionVisibility.Show
        }
    }

    @Parcelize
    object TopSection : ItemViewType(3) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val responseData = itemDetailInfoHolder?.responseData?.body
            val itemInfoData = responseData?.itemInfo
            val shopInfoData = responseData?.shopInfo

            return if (itemInfoData == null || itemInfoData.hasError()) SectionVisibility.Hide
            else if (shopInfoData == null || shopInfoData.hasError()) SectionVisibility.Hide
            else SectionVisibility.Show
        }

        /**
         * TopSection uses the same item-and-shop gate as TopBarSection, but unlike TopBarSection
         * it opts into section spacing.
         */
        override fun isSectionSpacingEnabled(): Boolean = true
    }

    @Parcelize
    object PriceAndPointsSection : ItemViewType(4) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val responseData = itemDetailInfoHolder?.responseData?.body
            val itemInfoData = responseData?.itemInfo
            val shopInfoData = responseData?.shopInfo

            return if (itemInfoData == null || itemInfoData.hasError()) SectionVisibility.Hide
            else if (shopInfoData == null || shopInfoData.hasError()) SectionVisibility.Hide
            else SectionVisibility.Show
        }

        override fun isSectionSpacingEnabled(): Boolean = true
    }

    @Parcelize
    object ShippingSection : ItemViewType(5) {
        /**
         * Any one of four signals is enough to show the section. For example, an item that has no
         * shipping data and no absolute stock count, but does have a purchasable period start,
         * still shows. Each signal falls back to false when the holder or its data is null, so a
         * null holder hides the section.
         */
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            // configData may be absent, and in that case isStaging is false. The value is passed
            // into the shipping check below.
            val isStaging = itemDetailInfoHolder?.configData?.isStaging ?: false

            // run makes the holder the receiver, so the holder-scoped isShippingAvailable can be
            // called with isStaging.
            val isShippingAvailable =
                itemDetailInfoHolder?.run { isShippingAvailable(isStaging) } ?: false
            val hasAbsoluteStockCount = itemDetailInfoHolder?.itemInfoData?.hasAbsoluteStockCount()
                ?: false
            val shouldDisplayBackInstock =
                itemDetailInfoHolder?.itemInfoData?.hasPurchasablePeriodStart() ?: false
            val isInventoryAvailable = itemDetailInfoHolder?.isInventoryAvailable() ?: false

            return if (isShippingAvailable ||
                hasAbsoluteStockCount ||
                shouldDisplayBackInstock ||
                isInventoryAvailable
            ) SectionVisibility.Show else SectionVisibility.Hide
        }

        override fun isSectionSpacingEnabled(): Boolean = true
    }

    @Parcelize
    object InventorySection : ItemViewType(6) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            // let runs only when the body is non-null; a null anywhere in the chain reaches the
            // elvis and hides the section. isCartTypeActionable decides the result only after both
            // the item and shop blocks pass their error checks.
            return itemDetailInfoHolder?.responseData?.body?.let { response ->
                val itemInfoData = response.itemInfo
                val shopInfoData = response.shopInfo

                when {
                    itemInfoData == null || itemInfoData.hasError() -> SectionVisibility.Hide
                    shopInfoData == null || shopInfoData.hasError() -> SectionVisibility.Hide
                    itemDetailInfoHolder.isCartTypeActionable() -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
        }

        override fun isSectionSpacingEnabled(): Boolean = true
    }

    @Parcelize
    object UnitCountSection : ItemViewType(7) {
        /**
         * This uses exactly the same gate as InventorySection, so the two sections appear and
         * disappear together. Changing one check does not change the other.
         */
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            return itemDetailInfoHolder?.responseData?.body?.let { response ->
                val itemInfoData = response.itemInfo
                val shopInfoData = response.shopInfo

                when {
                    itemInfoData == null || itemInfoData.hasError() -> SectionVisibility.Hide
                    shopInfoData == null || shopInfoData.hasError() -> SectionVisibility.Hide
                    itemDetailInfoHolder.isCartTypeActionable() -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
        }

        override fun isSectionSpacingEnabled(): Boolean = true
    }

    @Parcelize
    object CardCampaignSection : ItemViewType(8) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val cardCampaignInfo =
                itemDetailInfoHolder?.responseData?.body?.cardCampaignInfo
            return when {
                // Once this branch rules out null, cardCampaignInfo is smart-cast for the next
                // branch. A null data, or isDataNotEmpty returning false, falls through to Hide.
                cardCampaignInfo == null || cardCampaignInfo.hasError() -> SectionVisibility.Hide
                cardCampaignInfo.data?.isDataNotEmpty == true -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }
    }

    @Parcelize
    object BTOSection : ItemViewType(9) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            // Shows when bundleInfo is error-free and has data. A missing bundleInfo reaches the
            // elvis and hides the section.
            return itemDetailInfoHolder?.responseData?.body?.bundleInfo?.let { bundleInfo ->
                when {
                    bundleInfo.hasError() -> SectionVisibility.Hide
                    bundleInfo.data != null -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
        }
    }

    @Parcelize
    object BundleRecommendSection : ItemViewType(10) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val responseData = itemDetailInfoHolder?.responseData?.body
            val bundleInfo = responseData?.bundleInfo
            // This is exactly the condition under which BTOSection shows, so the two sections
            // exclude each other. When both bundleInfo and bundleRecommend have data, only
            // BTOSection is visible.
            if (bundleInfo != null && !bundleInfo.hasError() && bundleInfo.data != null) {
                return SectionVisibility.Hide
            }
            return responseData?.bundleRecommend?.let { bundleRecommend ->
                when {
                    bundleRecommend.hasError() -> SectionVisibility.Hide
                    // Once bundleInfo has stepped aside, bundleRecommend shows only if it has no
                    // error and its data is non-null.
                    bundleRecommend.data != null -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
        }
    }

    @Parcelize
    object MailInquirySection : ItemViewType(11) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            return itemDetailInfoHolder?.responseData?.body?.let { response ->
                val itemInfoData = response.itemInfo
                // A missing or failed itemInfo hides the section before any feature check runs, so
                // the checks below only see an itemInfo that passed.
                when {
                    itemInfoData == null || itemInfoData.hasError() -> {
                        SectionVisibility.Hide
                    }
                    // all three checks are evaluated, no short-circuit
                    MailInquiryUtil.isPamphletEnabled(itemInfoData.data?.features)
                            or MailInquiryUtil.isShopContactEnabled(itemInfoData.data?.features)
                            or ReStockUtil.isRestockNotifiable(itemDetailInfoHolder) -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }

            } ?: SectionVisibility.Hide
        }
    }

    @Parcelize
    object ShareSection : ItemViewType(12) {
        /**
         * Always shown, even when the holder is null.
         */
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?) = SectionVisibility.Show
    }

    @Parcelize
    object ReviewSection : ItemViewType(13) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfoData = itemDetailInfoHolder?.responseData?.body?.itemInfo

            // Branch order matters here. Medicine items are hidden before the review is looked at,
            // so a medicine item that has a review still hides this section.
            return when {
                itemInfoData == null || itemInfoData.hasError() -> SectionVisibility.Hide
                itemInfoData.data?.isMedicine() == true -> SectionVisibility.Hide
                itemInfoData.data?.review == null -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object NormalItemDescriptionSection : ItemViewType(14) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfoData = itemDetailInfoHolder?.responseData?.body?.itemInfo
            val id = itemInfoData?.data?.itemNumber
            val productDescription = itemInfoData?.data?.productDescription
            // Hides only when productDescription and itemNumber are both null. Either one alone is
            // enough: an item with an itemNumber but no description still shows. This check does
            // not test isMedicine.
            return when {
                itemInfoData == null || itemInfoData.hasError() -> SectionVisibility.Hide
                productDescription == null && id == null -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object MedicineItemDescriptionSection : ItemViewType(15) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfoData = itemDetailInfoHolder?.responseData?.body?.itemInfo
            // isMedicine falls back to false when data is missing, and that alone hides the
            // section.
            val isMedicine = itemInfoData?.data?.isMedicine() ?: false
            val description = itemInfoData?.data?.precautions?.description
            return when {
                itemInfoData == null || itemInfoData.hasError() -> SectionVisibility.Hide
                // Needs both a precautions description and a medicine item. A medicine item
                // without a description hides the section, and so does a description on a
                // non-medicine item.
                description == null || !isMedicine -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object MakerCreativeSection : ItemViewType(16) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfoData = itemDetailInfoHolder?.responseData?.body?.itemInfo
            val makerContentInfo = itemInfoData?.data?.makerContentInfo
            return when {
                itemInfoData == null || itemInfoData.hasError() -> SectionVisibility.Hide
                // Because of the short-circuit, isMakerContentEmpty is called only when
                // makerContentInfo is non-null.
                makerContentInfo == null || makerContentInfo.isMakerContentEmpty() -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object RecommendationsSection : ItemViewType(17) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val itemRecommendInfo = itemDetailInfoHolder?.responseData?.body?.itemRecommendInfo
            // The items are converted to a List. A null at any step leaves recommendations null,
            // and isNotNullOrEmpty treats that the same as an empty list.
            val recommendations = itemRecommendInfo?.data?.recommendItems?.toList()
            return when {
                itemRecommendInfo == null || itemRecommendInfo.hasError() -> SectionVisibility.Hide
                recommendations.isNotNullOrEmpty() -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }

        override fun isSectionSpacingEnabled(): Boolean = true
    }

    @Parcelize
    object PcViewAndReportItem : ItemViewType(18) {
        /**
         * Always shown, regardless of the holder.
         */
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility = SectionVisibility.Show
    }

    @Parcelize
    object BigBannerSection : ItemViewType(19) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val shopInfoData = itemDetailInfoHolder?.responseData?.body?.shopInfo
            val bigBannerList = shopInfoData?.data?.bigBannerList
            return when {
                shopInfoData == null || shopInfoData.hasError() -> SectionVisibility.Hide
                // Only null is tested, so a bigBannerList that is present but empty still shows
                // the section.
                bigBannerList != null -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }

        override fun isSectionSpacingEnabled(): Boolean = true
    }

    @Parcelize
    object CouponListSection : ItemViewType(20) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val couponInfo = itemDetailInfoHolder?.responseData?.body?.couponInfo
            // coupons is a nullable Boolean that is null when any link in the chain is missing.
            // Comparing it with true hides the section for both null and false.
            val coupons = couponInfo?.data?.coupons?.toList()?.isNotEmpty()
            return when {
                couponInfo == null || couponInfo.hasError() -> SectionVisibility.Hide
                coupons == true -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }
    }

    @Parcelize
    object ItemCategorySection : ItemViewType(21) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfoData = itemDetailInfoHolder?.responseData?.body?.itemInfo
            val categories = itemInfoData?.data?.categoryList
            return when {
                itemInfoData == null || itemInfoData.hasError() -> SectionVisibility.Hide
                // Comparing with true turns a null categoryList and an empty one into Hide.
                categories?.isNotEmpty() == true -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }
    }

    @Parcelize
    object ShopInfoSection : ItemViewType(22) {
        override fun getVisibility(itemDetailInfoHolder: ItemDetailInfoHolder?): SectionVisibility {
            val shopInfoData = itemDetailInfoHolder?.responseData?.body?.shopInfo
            // Visibility depends on shopInfo alone, so this section can show even when itemInfo
            // failed and the top sections are hidden.
            return when {
                shopInfoData == null || shopInfoData.hasError() -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }

        override fun isSectionSpacingEnabled(): Boolean = true
    }
}
