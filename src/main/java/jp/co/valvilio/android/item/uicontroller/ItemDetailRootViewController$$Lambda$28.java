/*
 * Captures a list of recommended items. For each accepted UiController, it calls the static
 * dispatchRecommendItems with that list reference, which is stored rather than copied.
 */
package jp.co.valvilio.android.item.uicontroller;

import java.util.List;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps the dispatchRecommendItems method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$28 implements Consumer {
  private final List items;

  private ItemDetailRootViewController$$Lambda$28(List items) {
    this.items = items;
  }

  public static Consumer create(List items) {
    return new ItemDetailRootViewController$$Lambda$28(items);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.dispatchRecommendItems(this.items, (UiController) uiController);
  }
}
