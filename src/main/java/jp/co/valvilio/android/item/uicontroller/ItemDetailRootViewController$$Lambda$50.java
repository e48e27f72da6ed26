/*
 * Shares one stateless Predicate that passes a UiController when
 * ItemDetailRootViewController.shouldNotifyConfigChanged accepts it.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

final class ItemDetailRootViewController$$Lambda$50 implements Predicate {
    private static final ItemDetailRootViewController$$Lambda$50 instance = new ItemDetailRootViewController$$Lambda$50();

    private ItemDetailRootViewController$$Lambda$50() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        // Every tested element must be a UiController for this cast to succeed.
        return ItemDetailRootViewController.shouldNotifyConfigChanged((UiController) obj);
    }
}
