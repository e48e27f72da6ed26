/*
 * Binds the single-service basket request to GetCartService, taking a GetCartRequestModel and
 * yielding a CartResponseModel, and marks it as an IchibaAppTokenableRequest.
 */
package jp.co.valvilio.api.ichiba.io;

import jp.co.valvilio.api.ichiba.io.basket.GetCartService;
import jp.co.valvilio.api.ichiba.model.basket.CartResponseModel;
import jp.co.valvilio.api.ichiba.model.basket.GetCartRequestModel;

public class IchibaBasketGetCartRequest extends
        AbstractBasketSingleRequest<GetCartService, GetCartRequestModel, CartResponseModel> implements
        IchibaAppTokenableRequest {

}
