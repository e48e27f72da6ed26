/*
 * Delivers each IchibaSearchItem the consumer receives to onSearchItemLoaded on one bound
 * ItemDetailRootViewController.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

final class ItemDetailRootViewController$$Lambda$8 implements Consumer {
    private final ItemDetailRootViewController controller;

    private ItemDetailRootViewController$$Lambda$8(ItemDetailRootViewController itemDetailRootViewController) {
        this.controller = itemDetailRootViewController;
    }

    /**
     * Each call makes a new consumer bound to the given controller.
     */
    public static Consumer create(ItemDetailRootViewController itemDetailRootViewController) {
        return new ItemDetailRootViewController$$Lambda$8(itemDetailRootViewController);
    }

    @Override
    public void accept(Object obj) {
        // The consumed value must be an IchibaSearchItem, or this cast throws ClassCastException,
        // so the consumer cannot be reused for other item types.
        this.controller.onSearchItemLoaded((IchibaSearchItem) obj);
    }
}
