/*
 * Sends the basket "addItem" service with an ItemRequestModel payload; getResultType returns null,
 * so a successful reply leaves the result null.
 */
package jp.co.valvilio.api.ichiba.io.basket;

import jp.co.valvilio.api.ichiba.model.basket.ItemRequestModel;

public class AddItemService extends BasketService.BasketServiceImpl<ItemRequestModel, Void> {

  public AddItemService(ItemRequestModel request) {
    super(request);
  }

  @Override
  public final String getServiceName() {
    return "addItem";
  }

  @Override
  protected final Class<Void> getResultType() {
    return null;
  }
}
