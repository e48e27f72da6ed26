/*
 * Merges five loading callbacks into the single listener that fetch methods accept.
 */
package jp.co.valvilio.android.item.repository;

public interface ItemDetailDataManagerListener extends IchibaItemCallback, ItemDetailCallback,
        PointRateCallback, RecommendItemCallback, SearchItemCallback {
}
