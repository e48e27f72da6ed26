/*
 * Routes a loaded IchibaAdItem back to one bound ItemDetailRootViewController through the static
 * ItemDetailRootViewController.onAdItemLoaded.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;

final class ItemDetailRootViewController$$Lambda$6 implements Consumer {
    private final ItemDetailRootViewController controller;

    private ItemDetailRootViewController$$Lambda$6(ItemDetailRootViewController itemDetailRootViewController) {
        this.controller = itemDetailRootViewController;
    }

    public static Consumer create(ItemDetailRootViewController itemDetailRootViewController) {
        return new ItemDetailRootViewController$$Lambda$6(itemDetailRootViewController);
    }

    @Override
    public void accept(Object obj) {
        // This consumer receives the ad item and not a UiController, and it passes the bound
        // controller as the first argument, so any other element type throws ClassCastException
        // here.
        ItemDetailRootViewController.onAdItemLoaded(this.controller, (IchibaAdItem) obj);
    }
}
