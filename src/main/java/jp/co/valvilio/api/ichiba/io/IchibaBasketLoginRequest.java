/*
 * Binds the single-service basket request to LoginService with no request model and a
 * SessionKeyResponseModel result.
 */
package jp.co.valvilio.api.ichiba.io;

import jp.co.valvilio.api.ichiba.io.basket.LoginService;
import jp.co.valvilio.api.ichiba.model.basket.SessionKeyResponseModel;

public class IchibaBasketLoginRequest extends
        AbstractBasketSingleRequest<LoginService, Void, SessionKeyResponseModel> {

}
