/*
 * Shares one stateless Predicate that passes a UiController when
 * ItemDetailRootViewController.shouldNotifyActivityResult accepts it.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

final class ItemDetailRootViewController$$Lambda$46 implements Predicate {
    private static final ItemDetailRootViewController$$Lambda$46 instance = new ItemDetailRootViewController$$Lambda$46();

    private ItemDetailRootViewController$$Lambda$46() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        // The element must be a UiController, or the cast throws ClassCastException.
        return ItemDetailRootViewController.shouldNotifyActivityResult((UiController) obj);
    }
}
