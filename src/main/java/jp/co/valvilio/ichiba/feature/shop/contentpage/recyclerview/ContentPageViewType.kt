/*
 * Maps the shop content page's server sections to numbered RecyclerView view types and turns each
 * section into a ContentPageViewWidget. fromTopSection picks a resolver object for a TopSection
 * subtype. That resolver's resolveContent, resolveCoupons or resolveTopicState safe-casts the
 * section, drops null and unusable entries, builds a WidgetTrackingBundle through
 * createPageParams, and returns either a concrete widget or EmptyWidget. Separately, each concrete
 * layout has a lazily created singleton with a fixed viewType from 0 to 32, and fromViewType maps
 * an int back to that singleton, falling back to Empty. Every variant is Parcelable, and
 * singletons are restored as the same shared instance.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.layoutsInfo.LayoutsInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopinfo.ShopInfo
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
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import unnamed.BannerAdapterItem
import unnamed.BannerItem
import unnamed.ShopKeywordItem
import unnamed.ContentInfoState
import unnamed.Coupon
import unnamed.LinkItem
import unnamed.NoticeItem
import unnamed.ContentPagePickupTopicState
import unnamed.ProductItem
import unnamed.TopReviewAdapterItem
import unnamed.ShopInfoState
import unnamed.TargetingImageAdapterItem
import unnamed.WidgetTrackingBundle
import unnamed.toMovieNavigatorParam

/**
 * Root of all view types; viewType is the int that fromViewType matches on. The open subclasses
 * (Pickup, Banner, ImageList, ItemList, Ranking, Coupon, TargetingLargeImage) hold the resolving
 * logic and default to -1. The private-constructor subclasses are singletons with fixed numbers.
 * Those extending an open class inherit its resolver, and some direct subclasses such as
 * ItemReviews, Title or Video resolve their own section. The resolve methods and isSpanned are
 * overrides of ContentPageSection members.
 */
sealed class ContentPageViewType(val viewType: Int) : Parcelable, ContentPageSection {

    // Builds the tracking bundle for a widget; the shop id is carried as a Long.
    fun createPageParams(
        shopUrl: String?,
        shopId: Int?,
        layoutsId: String?,
        revisionId: String?,
        order: Int?
    ): WidgetTrackingBundle {
        // Resolvers that attach tracking call this before their empty checks, so a bundle is built
        // even for a section that ends as EmptyWidget. Every argument may be null and passes
        // through as is. For example, shopId 1234 becomes 1234L, and a null shopId stays null.
        return WidgetTrackingBundle(
            shopCode = shopUrl,
            shopId = shopId?.toLong(),
            layoutId = layoutsId,
            order = order,
            revisionId = revisionId
        )
    }

