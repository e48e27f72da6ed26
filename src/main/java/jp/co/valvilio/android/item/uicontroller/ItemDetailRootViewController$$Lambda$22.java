/*
 * Carries one search failure. Each accept passes the stored Exception and the received
 * UiController to the static dispatchSearchError, so one error can be reported to several
 * controllers.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps the dispatchSearchError method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$22 implements Consumer {
  private final Exception error;

  private ItemDetailRootViewController$$Lambda$22(Exception error) {
    this.error = error;
  }

  public static Consumer create(Exception error) {
    return new ItemDetailRootViewController$$Lambda$22(error);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.dispatchSearchError(this.error, (UiController) uiController);
  }
}
