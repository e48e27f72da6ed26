/*
 * Binds one ItemDetailRootViewController into a Consumer that calls its createController method
 * for each UiController it receives.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

final class ItemDetailRootViewController$$Lambda$5 implements Consumer {
    private final ItemDetailRootViewController controller;

    private ItemDetailRootViewController$$Lambda$5(ItemDetailRootViewController itemDetailRootViewController) {
        this.controller = itemDetailRootViewController;
    }

    /**
     * A fresh consumer is made for each controller because the work runs on that controller
     * instance.
     */
    public static Consumer create(ItemDetailRootViewController itemDetailRootViewController) {
        return new ItemDetailRootViewController$$Lambda$5(itemDetailRootViewController);
    }

    @Override
    public void accept(Object obj) {
        // Elements must be UiController instances, or the cast throws ClassCastException.
        this.controller.createController((UiController) obj);
    }
}
