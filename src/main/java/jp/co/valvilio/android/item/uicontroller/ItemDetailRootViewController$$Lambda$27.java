/*
 * Holds the exception from an item-detail load. Each accept forwards it with the received
 * UiController to the static dispatchItemDetailError, so the same failure reaches every controller
 * visited.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps the dispatchItemDetailError method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$27 implements Consumer {
  private final Exception error;

  private ItemDetailRootViewController$$Lambda$27(Exception error) {
    this.error = error;
  }

  public static Consumer create(Exception error) {
    return new ItemDetailRootViewController$$Lambda$27(error);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.dispatchItemDetailError(this.error, (UiController) uiController);
  }
}
