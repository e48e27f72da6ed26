/*
 * Maps each row of the shop top list to an integer view type and turns the server response into
 * the adapter item for that row. fromSection picks a type from the section's runtime class. For
 * rankings, banners, image lists and item lists that type is a generic family instance, and its
 * build reads the section's type and displayFormat to choose the concrete ShopTopAdapterItem
 * variant. fromValue turns a stored integer back into the singleton object. Every build here
 * returns ShopTopAdapterItem.Empty when the part of the response it needs reports an error, is
 * missing, or has no usable entries, so no build here returns null.
 */
package jp.co.valvilio.ichiba.shop.top.recyclerview

import android.os.Parcelable
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionBanner
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionImageList
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionItemList
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionItemReviews
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionLink
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionNotice
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionRanking
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionText
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionTitle
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.TopSection
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.TopSectionDeserializer
import kotlinx.parcelize.Parcelize

/**
 * View type of a row in the shop top list; builds the matching [ShopTopAdapterItem].
 */
sealed class ShopTopViewType(val value: Int) : Parcelable, ShopTopSectionContract {

    /**
     * Sentinel with value -1. fromSection returns it for an unrecognised section class, and
     * fromValue returns it for any number it does not list.
     */
    @Parcelize
    object Empty : ShopTopViewType(-1)

    @Parcelize
    object ShopAnnouncement : ShopTopViewType(0) {
        /**
         * Ignores topSection and reads only shopInfo, so this row does not depend on any section.
         * A null shopInfo makes hasError true and hasData false, so both checks fail on their own.
         */
        override fun build(shopTopResponse: ShopTopResponse,
                           topSection: TopSection?): ShopTopAdapterItem {

            val hasError = shopTopResponse.shopInfo?.hasError() ?: true
            val hasData = shopTopResponse.shopInfo?.hasShopAnnouncement() ?: false
            val shopAnnouncementData = shopTopResponse.shopInfo?.data?.shopAnnouncement
            val shopId = shopTopResponse.shopInfo?.data?.shopId
            val shopCode = shopTopResponse.shopInfo?.data?.shopCode

            // check pre-requirements
            if (hasError
                || shopAnnouncementData == null
                || shopId == null
                || shopCode == null
                || !hasData
            ) {
                // Reached when any one of the five checks fails. For example, announcement data
                // and shopId are present but shopCode is null.
                return ShopTopAdapterItem.Empty
            } else {
                return ShopTopAdapterItem.ShopAnnouncement(
                    shopAnnouncementData,
                    shopId,
                    shopCode,
                )
            }
        }
    }

    /**
     * Base of the ranking family. The no-argument instance made by fromSection carries value -1,
     * while RankingFlick (1) and RankingGrid (2) fix the integers that fromValue maps back.
     */
    @Parcelize
    open class Ranking(val type: Int = -1) : ShopTopViewType(type) {
        override fun build(shopTopResponse: ShopTopResponse, topSection: TopSection?): ShopTopAdapterItem {
            // The error flag comes from the whole topSections part of the response, not from the
            // single topSection passed in. A null topSections counts as an error.
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            // The safe cast yields null for a section of another class. That null then ends in
            // Empty through the null data check.
            val sectionRanking = topSection as? SectionRanking
            val data = sectionRanking?.rankingData
            // Defaults to false when the response has no inShopRanking block. The value is passed
            // unchanged to whichever ranking item is built.
            val inShopRanking = shopTopResponse.inShopRanking?.isRankingAvailable ?: false

            // check pre-requirements
            if (hasError || data == null) {
                return ShopTopAdapterItem.Empty
            } else {
                return when {
                    // A ranking section whose list is null or empty gives Empty even when the
                    // section itself has no error.
                    data.shopRankingList.isNullOrEmpty() -> ShopTopAdapterItem.Empty
                    else -> {
                        // Portrait maps to the grid item and Landscape to the flick item. Any
                        // other format, including a null displayFormat, gives Empty even though
                        // the list has entries.
                        when (sectionRanking?.displayFormat) {
                            is DisplayFormat.Portrait -> ShopTopAdapterItem.RankingGrid(data, inShopRanking)
                            is DisplayFormat.Landscape -> ShopTopAdapterItem.RankingFlick(data, inShopRanking)
                            else -> ShopTopAdapterItem.Empty
                        }
                    }
                }
            }
        }
    }

    @Parcelize
    object RankingFlick : Ranking(1)

    @Parcelize
    object RankingGrid : Ranking(2)

