/*
 * Provides one shared, stateless Consumer that passes each UiController it receives to the static
 * ItemDetailRootViewController.navigateChild.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

final class ItemDetailRootViewController$$Lambda$43 implements Consumer {
    private static final ItemDetailRootViewController$$Lambda$43 instance = new ItemDetailRootViewController$$Lambda$43();

    private ItemDetailRootViewController$$Lambda$43() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object obj) {
        // The cast requires every consumed element to be a UiController.
        ItemDetailRootViewController.navigateChild((UiController) obj);
    }
}
