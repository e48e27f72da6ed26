/*
 * Contract for loading one item's detail by shop id and item id; callers must handle any
 * Exception, including the main-thread one.
 */
package jp.co.valvilio.android.item.service;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.ichiba.model.IchibaItemDetail;

public interface ItemDetailService {
    IchibaItemDetail getItemDetail(long shopId, long itemId) throws Exception, BlockingOperationOnMainThreadException;
}
