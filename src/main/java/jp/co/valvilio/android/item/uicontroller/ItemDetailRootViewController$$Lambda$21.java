/*
 * Stores a single IchibaSearchItem at create time. Every accept casts its argument to UiController
 * and calls the static dispatchSearchItem with the stored search item, so repeated calls deliver
 * that same search item to each controller in turn.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * Java 8 Lambda implementation, which wraps the dispatchSearchItem method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$21 implements Consumer {
  private final IchibaSearchItem searchItem;

  private ItemDetailRootViewController$$Lambda$21(IchibaSearchItem searchItem) {
    this.searchItem = searchItem;
  }

  public static Consumer create(IchibaSearchItem searchItem) {
    return new ItemDetailRootViewController$$Lambda$21(searchItem);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.dispatchSearchItem(this.searchItem, (UiController) uiController);
  }
}
