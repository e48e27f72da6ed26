/*
 * Wraps one ItemDetailRootViewController in a Consumer that asks it to build, through
 * createControllerView, the view of each UiController it receives.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

final class ItemDetailRootViewController$$Lambda$44 implements Consumer {
    private final ItemDetailRootViewController controller;

    private ItemDetailRootViewController$$Lambda$44(ItemDetailRootViewController itemDetailRootViewController) {
        this.controller = itemDetailRootViewController;
    }

    /**
     * A new consumer is created for each controller because the call is an instance method on that
     * controller.
     */
    public static Consumer create(ItemDetailRootViewController itemDetailRootViewController) {
        return new ItemDetailRootViewController$$Lambda$44(itemDetailRootViewController);
    }

    @Override
    public void accept(Object obj) {
        // Elements that are not UiController instances fail this cast with a ClassCastException.
        this.controller.createControllerView((UiController) obj);
    }
}
