/*
 * Sends "createCartSessionKey" with no request payload, because the request stays null, and parses
 * the reply into a SessionKeyResponseModel.
 */
package jp.co.valvilio.api.ichiba.io.basket;

import jp.co.valvilio.api.ichiba.model.basket.SessionKeyResponseModel;

public class CreateCartService extends BasketService.BasketServiceImpl<Void, SessionKeyResponseModel> {

  @Override
  public final String getServiceName() {
    return "createCartSessionKey";
  }

  @Override
  protected final Class<SessionKeyResponseModel> getResultType() {
    return SessionKeyResponseModel.class;
  }
}
