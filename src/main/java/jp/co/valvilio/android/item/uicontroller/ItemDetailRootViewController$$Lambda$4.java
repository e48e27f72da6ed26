/*
 * Binds one ItemDetailRootViewController into a Predicate that asks that controller, through
 * isControllerVisible, whether a given UiController is visible, so the check can be passed
 * wherever a Predicate is expected.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

final class ItemDetailRootViewController$$Lambda$4 implements Predicate {
    private final ItemDetailRootViewController controller;

    private ItemDetailRootViewController$$Lambda$4(ItemDetailRootViewController itemDetailRootViewController) {
        this.controller = itemDetailRootViewController;
    }

    /**
     * Each call builds a new instance tied to the given controller, since the test depends on that
     * controller's state.
     */
    public static Predicate create(ItemDetailRootViewController itemDetailRootViewController) {
        return new ItemDetailRootViewController$$Lambda$4(itemDetailRootViewController);
    }

    @Override
    public boolean test(Object obj) {
        return this.controller.isControllerVisible((UiController) obj);
    }
}
