package jp.co.valvilio.android.item.repository;

import android.support.annotation.Nullable;

import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * ItemDetailDataManager callback for getting {@link IchibaSearchItem}.
 */
public interface SearchItemCallback {

    void onSearchItemLoaded(IchibaSearchItem searchItem);

    /**
     * @param exception exception thrown when searching
     */
    void onSearchError(@Nullable Exception exception);

}
