/*
 * A Consumer that casts each accepted object to UiController and passes it to the captured
 * controller's detachController. Applying it across a sequence detaches each element in the order
 * it arrives.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps the detachController method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$34 implements Consumer {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$34(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Consumer create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$34(controller);
  }

  @Override
  public void accept(Object uiController) {
    this.controller.detachController((UiController) uiController);
  }
}
