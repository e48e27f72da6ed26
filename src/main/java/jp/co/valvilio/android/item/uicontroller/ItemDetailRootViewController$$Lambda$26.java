/*
 * Stores one loaded IchibaItemDetail. Every accept call hands it, together with the accepted
 * object cast to UiController, to the static dispatchItemDetail, so a single detail result can be
 * sent to each controller it is applied to.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

/**
 * Java 8 Lambda implementation, which wraps the dispatchItemDetail method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$26 implements Consumer {
  private final IchibaItemDetail itemDetail;

  private ItemDetailRootViewController$$Lambda$26(IchibaItemDetail itemDetail) {
    this.itemDetail = itemDetail;
  }

  public static Consumer create(IchibaItemDetail itemDetail) {
    return new ItemDetailRootViewController$$Lambda$26(itemDetail);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.dispatchItemDetail(this.itemDetail, (UiController) uiController);
  }
}