    @Parcelize
    object ItemReviews : ShopTopViewType(3) {
        override fun build(shopTopResponse: ShopTopResponse,
                           topSection: TopSection?): ShopTopAdapterItem {
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            val sectionItemReviews = topSection as? SectionItemReviews
            // Reviews are copied to a list without null entries. A null or empty list yields Empty.
            val reviews = sectionItemReviews?.reviews?.filterNotNull()

            // check pre-requirements
            if (hasError || reviews == null || reviews.isEmpty()) {
                return ShopTopAdapterItem.Empty
            } else {
                return ShopTopAdapterItem.ItemReviews(reviews)
            }
        }
    }

    @Parcelize
    object Title : ShopTopViewType(4) {
        /**
         * Same gating as the other section rows: a topSections error, a section of another class,
         * or an unusable title all give Empty.
         */
        override fun build(shopTopResponse: ShopTopResponse,
                           topSection: TopSection?): ShopTopAdapterItem {
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            val sectionTitle = topSection as? SectionTitle
            val text = sectionTitle?.text

            // check pre-requirements
            if (hasError || text.isNullOrBlank()) {
                // Reached for a null, empty or whitespace-only title such as "  ", so no blank
                // header item is built.
                return ShopTopAdapterItem.Empty
            } else {
                // text is non-null here because isNullOrBlank's contract lets the compiler
                // smart-cast it after the false branch.
                return ShopTopAdapterItem.Title(text)
            }
        }
    }

    @Parcelize
    object Text : ShopTopViewType(5) {
        /**
         * Same rules as Title: whitespace-only body text is treated as missing and yields Empty.
         */
        override fun build(shopTopResponse: ShopTopResponse,
                           topSection: TopSection?): ShopTopAdapterItem {
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            val sectionText = topSection as? SectionText
            val text = sectionText?.text

            // check pre-requirements
            if (hasError || text.isNullOrBlank()) {
                return ShopTopAdapterItem.Empty
            } else {
                return ShopTopAdapterItem.Text(text)
            }
        }
    }

    @Parcelize
    object Link : ShopTopViewType(6) {
        override fun build(shopTopResponse: ShopTopResponse,
                           topSection: TopSection?): ShopTopAdapterItem {
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            val sectionLink = topSection as? SectionLink
            // keep only links that have both a text and a URL
            val links = sectionLink?.links?.filterNotNull()?.filter {
                // Text must be non-blank but url only non-empty. So a link with url " " is kept,
                // while a link with text " " is dropped.
                !it.text.isNullOrBlank() && !it.url.isNullOrEmpty()
            }

            // check pre-requirements
            if (hasError || links == null || links.isEmpty()) {
                // Also reached when every link is filtered out, for example when two links both
                // lack a URL.
                return ShopTopAdapterItem.Empty
            } else {
                return ShopTopAdapterItem.Link(links)
            }
        }
    }

    @Parcelize
    object Notice : ShopTopViewType(7) {
        override fun build(shopTopResponse: ShopTopResponse,
                           topSection: TopSection?): ShopTopAdapterItem {
            // Besides the section, notices need shopId and shopCode from shopInfo. A valid notice
            // section therefore still yields Empty if shop info lacks either value.
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            val sectionNotice = topSection as? SectionNotice
            val notices = sectionNotice?.notices?.filterNotNull()
            val shopCode = shopTopResponse.shopInfo?.data?.shopCode
            val shopId = shopTopResponse.shopInfo?.data?.shopId

            // check pre-requirements
            if (hasError || notices.isNullOrEmpty() || shopCode == null || shopId == null) {
                return ShopTopAdapterItem.Empty
            } else {
                // Note the argument order here is shopId, then shopCode.
                return ShopTopAdapterItem.Notice(notices, shopId, shopCode)
            }
        }
    }

    @Parcelize
    open class Banner(val type: Int = -1) : ShopTopViewType(type) {
        override fun build(shopTopResponse: ShopTopResponse,
                           topSection: TopSection?): ShopTopAdapterItem {
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            val sectionBanner = topSection as? SectionBanner
            val banners = sectionBanner?.banners?.filterNotNull()

            // check pre-requirements
            if (hasError || banners.isNullOrEmpty()) {
                return ShopTopAdapterItem.Empty
            } else {
                // Unlike rankings, the banner variant is chosen by comparing the section's type
                // with the deserializer's BannerSmall and BannerLarge type constants, not by
                // displayFormat. An unmatched type gives Empty.
                return when (sectionBanner?.type) {
                    TopSectionDeserializer.SectionType.BannerSmall.type -> ShopTopAdapterItem.BannerSmall(banners)
                    TopSectionDeserializer.SectionType.BannerLarge.type -> ShopTopAdapterItem.BannerLarge(banners)
                    else -> ShopTopAdapterItem.Empty
                }
            }
        }
    }

