/*
 * Binds the single-service basket request to CreateCartService with no request model and a
 * SessionKeyResponseModel result.
 */
package jp.co.valvilio.api.ichiba.io;

import jp.co.valvilio.api.ichiba.io.basket.CreateCartService;
import jp.co.valvilio.api.ichiba.model.basket.SessionKeyResponseModel;

public class IchibaBasketCreateCartRequest extends
        AbstractBasketSingleRequest<CreateCartService, Void, SessionKeyResponseModel> {

}
