/*
 * Binds the single-service basket request to AddItemService with an ItemRequestModel request and a
 * Void result.
 */
package jp.co.valvilio.api.ichiba.io;

import jp.co.valvilio.api.ichiba.io.basket.AddItemService;
import jp.co.valvilio.api.ichiba.model.basket.ItemRequestModel;

public class IchibaBasketAddItemRequest extends
        AbstractBasketSingleRequest<AddItemService, ItemRequestModel, Void> {

}
