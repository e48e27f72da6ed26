/*
 * Picks the point label for an item from its runtime type, testing rules in a fixed order and
 * returning the first hit, or null. A super deal search item is checked first, then the search
 * item's point rate, then its shop-tier points. After that come items that carry points and CPC
 * items.
 */
package jp.co.valvilio.android.common;

import android.content.res.Resources;
import android.text.TextUtils;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.CPCItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithPoints;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.util.IchibaItemUtils;

/**
 * ポイント関連のユーティリティ.
 */
public class PointUtils {

    /**
     * ポイントを表す文字列を返す.
     *
     * @param res   リソース
     * @param model 商品モデル
     * @return ポイント文字列
     */
    public static String getPointText(Resources res, IchibaItem model) {
        // super_dealの場合
        if (model instanceof IchibaSearchItem) {
            IchibaSearchItem searchModel = (IchibaSearchItem) model;
            // A super deal item always returns here, and a rate of 0 or less gives null without
            // trying the later rules.
            if (searchModel.isSuperDealItem()) {
                int pointRate = searchModel.getSuperDealPointRate();
                return (pointRate > 0) ? String.format(
                        res.getString(R.string.super_deal_point_rate), pointRate) :
                        null;
            }
        }
        // super_dealでない場合
        if (model instanceof IchibaSearchItem) {
            // A rate of 1 or less, or an inactive rate, falls through to the shop-point checks.
            IchibaSearchItem searchModel = (IchibaSearchItem) model;
            // ポイント倍率が設定されている場合
            if (searchModel.getPointRate() > 1
                    &&  IchibaItemUtils.isPointRateActive(searchModel)) {
                return String.format(res.getString(R.string.point_rate_format),
                        searchModel.getPointRate());
            }

            // ショップ別ポイントがある場合
            if (searchModel.hasShopPoints()
                    && IchibaItemUtils.isShopPointActive(searchModel)) {

                // A single shop-wide rate above 1 wins over the per-tier values.
                if (searchModel.getShopPointAll() > 1) {
                    return res.getString(R.string.point_rate_format,
                            searchModel.getShopPointAll());
                }
                // 最大値と最小値を求める
                int shopPointMax = 1;
                // Starts at MAX_VALUE so the first non-negative tier value replaces it. The max
                // starts at 1, so only tiers above 1 can raise it.
                int shopPointMin = Integer.MAX_VALUE;

                final int[] shoppointArr = {
                        searchModel.getShopPointDiamond(),
                        searchModel.getShopPointPlatinum(),
                        searchModel.getShopPointGold(),
                        searchModel.getShopPointSilver(),
                        searchModel.getShopPointRegular()
                };

                // Negative tier values are skipped for the minimum but still compared for the
                // maximum.
                for (int i = 0; i < shoppointArr.length; i++) {
                    if (shoppointArr[i] > shopPointMax) {
                        shopPointMax = shoppointArr[i];
                    }

                    if (shoppointArr[i] >=0 && shoppointArr[i] < shopPointMin) {
                        shopPointMin = shoppointArr[i];
                    }
                }

                // Raises a 0 minimum to 1. For example, tiers {5,3,1,1,0} give max 5 and min 0,
                // which becomes 1, so the label is the range (1, 5).
                if (shopPointMin < 1) {
                    shopPointMin = 1;
                }

                // 最大値と最小値が同じ場合
                if (shopPointMax == shopPointMin) {
                    // Equal max and min of 1 produce no label here and fall through to the later
                    // type checks.
                    if (shopPointMax > 1) {
                        return res.getString(R.string.point_rate_format,
                                shopPointMax);
                    }
                } else if (shopPointMax != shopPointMin) {
                    // Range format with the minimum first and the maximum second.
                    return res.getString(R.string.point_rate_format_2,
                            shopPointMin, shopPointMax);
                }
            }
        }

        // ポイント付き商品の場合
        if (model instanceof IchibaItemWithPoints) {
            // Same rate rule as for search items, applied to any item that carries points.
            IchibaItemWithPoints searchModel = (IchibaItemWithPoints) model;
            if (searchModel.getPointRate() > 1
                    &&  IchibaItemUtils.isPointRateActive(searchModel)) {
                return String.format(res.getString(R.string.point_rate_format),
                        searchModel.getPointRate());
            }
        }

        // CPC
        if (model instanceof CPCItem) {
            CPCItem cpcModel = (CPCItem) model;
            // Only a non-empty rate string is shown; its content is passed through as it stands.
            if (!TextUtils.isEmpty(cpcModel.getPointRateStr())) {
                return res.getString(R.string.point_rate_format_3,
                        cpcModel.getPointRateStr());
            }
        }

        return null;
    }

}
