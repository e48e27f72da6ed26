/*
 * Exposes the controller's loadFromItemCode as a Callable whose call returns the result untyped.
 * Whoever holds the Callable chooses when the item-code load actually executes, and exceptions
 * from it propagate to that caller.
 */
package jp.co.valvilio.android.item.uicontroller;

import java.util.concurrent.Callable;

/**
 * Java 8 Lambda implementation, which wraps the loadFromItemCode method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$16 implements Callable {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$16(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Callable create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$16(controller);
  }

  @Override
  public Object call() throws Exception {
    return controller.loadFromItemCode();
  }
}
