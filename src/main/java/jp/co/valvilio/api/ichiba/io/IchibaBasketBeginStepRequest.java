/*
 * Binds the single-service basket request to BeginStepService, taking a BeginStepRequestModel and
 * yielding a SessionKeyResponseModel, with no behaviour of its own.
 */
package jp.co.valvilio.api.ichiba.io;

import jp.co.valvilio.api.ichiba.io.basket.BeginStepService;
import jp.co.valvilio.api.ichiba.model.basket.BeginStepRequestModel;
import jp.co.valvilio.api.ichiba.model.basket.SessionKeyResponseModel;

public class IchibaBasketBeginStepRequest extends
        AbstractBasketSingleRequest<BeginStepService, BeginStepRequestModel, SessionKeyResponseModel> {

}
