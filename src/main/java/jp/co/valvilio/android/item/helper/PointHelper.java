/*
 * Builds the point-related text and classification for item screens from an item's point data,
 * formatting it through the context's string and color resources. The public text methods first
 * check whether a time-limited item point rate or shop point campaign is running now, and return
 * an empty Optional if it is not. When both are running, the item point rate wins:
 * getShopPointText shows nothing and getGrantedPointType reports ITEM. The shop point summary
 * shows either one all-member rate or a list of per-rank rates ordered by descending shop point
 * type id.
 */
package jp.co.valvilio.android.item.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.member.MemberRankType;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.bean.ItemDetailItemType;
import jp.co.valvilio.android.common.bean.ItemDetailSellType;
import jp.co.valvilio.android.item.type.GrantedPointType;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithPoints;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithPointsAndShopPoints;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithShopPoints;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.type.ShopPointType;
import jp.co.valvilio.api.app.ichiba.util.IchibaJapanDateUtils;

/**
 * Helper class to compose strings related to points.
 */
public class PointHelper {
    private Context context;

    // Sorts shop point types by descending id
    private static final Comparator<ShopPointType> shopPointComparator = (ShopPointType o1, ShopPointType o2) -> {
        if (o1.getId() > o2.getId()) {
            return -1;
        } else if (o1.getId() < o2.getId()) {
            return 1;
        } else {
            return 0;
        }
    };

    PointHelper(Context context) {
        this.context = context;
    }

    /**
     * True only while a rate above 1 is running; both times are exclusive, so a call at exactly
     * the start or end time returns false, and a missing start or end time also returns false.
     */
    public boolean isPointRateActive(IchibaItemWithPoints item) {
        if (item == null) {
            return false;
        }
        Date startDate = item.getPointRateStartTime();
        Date endDate = item.getPointRateEndTime();

        if (startDate == null || endDate == null) {
            return false;
        }

        Date now = new Date();
        return item.getPointRate() > 1 && now.after(startDate) && now.before(endDate);
    }

    public boolean isShopPointActive(IchibaItemWithShopPoints item) {
        if (item == null) {
            return false;
        }
        Date startDate = item.getShopPointStartTime();
        Date endDate = item.getShopPointEndTime();

        if (startDate == null || endDate == null) {
            return false;
        }

        Date now = new Date();
        // ALL counts here as well, so an item whose only value above 1 is the all-member rate
        // still counts as active.
        return RefStreams.of(ShopPointType.values()).anyMatch(point -> hasShopPoint(item, point))
                && now.after(startDate) && now.before(endDate);
    }

    /**
     * UNKNOWN is never treated as a granted point, whatever value the item reports for it.
     */
    static boolean hasShopPoint(IchibaItemWithShopPoints item, ShopPointType point) {
        return point != ShopPointType.UNKNOWN && item.getShopPoint(point) > 1;
    }

    /**
     * Gets item point rate.
     *
     * @param itemWithPoints Item point info
     * @return Item point rate text
     */
    public Optional<String> getPointRateText(IchibaItemWithPoints itemWithPoints) {
        if (!isPointRateActive(itemWithPoints)) {
            return Optional.empty();
        }
        return Optional.ofNullable(context.getString(R.string.item_item_point_rate_text, itemWithPoints.getPointRate()));
    }

    /**
     * Gets item point information.
     *
     * @param itemWithPoints Item point info
     * @return Item point information
     */
    public Optional<String> getPointInfoText(IchibaItemWithPoints itemWithPoints) {
        if (!isPointRateActive(itemWithPoints)) {
            return Optional.empty();
        }
        // The price is divided by 100 before it is multiplied by the rate; with integer values, a
        // price of 1980 at rate 5 gives 19 * 5 = 95, and the remainder of the division is dropped.
        return Optional.ofNullable(context.getString(R.string.item_item_point_info_text,
                (itemWithPoints.getItemPrice() / 100) * itemWithPoints.getPointRate()));
    }

    /**
     * Gets item point end time.
     *
     * @param itemWithPoints Item point info
     * @return Item point end time
     */
    public Optional<String> getPointEndTimeText(IchibaItemWithPoints itemWithPoints) {
        // Unlike the other point texts, this one does not check whether the rate is currently
        // active, so a campaign that has already ended still yields its end time.
        if (itemWithPoints == null || itemWithPoints.getPointRateEndTime() == null) {
            return Optional.empty();
        }
        // The end time is formatted in the Japanese locale, for example 2-digit month, day, hour
        // and minute separated as in yyyy/MM/dd HH:mm.
        String endTimeDate = IchibaJapanDateUtils.formatMillis("yyyy/MM/dd HH:mm",
                itemWithPoints.getPointRateEndTime().getTime(), Locale.JAPAN);
        return Optional.ofNullable(context.getString(R.string.item_item_point_end_time_text, endTimeDate));
    }

    /**
     * Gets shop point text.
     *
     * @param itemWithShopPoints Info which contains shop point info
     * @param ichibaItemDetail   Ichiba item detail info.
     * @return Shop point text
     */
    public Optional<SpannableString> getShopPointText(IchibaItemWithPointsAndShopPoints itemWithShopPoints,
                                                      IchibaItemDetail ichibaItemDetail) {
        // Shop points are shown only when no item point rate is running, so the two campaigns
        // never appear together.
        if (!isShopPointActive(itemWithShopPoints) || isPointRateActive(itemWithShopPoints)) {
            return Optional.empty();
        }

        String sellType = getSellTypeName(ichibaItemDetail);
        String pointSummary = getShopPointSummary(itemWithShopPoints);

        final int redColor = context.getResources().getColor(R.color.text_red);
        SpannableString spannableString;
        // With no sell type name, the text is the summary alone, without the surrounding sell-type
        // wording.
        if (!TextUtils.isEmpty(sellType)) {
            spannableString = new SpannableString(context.getString(R.string.item_shop_point_text, sellType, pointSummary));
        } else {
            spannableString = new SpannableString(pointSummary);
        }
        // The whole text, the summary and the red color are passed to setFontColor, which gets the
        // summary as the part to color.
        spannableString = jp.co.valvilio.ichiba.common.utils.StringUtils.setFontColor(spannableString, pointSummary, redColor);
        return Optional.ofNullable(spannableString);
    }

