/*
 * Wraps the captured controller's loadItemData in a Runnable. Creating it starts nothing; every
 * run call invokes loadItemData once on that same controller.
 */
package jp.co.valvilio.android.item.uicontroller;

/**
 * Java 8 Lambda implementation, which wraps the loadItemData method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$3 implements Runnable {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$3(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Runnable create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$3(controller);
  }

  @Override
  public void run() {
    this.controller.loadItemData();
  }
}