    @Parcelize
    object BannerSmall : Banner(8)

    @Parcelize
    object BannerLarge : Banner(9)

    @Parcelize
    open class ImageList(val type: Int = -1) :
        ShopTopViewType(type) {
        override fun build(shopTopResponse: ShopTopResponse,
                           topSection: TopSection?): ShopTopAdapterItem {
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            val sectionImageList = topSection as? SectionImageList
            // drop images that have neither a link URL nor an image URL
            val images = sectionImageList?.images?.filterNotNull()?.filter {
                // An image is kept when it has either a non-blank linkUrl or a non-empty imageUrl.
                // For example, a null linkUrl with an imageUrl present is kept, while both null is
                // dropped.
                !(it.linkUrl.isNullOrBlank() && it.imageUrl.isNullOrEmpty())
            }

            // check pre-requirements
            if (hasError || images == null || images.isEmpty()) {
                return ShopTopAdapterItem.Empty
            } else {
                return when (sectionImageList?.type) {
                    TopSectionDeserializer.SectionType.ImageSmall.type -> {
                        // Small images support only Portrait (vertical) and Landscape
                        // (horizontal). LandscapeAuto or any other format gives Empty.
                        when (sectionImageList.displayFormat) {
                            is DisplayFormat.Portrait -> ShopTopAdapterItem.ImageSmallVertical(
                                images
                            )
                            is DisplayFormat.Landscape -> ShopTopAdapterItem.ImageSmallHorizontal(
                                images
                            )
                            else -> ShopTopAdapterItem.Empty
                        }
                    }
                    TopSectionDeserializer.SectionType.ImageLarge.type -> {
                        // For large images, Landscape and LandscapeAuto both map to
                        // ImageLargeHorizontal and differ only in the boolean passed: false for
                        // Landscape and true for LandscapeAuto.
                        when (sectionImageList.displayFormat) {
                            is DisplayFormat.Portrait -> ShopTopAdapterItem.ImageLargeVertical(images)
                            is DisplayFormat.Landscape -> ShopTopAdapterItem.ImageLargeHorizontal(
                                images,
                                false
                            )
                            is DisplayFormat.LandscapeAuto -> ShopTopAdapterItem.ImageLargeHorizontal(
                                images,
                                true
                            )
                            else -> ShopTopAdapterItem.Empty
                        }
                    }
                    else -> ShopTopAdapterItem.Empty
                }
            }
        }
    }

    @Parcelize
    object ImageSmallHorizontal : ImageList(10)

    @Parcelize
    object ImageSmallVertical : ImageList(11)

    @Parcelize
    object ImageLargeHorizontal : ImageList(12)

    @Parcelize
    object ImageLargeVertical : ImageList(13)

    @Parcelize
    open class ItemList(val type: Int = -1) : ShopTopViewType(type) {
        /**
         * Null entries are removed before the emptiness check. A list holding only nulls therefore
         * yields Empty.
         */
        override fun build(shopTopResponse: ShopTopResponse, topSection: TopSection?): ShopTopAdapterItem {
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            val sectionItemList = topSection as? SectionItemList
            val items = sectionItemList?.items?.filterNotNull()

            // check pre-requirements
            if (hasError || items == null || items.isEmpty()) {
                return ShopTopAdapterItem.Empty
            } else {
                return when (sectionItemList?.type) {
                    // Featured items ignore displayFormat and always produce FeaturedItems once
                    // the list is non-empty.
                    TopSectionDeserializer.SectionType.FeaturedItems.type -> ShopTopAdapterItem.FeaturedItems(items)
                    TopSectionDeserializer.SectionType.InShopCategory.type -> {
                        // In-shop category and plain item lists split the same way: Portrait gives
                        // the vertical item and Landscape the horizontal one. Any other format
                        // gives Empty.
                        when (sectionItemList.displayFormat) {
                            is DisplayFormat.Portrait -> ShopTopAdapterItem.InShopCategoryVertical(items)
                            is DisplayFormat.Landscape -> ShopTopAdapterItem.InShopCategoryHorizontal(items)
                            else -> ShopTopAdapterItem.Empty
                        }
                    }
                    TopSectionDeserializer.SectionType.ItemList.type -> {
                        when (sectionItemList.displayFormat) {
                            is DisplayFormat.Portrait -> ShopTopAdapterItem.ItemListVertical(items)
                            is DisplayFormat.Landscape -> ShopTopAdapterItem.ItemListHorizontal(items)
                            else -> ShopTopAdapterItem.Empty
                        }
                    }
                    else -> ShopTopAdapterItem.Empty
                }
            }
        }
    }

