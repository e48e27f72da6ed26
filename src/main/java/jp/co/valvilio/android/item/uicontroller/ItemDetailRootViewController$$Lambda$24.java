/*
 * Wraps the captured controller's showItemNotFound in a Runnable. This lets the not-found display
 * be scheduled or passed along; nothing happens until run is called, and each run calls it again.
 */
package jp.co.valvilio.android.item.uicontroller;

/**
 * Java 8 Lambda implementation, which wraps the showItemNotFound method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$24 implements Runnable {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$24(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Runnable create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$24(controller);
  }

  @Override
  public void run() {
    this.controller.showItemNotFound();
  }
}
