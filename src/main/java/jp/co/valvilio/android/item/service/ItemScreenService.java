package jp.co.valvilio.android.item.service;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenParam;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenResponse;

/**
 * getItemScreen blocks until the response arrives, so callers must run it off the main thread.
 */
public interface ItemScreenService {

    /**
     * @param param  ItemScreenParameters
     * @return ItemScreenResponse
     * @throws BlockingOperationOnMainThreadException	when call on main thread
     */
    ItemScreenResponse getItemScreen(ItemScreenParam param) throws Exception,
	    BlockingOperationOnMainThreadException;
}
