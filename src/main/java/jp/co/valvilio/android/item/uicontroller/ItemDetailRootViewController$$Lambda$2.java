/*
 * A Consumer tied to one controller that casts each accepted value to ItemInfoHolder and passes it
 * to bindItemInfo. This lets an item-info result be handed on through any API that takes a
 * Consumer.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.android.item.repository.ItemInfoHolder;

/**
 * Java 8 Lambda implementation, which wraps bindItemInfo method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$2 implements Consumer {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$2(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Consumer create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$2(controller);
  }

  @Override
  public void accept(Object itemInfo) {
    this.controller.bindItemInfo((ItemInfoHolder) itemInfo);
  }
}
