/*
 * Turns a controller into a Consumer that hands each accepted IchibaItem to onItemLoaded. Because
 * accept takes Object, the cast is the only type check, and a mismatched value throws
 * ClassCastException there.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaItem;

/**
 * Java 8 Lambda implementation, which wraps the onItemLoaded method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$12 implements Consumer {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$12(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Consumer create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$12(controller);
  }

  @Override
  public void accept(Object item) {
    this.controller.onItemLoaded((IchibaItem) item);
  }
}
