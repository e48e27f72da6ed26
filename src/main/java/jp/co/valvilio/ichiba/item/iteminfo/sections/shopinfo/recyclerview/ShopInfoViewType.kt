/*
 * Defines the sections of a shop-info list as singleton view types, each tagged with a numeric id
 * that fromValue turns back into the same object. Each section decides from an
 * ItemDetailInfoHolder whether it is shown. Every override reads the shopInfo part of the response
 * body and hides when it is null or reports an error, then checks the data its section needs, so a
 * null holder always gives Hide. Some sections return true from isSpacingEnabled; the others, and
 * Empty, keep whatever the two contracts define by default.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview

import android.os.Parcelable

import jp.co.valvilio.ichiba.bff.itemx.type.BannerType
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder

import kotlin.jvm.JvmStatic

import kotlinx.parcelize.Parcelize

/**
 * viewTypeId is the key fromValue matches on, so each object needs its own distinct id; the ids in
 * use are not consecutive.
 */
sealed class ShopInfoViewType(val viewTypeId: Int) : Parcelable,
    SectionVisibilityContract,
    SectionSpacingContract {

    companion object {
        // Unknown ids fall back to Empty.
        @JvmStatic
        fun fromValue(value: Int): ShopInfoViewType {
            // For example, fromValue(6) returns SmallBannerFlickSection, while 3, which no object
            // uses, returns Empty.
            val viewType = when (value) {
                ShopTopSection.viewTypeId -> ShopTopSection
                ShopInfoSection.viewTypeId -> ShopInfoSection
                InShopRankingSection.viewTypeId -> InShopRankingSection
                ShopCalenderSection.viewTypeId -> ShopCalenderSection
                MedamaItemSection.viewTypeId -> MedamaItemSection
                MedamaCategorySection.viewTypeId -> MedamaCategorySection
                SmallBannerFlickSection.viewTypeId -> SmallBannerFlickSection
                SmallBannerListSection.viewTypeId -> SmallBannerListSection
                else -> Empty
            }

            return viewType
        }
    }

    /**
     * Empty overrides neither contract method, so its visibility and spacing come from the
     * contracts' defaults.
     */
    @Parcelize
    object Empty : ShopInfoViewType(0)

    @Parcelize
    object ShopTopSection : ShopInfoViewType(2) {
        /**
         * Both the item part and the shop part of the response must be present and error-free;
         * unlike the other sections, this one checks no field inside the shop data.
         */
        override fun resolveVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val shopInfoResponse = holder?.responseData?.body?.shopInfo
            return when {
                itemInfo == null || itemInfo.hasError() -> {
                    SectionVisibility.Hide
                }
                shopInfoResponse == null || shopInfoResponse.hasError() -> {
                    SectionVisibility.Hide
                }
                else -> {
                    return SectionVisibility.Show
                }
            }
        }

    }

    @Parcelize
    object InShopRankingSection : ShopInfoViewType(4) {
        override fun resolveVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val shopInfo = holder?.responseData?.body?.shopInfo
            // inShopRanking is read once here for the list check below; a null value has already
            // been caught by the branch before it.
            val inShopRanking = shopInfo?.data?.inShopRanking
            return when {
                shopInfo == null || shopInfo.hasError() -> SectionVisibility.Hide
                shopInfo.data?.inShopRanking == null -> SectionVisibility.Hide
                // An empty ranking list also hides the section, so it is never shown with zero
                // rows.
                inShopRanking?.shopRankingList.isNullOrEmpty() -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }

        override fun isSpacingEnabled(): Boolean {
            return true
        }
    }

    @Parcelize
    object ShopCalenderSection : ShopInfoViewType(5) {
        override fun resolveVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val shopInfo = holder?.responseData?.body?.shopInfo
            val shopCalendar = shopInfo?.data?.shopCalendar
            return when {
                shopInfo == null || shopInfo.hasError() -> SectionVisibility.Hide
                // Only the presence of the calendar matters; its contents are not inspected.
                shopCalendar == null -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }

        override fun isSpacingEnabled(): Boolean {
            return true
        }
    }

    @Parcelize
    object SmallBannerFlickSection : ShopInfoViewType(6) {
        override fun resolveVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val shopInfoResponse = holder?.responseData?.body?.shopInfo
            val smallBannerDesign = shopInfoResponse?.data?.smallBannerDesign
            val smallBannerList = shopInfoResponse?.data?.smallBannerList
            return when {
                shopInfoResponse == null || shopInfoResponse.hasError() -> {
                    SectionVisibility.Hide
                }
                // The banner list only has to be non-null here; an empty list still goes on to the
                // design check.
                smallBannerList == null -> {
                    SectionVisibility.Hide
                }
                // The design string, parsed by BannerType.parse, chooses between this section and
                // SmallBannerListSection. This one shows only for a Flick result, so a design that
                // parses to neither type hides both sections.
                smallBannerDesign != null -> {
                    val bannerType = smallBannerDesign?.let { BannerType.parse(it) }
                    when(bannerType) {
                        is BannerType.Flick -> SectionVisibility.Show
                        else -> SectionVisibility.Hide
                    }
                }
                else -> {
                    // With no design string there is no layout to pick, so the section hides even
                    // when banners exist.
                    SectionVisibility.Hide
                }
            }
        }
    }

    /**
     * SmallBannerListSection mirrors SmallBannerFlickSection: it has the same null and error
     * checks, but shows only when the design parses to BannerType.List.
     */
    @Parcelize
    object SmallBannerListSection : ShopInfoViewType(7) {
        override fun resolveVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val shopInfoResponse = holder?.responseData?.body?.shopInfo
            val smallBannerDesign = shopInfoResponse?.data?.smallBannerDesign
            val smallBannerList = shopInfoResponse?.data?.smallBannerList
            return when {
                shopInfoResponse == null || shopInfoResponse.hasError() -> {
                    SectionVisibility.Hide
                }
                // As in the flick section, an empty but non-null list still passes this check.
                smallBannerList == null -> {
                    SectionVisibility.Hide
                }
                smallBannerDesign != null -> {
                    val bannerType = smallBannerDesign?.let { BannerType.parse(it) }
                    when(bannerType) {
                        is BannerType.List -> SectionVisibility.Show
                        else -> SectionVisibility.Hide
                    }
                }
                else -> {
                    SectionVisibility.Hide
                }
            }
        }

        override fun isSpacingEnabled(): Boolean {
            return true
        }
    }

    @Parcelize
    object MedamaItemSection : ShopInfoViewType(8) {
        override fun resolveVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val itemInfo = holder?.responseData?.body?.itemInfo
            val shopInfoResponse = holder?.responseData?.body?.shopInfo
            // hasData is false when data, featuredItemInfo or featuredItemList is null, or when
            // the list is empty; any of these hides the section.
            val hasData = !(shopInfoResponse?.data?.featuredItemInfo?.featuredItemList.isNullOrEmpty())
            return if (shopInfoResponse == null || shopInfoResponse.hasError() || !hasData) {
                SectionVisibility.Hide
            } else {
                SectionVisibility.Show
            }
        }

        override fun isSpacingEnabled(): Boolean {
            return true
        }
    }

    @Parcelize
    object ShopInfoSection : ShopInfoViewType(10) {
        override fun resolveVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val shopInfoResponse = holder?.responseData?.body?.shopInfo
            return when {
                shopInfoResponse == null || shopInfoResponse.hasError() -> {
                    SectionVisibility.Hide
                }
                // Visibility depends only on the announcement being present; other shop data alone
                // does not show this section.
                shopInfoResponse.data?.shopAnnouncement != null -> {
                    SectionVisibility.Show
                }
                else -> {
                    SectionVisibility.Hide
                }
            }
        }

        override fun isSpacingEnabled(): Boolean {
            return true
        }
    }

    /**
     * MedamaCategorySection does not override isSpacingEnabled, so it keeps the contract's
     * default.
     */
    @Parcelize
    object MedamaCategorySection : ShopInfoViewType(12) {
        override fun resolveVisibility(holder: ItemDetailInfoHolder?): SectionVisibility {
            val shopInfoResponse = holder?.responseData?.body?.shopInfo
            val list = shopInfoResponse?.data?.medamaCategoryValidList
            return when {
                shopInfoResponse == null || shopInfoResponse.hasError() -> {
                    SectionVisibility.Hide
                }
                // A valid-category list that is null or empty hides the section.
                list.isNullOrEmpty() -> {
                    SectionVisibility.Hide
                }
                else -> {
                    SectionVisibility.Show
                }
            }
        }
    }
}
