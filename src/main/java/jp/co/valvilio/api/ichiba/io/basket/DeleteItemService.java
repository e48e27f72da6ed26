/*
 * Sends the "delete" basket service with a DeleteRequestModel; getResultType returns null, so
 * success leaves the result null and only hasError tells the outcome.
 */
package jp.co.valvilio.api.ichiba.io.basket;

import jp.co.valvilio.api.ichiba.model.basket.DeleteRequestModel;

public class DeleteItemService extends BasketService.BasketServiceImpl<DeleteRequestModel, Void> {

  public DeleteItemService(DeleteRequestModel request) {
    super(request);
  }

  @Override
  public final String getServiceName() {
    return "delete";
  }

  @Override
  protected final Class<Void> getResultType() {
    return null;
  }
}