    /**
     * Resolver for the pickup-topic section, created by createPickup with viewType -1. Unlike the
     * layout-driven resolvers, it reads a ContentPagePickupTopicState rather than a TopSection.
     * PickupTopicSection, with viewType 28, is its singleton subclass and inherits this logic.
     */
    open class Pickup(
        internal val type: Int = -1
    ) : ContentPageViewType(type) {

        /**
         * Returns EmptyWidget when the topics state is missing, reports an error, or holds no
         * non-null topic. Otherwise it wraps the topics together with the shop and content states.
         * Layout info plays no part here, so a layout error does not empty this section.
         */
        override fun resolveTopicState(
            pickupTopicState: ContentPagePickupTopicState,
            shopInfoState: ShopInfoState?,
            contentInfoState: ContentInfoState?
        ): ContentPageViewWidget {
            val topicsInfoState = pickupTopicState.topicsInfo
            // The elvis return doubles as a null check, so topicsInfoState is smart-cast to
            // non-null for the rest of the method.
            topicsInfoState ?: return ContentPageViewWidget.EmptyWidget
            if (!topicsInfoState.hasError()) {
                // Nulls are dropped only for the emptiness test. [null, null] counts as empty and
                // leads to EmptyWidget, while [t1, null] passes. The list handed to the widget is
                // data?.topics itself, not this filtered copy.
                val pickupTopicList = topicsInfoState.data?.topics?.filterNotNull()
                if (!pickupTopicList.isNullOrEmpty()) {
                    return ContentPageViewWidget.PickupTopicSection(
                        topicsInfoState.data?.topics,
                        shopInfoState,
                        contentInfoState
                    )
                }
            }
            return ContentPageViewWidget.EmptyWidget
        }

        /**
         * Writes only the type int. createFromParcel reads it back into a new Pickup, so a parcel
         * round trip keeps viewType but not object identity.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
        }

        /**
         * Zero tells Parcelable that no file descriptors are marshalled. The same value is used by
         * every variant here.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR that implements Parcelable.Creator. Because of that
         * name, it is exposed as the static CREATOR field that Android looks up when unparcelling
         * a Pickup.
         */
        companion object CREATOR : Parcelable.Creator<Pickup> {
            override fun createFromParcel(parcel: Parcel): Pickup {
                // Reads exactly the one int written by writeToParcel. Write and read must stay in
                // step, or every later read from the same parcel shifts.
                return Pickup(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Pickup?> {
                // Required by Parcelable.Creator for typed array unparcelling; every slot starts
                // as null.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Resolver for SectionBanner. fromTopSection returns a new instance with viewType -1. The
     * singletons BannerSmall and BannerLarge inherit this resolver unchanged, with the numbers 8
     * and 9.
     */
    open class Banner(
        internal val type: Int = -1
    ) : ContentPageViewType(type) {

        /**
         * Returns EmptyWidget when the layout is null or erroring, when the section is not a
         * SectionBanner, when no non-null banner remains, or when the section type matches neither
         * banner kind. Otherwise it returns the small or large banner widget with the indexed
         * items and the tracking bundle.
         */
        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            // A null layoutsInfo counts as an error, so every path below ends in EmptyWidget when
            // the layout is absent. The other content resolvers repeat this rule.
            val hasError = layoutsInfo?.hasError() ?: true
            // Safe cast: any other TopSection subtype gives null. That null makes bannerList null,
            // which ends in EmptyWidget.
            val bannerData = topSection as? SectionBanner

            // Indices are assigned after null removal. Banners [b0, null, b2] become
            // BannerAdapterItem(0, b0) and BannerAdapterItem(1, b2), so positions are contiguous
            // and match list order.
            val bannerList = bannerData?.banners?.filterNotNull()
                ?.mapIndexed { index, it -> BannerAdapterItem(index, it) }

            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            // Built before the empty check. order comes from the section and is null when the cast
            // failed.
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = bannerData?.order
            )

            // A non-empty bannerList can only come from a non-null bannerData, so no separate
            // section null check is needed. bannerData?.type below is still written with a safe
            // call.
            if (hasError || bannerList.isNullOrEmpty()) {
                return ContentPageViewWidget.EmptyWidget
            }

            // Compares the section's type with the deserializer's SectionType constants. Any other
            // value, including null, falls to EmptyWidget. The banner widgets receive no order
            // value.
            return when (bannerData?.type) {
                TopSectionDeserializer.SectionType.BannerSmall.type ->
                    ContentPageViewWidget.BannerSmall(
                        banners = bannerList,
                        widgetTrackingBundle = params
                    )

                TopSectionDeserializer.SectionType.BannerLarge.type ->
                    ContentPageViewWidget.BannerLarge(
                        banners = bannerList,
                        widgetTrackingBundle = params
                    )

                else -> ContentPageViewWidget.EmptyWidget
            }
        }

        /**
         * Same one-int layout as Pickup. A restored Banner is a new object carrying this viewType.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Creates a fresh Banner from the stored int. It does not return a singleton even when the
         * int equals 8 or 9.
         */
        companion object CREATOR : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton with viewType 8. The private constructor makes instance the only object. It
     * inherits Banner.resolveContent, so resolving through it behaves exactly like the open
     * Banner.
     */
    class BannerSmall private constructor() : Banner(
        type = 8
    ) {

        /**
         * Replaces the type write with the constant marker 1. The CREATOR below discards that int
         * and returns instance, so viewType is never taken from the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            /**
             * lazy creates the singleton on first access and, in its default synchronized mode,
             * only once. fromViewType and CREATOR therefore hand out the same object.
             */
            val instance: BannerSmall by lazy { BannerSmall() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<BannerSmall> {
                override fun createFromParcel(parcel: Parcel): BannerSmall {
                    // Singletons only write a marker value
                    parcel.readInt()
                    // Returning the shared instance keeps reference equality after restore: the
                    // restored object === BannerSmall.instance.
                    return instance
                }

                override fun newArray(size: Int): Array<BannerSmall?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 9 that follows the BannerSmall pattern and inherits
     * Banner.resolveContent.
     */
    class BannerLarge private constructor() : Banner(
        type = 9
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: BannerLarge by lazy { BannerLarge() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<BannerLarge> {
                override fun createFromParcel(parcel: Parcel): BannerLarge {
                    // Consumes the marker int so the parcel position stays aligned for whatever is
                    // read next.
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<BannerLarge?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Resolver for SectionImageList. Its four singleton subclasses set the numbers 10 to 13 and
     * inherit this logic. fromTopSection returns a new instance with viewType -1.
     */
    open class ImageList(
        internal val type: Int = -1
    ) : ContentPageViewType(type) {

        /**
         * Chooses among four image widgets by the section type (small or large) and then by
         * display format. Small images accept only Portrait and Landscape. Large images also
         * accept LandscapeAuto, which builds the horizontal widget with autoScroll on.
         */
        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val imageListData = topSection as? SectionImageList

            // As with banners, BannerItem indices are counted after filtering, so they run 0, 1, 2
            // over the images that survive both filters.
            val imageList = imageListData?.images?.filterNotNull()
                ?.filter {
                    // An image is dropped only when both fields are missing. linkUrl " " with
                    // imageUrl "" is dropped. linkUrl null with a non-empty imageUrl is kept. The
                    // link test treats blank as missing, but the image test treats only empty as
                    // missing.
                    !(it.linkUrl.isNullOrBlank() && it.imageUrl.isNullOrEmpty())
                }?.mapIndexed { index, it -> BannerItem(index, it) }

            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = imageListData?.order
            )

            // The explicit section null check lets imageListData be smart-cast to non-null in the
            // when below.
            if (hasError || imageListData == null || imageList.isNullOrEmpty()) {
                return ContentPageViewWidget.EmptyWidget
            }

            return when (imageListData.type) {
                // Small images: LandscapeAuto and any other format fall to EmptyWidget.
                TopSectionDeserializer.SectionType.ImageSmall.type -> {
                    when (imageListData.displayFormat) {
                        is DisplayFormat.Portrait -> ContentPageViewWidget.ImageSmallVertical(
                            images = imageList,
                            widgetTrackingBundle = params
                        )
                        is DisplayFormat.Landscape -> ContentPageViewWidget.ImageSmallHorizontal(
                            images = imageList,
                            widgetTrackingBundle = params
                        )
                        else -> ContentPageViewWidget.EmptyWidget
                    }
                }
                // Large images: Landscape and LandscapeAuto both build ImageLargeHorizontal,
                // differing only in autoScroll. Portrait gives ImageLargeVertical.
                TopSectionDeserializer.SectionType.ImageLarge.type -> {
                    when (imageListData.displayFormat) {
                        is DisplayFormat.Portrait -> ContentPageViewWidget.ImageLargeVertical(
                            images = imageList,
                            widgetTrackingBundle = params
                        )
                        is DisplayFormat.Landscape -> ContentPageViewWidget.ImageLargeHorizontal(
                            images = imageList,
                            autoScroll = false,
                            widgetTrackingBundle = params
                        )
                        is DisplayFormat.LandscapeAuto -> ContentPageViewWidget.ImageLargeHorizontal(
                            images = imageList,
                            autoScroll = true,
                            widgetTrackingBundle = params
                        )
                        else -> ContentPageViewWidget.EmptyWidget
                    }
                }
                else -> ContentPageViewWidget.EmptyWidget
            }
        }

        /**
         * Writes the -1 default, or the number set by a subclass that does not override this.
         * ImageList's own CREATOR turns it back into a new ImageList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageList> {
            override fun createFromParcel(parcel: Parcel): ImageList {
                return ImageList(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ImageList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton with viewType 11. Vertical is 11 and horizontal is 10, the reverse of the order in
     * which they are declared. fromViewType matches by number, not by position.
     */
    class ImageSmallVertical private constructor() : ImageList(
        type = 11
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: ImageSmallVertical by lazy { ImageSmallVertical() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ImageSmallVertical> {
                override fun createFromParcel(parcel: Parcel): ImageSmallVertical {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ImageSmallVertical?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 10 that inherits ImageList.resolveContent.
     */
    class ImageSmallHorizontal private constructor() : ImageList(
        type = 10
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: ImageSmallHorizontal by lazy { ImageSmallHorizontal() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ImageSmallHorizontal> {
                override fun createFromParcel(parcel: Parcel): ImageSmallHorizontal {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ImageSmallHorizontal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 13, the large portrait image layout number.
     */
    class ImageLargeVertical private constructor() : ImageList(
        type = 13
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: ImageLargeVertical by lazy { ImageLargeVertical() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ImageLargeVertical> {
                override fun createFromParcel(parcel: Parcel): ImageLargeVertical {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ImageLargeVertical?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 12. One layout number serves both the manual and the auto-scrolling
     * horizontal large-image widgets.
     */
    class ImageLargeHorizontal private constructor() : ImageList(
        type = 12
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: ImageLargeHorizontal by lazy { ImageLargeHorizontal() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ImageLargeHorizontal> {
                override fun createFromParcel(parcel: Parcel): ImageLargeHorizontal {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ImageLargeHorizontal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 14 that extends ItemList, which is declared further down. It
     * inherits ItemList.resolveContent, whose FeaturedItems branch builds the matching widget.
     */
    class FeaturedItems private constructor() : ItemList(
        type = 14
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: FeaturedItems by lazy { FeaturedItems() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<FeaturedItems> {
                override fun createFromParcel(parcel: Parcel): FeaturedItems {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<FeaturedItems?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Resolver for SectionItemList covering featured, plain, in-shop category, filtered and
     * recommended item sections. Its singleton subclasses set the numbers 14 to 18, 20 and 21. The
     * filtered-list numbers 30 and 31 belong to direct ContentPageViewType subclasses instead.
     */
    open class ItemList(
        internal val type: Int = -1
    ) : ContentPageViewType(type) {

        /**
         * Every branch except FeaturedItems also switches on display format: Portrait maps to the
         * vertical widget and Landscape to the horizontal one. LandscapeAuto and unmatched formats
         * yield EmptyWidget. Every widget built here receives the section order and the tracking
         * bundle.
         */
        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val itemListData = topSection as? SectionItemList

            // Maps each non-null item to a ProductItem, keeping server order.
            val productList = itemListData?.items?.filterNotNull()?.map { ProductItem(it) }
            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = itemListData?.order
            )

            // A section whose items are all null counts as empty, the same as a missing list.
            if (hasError || itemListData == null || productList.isNullOrEmpty()) {
                return ContentPageViewWidget.EmptyWidget
            }

            return when (itemListData.type) {
                // Featured items ignore displayFormat entirely.
                TopSectionDeserializer.SectionType.FeaturedItems.type -> {
                    ContentPageViewWidget.FeaturedItems(
                        items = productList,
                        order = itemListData.order,
                        widgetTrackingBundle = params
                    )
                }

                TopSectionDeserializer.SectionType.ItemList.type -> {
                    when (itemListData.displayFormat) {
                        is DisplayFormat.Portrait -> ContentPageViewWidget.ItemListVertical(
                            items = productList,
                            order = itemListData.order,
                            widgetTrackingBundle = params
                        )

                        is DisplayFormat.Landscape -> ContentPageViewWidget.ItemListHorizontal(
                            items = productList,
                            order = itemListData.order,
                            widgetTrackingBundle = params
                        )

                        else -> ContentPageViewWidget.EmptyWidget
                    }
                }

                TopSectionDeserializer.SectionType.InShopCategory.type -> {
                    when (itemListData.displayFormat) {
                        is DisplayFormat.Portrait -> ContentPageViewWidget.InShopCategoryVertical(
                            items = productList,
                            order = itemListData.order,
                            widgetTrackingBundle = params
                        )

                        is DisplayFormat.Landscape -> ContentPageViewWidget.InShopCategoryHorizontal(
                            items = productList,
                            order = itemListData.order,
                            widgetTrackingBundle = params
                        )

                        else -> ContentPageViewWidget.EmptyWidget
                    }
                }

                // Filtered lists also pass showSeeMore, sortBy, filter and searchConditions from
                // the section to the widget unchanged.
                TopSectionDeserializer.SectionType.FilteredItemList.type -> {
                    when (itemListData.displayFormat) {
                        is DisplayFormat.Portrait -> ContentPageViewWidget.FilteredItemListVertical(
                            items = productList,
                            order = itemListData.order,
                            showSeeMore = itemListData.showSeeMore,
                            sortBy = itemListData.sortBy,
                            filter = itemListData.filter,
                            searchConditions = itemListData.searchConditions,
                            widgetTrackingBundle = params
                        )

                        is DisplayFormat.Landscape -> ContentPageViewWidget.FilteredItemListHorizontal(
                            items = productList,
                            order = itemListData.order,
                            showSeeMore = itemListData.showSeeMore,
                            sortBy = itemListData.sortBy,
                            filter = itemListData.filter,
                            searchConditions = itemListData.searchConditions,
                            widgetTrackingBundle = params
                        )

                        else -> ContentPageViewWidget.EmptyWidget
                    }
                }

                // Recommended items also carry each item's rtg value and the shop id as a Long.
                TopSectionDeserializer.SectionType.RecommendedItems.type -> {
                    // Built only on this branch, after the empty check. The items are re-filtered
                    // from the same raw list, so the array's entries line up one to one with
                    // productList. For example, items [a, null, b] give products [a, b] and rtg
                    // values [a.rtg, b.rtg].
                    val jsonArray = JsonArray()
                    itemListData.items?.filterNotNull()?.forEach {
                        jsonArray.add(it.rtg)
                    }
                    // Same conversion that createPageParams applies: the Int shopId becomes a
                    // Long, and the result is null when shop info or its data is missing.
                    val recommendShopId = shopInfo?.data?.shopId?.toLong()
                    when (itemListData.displayFormat) {
                        is DisplayFormat.Portrait -> ContentPageViewWidget.RecommendedItemsVertical(
                            items = productList,
                            order = itemListData.order,
                            rtg = jsonArray,
                            shopId = recommendShopId,
                            widgetTrackingBundle = params
                        )

                        is DisplayFormat.Landscape -> ContentPageViewWidget.RecommendedItemsHorizontal(
                            items = productList,
                            order = itemListData.order,
                            rtg = jsonArray,
                            shopId = recommendShopId,
                            widgetTrackingBundle = params
                        )

                        else -> ContentPageViewWidget.EmptyWidget
                    }
                }
                else -> ContentPageViewWidget.EmptyWidget
            }
        }

        /**
         * Writes the stored type int. ItemList's CREATOR restores it as a new ItemList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ItemList> {
            override fun createFromParcel(parcel: Parcel): ItemList {
                return ItemList(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ItemList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton with viewType 30. It extends ContentPageViewType directly rather than ItemList, so
     * it does not inherit ItemList.resolveContent. The filtered widgets themselves are built by
     * ItemList's FilteredItemList branch.
     */
    class FilteredItemListVertical private constructor() : ContentPageViewType(
        viewType = 30
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * Declared here because this class does not extend one of the open classes that already
         * provide it.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: FilteredItemListVertical by lazy { FilteredItemListVertical() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<FilteredItemListVertical> {
                override fun createFromParcel(parcel: Parcel): FilteredItemListVertical {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<FilteredItemListVertical?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 31, the horizontal counterpart of FilteredItemListVertical, with the
     * same direct parent.
     */
    class FilteredItemListHorizontal private constructor() : ContentPageViewType(
        viewType = 31
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: FilteredItemListHorizontal by lazy { FilteredItemListHorizontal() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<FilteredItemListHorizontal> {
                override fun createFromParcel(parcel: Parcel): FilteredItemListHorizontal {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<FilteredItemListHorizontal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 15 that inherits ItemList.resolveContent.
     */
    class InShopCategoryHorizontal private constructor() : ItemList(
        type = 15
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: InShopCategoryHorizontal by lazy { InShopCategoryHorizontal() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<InShopCategoryHorizontal> {
                override fun createFromParcel(parcel: Parcel): InShopCategoryHorizontal {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InShopCategoryHorizontal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 16. Vertical follows horizontal here, as in the plain item-list
     * pair.
     */
    class InShopCategoryVertical private constructor() : ItemList(
        type = 16
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: InShopCategoryVertical by lazy { InShopCategoryVertical() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<InShopCategoryVertical> {
                override fun createFromParcel(parcel: Parcel): InShopCategoryVertical {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InShopCategoryVertical?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 18. The numbering is again the reverse of declaration order, with
     * horizontal at 17.
     */
    class ItemListVertical private constructor() : ItemList(
        type = 18
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: ItemListVertical by lazy { ItemListVertical() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ItemListVertical> {
                override fun createFromParcel(parcel: Parcel): ItemListVertical {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ItemListVertical?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 17 that inherits ItemList.resolveContent.
     */
    class ItemListHorizontal private constructor() : ItemList(
        type = 17
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: ItemListHorizontal by lazy { ItemListHorizontal() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ItemListHorizontal> {
                override fun createFromParcel(parcel: Parcel): ItemListHorizontal {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ItemListHorizontal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 20. Unlike the in-shop category and plain item-list pairs, vertical
     * takes the lower number here and horizontal the higher one.
     */
    class RecommendedItemsVertical private constructor() : ItemList(
        type = 20
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: RecommendedItemsVertical by lazy { RecommendedItemsVertical() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<RecommendedItemsVertical> {
                override fun createFromParcel(parcel: Parcel): RecommendedItemsVertical {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<RecommendedItemsVertical?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 21 for the landscape recommended-items layout.
     */
    class RecommendedItemsHorizontal private constructor() : ItemList(
        type = 21
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: RecommendedItemsHorizontal by lazy { RecommendedItemsHorizontal() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<RecommendedItemsHorizontal> {
                override fun createFromParcel(parcel: Parcel): RecommendedItemsHorizontal {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<RecommendedItemsHorizontal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Fallback singleton with viewType -1, returned by fromViewType and fromTopSection for
     * unmatched input. -1 is also the default type of the open resolver classes, so their viewType
     * equals this one.
     */
    class Empty private constructor() : ContentPageViewType(-1) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: Empty by lazy { Empty() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Empty> {
                override fun createFromParcel(parcel: Parcel): Empty {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Empty?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 0 and no section resolver. fromTopSection never returns it, so it is
     * reached through fromViewType or by using instance directly.
     */
    class HeaderSection private constructor() : ContentPageViewType(
        viewType = 0
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: HeaderSection by lazy { HeaderSection() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<HeaderSection> {
                override fun createFromParcel(parcel: Parcel): HeaderSection {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<HeaderSection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Resolver for SectionRanking, created new by fromTopSection with viewType -1. RankingFlick
     * and RankingGrid inherit it with the numbers 1 and 2.
     */
    open class Ranking(
        internal val type: Int = -1
    ) : ContentPageViewType(type) {

        /**
         * Returns a ranking widget that carries the nested ranking payload, whether the layout
         * offers a ranking tab, the section order and the tracking bundle. Otherwise it returns
         * EmptyWidget.
         */
        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val rankingData = topSection as? SectionRanking
            // The ranking payload is nested one level inside the section. Both must be present,
            // and the payload's shopRankingList must be non-empty, before anything is shown.
            val componentData = rankingData?.rankingData
            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = rankingData?.order
            )

            if (hasError || rankingData == null || componentData == null ||
                componentData.shopRankingList.isNullOrEmpty()
            ) {
                return ContentPageViewWidget.EmptyWidget
            }

            // Only the first navigation entry is consulted. Missing layout data, an empty
            // navigations list, or a null ranking flag all give false.
            val hasRanking = layoutsInfo?.data?.navigations?.firstOrNull()?.ranking == true

            // Landscape maps to RankingFlick and Portrait to RankingGrid; LandscapeAuto falls to
            // EmptyWidget.
            return when (rankingData.displayFormat) {
                is DisplayFormat.Landscape -> {
                    ContentPageViewWidget.RankingFlick(
                        shopRankingData = componentData,
                        isRankingTabAvailable = hasRanking,
                        order = rankingData.order,
                        widgetTrackingBundle = params
                    )
                }
                is DisplayFormat.Portrait -> {
                    ContentPageViewWidget.RankingGrid(
                        shopRankingData = componentData,
                        isRankingTabAvailable = hasRanking,
                        order = rankingData.order,
                        widgetTrackingBundle = params
                    )
                }
                else -> ContentPageViewWidget.EmptyWidget
            }
        }

        /**
         * Writes the stored type so that Ranking's CREATOR can rebuild a new Ranking with the same
         * viewType.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Ranking> {
            override fun createFromParcel(parcel: Parcel): Ranking {
                return Ranking(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Ranking?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton with viewType 1. Its marker write happens to be the same int as its number, but
     * the CREATOR ignores the value either way.
     */
    class RankingFlick private constructor() : Ranking(
        type = 1
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: RankingFlick by lazy { RankingFlick() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<RankingFlick> {
                override fun createFromParcel(parcel: Parcel): RankingFlick {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<RankingFlick?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 2 that inherits Ranking.resolveContent.
     */
    class RankingGrid private constructor() : Ranking(
        type = 2
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: RankingGrid by lazy { RankingGrid() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<RankingGrid> {
                override fun createFromParcel(parcel: Parcel): RankingGrid {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<RankingGrid?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 3 that resolves its own section. It holds no state, so
     * fromTopSection returns this shared instance rather than a new object.
     */
    class ItemReviews private constructor() : ContentPageViewType(
        viewType = 3
    ) {

        /**
         * Maps non-null reviews to TopReviewAdapterItem in server order. Returns EmptyWidget on a
         * layout error, a non-review section, or no remaining review. Otherwise it returns
         * ItemReviews with the section order and the tracking bundle.
         */
        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val reviewData = topSection as? SectionItemReviews
            val reviewsList = reviewData?.reviews?.filterNotNull()?.map { TopReviewAdapterItem(it) }
            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = reviewData?.order
            )

            if (hasError || reviewData == null || reviewsList.isNullOrEmpty()) {
                return ContentPageViewWidget.EmptyWidget
            }

            return ContentPageViewWidget.ItemReviews(
                reviews = reviewsList,
                order = reviewData.order,
                widgetTrackingBundle = params
            )
        }

        /**
         * Marker write for the singleton; CREATOR discards it and returns instance.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: ItemReviews by lazy { ItemReviews() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ItemReviews> {
                override fun createFromParcel(parcel: Parcel): ItemReviews {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ItemReviews?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 4 that resolves SectionTitle. Unlike most resolvers, it builds no
     * tracking bundle.
     */
    class Title private constructor() : ContentPageViewType(
        viewType = 4
    ) {

        /**
         * The returned Title carries text, displayType, imageUrl and order.
         */
        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val titleData = topSection as? SectionTitle
            val title = titleData?.text
            val imageUrl = titleData?.imageUrl

            // The section is shown when at least one of text and imageUrl passes isNotNullOrBlank.
            // The other value is passed through unchanged and may be null.
            if (hasError || titleData == null || !(title.isNotNullOrBlank() || imageUrl.isNotNullOrBlank())) {
                return ContentPageViewWidget.EmptyWidget
            }

            return ContentPageViewWidget.Title(
                text = title,
                displayType = titleData.displayType,
                imageUrl = imageUrl,
                order = titleData.order
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: Title by lazy { Title() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Title> {
                override fun createFromParcel(parcel: Parcel): Title {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Title?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 5 that resolves SectionText. Like Title, it attaches no tracking
     * bundle.
     */
    class Text private constructor() : ContentPageViewType(
        viewType = 5
    ) {

        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val textData = topSection as? SectionText
            val text = textData?.text

            // Once text.isNullOrBlank() is false, text is smart-cast to a non-null String for the
            // widget.
            if (hasError || textData == null || text.isNullOrBlank()) {
                return ContentPageViewWidget.EmptyWidget
            }

            return ContentPageViewWidget.Text(
                text = text,
                order = textData.order
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: Text by lazy { Text() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Text> {
                override fun createFromParcel(parcel: Parcel): Text {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Text?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 6 that resolves SectionLink into a list of LinkItem.
     */
    class Link private constructor() : ContentPageViewType(
        viewType = 6
    ) {

        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val linkData = topSection as? SectionLink
            // Both fields are required. A link is dropped when its text is null or blank, or when
            // its url is null or empty. For example, text "Sale" with url "" is dropped, while url
            // " " passes because only emptiness is tested.
            val linkList = linkData?.links?.filterNotNull()?.filter {
                !(it.text.isNullOrBlank() || it.url.isNullOrEmpty())
            }?.map { LinkItem(it) }
            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = linkData?.order
            )

            // There is no explicit section null check: a failed cast leaves linkList null, and
            // isNullOrEmpty catches that. The Link widget receives no order value.
            if (hasError || linkList.isNullOrEmpty()) {
                return ContentPageViewWidget.EmptyWidget
            }

            return ContentPageViewWidget.Link(
                links = linkList,
                widgetTrackingBundle = params
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: Link by lazy { Link() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Link> {
                override fun createFromParcel(parcel: Parcel): Link {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Link?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 7 that resolves SectionNotice.
     */
    class Notice private constructor() : ContentPageViewType(
        viewType = 7
    ) {

        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val noticeData = topSection as? SectionNotice
            // Notices are only null-filtered; no field of a notice is validated here.
            val noticeList = noticeData?.notices?.filterNotNull()?.map { NoticeItem(it) }
            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = noticeData?.order
            )

            // As with Link, the null section case is covered by the list check, and the Notice
            // widget receives no order value.
            if (hasError || noticeList.isNullOrEmpty()) {
                return ContentPageViewWidget.EmptyWidget
            }

            return ContentPageViewWidget.Notice(
                notices = noticeList,
                widgetTrackingBundle = params
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: Notice by lazy { Notice() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Notice> {
                override fun createFromParcel(parcel: Parcel): Notice {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Notice?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 19 that resolves SectionKeywords.
     */
    class Keywords private constructor() : ContentPageViewType(
        viewType = 19
    ) {

        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val keywordData = topSection as? SectionKeywords
            // Validity is decided by each keyword's isValidKeyword. Rejected keywords are dropped
            // before wrapping, so a section whose keywords all fail becomes EmptyWidget.
            val keywordList = keywordData?.keywords?.filterNotNull()?.filter {
                it.isValidKeyword()
            }?.map { ShopKeywordItem(it) }
            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = keywordData?.order
            )

            if (hasError || keywordData == null || keywordList.isNullOrEmpty()) {
                return ContentPageViewWidget.EmptyWidget
            }

            return ContentPageViewWidget.Keywords(
                keywords = keywordList,
                order = keywordData.order,
                widgetTrackingBundle = params
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: Keywords by lazy { Keywords() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Keywords> {
                override fun createFromParcel(parcel: Parcel): Keywords {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Keywords?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Resolver for coupon sections, created new by fromTopSection with viewType -1. CouponVertical
     * and CouponHorizontal inherit it with the numbers 23 and 22.
     */
    open class Coupon(
        internal val type: Int = -1
    ) : ContentPageViewType(type) {

        /**
         * Coupon is the only class in this file that overrides isSpanned. Its singleton subclasses
         * inherit the true value.
         */
        override fun isSpanned(): Boolean {
            return true
        }

        /**
         * Unlike resolveContent, this method takes a non-null layout, the member rank and the
         * coupons the user already acquired. The member rank is passed through to the widget
         * unchanged.
         */
        override fun resolveCoupons(
            layoutsInfo: LayoutsInfo,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?,
            memberRank: MemberRank,
            acquiredCoupons: List<CouponsItem>?
        ): ContentPageViewWidget {
            // layoutsInfo is non-null here, so there is no null-means-error fallback. Only the
            // layout's own error state empties the section.
            val hasError = layoutsInfo.hasError()
            val couponData = topSection as? SectionCoupon
            // acquiredCoupons takes priority whenever it is non-null, even when it is empty. An
            // empty acquired list gives EmptyWidget without falling back to the section's coupons.
            // Only a null list falls back.
            val couponList = acquiredCoupons?.filterNotNull()
                ?: couponData?.coupons?.filterNotNull()
            val fullItemList = couponList?.map {
                Coupon(it)
            }
            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = couponData?.order
            )

            // There is no section null check. Acquired coupons can be present while the section is
            // not a SectionCoupon, and the when below then sees a null format and returns
            // EmptyWidget.
            if (hasError || fullItemList.isNullOrEmpty()) {
                return ContentPageViewWidget.EmptyWidget
            }

            // The is-checks on couponData?.displayFormat prove couponData non-null, which lets
            // couponData.order compile without a safe call. LandscapeAuto falls to EmptyWidget.
            return when (couponData?.displayFormat) {
                is DisplayFormat.Portrait -> ContentPageViewWidget.CouponVertical(
                    coupons = fullItemList,
                    memberRank = memberRank,
                    order = couponData.order,
                    widgetTrackingBundle = params
                )
                is DisplayFormat.Landscape -> ContentPageViewWidget.CouponHorizontal(
                    coupons = fullItemList,
                    memberRank = memberRank,
                    order = couponData.order,
                    widgetTrackingBundle = params
                )
                else -> ContentPageViewWidget.EmptyWidget
            }
        }

        /**
         * Writes the stored type for Coupon's CREATOR, which rebuilds a new Coupon.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon {
                return Coupon(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton with viewType 23 that inherits resolveCoupons and the spanned flag.
     */
    class CouponVertical private constructor() : Coupon(
        type = 23
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: CouponVertical by lazy { CouponVertical() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponVertical> {
                override fun createFromParcel(parcel: Parcel): CouponVertical {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<CouponVertical?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 22, the landscape coupon layout number.
     */
    class CouponHorizontal private constructor() : Coupon(
        type = 22
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: CouponHorizontal by lazy { CouponHorizontal() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponHorizontal> {
                override fun createFromParcel(parcel: Parcel): CouponHorizontal {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<CouponHorizontal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 24 with no resolver. fromTopSection never returns it.
     */
    class UpdateReminder private constructor() : ContentPageViewType(
        viewType = 24
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: UpdateReminder by lazy { UpdateReminder() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<UpdateReminder> {
                override fun createFromParcel(parcel: Parcel): UpdateReminder {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<UpdateReminder?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Resolver for SectionTargetingLargeImage, created new by fromTopSection with viewType -1. The
     * singletons numbered 25 and 26 inherit it.
     */
    open class TargetingLargeImage(
        internal val type: Int = -1
    ) : ContentPageViewType(type) {

        /**
         * Returns a targeting image widget that carries the format, the optional title, the
         * indexed images, the order and the tracking bundle. Otherwise it returns EmptyWidget.
         */
        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            val targetingData = topSection as? SectionTargetingLargeImage
            // Captured as a local so that the null check below smart-casts it for the when.
            val displayFormat = targetingData?.displayFormat
            val title = targetingData?.title

            // Uses the same keep rule as ImageList: an image is dropped only when its linkUrl is
            // null or blank and its imageUrl is null or empty. TargetingImageAdapterItem indices
            // count the survivors from 0.
            val imageList = targetingData?.images?.filterNotNull()
                ?.filter {
                    !(it.linkUrl.isNullOrBlank() && it.imageUrl.isNullOrEmpty())
                }?.mapIndexed { index, it -> TargetingImageAdapterItem(index, it) }

            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = targetingData?.order
            )

            // The displayFormat null check allows the when below to be used without an else
            // branch.
            if (hasError || targetingData == null || displayFormat == null || imageList.isNullOrEmpty()) {
                return ContentPageViewWidget.EmptyWidget
            }

            // This when has no else, so it compiles only while Portrait, Landscape and
            // LandscapeAuto cover every DisplayFormat. A new format would need a branch here,
            // whereas the other resolvers send it to EmptyWidget. Both landscape variants build
            // the horizontal widget and pass the format along.
            return when (displayFormat) {
                is DisplayFormat.Portrait ->
                    ContentPageViewWidget.TargetingLargeImageVertical(
                        displayFormat = displayFormat,
                        title = title,
                        images = imageList,
                        order = targetingData.order,
                        widgetTrackingBundle = params
                    )
                is DisplayFormat.Landscape ->
                    ContentPageViewWidget.TargetingLargeImageHorizontal(
                        displayFormat = displayFormat,
                        title = title,
                        images = imageList,
                        order = targetingData.order,
                        widgetTrackingBundle = params
                    )
                is DisplayFormat.LandscapeAuto ->
                    ContentPageViewWidget.TargetingLargeImageHorizontal(
                        displayFormat = displayFormat,
                        title = title,
                        images = imageList,
                        order = targetingData.order,
                        widgetTrackingBundle = params
                    )
            }
        }

        /**
         * Writes the stored type for this class's CREATOR, which returns a new
         * TargetingLargeImage.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TargetingLargeImage> {
            override fun createFromParcel(parcel: Parcel): TargetingLargeImage {
                return TargetingLargeImage(parcel.readInt())
            }

            override fun newArray(size: Int): Array<TargetingLargeImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton with viewType 25 that inherits TargetingLargeImage.resolveContent.
     */
    class TargetingVerticalLargeImage private constructor() : TargetingLargeImage(
        type = 25
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: TargetingVerticalLargeImage by lazy { TargetingVerticalLargeImage() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<TargetingVerticalLargeImage> {
                override fun createFromParcel(parcel: Parcel): TargetingVerticalLargeImage {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<TargetingVerticalLargeImage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 26. One number serves both the Landscape and the LandscapeAuto
     * widgets.
     */
    class TargetingHorizontalLargeImage private constructor() : TargetingLargeImage(
        type = 26
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: TargetingHorizontalLargeImage by lazy { TargetingHorizontalLargeImage() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<TargetingHorizontalLargeImage> {
                override fun createFromParcel(parcel: Parcel): TargetingHorizontalLargeImage {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<TargetingHorizontalLargeImage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 27 with no resolver, reached only through fromViewType or instance.
     */
    class ShareSection private constructor() : ContentPageViewType(
        viewType = 27
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: ShareSection by lazy { ShareSection() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ShareSection> {
                override fun createFromParcel(parcel: Parcel): ShareSection {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ShareSection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 28 that inherits Pickup.resolveTopicState. It is returned only by
     * fromViewType, never by createPickup.
     */
    class PickupTopicSection private constructor() : Pickup(
        type = 28
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            val instance: PickupTopicSection by lazy { PickupTopicSection() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<PickupTopicSection> {
                override fun createFromParcel(parcel: Parcel): PickupTopicSection {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<PickupTopicSection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 29 with no resolver, reached only through fromViewType or instance.
     */
    class FooterSection private constructor() : ContentPageViewType(
        viewType = 29
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: FooterSection by lazy { FooterSection() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<FooterSection> {
                override fun createFromParcel(parcel: Parcel): FooterSection {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<FooterSection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with viewType 32, the highest number. It resolves SectionVideo into a player
     * parameter and an optional link.
     */
    class Video private constructor() : ContentPageViewType(
        viewType = 32
    ) {

        override fun resolveContent(
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            val hasError = layoutsInfo?.hasError() ?: true
            // Returns before any tracking bundle is built, unlike the other resolvers. Past this
            // point, videoData is non-null.
            val videoData = topSection as? SectionVideo
                ?: return ContentPageViewWidget.EmptyWidget

            val shop = shopInfo?.data?.shopCode
            val shopId = shopInfo?.data?.shopId
            val params = createPageParams(
                shopUrl = shop,
                shopId = shopId,
                layoutsId = layoutsInfo?.layoutId,
                revisionId = contentInfoState?.revisionId,
                order = videoData.order
            )

            // A null or erroring layout hides the video even though the section itself is valid.
            if (hasError) {
                return ContentPageViewWidget.EmptyWidget
            }

            // Converts the section with playback starting at 0 and autoplay off. A null result
            // from the conversion means the section is not shown.
            val videoNavigatorParam: VideoPlayerNavigator.MovieNavigatorParam =
                videoData
                    .toMovieNavigatorParam(lastPlayedTime = 0, isAutoPlay = false)
                    ?: return ContentPageViewWidget.EmptyWidget

            // Only the first movie's link is used. It is null when movies is null or empty, and
            // the widget accepts that null.
            val linkUrl = videoData.movies?.getOrNull(0)?.linkUrl

            return ContentPageViewWidget.Video(
                param = videoNavigatorParam,
                linkUrl = linkUrl,
                order = videoData.order,
                widgetTrackingBundle = params
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance: Video by lazy { Video() }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Video> {
                override fun createFromParcel(parcel: Parcel): Video {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Video?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Factory functions that translate view-type numbers and server sections into instances of
     * this sealed hierarchy.
     */
    companion object {
        /**
         * Returns a new Pickup with viewType -1. Pickup topics are not a TopSection, so
         * fromTopSection never produces this resolver.
         */
        fun createPickup(): ContentPageViewType = Pickup()

        /**
         * Used to recover a view type from its number, for example when an adapter hands back only
         * the int.
         */
        fun fromViewType(viewType: Int): ContentPageViewType = when (viewType) {
            // Branches are checked top to bottom, and each reads a lazy instance, so a lookup
            // creates every singleton it passes before the match. For example, 19 walks through to
            // Keywords.instance, while 99 or -1 fall through to Empty.instance.
            HeaderSection.instance.viewType -> HeaderSection.instance
            RankingFlick.instance.viewType -> RankingFlick.instance
            RankingGrid.instance.viewType -> RankingGrid.instance
            ItemReviews.instance.viewType -> ItemReviews.instance
            Title.instance.viewType -> Title.instance
            Text.instance.viewType -> Text.instance
            Link.instance.viewType -> Link.instance
            Notice.instance.viewType -> Notice.instance
            BannerSmall.instance.viewType -> BannerSmall.instance
            BannerLarge.instance.viewType -> BannerLarge.instance
            ImageSmallHorizontal.instance.viewType -> ImageSmallHorizontal.instance
            ImageSmallVertical.instance.viewType -> ImageSmallVertical.instance
            ImageLargeHorizontal.instance.viewType -> ImageLargeHorizontal.instance
            ImageLargeVertical.instance.viewType -> ImageLargeVertical.instance
            FeaturedItems.instance.viewType -> FeaturedItems.instance
            InShopCategoryHorizontal.instance.viewType -> InShopCategoryHorizontal.instance
            InShopCategoryVertical.instance.viewType -> InShopCategoryVertical.instance
            FilteredItemListVertical.instance.viewType -> FilteredItemListVertical.instance
            FilteredItemListHorizontal.instance.viewType -> FilteredItemListHorizontal.instance
            ItemListHorizontal.instance.viewType -> ItemListHorizontal.instance
            ItemListVertical.instance.viewType -> ItemListVertical.instance
            Keywords.instance.viewType -> Keywords.instance
            RecommendedItemsHorizontal.instance.viewType -> RecommendedItemsHorizontal.instance
            RecommendedItemsVertical.instance.viewType -> RecommendedItemsVertical.instance
            CouponHorizontal.instance.viewType -> CouponHorizontal.instance
            CouponVertical.instance.viewType -> CouponVertical.instance
            UpdateReminder.instance.viewType -> UpdateReminder.instance
            TargetingVerticalLargeImage.instance.viewType -> TargetingVerticalLargeImage.instance
            TargetingHorizontalLargeImage.instance.viewType -> TargetingHorizontalLargeImage.instance
            ShareSection.instance.viewType -> ShareSection.instance
            PickupTopicSection.instance.viewType -> PickupTopicSection.instance
            FooterSection.instance.viewType -> FooterSection.instance
            // A new singleton needs its own branch above; without one, its number maps to
            // Empty.instance.
            Video.instance.viewType -> Video.instance
            else -> Empty.instance
        }

        /**
         * Sections that need a layout choice get a new open resolver with viewType -1, and
         * fromViewType would map that number to Empty. Sections with a single layout get their
         * shared singleton. Any other TopSection subtype yields Empty.instance.
         */
        fun fromTopSection(
            topSection: TopSection
        ): ContentPageViewType = when (topSection) {
            is SectionRanking -> ContentPageViewType.Ranking()
            is SectionItemReviews -> ContentPageViewType.ItemReviews.instance
            is SectionTitle -> ContentPageViewType.Title.instance
            is SectionText -> ContentPageViewType.Text.instance
            is SectionLink -> ContentPageViewType.Link.instance
            is SectionNotice -> ContentPageViewType.Notice.instance
            is SectionBanner -> ContentPageViewType.Banner()
            is SectionImageList -> ContentPageViewType.ImageList()
            is SectionItemList -> ContentPageViewType.ItemList()
            is SectionKeywords -> ContentPageViewType.Keywords.instance
            is SectionCoupon -> ContentPageViewType.Coupon()
            is SectionTargetingLargeImage -> ContentPageViewType.TargetingLargeImage()
            is SectionVideo -> ContentPageViewType.Video.instance
            else -> ContentPageViewType.Empty.instance
        }
    }
}
