/*
 * Defers the controller's loadFromSmartCoupon behind Callable.call. Nothing runs at create time,
 * and every call invokes the load again and returns its result as an Object.
 */
package jp.co.valvilio.android.item.uicontroller;

import java.util.concurrent.Callable;

/**
 * Java 8 Lambda implementation, which wraps the loadFromSmartCoupon method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$15 implements Callable {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$15(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Callable create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$15(controller);
  }

  @Override
  public Object call() throws Exception {
    return controller.loadFromSmartCoupon();
  }
}
