/*
 * Delivers each IchibaItem the consumer receives to onItemLoaded on one bound
 * ItemDetailRootViewController.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.IchibaItem;

final class ItemDetailRootViewController$$Lambda$7 implements Consumer {
    private final ItemDetailRootViewController controller;

    private ItemDetailRootViewController$$Lambda$7(ItemDetailRootViewController itemDetailRootViewController) {
        this.controller = itemDetailRootViewController;
    }

    /**
     * Each call makes a new consumer bound to the given controller.
     */
    public static Consumer create(ItemDetailRootViewController itemDetailRootViewController) {
        return new ItemDetailRootViewController$$Lambda$7(itemDetailRootViewController);
    }

    @Override
    public void accept(Object obj) {
        // The consumed value must be an IchibaItem, because a different type fails this cast with
        // a ClassCastException.
        this.controller.onItemLoaded((IchibaItem) obj);
    }
}
