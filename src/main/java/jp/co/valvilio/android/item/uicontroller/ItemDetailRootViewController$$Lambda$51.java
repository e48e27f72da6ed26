/*
 * Shares one stateless Predicate that passes a UiController when
 * ItemDetailRootViewController.shouldNotifyAdItemLoaded accepts it.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

final class ItemDetailRootViewController$$Lambda$51 implements Predicate {
    private static final ItemDetailRootViewController$$Lambda$51 instance = new ItemDetailRootViewController$$Lambda$51();

    private ItemDetailRootViewController$$Lambda$51() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        // Every tested element must be a UiController for this cast to succeed.
        return ItemDetailRootViewController.shouldNotifyAdItemLoaded((UiController) obj);
    }
}
