package jp.co.valvilio.android.item.repository;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

/**
 * Repository for item data, held in {@link ItemInfoHolder}
 */
public interface ItemDetailDataManager {

    /**
     * Kinds of partial failure; one holder can record several. Their names are written to a parcel
     * and read back with valueOf, so renaming a constant breaks restoring saved holders.
     */
    enum ErrorType {SEARCH_ERROR, ITEM_DETAIL_ERROR, RECOMMEND_ERROR, POINT_RATE_ERROR}

    /**
     * Load item info for an item code
     * @param itemCode 	itemcode to load
     * @param callback 	listener for the loaded information
     * @return 	{@link ItemInfoHolder}
     * @throws BlockingOperationOnMainThreadException 	when call on main thread
     */
    ItemInfoHolder fetchItemInfo(
	    String itemCode,
	    ItemDetailDataManagerListener callback
    ) throws BlockingOperationOnMainThreadException;

    /**
     * Load {@link ItemInfoHolder} for a given {@link IchibaItem}
     * @param ichibaItem 	Ichiba item information
     * @param callback 		listener for the loaded information
     * @return 			{@link ItemInfoHolder}
     * @throws BlockingOperationOnMainThreadException 	when call on main thread
     */
    ItemInfoHolder fetchItemInfoForItem(
	    IchibaItem ichibaItem,
	    ItemDetailDataManagerListener callback
    ) throws BlockingOperationOnMainThreadException;

    /**
     * Load {@link ItemInfoHolder} for a {@link SmartCoupon}
     * @param smartCoupon	coupon to load item info for
     * @param callback 		listener for the loaded information
     * @return 	{@link ItemInfoHolder}
     * @throws BlockingOperationOnMainThreadException 	when call on main thread
     */
    ItemInfoHolder fetchItemInfoForCoupon(
	    SmartCoupon smartCoupon,
	    ItemDetailDataManagerListener callback
    ) throws BlockingOperationOnMainThreadException;
}
