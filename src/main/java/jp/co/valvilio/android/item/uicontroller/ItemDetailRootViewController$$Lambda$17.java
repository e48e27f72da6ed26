/*
 * Receives results through Async.Listener.onResult, casts each to ItemInfoHolder and forwards it
 * to the captured controller's onItemInfoLoaded. A result of any other non-null type throws
 * ClassCastException inside onResult, so the controller is never called with it.
 */
package jp.co.valvilio.android.item.uicontroller;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.item.repository.ItemInfoHolder;

/**
 * Java 8 Lambda implementation, which wraps the onItemInfoLoaded method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$17 implements Async.Listener {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$17(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Async.Listener create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$17(controller);
  }

  @Override
  public void onResult(Object itemInfo) {
    this.controller.onItemInfoLoaded((ItemInfoHolder) itemInfo);
  }
}
