package jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview

import com.google.gson.JsonArray
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.metadata.generateVideoMetaData
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionBanner
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionCoupon
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionImageList
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionItemList
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionItemReviews
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionKeywords
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionLink
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionNotice
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionRanking
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionTargetingLargeImage
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionText
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionTitle
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionVideo
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSection
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer.SectionType
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import unnamed.BannerAdapterItem
import unnamed.BannerItem
import unnamed.ShopKeywordItem
import unnamed.Coupon
import unnamed.LinkItem
import unnamed.NoticeItem
import unnamed.ProductItem
import unnamed.TopReviewAdapterItem
import unnamed.TargetingImageAdapterItem
import unnamed.TopTrackingBundle

/**
 * View type of a row in the shop top list (written from its callers: the adapter maps [viewType]
 * back through [fromViewType], the view model picks the type of each section with [viewTypeFor]
 * and builds its [TopItem]). Each type builds its own row; a section that does not fit gives
 * [TopItem.Empty]. The coupon rows are built for the member's rank.
 */
sealed class TopViewType(val viewType: Int) : ShopTopBuilder {

    object Empty : TopViewType(-1)

    object ShopAnnouncement : TopViewType(0) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val shopInfo = shopTopResponse.shopInfo
            val announcement = shopInfo?.data?.shopAnnouncement
            val shopId = shopInfo?.shopId
            val shopCode = shopInfo?.shopCode
            return if (shopInfo == null || shopInfo.hasError() || !shopInfo.hasShopAnnouncement() ||
                announcement == null || shopId == null || shopCode == null
            ) {
                TopItem.Empty
            } else {
                TopItem.ShopAnnouncement(announcement, shopId, shopCode)
            }
        }
    }

    /** The ranking row: Portrait gives the grid, Landscape the flick row. */
    open class Ranking(type: Int = -1) : TopViewType(type) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val sectionRanking = section as? SectionRanking
            val data = sectionRanking?.rankingData
            if (hasSectionError(shopTopResponse) || data == null || data.shopRankingList.isNullOrEmpty()) {
                return TopItem.Empty
            }
            val isRankingTabAvailable = shopTopResponse.inShopRanking?.isRankingAvailable ?: false
            val bundle = trackingBundle(shopTopResponse, section)
            return when (sectionRanking.displayFormat) {
                is DisplayFormat.Portrait -> TopItem.RankingGrid(data, isRankingTabAvailable, sectionRanking.order, bundle)
                is DisplayFormat.Landscape -> TopItem.RankingFlick(data, isRankingTabAvailable, sectionRanking.order, bundle)
                else -> TopItem.Empty
            }
        }
    }

    object RankingFlick : Ranking(1)

    object RankingGrid : Ranking(2)

    object ItemReviews : TopViewType(3) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val reviews = (section as? SectionItemReviews)?.reviews?.filterNotNull()
            return if (hasSectionError(shopTopResponse) || reviews.isNullOrEmpty()) {
                TopItem.Empty
            } else {
                TopItem.ItemReviews(reviews.map { TopReviewAdapterItem(it) }, section.order, trackingBundle(shopTopResponse, section))
            }
        }
    }

    object Title : TopViewType(4) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val sectionTitle = section as? SectionTitle
            return if (hasSectionError(shopTopResponse) || sectionTitle == null ||
                (sectionTitle.text.isNullOrBlank() && sectionTitle.imageUrl.isNullOrBlank())
            ) {
                TopItem.Empty
            } else {
                TopItem.Title(sectionTitle.text, sectionTitle.displayType, sectionTitle.imageUrl, section.order)
            }
        }
    }

    object Text : TopViewType(5) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val text = (section as? SectionText)?.text
            return if (hasSectionError(shopTopResponse) || text.isNullOrBlank()) {
                TopItem.Empty
            } else {
                TopItem.Text(text, section.order)
            }
        }
    }

    object Link : TopViewType(6) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            // keep only links that have both a text and a URL
            val links = (section as? SectionLink)?.links?.filterNotNull()?.filter {
                !it.text.isNullOrBlank() && !it.url.isNullOrEmpty()
            }
            return if (hasSectionError(shopTopResponse) || links.isNullOrEmpty()) {
                TopItem.Empty
            } else {
                TopItem.Link(links.map { LinkItem(it) }, trackingBundle(shopTopResponse, section))
            }
        }
    }

    object Notice : TopViewType(7) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val notices = (section as? SectionNotice)?.notices?.filterNotNull()
            return if (hasSectionError(shopTopResponse) || notices.isNullOrEmpty() ||
                shopTopResponse.shopInfo?.shopId == null || shopTopResponse.shopInfo?.shopCode == null
            ) {
                TopItem.Empty
            } else {
                TopItem.Notice(notices.map { NoticeItem(it) }, trackingBundle(shopTopResponse, section))
            }
        }
    }

    /** The banner size comes from the section's type. */
    open class Banner(type: Int = -1) : TopViewType(type) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val sectionBanner = section as? SectionBanner
            val banners = sectionBanner?.banners?.filterNotNull()
            if (hasSectionError(shopTopResponse) || banners.isNullOrEmpty()) {
                return TopItem.Empty
            }
            val items = banners.mapIndexed { index, banner -> BannerAdapterItem(index, banner) }
            val bundle = trackingBundle(shopTopResponse, section)
            return when (sectionBanner.type) {
                SectionType.BannerSmall.type -> TopItem.BannerSmall(items, bundle)
                SectionType.BannerLarge.type -> TopItem.BannerLarge(items, bundle)
                else -> TopItem.Empty
            }
        }
    }

    object BannerSmall : Banner(8)

    object BannerLarge : Banner(9)

    /** The image rows: the section's type gives the size, its display format the direction. */
    open class ImageList(type: Int = -1) : TopViewType(type) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val sectionImageList = section as? SectionImageList
            // drop images that have neither a link URL nor an image URL
            val images = sectionImageList?.images?.filterNotNull()?.filter {
                !(it.linkUrl.isNullOrBlank() && it.imageUrl.isNullOrEmpty())
            }
            if (hasSectionError(shopTopResponse) || images.isNullOrEmpty()) {
                return TopItem.Empty
            }
            val items = images.mapIndexed { index, image -> BannerItem(index, image) }
            val bundle = trackingBundle(shopTopResponse, section)
            return when (sectionImageList.type) {
                SectionType.ImageSmall.type -> when (sectionImageList.displayFormat) {
                    is DisplayFormat.Portrait -> TopItem.ImageSmallVertical(items, bundle)
                    is DisplayFormat.Landscape -> TopItem.ImageSmallHorizontal(items, bundle)
                    else -> TopItem.Empty
                }
                SectionType.ImageLarge.type -> when (sectionImageList.displayFormat) {
                    is DisplayFormat.Portrait -> TopItem.ImageLargeVertical(items, bundle)
                    is DisplayFormat.Landscape -> TopItem.ImageLargeHorizontal(items, false, bundle)
                    is DisplayFormat.LandscapeAuto -> TopItem.ImageLargeHorizontal(items, true, bundle)
                    else -> TopItem.Empty
                }
                else -> TopItem.Empty
            }
        }
    }

    object ImageSmallHorizontal : ImageList(10)

    object ImageSmallVertical : ImageList(11)

    object ImageLargeHorizontal : ImageList(12)

    object ImageLargeVertical : ImageList(13)

    /**
     * The item rows: the section's type gives the kind (featured, in-shop category, item list,
     * filtered list, recommendations), its display format the direction.
     */
    open class ItemList(type: Int = -1) : TopViewType(type) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val list = section as? SectionItemList
            val items = list?.items?.filterNotNull()
            if (hasSectionError(shopTopResponse) || items.isNullOrEmpty()) {
                return TopItem.Empty
            }
            val products = items.map { ProductItem(it) }
            val order = section.order
            val bundle = trackingBundle(shopTopResponse, section)
            val isPortrait = list.displayFormat is DisplayFormat.Portrait
            val isLandscape = list.displayFormat is DisplayFormat.Landscape
            return when (list.type) {
                SectionType.FeaturedItems.type -> TopItem.FeaturedItems(products, order, bundle)
                SectionType.InShopCategory.type -> when {
                    isPortrait -> TopItem.InShopCategoryVertical(products, order, bundle)
                    isLandscape -> TopItem.InShopCategoryHorizontal(products, order, bundle)
                    else -> TopItem.Empty
                }
                SectionType.ItemList.type -> when {
                    isPortrait -> TopItem.ItemListVertical(products, order, bundle)
                    isLandscape -> TopItem.ItemListHorizontal(products, order, bundle)
                    else -> TopItem.Empty
                }
                SectionType.FilteredItemList.type -> when {
                    isPortrait -> TopItem.FilteredItemListVertical(
                        products, order, list.showSeeMore, list.sortBy, list.filter, list.searchConditions, bundle
                    )
                    isLandscape -> TopItem.FilteredItemListHorizontal(
                        products, order, list.showSeeMore, list.sortBy, list.filter, list.searchConditions, bundle
                    )
                    else -> TopItem.Empty
                }
                SectionType.RecommendedItems.type -> {
                    val shopId = shopTopResponse.shopInfo?.shopId
                    // the items' recommendation attributes, in item order
                    val rtg = JsonArray().apply { items.forEach { add(it.rtg) } }
                    when {
                        isPortrait -> TopItem.RecommendedItemsVertical(products, order, shopId, rtg, bundle)
                        isLandscape -> TopItem.RecommendedItemsHorizontal(products, order, shopId, rtg, bundle)
                        else -> TopItem.Empty
                    }
                }
                else -> TopItem.Empty
            }
        }
    }

    object FeaturedItems : ItemList(14)

    object InShopCategoryHorizontal : ItemList(15)

    object InShopCategoryVertical : ItemList(16)

    object ItemListHorizontal : ItemList(17)

    object ItemListVertical : ItemList(18)

    object FilteredItemListHorizontal : ItemList(19)

    object FilteredItemListVertical : ItemList(20)

    object RecommendedItemsHorizontal : ItemList(21)

    object RecommendedItemsVertical : ItemList(22)

    object Keywords : TopViewType(23) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val keywords = (section as? SectionKeywords)?.keywords?.filterNotNull()?.filter { it.isValidKeyword() }
            return if (hasSectionError(shopTopResponse) || keywords.isNullOrEmpty()) {
                TopItem.Empty
            } else {
                TopItem.Keywords(keywords.map { ShopKeywordItem(it) }, trackingBundle(shopTopResponse, section))
            }
        }
    }

    /**
     * The coupon rows carry the member's rank (the row shows the coupons of that rank): they are
     * built through [buildForMemberRank]. Portrait gives the list, Landscape the carousel.
     */
    open class Coupons(type: Int = -1) : TopViewType(type) {
        override fun isMemberRankVisible(): Boolean = true

        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem =
            buildForMemberRank(shopTopResponse, section, MemberRank.All)

        override fun buildForMemberRank(
            shopTopResponse: ShopTopResponse,
            section: TopSection?,
            memberRank: MemberRank
        ): TopItem {
            val sectionCoupon = section as? SectionCoupon
            val coupons = sectionCoupon?.coupons?.filterNotNull()
            if (hasSectionError(shopTopResponse) || coupons.isNullOrEmpty()) {
                return TopItem.Empty
            }
            val items = coupons.map { Coupon(it) }
            val bundle = trackingBundle(shopTopResponse, section)
            return when (sectionCoupon.displayFormat) {
                is DisplayFormat.Portrait -> TopItem.CouponVertical(items, memberRank, bundle)
                is DisplayFormat.Landscape -> TopItem.CouponHorizontal(items, memberRank, bundle)
                else -> TopItem.Empty
            }
        }
    }

    object CouponHorizontal : Coupons(24)

    object CouponVertical : Coupons(25)

    object Video : TopViewType(26) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val sectionVideo = section as? SectionVideo
            val param = sectionVideo?.generateVideoMetaData(0, false)
            return if (hasSectionError(shopTopResponse) || param == null) {
                TopItem.Empty
            } else {
                TopItem.Video(
                    param,
                    sectionVideo.movies?.getOrNull(0)?.linkUrl,
                    section.order,
                    trackingBundle(shopTopResponse, section)
                )
            }
        }
    }

    /** The targeting images: Portrait gives the vertical row, the others the horizontal one. */
    open class TargetingLargeImage(type: Int = -1) : TopViewType(type) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val targeting = section as? SectionTargetingLargeImage
            val images = targeting?.images?.filterNotNull()?.filter {
                !(it.linkUrl.isNullOrBlank() && it.imageUrl.isNullOrEmpty())
            }
            if (hasSectionError(shopTopResponse) || images.isNullOrEmpty()) {
                return TopItem.Empty
            }
            val items = images.mapIndexed { index, image -> TargetingImageAdapterItem(index, image) }
            val bundle = trackingBundle(shopTopResponse, section)
            return when (targeting.displayFormat) {
                is DisplayFormat.Portrait ->
                    TopItem.TargetingLargeImageVertical(targeting.displayFormat, targeting.title, items, section.order, bundle)
                else ->
                    TopItem.TargetingLargeImageHorizontal(targeting.displayFormat, targeting.title, items, section.order, bundle)
            }
        }
    }

    object TargetingHorizontalLargeImage : TargetingLargeImage(27)

    object TargetingVerticalLargeImage : TargetingLargeImage(28)

    /** Shown once when the layout holds a section this version does not know. */
    object UpdateReminder : TopViewType(29) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem =
            if (shopTopResponse.topSections?.hasSection(SectionType.Unknown.type) == true) {
                TopItem.UpdateReminder
            } else {
                TopItem.Empty
            }
    }

    object Footer : TopViewType(30) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            // The footer needs shop info without error and a layout with sections.
            val shopInfo = shopTopResponse.shopInfo
            val isResponseEmpty = shopTopResponse.topSections?.isResponseEmpty() ?: true
            return if (isResponseEmpty || shopInfo == null || shopInfo.hasError() || shopInfo.data == null) {
                TopItem.Empty
            } else {
                TopItem.Footer(shopInfo.shopUrl, shopInfo.shopId, shopInfo.shopCode, shopInfo.shopName)
            }
        }
    }

    object Error : TopViewType(31) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val hasError = shopTopResponse.topSections?.hasError() ?: true
            val isResponseEmpty = shopTopResponse.topSections?.isResponseEmpty() ?: true
            return when {
                hasError -> TopItem.Error(R.string.shop_error_title, R.string.shop_error_message)
                // loaded without error but with no sections: only a message
                isResponseEmpty -> TopItem.Error(R.string.shop_top_no_item_message, null)
                else -> TopItem.Empty
            }
        }
    }

    object ShopCalendar : TopViewType(32) {
        override fun build(shopTopResponse: ShopTopResponse, section: TopSection?): TopItem {
            val data = shopTopResponse.shopInfo?.data
            return if (data?.shopTopDisplayCalendar == true) {
                TopItem.ShopCalendar(data.shopCalendarDetails)
            } else {
                TopItem.Empty
            }
        }
    }

    companion object {
        private fun hasSectionError(shopTopResponse: ShopTopResponse): Boolean =
            shopTopResponse.topSections?.hasError() ?: true

        /** The shop and layout of the response, with the section's order. */
        private fun trackingBundle(shopTopResponse: ShopTopResponse, section: TopSection?) =
            TopTrackingBundle(
                shopCode = shopTopResponse.shopInfo?.shopCode,
                shopId = shopTopResponse.shopInfo?.shopId,
                layoutId = shopTopResponse.topSections?.layoutId,
                order = section?.order
            )

        /**
         * The type that builds the row of a section: the base types choose the concrete row from
         * the section's type and display format.
         */
        fun viewTypeFor(section: TopSection): TopViewType = when (section) {
            is SectionRanking -> Ranking()
            is SectionItemReviews -> ItemReviews
            is SectionTitle -> Title
            is SectionText -> Text
            is SectionLink -> Link
            is SectionNotice -> Notice
            is SectionBanner -> Banner()
            is SectionImageList -> ImageList()
            is SectionItemList -> ItemList()
            is SectionKeywords -> Keywords
            is SectionCoupon -> Coupons()
            is SectionVideo -> Video
            is SectionTargetingLargeImage -> TargetingLargeImage()
            else -> Empty
        }

        private val all: List<TopViewType> by lazy {
            listOf(
                ShopAnnouncement, RankingFlick, RankingGrid, ItemReviews, Title, Text, Link, Notice,
                BannerSmall, BannerLarge, ImageSmallHorizontal, ImageSmallVertical, ImageLargeHorizontal,
                ImageLargeVertical, FeaturedItems, InShopCategoryHorizontal, InShopCategoryVertical,
                ItemListHorizontal, ItemListVertical, FilteredItemListHorizontal, FilteredItemListVertical,
                RecommendedItemsHorizontal, RecommendedItemsVertical, Keywords, CouponHorizontal,
                CouponVertical, Video, TargetingHorizontalLargeImage, TargetingVerticalLargeImage,
                UpdateReminder, Footer, Error, ShopCalendar
            )
        }

        /** The reverse of [viewType]; an unknown value gives [Empty]. */
        fun fromViewType(viewType: Int): TopViewType = all.firstOrNull { it.viewType == viewType } ?: Empty
    }
}
