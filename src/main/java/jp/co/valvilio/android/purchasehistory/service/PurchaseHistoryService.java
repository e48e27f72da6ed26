package jp.co.valvilio.android.purchasehistory.service;

import java.util.Date;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryOrder;

/**
 * Abstraction over fetching purchase history.
 * Implementations block and must not be called on the main thread.
 */

public interface PurchaseHistoryService {

    /**
     * @param params query parameters for the purchase history
     * @return one page of purchase history orders
     */
    IchibaPaginatedResult<PurchaseHistoryOrder> fetchPurchaseHistory(PurchaseHistoryParam params)
            throws Exception, BlockingOperationOnMainThreadException;

    /**
     * Obtains an order date from the purchase history.
     * This must be called on a background thread only.
     *
     * @return order date
     */
    Date getLatestOrderDate() throws Exception, BlockingOperationOnMainThreadException;

}
