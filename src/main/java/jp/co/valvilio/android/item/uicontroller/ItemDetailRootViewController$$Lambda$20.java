/*
 * Holds one IchibaItem. For each UiController it accepts, it calls the static dispatchItem with
 * that item and the controller, so the same item goes to every controller it is applied to.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaItem;

/**
 * Java 8 Lambda implementation, which wraps the dispatchItem method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$20 implements Consumer {
  private final IchibaItem item;

  private ItemDetailRootViewController$$Lambda$20(IchibaItem item) {
    this.item = item;
  }

  public static Consumer create(IchibaItem item) {
    return new ItemDetailRootViewController$$Lambda$20(item);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.dispatchItem(this.item, (UiController) uiController);
  }
}
