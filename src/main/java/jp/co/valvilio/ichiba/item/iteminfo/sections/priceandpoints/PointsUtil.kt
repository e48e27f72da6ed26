/*
 * Builds the point-related text for an item: which kind of granted points applies, the shop-point
 * lines per member rank, and a red-highlighted "point up time" banner. pointUpTimeText combines
 * sellTypeText, shopPointMembersText and rankShopPointText, and only builds the banner when
 * hasShopPointBonus is true and isPointCampaignActive is false. grantedPointType checks for a
 * super deal first, then an active point campaign, then a shop bonus. Each helper takes a nullable
 * ItemDetailInfoHolder and returns an empty string, null or false when the data it needs is
 * missing.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints

import android.text.SpannableString
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.kotlin.colorizeKeys
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import jp.co.valvilio.ichiba.bff.itemx.features.shop.points.ShopPoints
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import java.util.Date

object PointsUtil {

    fun sellTypeText(context: android.content.Context, data: ItemDetailInfoHolder?): String {
        val sellType = data?.itemInfoData?.detailSellType()
        // An empty result is what makes pointUpTimeText fall back to the layout without the sell
        // type.
        return if (sellType != null) context.getString(sellType.stringid) else ""
    }

    fun shopPointMembersText(context: android.content.Context, data: ItemDetailInfoHolder?): String {
        val shopPoints = data?.shopInfoData?.shopPoints ?: return ""
        // A missing All value counts as 0, so the per-rank branch below is taken.
        val shopPointsForAll = shopPoints.getShopPoint(MemberRank.All) ?: 0

        return when {
            // More than 1 point for all members wins, so All=5 gives one "all members" line and
            // the per-rank values are ignored; a value of exactly 1 counts as no bonus here and in
            // every check below.
            shopPointsForAll > 1 -> {
                context.getString(
                    R.string.item_shop_point_for_rank,
                    context.getString(R.string.item_rank_all_member),
                    shopPointsForAll
                )
            }
            else -> {
                // Ranks are listed highest first, so the joined text runs from Diamond down to
                // Regular; only ranks above 1 point remain, and if none do the result is "".
                val points = arrayOf(
                    MemberRank.Diamond,
                    MemberRank.Platinum,
                    MemberRank.Gold,
                    MemberRank.Silver,
                    MemberRank.Regular
                ).filter { shopPoints.isShopPointApplicable(it) }
                points.joinToString(" ") { memberRank ->
                    shopPointForRank(context, shopPoints, memberRank)
                }
            }
        }
    }

    /**
     * Both callers reach this only after isShopPointApplicable passed for the rank, so the
     * formatted value is above 1.
     */
    private fun shopPointForRank(context: android.content.Context, item: ShopPoints, type: MemberRank): String {
        return context.getString(
            R.string.item_shop_point_for_rank,
            context.getString(type.stringRes),
            item.getShopPoint(type)
        )
    }

    /**
     * The order of checks sets priority: an item with both an active campaign and shop points
     * yields Item, not Shop.
     */
    fun grantedPointType(data: ItemDetailInfoHolder?): GrantedPointType? {
        data ?: return null
        return when {
            data.itemInfoData?.superDeal != null ->
                GrantedPointType.SuperDeal
            isPointCampaignActive(data) ->
                GrantedPointType.Item
            hasShopPointBonus(data) ->
                GrantedPointType.Shop
            else -> null
        }
    }

    fun rankShopPointText(context: android.content.Context, data: ItemDetailInfoHolder?): String? {
        val shopPoints = data?.shopInfoData?.shopPoints ?: return null
        val shopPointsForAll = shopPoints.getShopPoint(MemberRank.All) ?: 0

        return when {
            shopPointsForAll > 1 -> {
                context.getString(
                    R.string.item_shop_point_for_rank,
                    context.getString(R.string.item_rank_all_member),
                    shopPointsForAll
                )
            }
            else -> {
                // Unlike shopPointMembersText, only the viewer's own rank is used; the result is
                // null without a member rank and "" when that rank has no bonus.
                val memberRank = data?.memberInfoData?.memberRank ?: return null

                when {
                    shopPoints.isShopPointApplicable(memberRank) ->
                        shopPointForRank(context, shopPoints, memberRank)
                    else -> ""
                }
            }
        }
    }

    fun pointUpTimeText(context: android.content.Context, data: ItemDetailInfoHolder?): SpannableString? {
        // The banner is hidden while an item campaign is active, so campaign points take
        // precedence over shop points.
        return if (hasShopPointBonus(data) && !isPointCampaignActive(data)) {
            val pointUpTimeText = context.getString(R.string.item_top_bar_point_up_time)
            val sellTypeText = sellTypeText(context, data)
            val shopPointText = shopPointMembersText(context, data)
            val rankShopPointText = rankShopPointText(context, data)

            val spanColor = context.resources.getColor(R.color.text_red)
            // With a sell type, the template combines the time label, sell type and member text;
            // otherwise only the member text is shown.
            val spannable = when {
                !TextUtils.isEmpty(sellTypeText) ->
                    SpannableString(context.getString(R.string.item_shop_point_text, pointUpTimeText, sellTypeText, shopPointText))
                else -> SpannableString(shopPointText)
            }

            // The point-up label is always a key to colour; when a member rank is known, the
            // rank-specific text is added, or the all-ranks text if that is null.
            val textList = mutableListOf(pointUpTimeText).apply {
                if (data?.memberInfoData?.memberRank != null) {
                    add(if (rankShopPointText != null) rankShopPointText else shopPointText)
                }
            }

            spannable.colorizeKeys(textList, spanColor)
        } else {
            null
        }
    }

    @VisibleForTesting
    internal fun isPointCampaignActive(data: ItemDetailInfoHolder?): Boolean {
        // Any missing campaign, period or rate makes the campaign count as inactive.
        val pointCampaign = data?.itemInfoData?.pointCampaign ?: return false

        val (start, end) = pointCampaign.applicablePeriod ?: return false
        val rate = pointCampaign.benefits?.pointRate ?: return false

        val now = Date()
        val isoDateTimeFormat = DateType.isoDateTimeMillisUtc
        val dateStart = isoDateTimeFormat.parse(start)
        val dateEnd = isoDateTimeFormat.parse(end)

        // The bounds are strict, so a check made exactly at the start or end counts as inactive;
        // the rate must exceed 1, so a rate of 1 gives no boost.
        return dateStart.before(now) && dateEnd.after(now) && rate > 1
    }

    internal fun hasShopPointBonus(data: ItemDetailInfoHolder?): Boolean {
        // True when any rank, All included, has more than 1 point; missing values count as 0.
        val hasPoints = data?.shopInfoData?.shopPoints ?: return false
        return arrayListOf(
            MemberRank.All,
            MemberRank.Regular,
            MemberRank.Silver,
            MemberRank.Gold,
            MemberRank.Platinum,
            MemberRank.Diamond
        ).any { hasPoints.getShopPoint(it) ?: 0 > 1 }
    }

    fun ShopPoints.isShopPointApplicable(type: MemberRank): Boolean {
        return when (type) {
            // All is left out because callers show it as its own line before looking at single
            // ranks.
            MemberRank.All -> false
            else -> getShopPoint(type) ?: 0 > 1
        }
    }
}
