/*
 * Keeps one item code string. For each UiController it accepts, it calls the static
 * dispatchItemCode with that code and the controller, delivering the same code to each controller.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps the dispatchItemCode method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$25 implements Consumer {
  private final String itemCode;

  private ItemDetailRootViewController$$Lambda$25(String itemCode) {
    this.itemCode = itemCode;
  }

  public static Consumer create(String itemCode) {
    return new ItemDetailRootViewController$$Lambda$25(itemCode);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.dispatchItemCode(this.itemCode, (UiController) uiController);
  }
}
