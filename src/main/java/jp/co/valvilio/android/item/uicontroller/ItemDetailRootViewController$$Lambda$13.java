/*
 * Each accept call casts its argument to IchibaSearchItem and forwards it to the captured
 * controller's onSearchItemLoaded. The controller is fixed at create time, so one instance always
 * reports to the same controller.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * Java 8 Lambda implementation, which wraps the onSearchItemLoaded method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$13 implements Consumer {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$13(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Consumer create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$13(controller);
  }

  @Override
  public void accept(Object searchItem) {
    this.controller.onSearchItemLoaded((IchibaSearchItem) searchItem);
  }
}
