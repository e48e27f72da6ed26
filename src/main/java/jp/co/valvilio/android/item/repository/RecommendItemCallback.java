/*
 * Receives recommended items once loaded, or a possibly null exception when loading them fails.
 */
package jp.co.valvilio.android.item.repository;

import android.support.annotation.Nullable;

import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;

public interface RecommendItemCallback {

    void onRecommendedItemsLoaded(List<RecommendedItem> recommendedItems);

    void onRecommendError(@Nullable Exception exception);

}
