/*
 * Sends "getStep" with a GetStepRequestModel and converts the reply's response node through Gson
 * into a StepResponseModel, available from getResult.
 */
package jp.co.valvilio.api.ichiba.io.basket;

import jp.co.valvilio.api.ichiba.model.basket.GetStepRequestModel;
import jp.co.valvilio.api.ichiba.model.basket.StepResponseModel;

public class GetStepService extends BasketService.BasketServiceImpl<GetStepRequestModel, StepResponseModel> {

  public GetStepService(GetStepRequestModel request) {
    super(request);
  }

  @Override
  public final String getServiceName() {
    return "getStep";
  }

  @Override
  protected final Class<StepResponseModel> getResultType() {
    return StepResponseModel.class;
  }
}
