package jp.co.valvilio.android.item.repository;

import jp.co.valvilio.api.app.ichiba.model.IchibaItem;

/**
 * ItemDetailDataManager callback for getting {@link IchibaItem}
 */
public interface IchibaItemCallback {

    /**
     * Delivers the item loaded for a fetch to its listener.
     */
    void onItemLoaded(IchibaItem item);

}
