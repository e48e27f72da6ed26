/*
 * Binds one ItemDetailRootViewController into a Consumer whose accept forwards a loaded
 * IchibaItemDetail to that controller's onItemDetailLoaded. A non-null argument of another type
 * fails the cast with ClassCastException before the controller is reached, while null is passed
 * through.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

/**
 * Java 8 Lambda implementation, which wraps the onItemDetailLoaded method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$10 implements Consumer {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$10(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Consumer create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$10(controller);
  }

  @Override
  public void accept(Object itemDetail) {
    this.controller.onItemDetailLoaded((IchibaItemDetail) itemDetail);
  }
}
