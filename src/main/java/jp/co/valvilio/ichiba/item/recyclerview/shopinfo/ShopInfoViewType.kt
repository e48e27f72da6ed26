/*
 * Maps each shop-info section of an item detail screen to a fixed integer sectionType and decides
 * from the loaded ItemDetailInfoHolder whether that section is shown. Every section is a singleton
 * object. Its getVisibility walks the holder's response body down to the item or shop part and
 * returns Hide whenever a link in that chain is null. Some objects also override hasSpacing to
 * return true. fromSectionType turns a stored integer back into the matching object, and any
 * unknown value becomes Empty.
 */
package jp.co.valvilio.ichiba.item.recyclerview.shopinfo

import android.annotation.SuppressLint
import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.itemx.type.BannerType
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
sealed class ShopInfoViewType(val sectionType: Int) : Parcelable, SectionVisibilityContract,
    SectionSpacingContract {

    /**
     * Shown only when both the item part and the shop part of the body are present and neither
     * reports an error.
     */
    @Parcelize
    object ShopTopSection : ShopInfoViewType(2) {
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.run {
                val item = itemInfo
                val shop = shopInfo

                // Checks the item part before the shop part, but either failing gives Hide, so the
                // order does not change the result.
                when {
                    (item == null || item.hasError()) -> SectionVisibility.Hide
                    (shop == null || shop.hasError()) -> SectionVisibility.Hide
                    else -> SectionVisibility.Show
                }
            } ?: SectionVisibility.Hide
    }

    /**
     * Shown when the shop part is error-free and its data carries a commonNote.
     */
    @Parcelize
    object CommonNoteSection : ShopInfoViewType(3) {

        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.shopInfo?.run {
                when {
                    // The error check comes first, so a shop part with an error is hidden even if
                    // its data holds a note.
                    hasError() -> SectionVisibility.Hide
                    (data?.commonNote != null) -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
    }

    @Parcelize
    object InShopRankingSection : ShopInfoViewType(4) {
        /**
         * This section and the shop calendar, small banner list and medama item sections are the
         * ones that override hasSpacing to true here.
         */
        override fun hasSpacing() = true
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.shopInfo?.run {
                val inShopRanking = data?.inShopRanking

                when {
                    hasError() -> SectionVisibility.Hide
                    (data?.inShopRanking != null && inShopRanking?.shopRankingList?.isNotEmpty() == true) -> {
                        SectionVisibility.Show
                    }
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
    }

    /**
     * Shown when the shop part is error-free and its data has a shopCalendar.
     */
    @Parcelize
    object ShopCalenderSection : ShopInfoViewType(5) {
        override fun hasSpacing() = true
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.shopInfo?.run {
                when {
                    hasError() -> SectionVisibility.Hide
                    (data?.shopCalendar != null) -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
    }

    @Parcelize
    object SmallBannerFlickSection : ShopInfoViewType(6) {
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.shopInfo?.run {
                // The flick and list banner sections read the same two fields. The banner design
                // string decides which of them can show, so a design that BannerType.parse maps to
                // Flick shows this section and hides the list one.
                val bannerType = data?.smallBannerDesign
                val smallBanner = data?.smallBannerList

                // A missing banner list hides the section before the design is parsed, whatever
                // that design is.
                when {
                    hasError() -> SectionVisibility.Hide
                    (smallBanner == null) -> SectionVisibility.Hide
                    (bannerType != null && BannerType.parse(bannerType) is BannerType.Flick) -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
    }

    @Parcelize
    object SmallBannerListSection : ShopInfoViewType(7) {
        override fun hasSpacing() = true
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.shopInfo?.run {
                val bannerType = data?.smallBannerDesign
                val smallBanner = data?.smallBannerList

                // Mirrors the flick section, but only a design that parses to BannerType.List
                // gives Show.
                when {
                    hasError() -> SectionVisibility.Hide
                    (smallBanner == null) -> SectionVisibility.Hide
                    (bannerType != null && BannerType.parse(bannerType) is BannerType.List) -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
    }

    @Parcelize
    object MedamaItemSection : ShopInfoViewType(8) {
        override fun hasSpacing() = true
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.run {
                itemInfo
                val info = shopInfo

                // Any null, error or empty list on the path to featuredItemList falls through to
                // Hide; only a non-empty list shows the section.
                when {
                    (info == null || info.hasError()) -> SectionVisibility.Hide
                    info.data?.featuredItemInfo?.featuredItemList?.isNotEmpty() == true -> {
                        SectionVisibility.Show
                    }
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
    }

    @Parcelize
    object ShopMenuSection : ShopInfoViewType(9) {
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.run {
                // Depends only on the body being present, so it shows even when the item or shop
                // part is missing or has an error.
                SectionVisibility.Show
            } ?: SectionVisibility.Hide
    }

    /**
     * Shown when the shop part is error-free and its data has a shopAnnouncement.
     */
    @Parcelize
    object ShopInfoSection : ShopInfoViewType(10) {
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.shopInfo?.run {
                val shopAnnouncement = data?.shopAnnouncement
                when {
                    hasError() -> SectionVisibility.Hide
                    (shopAnnouncement != null) -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
    }

    @Parcelize
    object InShopSearchSection : ShopInfoViewType(11) {
        /**
         * Reads holder.shopInfoData instead of the response body. Because run is called on a
         * nullable receiver, a null holder reaches the when block as a null this and is hidden
         * there.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.shopInfoData.run {
            when {
                (this == null) -> SectionVisibility.Hide
                // A null shopCode and an empty one both hide the search section.
                this.shopCode.isNullOrEmpty() -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object MedamaCategorySection : ShopInfoViewType(12) {
        /**
         * Shown only when medamaCategoryValidList is non-null and non-empty.
         */
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.shopInfo?.run {
                val medamaCategoryValidList = data?.medamaCategoryValidList

                when {
                    hasError() -> SectionVisibility.Hide
                    (medamaCategoryValidList?.isNotEmpty() == true) -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
    }

    @Parcelize
    object ShareSection : ShopInfoViewType(13) {
        override fun getVisibility(holder: ItemDetailInfoHolder?): SectionVisibility = holder?.responseData
            ?.body?.shopInfo?.run {
                when {
                    // Requires only that the shop data object exists, with no check on any of its
                    // fields.
                    hasError() -> SectionVisibility.Hide
                    (data != null) -> SectionVisibility.Show
                    else -> SectionVisibility.Hide
                }
            } ?: SectionVisibility.Hide
    }

    /**
     * Returned for any sectionType without a matching object. It does not override getVisibility
     * or hasSpacing.
     */
    @Parcelize
    object Empty : ShopInfoViewType(0)

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun fromSectionType(sectionType: Int): ShopInfoViewType {
            // The sectionType values 2 through 13 are all distinct, so branch order does not
            // matter. For example, 7 returns SmallBannerListSection, while 0, 1 or 14 return
            // Empty.
            return when (sectionType) {
                ShopTopSection.sectionType -> ShopTopSection
                ShopInfoSection.sectionType -> ShopInfoSection
                CommonNoteSection.sectionType -> CommonNoteSection
                InShopRankingSection.sectionType -> InShopRankingSection
                ShopCalenderSection.sectionType -> ShopCalenderSection
                MedamaItemSection.sectionType -> MedamaItemSection
                ShopMenuSection.sectionType -> ShopMenuSection
                MedamaCategorySection.sectionType -> MedamaCategorySection
                SmallBannerFlickSection.sectionType -> SmallBannerFlickSection
                SmallBannerListSection.sectionType -> SmallBannerListSection
                InShopSearchSection.sectionType -> InShopSearchSection
                ShareSection.sectionType -> ShareSection
                else -> Empty
            }
        }
    }
}