    /**
     * Checks run in a fixed order: super deal, then item rate, then shop points, else NORMAL. The
     * item must not be null, because isSuperDealItem is called on it without a check.
     */
    public GrantedPointType getGrantedPointType(IchibaSearchItem ichibaItem) {
        GrantedPointType pointType = GrantedPointType.NORMAL;

        if (ichibaItem.isSuperDealItem()) {
            pointType = GrantedPointType.SUPER_DEAL;
        } else if (isPointRateActive(ichibaItem)) {
            pointType = GrantedPointType.ITEM;
        } else if (isShopPointActive(ichibaItem)) {
            pointType = GrantedPointType.SHOP;
        }
        return pointType;
    }

    /**
     * The item detail must not be null, because its type and sell type are read without a check.
     */
    private String getSellTypeName(IchibaItemDetail ichibaItemDetail) {
        ItemDetailItemType itemDetailItemType = ItemDetailItemType.of(ichibaItemDetail.getType());
        ItemDetailSellType itemDetailSellType = ItemDetailSellType.of(ichibaItemDetail.getDetailSellType());

        String sellTypeName;
        // A NORMAL item sold normally gets the NORMAL item type name.
        if (itemDetailItemType == ItemDetailItemType.NORMAL && itemDetailSellType == ItemDetailSellType.NORMAL) {
            sellTypeName = ItemDetailItemType.NORMAL.getName(context);
        } else if (itemDetailItemType == ItemDetailItemType.NORMAL || itemDetailItemType == ItemDetailItemType.UNKNOWN) {
            if (itemDetailSellType == ItemDetailSellType.NORMAL || itemDetailSellType == ItemDetailSellType.UNKNOWN) {
                sellTypeName = "";
            } else {
                sellTypeName = itemDetailSellType.getName(context);
            }
        } else {
            // Any other item type uses its own name, whatever the sell type.
            sellTypeName = itemDetailItemType.getName(context);
        }
        return sellTypeName;
    }

    private String getShopPointSummary(IchibaItemWithShopPoints itemWithShopPoints) {
        String shopPointSummary;
        // An all-member rate above 1 replaces the per-rank list completely.
        if (itemWithShopPoints.getShopPoint(ShopPointType.ALL) > 1) {
            shopPointSummary = context.getString(R.string.item_shop_point_for_rank,
                    context.getString(R.string.item_rank_all_member), itemWithShopPoints.getShopPoint(ShopPointType.ALL));
        } else {
            // Ranks are listed from highest to lowest shop point type id and joined with a single
            // space. When this is reached from getShopPointText, isShopPointActive has already
            // found a type other than UNKNOWN above 1, and ALL is not above 1 on this branch, so
            // at least one entry remains.
            shopPointSummary = RefStreams.of(ShopPointType.values())
                    .sorted(shopPointComparator)
                    .filter(shopPointType -> canGrantRankPoint(itemWithShopPoints, shopPointType))
                    .map(shopPointType -> getRankPointText(itemWithShopPoints, shopPointType))
                    .collect(Collectors.joining(" "));
        }
        return shopPointSummary;
    }

    /*package*/ final boolean canGrantRankPoint(IchibaItemWithShopPoints itemWithShopPoints, ShopPointType shopPointType) {
        // Package-visible wrapper around the private check, which the summary stream uses as its
        // filter.
        return isValidRankPoint(itemWithShopPoints, shopPointType);
    }

    /*package*/ final String getRankPointText(IchibaItemWithShopPoints itemWithShopPoints, ShopPointType shopPointType) {
        // Package-visible wrapper around the private builder, which the summary stream uses for
        // mapping.
        return buildRankPointText(itemWithShopPoints, shopPointType);
    }

    /**
     * Checks if the given shop point type is a valid rank point (>1).
     *
     * @param itemWithShopPoints Info which contains shop point info
     * @param shopPointType      Shop point type
     * @return boolean
     */
    private boolean isValidRankPoint(IchibaItemWithShopPoints itemWithShopPoints, ShopPointType shopPointType) {
        // ALL is excluded because the summary handles it separately as the all-member rate.
        return shopPointType != ShopPointType.UNKNOWN
                && shopPointType != ShopPointType.ALL
                && itemWithShopPoints.getShopPoint(shopPointType) > 1;
    }

    /**
     * Build rank point text.
     *
     * @param itemWithShopPoints Info which contains shop point info
     * @param shopPointType      Contains shop point info used to prepare rank text for
     * @return Rank point text for given shopPointType (ex: レギュラー会員 5pt)
     */
    private String buildRankPointText(IchibaItemWithShopPoints itemWithShopPoints, ShopPointType shopPointType) {
        // The member rank is looked up by the shop point type's id, so each shop point type id
        // must match a member rank id.
        MemberRankType memberRankType = MemberRankType.getMemberRank(shopPointType.getId());
        return context.getString(R.string.item_shop_point_for_rank, memberRankType.getRankName(context),
                itemWithShopPoints.getShopPoint(shopPointType));
    }
}
