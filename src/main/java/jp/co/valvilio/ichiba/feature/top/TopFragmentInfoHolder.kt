/*
 * Gathers the top screen's loading flags, API responses, ranking filter state, counters, a cookie
 * string and weakly held ad views into one immutable data class. Callers either use the
 * constructor's named defaults or fill a nested Builder through chained setters and then call
 * build(). The Builder keeps mutable copies of every field and only produces a holder when build()
 * runs, so one builder can be adjusted and built again. The two counters go through a paired swap
 * between the setters and build(), so the setters and the constructor argument order must be
 * changed together.
 */
package jp.co.valvilio.ichiba.feature.top

import com.valvilio.android.ads.runa.AdView
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapterViewType
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilterState
import jp.co.valvilio.ichiba.framework.sdk.pitari.mno.MNOBanner
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import java.lang.ref.WeakReference

/**
 * Responses and states of the top fragment.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopFragmentInfoHolder(
    val isLoading: Boolean = false,
    val isLoginLoading: Boolean = false,
    val appInfoConfigResponse: ResponseInfoHolder<AppInfoConfigResponse>? = null,
    val bookmarkItemResponse: ResponseInfoHolder<BookmarkItemListResponse>? = null,
    val browsingHistoryItemResponse: ResponseInfoHolder<BrowsingHistoryItemListResponse>? = null,
    val displayAdsResponse: ResponseInfoHolder<DisplayAdsResponse>? = null,
    val homeScreenResponse: ResponseInfoHolder<HomeScreenResponse>? = null,
    val maintenanceInfoResponse: ResponseInfoHolder<MaintenanceInfoResponse>? = null,
    val memberInfoResponse: ResponseInfoHolder<MemberInfoResponse>? = null,
    val rankingItemFilterState: RankingItemFilterState? = null,
    val rankingItemResponse: ResponseInfoHolder<RankingItemResponse>? = null,
    val mnoBannerResponse: ResponseInfoHolder<MNOBanner>? = null,
    val couponCount: Int = 0,
    val notificationCount: Int = 0,
    val rzCookie: String? = null,
    val runaAdViews: Map<TopAdapterViewType.RunaAdViewType, WeakReference<AdView>>? = null,
    val sokuhaiMiniAppConfigResponse: ResponseInfoHolder<SokuhaiMiniAppConfigResponse>? = null
) {
    /**
     * Builder starts from the same defaults as the data class constructor: false for the flags, 0
     * for the counts and null for everything else. Each setter overwrites one field, so the last
     * call for a field wins and the order of calls does not matter. Each setter returns the
     * builder itself through apply, so calls chain until build() is reached.
     */
    class Builder {
        private var isLoading: Boolean = false
        private var isLoginLoading: Boolean = false
        private var appInfoConfigResponse: ResponseInfoHolder<AppInfoConfigResponse>? = null
        private var bookmarkItemResponse: ResponseInfoHolder<BookmarkItemListResponse>? = null
        private var browsingHistoryItemResponse: ResponseInfoHolder<BrowsingHistoryItemListResponse>? =
            null
        private var displayAdsResponse: ResponseInfoHolder<DisplayAdsResponse>? = null
        private var homeScreenResponse: ResponseInfoHolder<HomeScreenResponse>? = null
        private var maintenanceInfoResponse: ResponseInfoHolder<MaintenanceInfoResponse>? = null
        private var memberInfoResponse: ResponseInfoHolder<MemberInfoResponse>? = null
        private var rankingItemFilterState: RankingItemFilterState? = null
        private var rankingItemResponse: ResponseInfoHolder<RankingItemResponse>? = null
        private var mnoBannerResponse: ResponseInfoHolder<MNOBanner>? = null
        private var couponCount: Int = 0
        private var notificationCount: Int = 0
        private var rzCookie: String? = null
        /**
         * Ad views are held through WeakReference, so neither the builder nor the built holder
         * keeps an AdView from being garbage collected. A reader must therefore expect get() to
         * return null for an entry that is still in the map.
         */
        private var runaAdViews: Map<TopAdapterViewType.RunaAdViewType, WeakReference<AdView>>? =
            null
        private var sokuhaiMiniAppConfigResponse: ResponseInfoHolder<SokuhaiMiniAppConfigResponse>? =
            null

        /**
         * A single Boolean assignment; isLoading and isLoginLoading are separate flags, and
         * setting one leaves the other unchanged.
         */
        fun setLoading(isLoading: Boolean) = apply {
            this.isLoading = isLoading
        }

        fun setLoginLoading(isLoginLoading: Boolean) = apply {
            this.isLoginLoading = isLoginLoading
        }

        /**
         * Passing null is accepted and clears a response set earlier, leaving the built holder's
         * field null just as if the setter had never been called.
         */
        fun setAppInfoConfigResponse(response: ResponseInfoHolder<AppInfoConfigResponse>?) =
            apply { appInfoConfigResponse = response }

        fun setBookmarkItemResponse(bookmarkItemResponse: ResponseInfoHolder<BookmarkItemListResponse>?) =
            apply {
                this.bookmarkItemResponse = bookmarkItemResponse
            }

        fun setBrowsingHistoryItemResponse(browsingHistoryItemResponse: ResponseInfoHolder<BrowsingHistoryItemListResponse>?) =
            apply { this.browsingHistoryItemResponse = browsingHistoryItemResponse }

        fun setDisplayAdsResponse(displayAdsResponse: ResponseInfoHolder<DisplayAdsResponse>?) =
            apply { this.displayAdsResponse = displayAdsResponse }

        fun setHomeScreenResponse(homeScreenResponse: ResponseInfoHolder<HomeScreenResponse>?) =
            apply {
                this.homeScreenResponse = homeScreenResponse
            }

        fun setMaintenanceInfoResponse(maintenanceInfoResponse: ResponseInfoHolder<MaintenanceInfoResponse>?) =
            apply { this.maintenanceInfoResponse = maintenanceInfoResponse }

        fun setMemberInfoResponse(memberInfoResponse: ResponseInfoHolder<MemberInfoResponse>?) =
            apply { this.memberInfoResponse = memberInfoResponse }

        fun setRankingItemFilterState(rankingItemFilterState: RankingItemFilterState?) = apply {
            this.rankingItemFilterState = rankingItemFilterState
        }

        fun setRankingItemResponse(rankingItemResponse: ResponseInfoHolder<RankingItemResponse>?) =
            apply {
                this.rankingItemResponse = rankingItemResponse
            }

        fun setMnoBannerResponse(mnoBannerResponse: ResponseInfoHolder<MNOBanner>?) = apply {
            this.mnoBannerResponse = mnoBannerResponse
        }

        /**
         * The value goes into the builder's notificationCount field. build() then passes that
         * field into the constructor's couponCount position, so the number still ends up in the
         * holder's couponCount. Changing only this assignment or only the build() argument order
         * would make the two counts swap.
         */
        fun setCouponCount(couponCount: Int) = apply {
            this.notificationCount = couponCount
        }

        /**
         * This mirrors setCouponCount: the value is stored in the builder's couponCount field, and
         * build() passes that field into the constructor's notificationCount position.
         */
        fun setNotificationCount(notificationCount: Int) = apply {
            this.couponCount = notificationCount
        }

        fun setRzCookie(rzCookie: String?) = apply {
            this.rzCookie = rzCookie
        }

        fun setRunaAdViews(runaAdViews: Map<TopAdapterViewType.RunaAdViewType, WeakReference<AdView>>?) =
            apply {
                this.runaAdViews = runaAdViews
            }

        fun setSokuhaiMiniAppConfigResponse(sokuhaiMiniAppConfigResponse: ResponseInfoHolder<SokuhaiMiniAppConfigResponse>?) =
            apply {
                this.sokuhaiMiniAppConfigResponse = sokuhaiMiniAppConfigResponse
            }

        /**
         * Arguments are passed by position, so their order must match the constructor parameter
         * order exactly. For example, setCouponCount(3).setNotificationCount(5) leaves the builder
         * fields at notificationCount = 3 and couponCount = 5. The thirteenth argument is then 3,
         * which becomes couponCount, and the fourteenth is 5, which becomes notificationCount.
         * Every call creates a new holder from the builder's current fields, and the builder
         * itself is left unchanged.
         */
        fun build() = TopFragmentInfoHolder(
            isLoading,
            isLoginLoading,
            appInfoConfigResponse,
            bookmarkItemResponse,
            browsingHistoryItemResponse,
            displayAdsResponse,
            homeScreenResponse,
            maintenanceInfoResponse,
            memberInfoResponse,
            rankingItemFilterState,
            rankingItemResponse,
            mnoBannerResponse,
            notificationCount,
            couponCount,
            rzCookie,
            runaAdViews,
            sokuhaiMiniAppConfigResponse
        )
    }
}