    @Parcelize
    object FeaturedItems : ItemList(14)

    @Parcelize
    object InShopCategoryHorizontal : ItemList(15)

    @Parcelize
    object InShopCategoryVertical : ItemList(16)

    @Parcelize
    object ItemListHorizontal : ItemList(17)

    @Parcelize
    object ItemListVertical : ItemList(18)

    @Parcelize
    object Footer : ShopTopViewType(19) {
        /**
         * Gated differently from the section rows. It needs shopInfo without error and a
         * topSections part that is not empty, and it ignores topSection entirely.
         */
        override fun build(shopTopResponse: ShopTopResponse, topSection: TopSection?): ShopTopAdapterItem {
            val hasError = shopTopResponse.shopInfo?.hasError() ?: true
            // Defaults to true when topSections is null, so a response with no section part gets
            // no footer.
            val isResponseEmpty = shopTopResponse.topSections?.isResponseEmpty ?: true
            val shopData = shopTopResponse.shopInfo?.data
            val shopName = shopData?.shopName
            val shopId = shopData?.shopId
            val shopCode = shopData?.shopCode
            val shopUrl = shopData?.shopUrl

            // check pre-requirements
            if (isResponseEmpty || hasError || shopData == null) {
                return ShopTopAdapterItem.Empty
            } else {
                // shopUrl, shopId, shopCode and shopName are passed through even if some are null.
                // Only shopData itself must be present.
                return ShopTopAdapterItem.Footer(
                    shopUrl,
                    shopId,
                    shopCode,
                    shopName
                )
            }
        }
    }

    @Parcelize
    object Error : ShopTopViewType(20) {
        /**
         * Inverse of the other builders: it yields a real item only when something is wrong. When
         * both flags are set, the error branch runs first, so an errored empty response shows the
         * title-and-message error rather than the no-item message.
         */
        override fun build(shopTopResponse: ShopTopResponse, topSection: TopSection?): ShopTopAdapterItem {
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            // A null topSections sets both flags to true, and that case resolves to the two-string
            // error through the first branch.
            val isResponseEmpty = shopTopResponse.topSections?.isResponseEmpty ?: true

            // check pre-requirements
            if (hasError) {
                return ShopTopAdapterItem.Error(
                    R.string.shop_error_title,
                    R.string.shop_error_message
                )
            } else if (isResponseEmpty) {
                return ShopTopAdapterItem.Error(R.string.shop_top_no_item_message)
            } else {
                // A response with sections and no error produces Empty, so no error item is built.
                return ShopTopAdapterItem.Empty
            }
        }
    }

    companion object {
        /**
         * Matches only on the section's class. Ranking, banner, image and item sections map to
         * family instances built without an argument, so their value is -1, the same as Empty's.
         * The concrete variant is decided later by build.
         */
        fun fromSection(section: TopSection): ShopTopViewType {
            return when (section) {
                is SectionRanking -> Ranking()
                is SectionItemReviews -> ItemReviews
                is SectionTitle -> Title
                is SectionText -> Text
                is SectionLink -> Link
                is SectionNotice -> Notice
                is SectionBanner -> Banner()
                is SectionImageList -> ImageList()
                is SectionItemList -> ItemList()
                else -> ShopTopViewType.Empty
            }
        }

        /**
         * Returns the singleton for each of the 21 values from 0 to 20. The family base classes
         * are never returned, and -1 or any unknown number gives Empty.
         */
        fun fromValue(value: Int): ShopTopViewType {
            // Each branch compares against an object's value property, so adding a type needs both
            // a new object and a new branch here. If two objects shared a value, the earlier
            // branch would win.
            return when (value) {
                ShopAnnouncement.value -> ShopAnnouncement
                RankingFlick.value -> RankingFlick
                RankingGrid.value -> RankingGrid
                ItemReviews.value -> ItemReviews
                Title.value -> Title
                Text.value -> Text
                Link.value -> Link
                Notice.value -> Notice
                BannerSmall.value -> BannerSmall
                BannerLarge.value -> BannerLarge
                ImageSmallHorizontal.value -> ImageSmallHorizontal
                ImageSmallVertical.value -> ImageSmallVertical
                ImageLargeHorizontal.value -> ImageLargeHorizontal
                ImageLargeVertical.value -> ImageLargeVertical
                FeaturedItems.value -> FeaturedItems
                InShopCategoryHorizontal.value -> InShopCategoryHorizontal
                InShopCategoryVertical.value -> InShopCategoryVertical
                ItemListHorizontal.value -> ItemListHorizontal
                ItemListVertical.value -> ItemListVertical
                Footer.value -> Footer
                Error.value -> Error
                else -> Empty
            }
        }
    }
}
