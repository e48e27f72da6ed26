/*
 * Builds the point-related text and badge state for an item screen from an ItemState. A points
 * value counts only when it is above 1, and an all-members value that passes this test replaces
 * the per-rank lines. getPointCampaignInfo combines the sell type label, rank lines and summary,
 * but only while rank points exist and no point campaign is active. isCampaignActive decides this
 * by parsing the campaign period and comparing it with the current date.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.points.ShopPoints
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank.All
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank.Diamond
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank.Gold
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank.Platinum
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank.Regular
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank.Silver
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.extensions.setFontColor
import java.util.Date

/**
 * Utility class for managing points related logic and execution
 */
object PointInfoHelper {

    /**
     * With a sell type set and the item displayable, the subscription label replaces the item's
     * own label. With no sell type the result is an empty string, which the campaign title treats
     * as absent.
     */
    fun getSellTypeLabel(
        context: Context,
        itemState: ItemState
    ): String {
        val target = itemState.itemResponse.detailSellType
        return if (target != null && itemState.isDisplayable) {
            context.getString(DetailSellType.Subscription.stringid)
        } else if (target != null) {
            context.getString(target.stringid)
        } else {
            ""
        }
    }

    /**
     * Returns null without shop points. An all-members value above 1 gives a single line;
     * otherwise there is one line per rank above 1, from Diamond down to Regular, and the list may
     * be empty. For example, All=1, Gold=5 and Silver=3 give the Gold line, then the Silver line.
     */
    fun getRankPointLines(context: Context, itemState: ItemState): List<String>? {
        itemState.itemResponse.shopPoints?.let { points ->
            val allPoint: Int? = points.getShopPoint(All)
            if (allPoint != null && allPoint > 1) {
                val all = context.getString(R.string.shop_info_rank_all_members)
                return listOf(
                    context.getString(
                        R.string.shop_info_point_for_rank,
                        all,
                        allPoint
                    )
                )
            } else {
                return listOf(
                    Diamond,
                    Platinum,
                    Gold,
                    Silver,
                    Regular
                )
                    .filter { type -> hasRankPoints(points, type) }
                    .map { type -> getPointTextForRank(context, points, type) }
            }
        }
        return null
    }

    /**
     * Formats one line from the rank's label and its point value. Callers here check hasRankPoints
     * first.
     */
    fun getPointTextForRank(context: Context, item: ShopPoints, type: MemberRank): String {
        return context.getString(
            R.string.shop_info_point_for_rank,
            context.getString(type.stringRes),
            item.getShopPoint(type)
        )
    }

    /**
     * Checks run in priority order: a selected variant beats an active campaign, which beats rank
     * points. Null means no badge.
     */
    fun getPointBadgeState(itemState: ItemState): PointBadgeState? {
        if (itemState.variantDetails.variant != null) {
            return PointBadgeState.DoneState
        }
        if (isCampaignActive(itemState)) {
            return PointBadgeState.IdleState
        }
        if (hasAnyRankPoints(itemState)) {
            return PointBadgeState.PendingState
        }
        return null
    }

    /**
     * Gives the all-members line when that value is above 1, else only the line for the member's
     * own rank. Returns null without shop points or a member rank, and an empty string when that
     * rank has no points above 1.
     */
    fun getPointSummary(context: Context, itemState: ItemState): String? {
        itemState.itemResponse.shopPoints?.let { points ->
            val allPoint: Int? = points.getShopPoint(All)
            if (allPoint != null && allPoint > 1) {
                val all = context.getString(R.string.shop_info_rank_all_members)
                return context.getString(
                    R.string.shop_info_point_for_rank,
                    all,
                    allPoint
                )
            } else {
                val rank = itemState.memberInfo.memberRank ?: return null
                return if (hasRankPoints(points, rank)) {
                    getPointTextForRank(context, points, rank)
                } else {
                    ""
                }
            }
        }
        return null
    }

    fun getPointCampaignInfo(
        context: Context,
        itemState: ItemState
    ): Triple<SpannableString?, List<String>?, String?>? {
        // Returns null when no rank has points above 1 or a campaign is running, so this info is
        // never built during an active campaign.
        if (hasAnyRankPoints(itemState) && !isCampaignActive(itemState)) {
            val pointUpTag = context.getString(R.string.shop_info_point_up)
            val sellTypeLabel = getSellTypeLabel(context, itemState)
            val rankPointLines = getRankPointLines(context, itemState)
            val pointSummary = getPointSummary(context, itemState)
            val color = ContextCompat.getColor(context, R.color.rakuten_red)

            // The title exists only with a non-empty sell type label. setFontColor then colours
            // the point-up tag text, and the safe call skips it when the title is null.
            val pointCampaignTitle =
                if (!sellTypeLabel.isNullOrEmpty()) {
                    SpannableString(
                        context.getString(
                            R.string.shop_info_point_text2,
                            pointUpTag,
                            sellTypeLabel
                        )
                    )
                } else {
                    null
                }?.setFontColor(
                    // set color to the "POINT UP" tag
                    mutableListOf(pointUpTag),
                    color
                )

            return Triple(pointCampaignTitle, rankPointLines, pointSummary)
        }

        return null
    }

    /**
     * currentDate defaults to now. The result is true only when the campaign, both period dates
     * and a point rate are present, and both dates parse. The start must also be strictly before
     * currentDate, the end strictly after it, and the rate at least 1; anything else gives false.
     */
    fun isCampaignActive(itemState: ItemState, currentDate: Date = Date()): Boolean {
        itemState.itemResponse.pointCampaign?.let { campaign ->
            campaign.applicablePeriod?.let { (startDate, endDate) ->
                campaign.benefits?.pointRate?.let { pointRate ->
                    if (startDate != null && endDate != null) {
                        val start = DateTimeFormatter.DateType.BFF_TIME_ISO_8601.parse(startDate)
                        val end = DateTimeFormatter.DateType.BFF_TIME_ISO_8601.parse(endDate)
                        return (
                            start != null && end != null && start.before(currentDate) &&
                                end.after(currentDate) &&
                                (pointRate >= 1)
                            )
                    }
                }
            }
        }
        return false
    }

    fun hasAnyRankPoints(itemState: ItemState): Boolean {
        val points = itemState.itemResponse.shopPoints ?: return false
        // Unlike hasRankPoints, this counts All. Missing values count as 0, so a rank must be
        // above 1.
        return listOf(All, Regular, Silver, Gold, Platinum, Diamond)
            .any { type -> (points.getShopPoint(type) ?: 0) > 1 }
    }

    fun hasRankPoints(item: ShopPoints, type: MemberRank): Boolean {
        // All is excluded so the all-members value is never listed as a rank of its own.
        return type != All && ((item.getShopPoint(type) ?: 0) > 1)
    }
}
