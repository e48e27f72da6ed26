/*
 * Acts as an Async.ErrorListener whose onError forwards the exception to the captured controller's
 * onItemInfoError. The parameter is already typed Exception, so no cast happens and the error
 * reaches the controller as received.
 */
package jp.co.valvilio.android.item.uicontroller;

import jp.co.valvilio.android.common.async.Async;

/**
 * Java 8 Lambda implementation, which wraps the onItemInfoError method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$18 implements Async.ErrorListener {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$18(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Async.ErrorListener create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$18(controller);
  }

  @Override
  public void onError(Exception error) {
    this.controller.onItemInfoError(error);
  }
}
