/*
 * Adapts the controller's createController into a Function. apply casts each input to
 * UiControllerInfo and returns whatever createController produces, so mapping a sequence of infos
 * yields the matching controllers in the same order.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Function;

import jp.co.valvilio.android.item.factory.UiControllerInfo;

/**
 * Java 8 Lambda implementation, which wraps the createController method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$33 implements Function {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$33(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Function create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$33(controller);
  }

  @Override
  public Object apply(Object info) {
    return this.controller.createController((UiControllerInfo) info);
  }
}
