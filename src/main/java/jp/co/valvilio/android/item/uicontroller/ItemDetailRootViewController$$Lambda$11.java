/*
 * Captures a controller and a list at creation, so that a later run calls onRecommendedItemsLoaded
 * with that same list. Only the reference is stored, so any change made to the list before run is
 * what the controller sees.
 */
package jp.co.valvilio.android.item.uicontroller;

import java.util.List;

/**
 * Java 8 Lambda implementation, which wraps the onRecommendedItemsLoaded method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$11 implements Runnable {
  private final ItemDetailRootViewController controller;
  private final List items;

  private ItemDetailRootViewController$$Lambda$11(ItemDetailRootViewController controller, List items) {
    this.controller = controller;
    this.items = items;
  }

  public static Runnable create(ItemDetailRootViewController controller, List items) {
    return new ItemDetailRootViewController$$Lambda$11(controller, items);
  }

  @Override
  public void run() {
    this.controller.onRecommendedItemsLoaded(this.items);
  }
}
