/*
 * Carries one IchibaAdItem and hands it, through the static
 * ItemDetailRootViewController.notifyAdItemLoaded, to each UiController the consumer receives.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;

final class ItemDetailRootViewController$$Lambda$45 implements Consumer {
    private final IchibaAdItem item;

    private ItemDetailRootViewController$$Lambda$45(IchibaAdItem ichibaAdItem) {
        this.item = ichibaAdItem;
    }

    public static Consumer create(IchibaAdItem ichibaAdItem) {
        return new ItemDetailRootViewController$$Lambda$45(ichibaAdItem);
    }

    @Override
    public void accept(Object obj) {
        // The item is captured once, so every controller that is consumed gets the same item
        // object.
        ItemDetailRootViewController.notifyAdItemLoaded(this.item, (UiController) obj);
    }
}
