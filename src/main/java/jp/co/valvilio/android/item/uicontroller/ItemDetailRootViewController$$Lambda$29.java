/*
 * Carries the exception from an item-info load. Each accept sends it with the received
 * UiController to the static dispatchItemInfoError, so the same failure is reported to each
 * controller.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps the dispatchItemInfoError method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$29 implements Consumer {
  private final Exception error;

  private ItemDetailRootViewController$$Lambda$29(Exception error) {
    this.error = error;
  }

  public static Consumer create(Exception error) {
    return new ItemDetailRootViewController$$Lambda$29(error);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.dispatchItemInfoError(this.error, (UiController) uiController);
  }
}
