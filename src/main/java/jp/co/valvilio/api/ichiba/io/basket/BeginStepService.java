/*
 * Sends "beginStep" with a BeginStepRequestModel and has Gson map the reply's response node into a
 * SessionKeyResponseModel, readable through getResult once isDone is true.
 */
package jp.co.valvilio.api.ichiba.io.basket;

import jp.co.valvilio.api.ichiba.model.basket.BeginStepRequestModel;
import jp.co.valvilio.api.ichiba.model.basket.SessionKeyResponseModel;

public class BeginStepService extends BasketService.BasketServiceImpl<BeginStepRequestModel, SessionKeyResponseModel> {

  public BeginStepService(BeginStepRequestModel request) {
    super(request);
  }

  @Override
  public final String getServiceName() {
    return "beginStep";
  }

  @Override
  protected final Class<SessionKeyResponseModel> getResultType() {
    return SessionKeyResponseModel.class;
  }
}
