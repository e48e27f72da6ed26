/*
 * Turns a shop's point-up campaigns into list rows and logs the page view. readArguments must run
 * before buildViewItems, because every builder reads the fields it sets. The rows are one Top row
 * followed, for each campaign that has a parsable type and at least one rank with points, by a
 * Header and its Entry rows. The end time appears once on the Top row when all campaigns share it,
 * and otherwise on each Header. Entry flags compare each rank with the logged-in member's cached
 * rank.
 */
package jp.co.valvilio.ichiba.shop.top.pointup

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.ShopPoint
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.type.PointUpType
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.PointUpViewType
import jp.co.valvilio.sdtd.user.LoginService

class PointUpFragmentViewModel @Inject constructor(
    application: Application,
    private val ratTracker: RatTracker,
    private val loginService: LoginService,
    private val memberRepository: MemberRepository
) : CoreViewModel(application) {

    var pointsList: List<ShopPoint>? = null
    var shopId: Long? = null
    var shopCode: String? = null

    fun readArguments(arguments: Bundle?) {
        // A null bundle leaves all three fields null. A bundle without a shop id gives 0 from
        // getLong.
        pointsList = arguments?.getParcelableArrayList(BUNDLE_POINT_UP_LIST)
        shopId = arguments?.getLong(BUNDLE_SHOP_ID)
        shopCode = arguments?.getString(BUNDLE_SHOP_CODE)
    }

    fun buildViewItems(context: Context?): ArrayList<PointUpViewType> {
        val viewItems = ArrayList<PointUpViewType>()

        // An empty list produces no rows at all, not even the Top row.
        if (pointsList.isNullOrEmpty() || context == null) {
            return viewItems
        }

        viewItems.add(buildTop(context))
        pointsList?.forEach { pointData ->
            if (hasValidPointUp(pointData)) {
                viewItems.add(buildHeader(context, pointData))
                viewItems.addAll(buildEntries(context, pointData))
            }
        }
        return viewItems
    }

    @VisibleForTesting
    fun buildTop(context: Context): PointUpViewType {
        // Only the first campaign's date is read here. It stands for all of them only when
        // allCampaignEndDatesMatch holds.
        val endDateStr = pointsList?.firstOrNull()?.campaignEndDate

        // Example: two campaigns with the same end string give a Top row with that time and
        // headers without it. Different end strings give a bare Top row, and each header carries
        // its own time.
        if (allCampaignEndDatesMatch() && endDateStr != null) {
            val ichibaDateTime = IchibaDateTime(endDateStr, DateType.isoDateTime, dateFormat)
            return PointUpViewType.Top(context.getString(R.string.item_item_point_end_time_text, ichibaDateTime.formatDefault()))
        } else {
            return PointUpViewType.Top()
        }
    }

    @VisibleForTesting
    fun buildHeader(context: Context, pointData: ShopPoint): PointUpViewType {
        // Any type not listed here gets an empty header title.
        val headerTitle = when (pointData.pointUpType) {
            PointUpType.Normal -> context.getString(R.string.shop_header_point_up_normal)
            PointUpType.Subscription -> context.getString(R.string.shop_header_point_up_subscribe)
            PointUpType.Hanpukai -> context.getString(R.string.shop_header_point_up_hanpukai)
            PointUpType.Reserve -> context.getString(R.string.shop_header_point_up_reserved)
            else -> ""
        }
        val endDateStr = pointData.campaignEndDate

        // This is the inverse of buildTop's check, so an end time never appears on both the Top
        // row and a header.
        if (!allCampaignEndDatesMatch() && endDateStr != null) {
            val ichibaDateTime = IchibaDateTime(endDateStr, DateType.isoDateTime, dateFormat)
            return PointUpViewType.Header(headerTitle, context.getString(R.string.item_item_point_end_time_text, ichibaDateTime.formatDefault()))
        } else {
            return PointUpViewType.Header(headerTitle)
        }
    }

    @VisibleForTesting
    fun buildEntries(context: Context, pointData: ShopPoint): List<PointUpViewType> = pointData.getRanksWithExistingPoints().map { memberRank ->
        val titleStringId = if (memberRank == MemberRank.All) R.string.item_rank_all_member else memberRank.stringRes
        PointUpViewType.Entry(
            context.getString(titleStringId),
            context.getString(
                R.string.shop_header_point_up_rate,
                pointData.getPointsForRank(memberRank)
            ),
            isRankHighlighted(memberRank),
            isOtherRank(memberRank)
        )
    }
        .toMutableList()
        .apply {
            // Mark the last entry of the group
            if (isNotEmpty()) {
                this.apply {
                    // The cast holds because every element above is built as an Entry. Setting the
                    // flag marks the final rank row of this campaign.
                    val newLast = (last() as PointUpViewType.Entry).apply { isLastOfGroup = true }
                    removeLast()
                    add(newLast)
                }
            }
        }

    @VisibleForTesting
    fun allCampaignEndDatesMatch() = if (!pointsList.isNullOrEmpty()) {
        val firstEndDateStr = pointsList?.firstOrNull()?.campaignEndDate
        pointsList?.all { it.campaignEndDate == firstEndDateStr } ?: true
    } else {
        true
    }

    @VisibleForTesting
    fun hasValidPointUp(pointData: ShopPoint): Boolean {
        // The check uses the raw type field and PointUpType.parse, not the pointUpType used for
        // header titles.
        return PointUpType.parse(pointData.type) != null && pointData.getRanksWithExistingPoints().isNotEmpty()
    }

    fun isCurrentRank(rank: MemberRank?): Boolean {
        // A logged-out user always gets false. When logged in, the rank comes from the member-info
        // cache, so a cache miss yields null, which matches only a null rank.
        return if (loginService.isLoggedIn()) {
            val itemMemberRank = memberRepository.getMemberInfoFromCache(
                MemberInfoParam.Builder().includeMemberPointInfo(true).build()
            )?.pointInfo?.getMemberRank()
            itemMemberRank == rank
        } else {
            false
        }
    }

    @VisibleForTesting
    fun isOtherRank(rank: MemberRank): Boolean = loginService.isLoggedIn() && !isCurrentRank(rank)

    @VisibleForTesting
    fun isRankHighlighted(rank: MemberRank): Boolean = loginService.isLoggedIn() && (isCurrentRank(rank) || rank == MemberRank.All)

    @VisibleForTesting
    fun createPageViewParam() = PageViewTrackerParam().apply {
        setSsc("shop")
        version = 2
        trackingId = 101
        putParam("shopurl", shopCode)
        putParam("shopid", shopId)
        setPageName("shop_point_info")
        setReferrerBySectionAndPage("shop", "shop_point_info")
    }

    fun trackPageView() {
        ratTracker.track(createPageViewParam())
        // Besides sending the event, this stores the joined "shop" and "shop_point_info" value in
        // RatConstants.value, which is a shared static.
        RatConstants.value = RatFormatter.joinSscAndPgn(
                "shop",
                "shop_point_info"
            )
    }

    companion object {
        const val BUNDLE_POINT_UP_LIST = "BUNDLE_POINT_UP_LIST"
        const val BUNDLE_SHOP_ID = "shop_id"
        const val BUNDLE_SHOP_CODE = "shop_code"

        /**
         * One formatter is shared by every instance and is passed to IchibaDateTime for each end
         * time shown.
         */
        private val dateFormat = SimpleDateFormat("M/d HH:mm", Locale.ENGLISH)
    }
}
