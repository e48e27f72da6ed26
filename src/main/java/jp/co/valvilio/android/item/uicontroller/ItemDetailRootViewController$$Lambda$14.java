/*
 * Wraps the controller's loadFromIchibaItem in a Callable, so the load can be handed to code that
 * runs Callables and collects the returned value. Any exception the load throws leaves call
 * unchanged.
 */
package jp.co.valvilio.android.item.uicontroller;

import java.util.concurrent.Callable;

/**
 * Java 8 Lambda implementation, which wraps the loadFromIchibaItem method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$14 implements Callable {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$14(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Callable create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$14(controller);
  }

  @Override
  public Object call() throws Exception {
    return controller.loadFromIchibaItem();
  }
}
