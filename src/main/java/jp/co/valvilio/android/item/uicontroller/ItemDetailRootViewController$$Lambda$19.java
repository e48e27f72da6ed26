/*
 * Captures one activity result (request code, result code and Intent) so that the same result can
 * be delivered to each UiController this Consumer is applied to. Each accept call passes the three
 * stored values plus the received controller to the static dispatchActivityResult.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.Intent;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps the dispatchActivityResult method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$19 implements Consumer {
  private final int requestCode;
  private final int resultCode;
  /**
   * Stored and forwarded without any check, so a null Intent reaches dispatchActivityResult as
   * null.
   */
  private final Intent data;

  private ItemDetailRootViewController$$Lambda$19(int requestCode, int resultCode, Intent data) {
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.data = data;
  }

  public static Consumer create(int requestCode, int resultCode, Intent data) {
    return new ItemDetailRootViewController$$Lambda$19(requestCode, resultCode, data);
  }

  @Override
  public void accept(Object uiController) {
    ItemDetailRootViewController.dispatchActivityResult(this.requestCode, this.resultCode, this.data, (UiController) uiController);
  }
}
