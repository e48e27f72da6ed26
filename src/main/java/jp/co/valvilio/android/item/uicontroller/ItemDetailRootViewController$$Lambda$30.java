/*
 * Adapts the controller's isControllerVisibleNow into a Predicate. test casts each candidate to
 * UiController and returns the controller's answer unchanged, so it can serve as a filter that
 * keeps only controllers currently visible.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

/**
 * Java 8 Lambda implementation, which wraps the isControllerVisibleNow method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$30 implements Predicate {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$30(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Predicate create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$30(controller);
  }

  @Override
  public boolean test(Object uiController) {
      return this.controller.isControllerVisibleNow((UiController) uiController);
  }
}
