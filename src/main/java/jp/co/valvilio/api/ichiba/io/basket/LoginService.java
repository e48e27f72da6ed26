/*
 * Sends "login" with no request payload and parses the reply into a SessionKeyResponseModel,
 * retrievable through getResult.
 */
package jp.co.valvilio.api.ichiba.io.basket;

import jp.co.valvilio.api.ichiba.model.basket.SessionKeyResponseModel;

public class LoginService extends BasketService.BasketServiceImpl<Void, SessionKeyResponseModel> {

  @Override
  public final String getServiceName() {
    return "login";
  }

  @Override
  protected final Class<SessionKeyResponseModel> getResultType() {
    return SessionKeyResponseModel.class;
  }
}
