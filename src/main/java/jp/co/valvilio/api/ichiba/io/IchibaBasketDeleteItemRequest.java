/*
 * Binds the single-service basket request to DeleteItemService with a DeleteRequestModel request
 * and a Void result.
 */
package jp.co.valvilio.api.ichiba.io;

import jp.co.valvilio.api.ichiba.io.basket.DeleteItemService;
import jp.co.valvilio.api.ichiba.model.basket.DeleteRequestModel;

public class IchibaBasketDeleteItemRequest extends
        AbstractBasketSingleRequest<DeleteItemService, DeleteRequestModel, Void> {

}
