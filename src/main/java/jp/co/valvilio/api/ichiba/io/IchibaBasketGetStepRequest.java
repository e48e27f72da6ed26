/*
 * Binds the single-service basket request to GetStepService, taking a GetStepRequestModel and
 * yielding a StepResponseModel, with no behaviour of its own.
 */
package jp.co.valvilio.api.ichiba.io;

import jp.co.valvilio.api.ichiba.io.basket.GetStepService;
import jp.co.valvilio.api.ichiba.model.basket.GetStepRequestModel;
import jp.co.valvilio.api.ichiba.model.basket.StepResponseModel;

public class IchibaBasketGetStepRequest extends
        AbstractBasketSingleRequest<GetStepService, GetStepRequestModel, StepResponseModel> {

}
