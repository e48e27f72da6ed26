/*
 * An immutable snapshot of the top screen's state: a loading flag, eight nullable response
 * holders, two counts and two skip flags. To change it, call toBuilder(), which loads every field
 * into a fresh Builder. Then adjust fields with chained setters and call build() to get a new
 * instance, leaving the original untouched. Each setter overwrites exactly one field, so the order
 * of setter calls does not matter, and for a repeated setter the last call wins.
 */
package jp.co.valvilio.ichiba.top

import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.api.pitari.response.MNOBanner
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.bff.home.HomeScreenResponse
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse

/**
 * Every property is a val with a default, so TopFragmentInfoHolder() is a not-loading state with
 * all responses null, both counts zero and both skip flags false. As a data class it also offers
 * copy(...), which reaches the same results as the builder round trip.
 */
data class TopFragmentInfoHolder(
    val isLoading: Boolean = false,
    val bookmarkItemResponse: ResponseInfoHolder<BookmarkItemListResponse>? = null,
    val browsingHistoryItemResponse: ResponseInfoHolder<BrowsingHistoryItemListResponse>? = null,
    val displayAdsResponse: ResponseInfoHolder<DisplayAdsResponse>? = null,
    val homeScreenResponse: ResponseInfoHolder<HomeScreenResponse>? = null,
    val maintenanceInfoResponse: ResponseInfoHolder<MaintenanceInfoResponse>? = null,
    val memberInfoResponse: ResponseInfoHolder<MemberInfoResponse>? = null,
    val rankingItemResponse: ResponseInfoHolder<RankingItemResponse>? = null,
    val mnoBannerResponse: ResponseInfoHolder<MNOBanner>? = null,
    val notificationCount: Int = 0,
    val couponCount: Int = 0,
    val skipRunaAdLoading: Boolean = false,
    val skipMakerRecommendedItemRunaAdLoading: Boolean = false,
) {
    /**
     * Mutable staging area in which each private var mirrors one constructor parameter with the
     * same default, so a field that is never set builds to the data class default and
     * Builder().build() equals TopFragmentInfoHolder().
     */
    class Builder {
        private var isLoading: Boolean = false
        private var bookmarkItemResponse: ResponseInfoHolder<BookmarkItemListResponse>? = null
        private var browsingHistoryItemResponse: ResponseInfoHolder<BrowsingHistoryItemListResponse>? = null
        private var displayAdsResponse: ResponseInfoHolder<DisplayAdsResponse>? = null
        private var homeScreenResponse: ResponseInfoHolder<HomeScreenResponse>? = null
        private var maintenanceInfoResponse: ResponseInfoHolder<MaintenanceInfoResponse>? = null
        private var memberInfoResponse: ResponseInfoHolder<MemberInfoResponse>? = null
        private var rankingItemResponse: ResponseInfoHolder<RankingItemResponse>? = null
        private var mnoBannerResponse: ResponseInfoHolder<MNOBanner>? = null
        /**
         * The counts are not range-checked anywhere in this file; zero and negative values pass
         * through build unchanged.
         */
        private var notificationCount: Int = 0
        private var couponCount: Int = 0
        private var skipRunaAdLoading: Boolean = false
        private var skipMakerRecommendedItemRunaAdLoading: Boolean = false

        /**
         * Every setter returns this Builder via apply, which is what lets toBuilder and callers
         * chain calls. Passing null clears the stored response rather than keeping the earlier
         * one.
         */
        fun setBookmarkItemResponse(bookmarkItemResponse: ResponseInfoHolder<BookmarkItemListResponse>?) =
            apply { this.bookmarkItemResponse = bookmarkItemResponse }

        fun setBrowsingHistoryItemResponse(browsingHistoryItemResponse: ResponseInfoHolder<BrowsingHistoryItemListResponse>?) =
            apply { this.browsingHistoryItemResponse = browsingHistoryItemResponse }

        /**
         * Reads the fields as they are at call time, and the Builder remains usable afterwards.
         * Calling build twice yields two equal instances, and later setter calls do not affect
         * instances already built.
         */
        fun build() = TopFragmentInfoHolder(
            isLoading = isLoading,
            bookmarkItemResponse = bookmarkItemResponse,
            browsingHistoryItemResponse = browsingHistoryItemResponse,
            displayAdsResponse = displayAdsResponse,
            homeScreenResponse = homeScreenResponse,
            maintenanceInfoResponse = maintenanceInfoResponse,
            memberInfoResponse = memberInfoResponse,
            rankingItemResponse = rankingItemResponse,
            mnoBannerResponse = mnoBannerResponse,
            notificationCount = notificationCount,
            couponCount = couponCount,
            skipRunaAdLoading = skipRunaAdLoading,
            skipMakerRecommendedItemRunaAdLoading = skipMakerRecommendedItemRunaAdLoading,
        )

        fun setCouponCount(couponCount: Int) =
            apply { this.couponCount = couponCount }

        fun setDisplayAdsResponse(displayAdsResponse: ResponseInfoHolder<DisplayAdsResponse>?) =
            apply { this.displayAdsResponse = displayAdsResponse }

        fun setHomeScreenResponse(homeScreenResponse: ResponseInfoHolder<HomeScreenResponse>?) =
            apply { this.homeScreenResponse = homeScreenResponse }

        /**
         * Sets isLoading; it is the only setter whose name drops the property's "is" prefix.
         */
        fun setLoading(isLoading: Boolean) = apply { this.isLoading = isLoading }

        fun setMaintenanceInfoResponse(maintenanceInfoResponse: ResponseInfoHolder<MaintenanceInfoResponse>?) =
            apply { this.maintenanceInfoResponse = maintenanceInfoResponse }

        fun setMemberInfoResponse(memberInfoResponse: ResponseInfoHolder<MemberInfoResponse>?) =
            apply { this.memberInfoResponse = memberInfoResponse }

        fun setMnoBannerResponse(mnoBannerResponse: ResponseInfoHolder<MNOBanner>?) =
            apply { this.mnoBannerResponse = mnoBannerResponse }

        fun setNotificationCount(notificationCount: Int) =
            apply { this.notificationCount = notificationCount }

        fun setRankingItemResponse(rankingItemResponse: ResponseInfoHolder<RankingItemResponse>?) =
            apply { this.rankingItemResponse = rankingItemResponse }

        /**
         * Both skip flags default to false, so a builder that never calls this or
         * setSkipRunaAdLoading yields an instance with loading not skipped.
         */
        fun setSkipMakerRecommendedItemRunaAdLoading(skipMakerRecommendedItemRunaAdLoading: Boolean) =
            apply { this.skipMakerRecommendedItemRunaAdLoading = skipMakerRecommendedItemRunaAdLoading }

        fun setSkipRunaAdLoading(skipRunaAdLoading: Boolean) =
            apply { this.skipRunaAdLoading = skipRunaAdLoading }
    }

    /**
     * Starts from a fresh Builder and replays all 13 properties, so toBuilder().build() equals
     * this. A new property must be added in five places: the constructor, a Builder field, a
     * setter, build and this chain. If it is missing from any of them, its value is silently reset
     * to the default on every round trip.
     */
    fun toBuilder() = Builder()
            .setLoading(isLoading)
            .setBookmarkItemResponse(bookmarkItemResponse)
            .setBrowsingHistoryItemResponse(browsingHistoryItemResponse)
            .setDisplayAdsResponse(displayAdsResponse)
            .setHomeScreenResponse(homeScreenResponse)
            .setMaintenanceInfoResponse(maintenanceInfoResponse)
            .setMemberInfoResponse(memberInfoResponse)
            .setRankingItemResponse(rankingItemResponse)
            .setMnoBannerResponse(mnoBannerResponse)
            .setNotificationCount(notificationCount)
            .setCouponCount(couponCount)
            .setSkipRunaAdLoading(skipRunaAdLoading)
            .setSkipMakerRecommendedItemRunaAdLoading(skipMakerRecommendedItemRunaAdLoading)
}
